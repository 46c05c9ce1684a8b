// Stand-in for the app's remote hosts (playlist workers, the JSON files for carousel, ads, version,
// maintenance and notification, and the analytics worker), for tests and the start command.
// A local HTTP server on 127.0.0.1 serves the data files beside this class. install() sends each
// request that a repository of com.app.hayahay.data makes to it, routed by that repository's class on
// the calling stack (and, for playlists, by the index of the source in the repository's list), never by
// the address. Requests from anything else go out unchanged. "{{BASE}}" in a data file becomes this
// server's own address, so the stub streams are served here too.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class StubServer {
    private static final String ROUTER = "stubserver.router";
    private static StubServer current;

    private final HttpServer server;
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** Request bodies received, per route (analytics POSTs among them). */
    public final Map<String, List<String>> received = new ConcurrentHashMap<>();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String route = exchange.getRequestURI().getPath().substring(1);
            byte[] in = exchange.getRequestBody().readAllBytes();
            received.computeIfAbsent(route, r -> new CopyOnWriteArrayList<>())
                    .add(new String(in, StandardCharsets.UTF_8));
            byte[] out = body(route);
            int left = failures.getOrDefault(route, 0);
            if (left > 0) failures.put(route, left - 1);
            int status = out == null ? 404 : left > 0 ? 500 : 200;
            if (status != 200) out = new byte[0];
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
        });
        server.start();
    }

    /** Starts a fresh server (stopping the one before) and sends the repositories' requests to it. */
    public static synchronized StubServer start() throws IOException {
        if (current != null) current.server.stop(0);
        current = new StubServer();
        install();
        System.getProperties().put(ROUTER, (Function<String, URL>) current::url);
        return current;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public URL url(String route) {
        try {
            return new URL(base() + "/" + route);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves this body on the route instead of the data file (null: 404). */
    public void set(String route, String body) {
        bodies.put(route, body == null ? "\0" : body);
    }

    /** The next n requests on the route answer HTTP 500. */
    public void fail(String route, int n) {
        failures.put(route, n);
    }

    public List<String> received(String route) {
        return received.getOrDefault(route, List.of());
    }

    private byte[] body(String route) throws IOException {
        String text = bodies.get(route);
        if (text == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("data/" + route)) {
                if (in == null) return null;
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } else if (text.equals("\0")) {
            return null;
        }
        return text.replace("{{BASE}}", base()).getBytes(StandardCharsets.UTF_8);
    }

    // The handler is installed once for the JVM; it reaches the current server through a system
    // property, since tests may load this class again in another class loader.
    private static boolean installed;

    private static synchronized void install() throws IOException {
        if (installed || "true".equals(System.getProperty(ROUTER + ".installed"))) return;
        URL http = new URL("http://127.0.0.1/");
        URL https = new URL("https://127.0.0.1/");
        URL.setURLStreamHandlerFactory(protocol -> {
            URL context = "http".equals(protocol) ? http : "https".equals(protocol) ? https : null;
            return context == null ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    String route = "127.0.0.1".equals(u.getHost()) ? null : route(u);
                    @SuppressWarnings("unchecked")
                    Function<String, URL> router = (Function<String, URL>) System.getProperties().get(ROUTER);
                    URL target = route == null || router == null ? u : router.apply(route);
                    // made against the saved URL, the new one keeps the JDK's own handler
                    return new URL(context, target.toExternalForm()).openConnection();
                }
            };
        });
        installed = true;
        System.setProperty(ROUTER + ".installed", "true");
    }

    /** The route for a request made by a repository, from the calling stack; null for any other. */
    static String route(URL u) {
        for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
            String name = e.getClassName();
            if (!name.startsWith("com.app.hayahay.data.") || !name.contains("Repository")) continue;
            switch (name.substring("com.app.hayahay.data.".length()).split("\\$")[0]) {
                case "PlaylistRepository": return "playlist" + playlistIndex(u) + ".m3u8";
                case "CarouselRepository": return "carousel.json";
                case "AdRepository": return "ads.json";
                case "UpdateRepository": return "version.json";
                case "MaintenanceRepository": return "maintenance.json";
                case "NotificationRepository": return "notification.json";
                case "AnalyticsRepository": return u.getPath().endsWith("/api/top") ? "top.json" : "ping";
                default: return null;
            }
        }
        return null;
    }

    /** Which of PlaylistRepository's sources asks: the index of the source whose url made this URL. */
    private static int playlistIndex(URL u) {
        try {
            // the app's own copy of the class: this class is loaded beside it
            Class<?> repo = Class.forName("com.app.hayahay.data.PlaylistRepository", false, StubServer.class.getClassLoader());
            java.lang.reflect.Field f = repo.getDeclaredField("sources");
            f.setAccessible(true);
            List<?> sources = (List<?>) f.get(null);
            for (int i = 0; i < sources.size(); i++) {
                java.lang.reflect.Method m = sources.get(i).getClass().getMethod("getUrl");
                if (u.toExternalForm().equals(m.invoke(sources.get(i)))) return i;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return 0;
    }
}
