// Stands in for NewPipe's YoutubeParsingHelper.getTextFromObject: "simpleText", else the joined "text" of "runs".
package parser.mapping;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

final class TextUtils {
    static String extractText(JsonObject text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        if (text.has("simpleText")) {
            return text.getString("simpleText");
        }
        JsonArray runs = text.getArray("runs");
        if (runs.isEmpty()) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (Object run : runs) {
            joined.append(((JsonObject) run).getString("text", ""));
        }
        return joined.toString();
    }
}
