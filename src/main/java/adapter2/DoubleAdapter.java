/*
 * Gson adapter reading Double from JSON numbers or numeric strings, with null staying null;
 * writing passes the value to JsonWriter.
 */
package adapter2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();

        switch (jsonToken) {
            case NUMBER:
                return in.nextDouble();
            case STRING:
                String result = in.nextString();
                // An empty string reads as 0.0; other text goes to parseDouble, so "abc" throws
                // NumberFormatException.
                if (result == null || "".equals(result)) {
                    return 0d;
                }
                return Double.parseDouble(result);
            case NULL:
                in.nextNull();
                return null;
            default:
                // Booleans, arrays and objects are consumed first so the reader moves past them,
                // then rejected with IllegalArgumentException.
                in.skipValue();
                throw new IllegalArgumentException();
        }
    }
}
