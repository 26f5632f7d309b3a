/*
 * Gson adapter reading Float from JSON numbers or numeric strings, with null staying null; writing
 * passes the value to JsonWriter.
 */
package adapter2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value);
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();

        switch (jsonToken) {
            case NUMBER:
                // Read as a double then narrowed, so 0.1 becomes the nearest float and values
                // beyond float range become infinity.
                return (float)in.nextDouble();
            case STRING:
                String result = in.nextString();
                // An empty string reads as 0f.
                if (result == null || "".equals(result)) {
                    return 0f;
                }
                return Float.parseFloat(result);
            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                throw new IllegalArgumentException();
        }
    }
}
