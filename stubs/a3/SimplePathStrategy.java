// Stands in for androidx.core.content.FileProvider's private SimplePathStrategy (a = authority,
// b = roots) with its private getPathStrategy (c) and removeTrailingSlash (a).
package a3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.util.HashMap;

public final class SimplePathStrategy {
    public final String a;
    public final HashMap b = new HashMap();

    private SimplePathStrategy(String authority) {
        a = authority;
    }

    public static SimplePathStrategy c(Context context, int resourceId, String authority) {
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        XmlResourceParser in = context.getPackageManager()
                .resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        try {
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                File target;
                // No case handles external-media-path, which FileProvider maps to the first
                // external media directory, so such entries are dropped here.
                switch (in.getName()) {
                    case "root-path": target = new File("/"); break;
                    case "files-path": target = context.getFilesDir(); break;
                    case "cache-path": target = context.getCacheDir(); break;
                    case "external-path": target = Environment.getExternalStorageDirectory(); break;
                    case "external-files-path": target = context.getExternalFilesDir(null); break;
                    case "external-cache-path": target = context.getExternalCacheDir(); break;
                    default: target = null;
                }
                String path = in.getAttributeValue(null, "path");
                if (target != null) {
                    // A missing or empty name is stored as is, whereas FileProvider rejects an
                    // empty name with IllegalArgumentException.
                    strategy.b.put(in.getAttributeValue(null, "name"),
                            (path == null ? target : new File(target, path)).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    public static String a(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }
}
