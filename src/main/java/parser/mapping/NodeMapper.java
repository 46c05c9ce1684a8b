package parser.mapping;

import config.ConfigContext;
import media.ThumbnailInfo;
import mode.ModeResolver;
import q7.b_2;
import text.StringUnescaper;
import text.TextHolder;
import urls.UrlUtils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Each kind selects one fixed mapping; any kind outside 0 to 28, negatives included, reaches the
 * TextHolder branch.
 */
public final class NodeMapper implements Function {
    public final int kind;

    /**
     * The config is never read; this constructor always yields kind 21.
     */
    public NodeMapper(ConfigContext config) {
        this.kind = 21;
    }

    public NodeMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int resolutionLevel;
        switch (this.kind) {
            case 0:
                return new ModedPayload((b_2) obj, 1);
            case 1:
                ModedPayload modedPayload = (ModedPayload) obj;
                b_2 jsonObject = modedPayload.payload;
                // The stored mode goes through ModeResolver first: resolved 1 and 2 share the
                // extractText path, 3 walks the page header, and anything else reads "title".
                int resolvedMode = ModeResolver.resolve(modedPayload.mode);
                if (resolvedMode != 1) {
                    if (resolvedMode != 2) {
                        if (resolvedMode != 3) {
                            return jsonObject.f("title", null);
                        }
                        return jsonObject.e("content").e("pageHeaderViewModel").e("title").e("dynamicTextViewModel").e("text").f("content", jsonObject.f("pageTitle", null));
                    }
                }
                return TextUtils.extractText(jsonObject.e("title"));
            case 2:
                return (b_2) b_2.class.cast(obj);
            case 3:
                return ((b_2) obj).e("topicChannelDetailsRenderer");
            case 4:
                return new ModedPayload((b_2) obj, 3);
            case 5:
                return new ModedPayload((b_2) obj, 4);
            case 6:
                return new ModedPayload((b_2) obj, 2);
            case 7:
                // The result is a lazy Stream, so the ItemFilter and the kind 2 cast run only when
                // a caller consumes it.
                return ((b_2) obj).e("tabRenderer").e("content").e("sectionListRenderer").a("contents").stream().filter(new ItemFilter(22)).map(new NodeMapper(2));
            case 8:
                return ((b_2) obj).e("channelAgeGateRenderer");
            case 9:
                return ((b_2) obj).a("params").stream();
            case 10:
                return ((b_2) obj).f("value", null);
            case 11:
                b_2 jsonObject2 = (b_2) obj;
                int height = jsonObject2.d("height", -1);
                String url = jsonObject2.f("url", null);
                if (url.startsWith("//")) {
                    url = url.substring(2);
                }
                if (url.startsWith("http://")) {
                    url = UrlUtils.upgradeToHttps(url);
                } else if (!url.startsWith("https://")) {
                    url = "https://".concat(url);
                }
                int width = jsonObject2.d("width", -1);
                // Level by height: 3 below 175, 2 below 720, 1 otherwise, 4 when the height is unknown
                if (height > 0) {
                    resolutionLevel = height < 175 ? 3 : height < 720 ? 2 : 1;
                } else {
                    // Zero and negative heights both land here.
                    resolutionLevel = 4;
                }
                return new ThumbnailInfo(url, height, width, resolutionLevel);
            case 12:
                return ((b_2) obj).e("tabRenderer");
            case 13:
                return ((b_2) obj).e("tabRenderer");
            case 14:
                return ((b_2) obj).e("metadataBadgeRenderer").f("style", null);
            case 15:
                return ((b_2) obj).e("thumbnailOverlayTimeStatusRenderer");
            case 16:
                return ((String) obj).replace("Premieres ", "");
            case 17:
                return ((b_2) obj).e("clientResource").f("imageName", null);
            case 18:
                return ((b_2) obj).e("thumbnailOverlayBadgeViewModel").a("thumbnailBadges").e();
            case 19:
                return ((b_2) obj).e("thumbnailBadgeViewModel").f("text", null);
            case 20:
                return Boolean.valueOf(((String) obj).contains("Premieres "));
            case 21:
                return ((b_2) obj).e("text").f("content", null);
            case 22:
                return ((b_2) obj).e("thumbnailOverlayBadgeViewModel").a("thumbnailBadges").e();
            case 23:
                return ((b_2) obj).e("thumbnailBadgeViewModel");
            case 24:
                return new LinkedHashMap();
            case 25:
                // Java's split drops trailing empty parts: "a=b=c" gives three parts, while "a="
                // or "a" gives one, and kind 27 then throws ArrayIndexOutOfBoundsException.
                return ((String) obj).split("=");
            case 26:
                return ((String[]) obj)[0];
            case 27:
                int state = UrlUtils.state;
                // Only the second part is decoded, so text after a second "=" is lost; "+" becomes
                // a space and a bad "%" escape throws IllegalArgumentException.
                return URLDecoder.decode(((String[]) obj)[1], StandardCharsets.UTF_8);
            case 28:
                return Pattern.compile((String) obj);
            default:
                TextHolder textHolder = (TextHolder) obj;
                String unescaped = StringUnescaper.unescape(textHolder.text);
                // A second apply on the same holder therefore passes null to unescape.
                textHolder.text = null;
                return unescaped;
        }
    }
}
