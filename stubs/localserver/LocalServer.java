// Stands in for the maker's API and passport (sign-in) servers: a plain HTTP server on this machine's loopback
// address that answers the routes the app's jobs call, computing each answer from the request and from what
// earlier requests stored. The app reaches it through its test app host setting (env.EnvironmentUtils.KEY_APP_HOST).
// It stands in for the image cdn too: the same routes over HTTPS on a second loopback port (a self-signed
// certificate made at its start, which the JVM is set to trust), serving the pictures beside it under /cdn/.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LocalServer {
    private static LocalServer running;

    public final PassportRoutes passport = new PassportRoutes();
    private final LikeRoutes likes = new LikeRoutes(passport);
    public final ContentRoutes content = new ContentRoutes(passport, likes);
    public final FreeTrafficRoutes freeTraffic = new FreeTrafficRoutes();
    public final UploadRoutes uploads = new UploadRoutes();
    public final UpgradeRoutes upgrade = new UpgradeRoutes(this::authority);
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    // Paths served as bytes (the upgrade's package, the cdn's pictures) rather than computed as JSON.
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer server;
    private final HttpsServer secure;
    private volatile long lastAnswered;

    /** One request: its path, its form fields (query and body), its JSON body and its bytes (any may be empty). */
    public static final class Request {
        public final String path;
        public final Map<String, String> form = new HashMap<>();
        public final JsonElement json;
        public final byte[] bytes;
        private final String cookies;

        Request(String path, String query, String contentType, String cookies, byte[] bytes) {
            this.path = path;
            this.bytes = bytes;
            this.cookies = cookies == null ? "" : cookies;
            String body = new String(bytes, StandardCharsets.UTF_8);
            addFields(query);
            JsonElement parsed = null;
            if (contentType != null && contentType.contains("json")) {
                try {
                    parsed = JsonParser.parseString(body);
                } catch (RuntimeException malformed) {
                    parsed = null;
                }
            } else if (contentType == null || !contentType.contains("octet-stream")) {
                addFields(body);
            }
            json = parsed;
        }

        private void addFields(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    form.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }

        public String field(String name) {
            String value = form.get(name);
            return value == null ? "" : value.trim();
        }

        public String cookie(String name) {
            for (String pair : cookies.split(";")) {
                String[] parts = pair.trim().split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return parts[1];
                }
            }
            return "";
        }

        static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }

    /** Starts the stand-in once on a free loopback port; later calls answer the running one. */
    public static synchronized LocalServer start() throws IOException {
        if (running == null) {
            running = new LocalServer();
        }
        return running;
    }

    private LocalServer() throws IOException {
        passport.register(routes);
        content.register(routes);
        likes.register(routes);
        freeTraffic.register(routes);
        uploads.register(routes);
        upgrade.register(routes, files);
        for (String picture : new String[] {"a.png", "b.png"}) {
            try (InputStream in = LocalServer.class.getResourceAsStream(picture)) {
                files.put("/cdn/" + picture, read(in));
            }
        }
        // the key config fetched on each log-in and log-out: this server holds no config, so an empty one
        routes.put("/rest/n/keyconfig", request -> ok(new JsonObject()));
        // the home screen's startup config (MeldeRioHomeDialogPresenter asks it on each bind): this server holds no
        // popup, so a config without one
        routes.put("/rest/melderio/startup/config", request -> ok(new JsonObject()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        secure = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls(InetAddress.getLoopbackAddress().getHostAddress())));
        secure.createContext("/", this::handle);
        secure.start();
        System.out.println("Local server (stubs/localserver) answers on " + authority() + ", over HTTPS on "
                + secureAuthority());
    }

    /**
     * A TLS context with a self-signed certificate for the host, made by the JDK's keytool; its key store becomes
     * the JVM's trust store, so that the app's clients made from then on trust it.
     */
    private static SSLContext tls(String host) throws IOException {
        File keyStore = new File(Files.createTempDirectory("localserver").toFile(), "cdn.p12");
        char[] password = "changeit".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias",
                "cdn", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + host, "-ext", "SAN=ip:" + host,
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", "changeit")
                .inheritIO().start();
        if (keytool.onExit().join().exitValue() != 0) {
            throw new IOException("keytool made no certificate for the local server");
        }
        try {
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(KeyStore.getInstance(keyStore, password), password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException("the local server's certificate", e);
        }
    }

    /** host:port of the stand-in, the value of the app host setting. */
    public String authority() {
        InetSocketAddress address = server.getAddress();
        return address.getHostString() + ":" + address.getPort();
    }

    /** host:port where the stand-in answers over HTTPS (the image cdn's host). */
    public String secureAuthority() {
        InetSocketAddress address = secure.getAddress();
        return address.getHostString() + ":" + address.getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function<Request, JsonObject> route = routes.get(path);
        byte[] body = read(exchange.getRequestBody());
        if (files.containsKey(path)) {
            send(exchange, 200, path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive",
                    files.get(path));
            return;
        }
        int status = route == null ? 404 : 200;
        JsonObject answer;
        try {
            answer = route == null ? error(404, "no such route: " + path)
                    : route.apply(new Request(path, exchange.getRequestURI().getRawQuery(),
                            exchange.getRequestHeaders().getFirst("Content-Type"),
                            exchange.getRequestHeaders().getFirst("Cookie"), body));
        } catch (RuntimeException fault) {
            status = 500;
            answer = error(500, String.valueOf(fault.getMessage()));
        }
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        lastAnswered = System.currentTimeMillis();
    }

    /** When the last answer went out (0 before the first), so that a caller can wait for a screen's requests. */
    public long lastAnswered() {
        return lastAnswered;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    /** The API envelope of a good answer: result 1 and the data. */
    static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("data", data);
        return answer;
    }

    /** The API envelope of the server's error: its result code and message, no data. */
    static JsonObject error(int result, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("error_msg", message);
        return answer;
    }
}
