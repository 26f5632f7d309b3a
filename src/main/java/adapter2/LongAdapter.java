/*
 * Gson adapter that coerces JSON numbers and numeric strings to Long, dropping any fraction; null
 * stays null and other tokens are rejected.
 */
package adapter2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class LongAdapter extends TypeAdapter<Long> {
    @Override
    public Long read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();

        switch (jsonToken) {
            case NUMBER:
                try {
                    return in.nextLong();
                } catch (NumberFormatException e) {
                    // When nextLong cannot give an exact long, the token is read again as text;
                    // BigDecimal.longValue then drops the fraction, so 12.9 gives 12.
                    return new BigDecimal(in.nextString()).longValue();
                }
            case STRING:
                String result = in.nextString();
                if (result == null || "".equals(result)) {
                    return 0L;
                }
                try {
                    return Long.parseLong(result);
                } catch (NumberFormatException e) {
                    // Same fallback for strings: "5.5" gives 5, and longValue keeps only the low
                    // 64 bits of values outside long range.
                    return new BigDecimal(result).longValue();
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
    public void write(JsonWriter out, Long value) throws IOException {
        out.value(value);
    }
}
