// Stands in for the maker's upgrade check, part of the local server (LocalServer): answers from the release record
// release.json beside this file (as ContentRoutes does from posts.json) whether the record's version is newer than the
// client's ("appver", which the app's network SDK sends with each request), with its release info and a download URL
// on this server, where the record's package (a small data file beside it) is served; a check without the client's
// version fails (HTTP 500).
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public final class UpgradeRoutes {
    private final JsonObject release;
    private final byte[] packageBytes;
    private final Supplier<String> authority;

    UpgradeRoutes(Supplier<String> authority) {
        this.authority = authority;
        try (Reader in = new InputStreamReader(UpgradeRoutes.class.getResourceAsStream("release.json"), StandardCharsets.UTF_8)) {
            release = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("release.json of the local server", e);
        }
        try (InputStream in = UpgradeRoutes.class.getResourceAsStream(release.get("package").getAsString())) {
            packageBytes = LocalServer.read(in);
        } catch (IOException e) {
            throw new IllegalStateException("the release package of the local server", e);
        }
    }

    void register(Map<String, Function<LocalServer.Request, JsonObject>> routes, Map<String, byte[]> files) {
        routes.put("/rest/zt/appsupport/checkupgrade", this::check);
        files.put(packagePath(), packageBytes);
    }

    /** The version of the served release. */
    public String version() {
        return release.get("version").getAsString();
    }

    /** The check's answer, not wrapped: canUpgrade, and the release info when the release is newer. */
    JsonObject check(LocalServer.Request request) {
        String client = request.field("appver");
        if (client.isEmpty()) {
            throw new IllegalArgumentException("Upgrade check without the app version");
        }
        JsonObject answer = new JsonObject();
        boolean newer = compare(version(), client) > 0;
        answer.addProperty("canUpgrade", newer);
        if (newer) {
            JsonObject info = new JsonObject();
            info.addProperty("version", version());
            info.add("versionCode", release.get("versionCode"));
            info.addProperty("downloadUrl", "http://" + authority.get() + packagePath());
            info.add("title", release.get("title"));
            info.add("message", release.get("message"));
            info.addProperty("forceUpdate", false);
            info.addProperty("useMarket", false);
            answer.add("releaseInfo", info);
        }
        return answer;
    }

    private String packagePath() {
        return "/upgrade/" + version() + "/" + release.get("package").getAsString();
    }

    /** Compares dotted versions part by part as numbers (a missing part counts as 0). */
    static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = Integer.compare(part(left, i), part(right, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length ? Integer.parseInt(parts[i]) : 0;
    }
}
