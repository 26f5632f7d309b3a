/*
 * Gson adapter that coerces JSON numbers and numeric strings to Integer, truncating fractions
 * rather than failing; null stays null and other tokens are rejected.
 */
package adapter2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class IntegerAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();

        switch (jsonToken) {
            case NUMBER:
                try {
                    return in.nextInt();
                } catch (NumberFormatException e) {
                    // The fallback reads the same token again as a double when it is not an exact
                    // int: 3.7 gives 3.7, cast to 3.
                    return (int) in.nextDouble();
                }
            case STRING:
                String result = in.nextString();
                if (result == null || "".equals(result)) {
                    return 0;
                }
                try {
                    return Integer.parseInt(result);
                } catch (NumberFormatException e) {
                    // Non-integer text goes through BigDecimal and float, so "3.7" gives 3; text
                    // that is not a number still throws NumberFormatException.
                    return (int) new BigDecimal(result).floatValue();
                }
            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }
}
