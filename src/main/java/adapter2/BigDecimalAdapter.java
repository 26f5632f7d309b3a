/*
 * Gson adapter reading BigDecimal from JSON numbers or strings; writing goes straight to
 * JsonWriter.
 */
package adapter2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter extends TypeAdapter<BigDecimal> {
    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value);
    }

    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case STRING:
            case NUMBER:
                // Taking the token's raw text rather than a double keeps every digit and the
                // scale: 12.50 stays 12.50.
                String result = in.nextString();
                // An empty string gives zero instead of a parse error.
                if (result == null || "".equals(result)) {
                    return new BigDecimal(0);
                }
                return new BigDecimal(result);
            case NULL:
                in.nextNull();
                return null;
            // Booleans, arrays and objects are skipped whole and read as null.
            default:
                in.skipValue();
                return null;
        }
    }
}
