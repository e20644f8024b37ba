// Stands in for the maker's upload server (the Kwai uploader kit's server host), part of the local server
// (LocalServer): takes one file's bytes (the body) for the upload token in the query ("token") and keeps them per
// token while it runs, answering how many bytes it took and how many files the token holds; an empty body or no
// token answers the server's error.
package localserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class UploadRoutes {
    private final Map<String, List<byte[]>> files = new ConcurrentHashMap<>();

    void register(Map<String, Function<LocalServer.Request, JsonObject>> routes) {
        routes.put("/upload/file", this::upload);
    }

    /** The files taken for the token, in the order they came; empty when none. */
    public List<byte[]> received(String token) {
        return files.getOrDefault(token, Collections.emptyList());
    }

    JsonObject upload(LocalServer.Request request) {
        String token = request.field("token");
        if (token.isEmpty()) {
            return LocalServer.error(400, "Upload without a token");
        }
        if (request.bytes.length == 0) {
            return LocalServer.error(400, "Upload without bytes");
        }
        List<byte[]> taken = files.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>());
        taken.add(request.bytes);
        JsonObject data = new JsonObject();
        data.addProperty("bytes", request.bytes.length);
        data.addProperty("files", taken.size());
        return LocalServer.ok(data);
    }
}
