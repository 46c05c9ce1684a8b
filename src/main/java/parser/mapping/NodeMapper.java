/*
 * Maps one stream element to another, with the kind fixed at construction choosing which
 * transformation apply runs. Most kinds pull a nested object or string out of a JsonObject; others
 * tag a payload with a mode, build a ThumbnailInfo, or split and URL-decode a "name=value" string.
 * Kind 1 consumes the ModedPayload that kinds 0 and 4 to 6 produce, and kind 25's array is the
 * input kinds 26 and 27 expect. Each kind casts its input unchecked, so a mismatched element
 * throws ClassCastException.
 */
package parser.mapping;

import config.ConfigContext;
import media.ThumbnailInfo;
import mode.ModeResolver;
import com.grack.nanojson.JsonObject;
import text.StringUnescaper;
import text.TextHolder;
import urls.UrlUtils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class NodeMapper implements Function {
    public final int kind;

    public NodeMapper(ConfigContext config) {
        this.kind = 21;
    }

    public NodeMapper(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int resolutionLevel;
        switch (this.kind) {
            case 0:
                return new ModedPayload((JsonObject) obj, 1);
            case 1:
                // The resolved value, not the stored mode, picks the branch: 1 or 2 extracts text
                // from the "title" object, 3 reads the page header content with "pageTitle" as
                // fallback, and anything else reads "title" as a plain string.
                ModedPayload modedPayload = (ModedPayload) obj;
                JsonObject jsonObject = modedPayload.payload;
                int resolvedMode = ModeResolver.resolve(modedPayload.mode);
                if (resolvedMode != 1) {
                    if (resolvedMode != 2) {
                        if (resolvedMode != 3) {
                            return jsonObject.getString("title", null);
                        }
                        return jsonObject.getObject("content").getObject("pageHeaderViewModel").getObject("title").getObject("dynamicTextViewModel").getObject("text").getString("content", jsonObject.getString("pageTitle", null));
                    }
                }
                return TextUtils.extractText(jsonObject.getObject("title"));
            case 2:
                // Class.cast throws for a non-JsonObject element instead of dropping it; null
                // passes through.
                return JsonObject.class.cast(obj);
            case 3:
                return ((JsonObject) obj).getObject("topicChannelDetailsRenderer");
            case 4:
                return new ModedPayload((JsonObject) obj, 3);
            case 5:
                return new ModedPayload((JsonObject) obj, 4);
            case 6:
                return new ModedPayload((JsonObject) obj, 2);
            case 7:
                // Returns a Stream, keeping only section entries that ItemFilter kind 22 accepts,
                // each then cast by kind 2.
                return ((JsonObject) obj).getObject("tabRenderer").getObject("content").getObject("sectionListRenderer").getArray("contents").stream().filter(new ItemFilter(22)).map(new NodeMapper(2));
            case 8:
                return ((JsonObject) obj).getObject("channelAgeGateRenderer");
            case 9:
                return ((JsonObject) obj).getArray("params").stream();
            case 10:
                return ((JsonObject) obj).getString("value", null);
            case 11:
                JsonObject thumbnail = (JsonObject) obj;
                int height = thumbnail.getInt("height", -1);
                String url = thumbnail.getString("url", null);
                if (url.startsWith("//")) {
                    url = url.substring(2);
                }
                if (url.startsWith("http://")) {
                    url = UrlUtils.upgradeToHttps(url);
                } else if (!url.startsWith("https://")) {
                    url = "https://".concat(url);
                }
                int width = thumbnail.getInt("width", -1);
                // Level by height: 3 below 175, 2 below 720, 1 otherwise, 4 when the height is unknown
                if (height > 0) {
                    // Bounds are exclusive: height 174 gives 3, 175 gives 2 and 720 gives 1.
                    resolutionLevel = height < 175 ? 3 : height < 720 ? 2 : 1;
                } else {
                    resolutionLevel = 4;
                }
                return new ThumbnailInfo(url, height, width, resolutionLevel);
            case 12:
                return ((JsonObject) obj).getObject("tabRenderer");
            case 13:
                return ((JsonObject) obj).getObject("tabRenderer");
            case 14:
                return ((JsonObject) obj).getObject("metadataBadgeRenderer").getString("style", null);
            case 15:
                return ((JsonObject) obj).getObject("thumbnailOverlayTimeStatusRenderer");
            case 16:
                // String.replace removes every occurrence, so "Premieres soon" becomes "soon".
                return ((String) obj).replace("Premieres ", "");
            case 17:
                return ((JsonObject) obj).getObject("clientResource").getString("imageName", null);
            case 18:
                // Non-object badges are filtered out first, so the following cast cannot fail.
                return ((JsonObject) obj).getObject("thumbnailOverlayBadgeViewModel").getArray("thumbnailBadges").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast);
            case 19:
                return ((JsonObject) obj).getObject("thumbnailBadgeViewModel").getString("text", null);
            case 20:
                // Case-sensitive substring test, boxed as Boolean.
                return Boolean.valueOf(((String) obj).contains("Premieres "));
            case 21:
                return ((JsonObject) obj).getObject("text").getString("content", null);
            case 22:
                return ((JsonObject) obj).getObject("thumbnailOverlayBadgeViewModel").getArray("thumbnailBadges").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast);
            case 23:
                return ((JsonObject) obj).getObject("thumbnailBadgeViewModel");
            case 24:
                // Ignores its input and returns a new insertion-ordered map on each call.
                return new LinkedHashMap();
            case 25:
                // Splits at the first "=" only, so "a=b=c" gives "a" and "b=c" and "a=" gives "a"
                // and ""; "a" gives one part, which kind 27 reads as an empty value.
                return ((String) obj).split("=", 2);
            case 26:
                // Index 0 always exists, since split returns at least one element.
                return ((String[]) obj)[0];
            case 27:
                int state = UrlUtils.state;
                // "+" becomes a space and a bad "%" escape throws IllegalArgumentException.
                String[] parts = (String[]) obj;
                return parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            case 28:
                // Compiles a fresh Pattern per element; bad syntax throws PatternSyntaxException.
                return Pattern.compile((String) obj);
            default:
                TextHolder textHolder = (TextHolder) obj;
                String unescaped = StringUnescaper.unescape(textHolder.text);
                // The holder's text is cleared after reading, so any later reader of that holder
                // sees null.
                textHolder.text = null;
                return unescaped;
        }
    }
}
