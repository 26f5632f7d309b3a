/*
 * Gson adapter that accepts JSON booleans, strings and numbers as a Boolean, keeping null as null;
 * writing passes the value to JsonWriter.
 */
package adapter2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();

        switch (jsonToken) {
            case BOOLEAN:
                return in.nextBoolean();
            case STRING:
                String string = in.nextString();
                // parseBoolean ignores case and returns false for anything but true, so "yes" or
                // "1" read as false.
                return Boolean.parseBoolean(string);
            case NUMBER:
                // Any nonzero integer is true: 0 gives false, while 2 or -1 give true.
                int integer = in.nextInt();
                return integer != 0;

            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }
}
