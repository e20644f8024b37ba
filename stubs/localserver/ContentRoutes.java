// Stands in for the maker's forum, fans-group and task API, part of the local server (LocalServer): the posts come
// from posts.json beside this file, with their comment counts and comment and reply page links, and their likes
// (LikeRoutes); share tokens are issued for a post and kept, and parsed back to the post's author
// and the user who shared it; a task report is taken when it is well formed; a debug log upload is taken when it
// holds files.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ContentRoutes {
    private final PassportRoutes passport;
    private final LikeRoutes likes;
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    private final Map<String, SharedPost> shareTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String lastShareToken;

    static final class SharedPost {
        final JsonObject post;
        final long shareUserId;
        final String shareUserName;

        SharedPost(JsonObject post, PassportRoutes.Account sharer) {
            this.post = post;
            this.shareUserId = sharer == null ? 0 : sharer.userId;
            this.shareUserName = sharer == null ? "" : sharer.name;
        }
    }

    ContentRoutes(PassportRoutes passport, LikeRoutes likes) {
        this.passport = passport;
        this.likes = likes;
        try (Reader in = new InputStreamReader(ContentRoutes.class.getResourceAsStream("posts.json"), StandardCharsets.UTF_8)) {
            for (JsonElement post : JsonParser.parseReader(in).getAsJsonArray()) {
                posts.put(post.getAsJsonObject().get("id").getAsString(), post.getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("posts.json of the local server", e);
        }
    }

    void register(Map<String, Function<LocalServer.Request, JsonObject>> routes) {
        routes.put("/rest/melderio/forum/feed/detail", this::feedDetail);
        routes.put("/rest/melderio/forum/home/content/rank/detail", this::rankDetail);
        routes.put("/rest/melderio/forum/share/token/get", this::shareToken);
        routes.put("/rest/n/fansGroup/share/token/parse", this::parseShareToken);
        routes.put("/rest/n/log/upload", this::logUpload);
        routes.put("/rest/ll/task/report", this::taskReport);
    }

    /** The posts asked for by contentIds; a missing post has no content, as the server answers it. */
    JsonObject feedDetail(LocalServer.Request request) {
        JsonArray contents = new JsonArray();
        for (JsonObject post : asked(request)) {
            JsonObject video = new JsonObject();
            video.addProperty("photoId", post.get("id").getAsString());
            video.add("feedView", photo(post));
            JsonObject detail = new JsonObject();
            detail.addProperty("type", 2);
            detail.addProperty("contentText", post.get("text").getAsString());
            detail.add("video", video);
            JsonObject author = new JsonObject();
            author.addProperty("authorId", author(post).get("id").getAsLong());
            author.addProperty("name", author(post).get("name").getAsString());
            author.addProperty("profileLink", author(post).get("profileLink").getAsString());
            JsonObject content = new JsonObject();
            content.addProperty("contentType", 2);
            content.addProperty("contentId", post.get("id").getAsString());
            content.add("content", detail);
            content.add("authorInfo", author);
            JsonObject area = likes.area(post.get("id").getAsString());
            area.add("comment", post.get("comment"));
            content.add("interactiveArea", area);
            contents.add(content);
        }
        JsonObject data = new JsonObject();
        if (contents.size() > 0) {
            data.add("contents", contents);
        }
        return LocalServer.ok(common(data));
    }

    JsonObject rankDetail(LocalServer.Request request) {
        JsonArray feeds = new JsonArray();
        for (JsonObject post : asked(request)) {
            feeds.add(photo(post));
        }
        JsonObject data = new JsonObject();
        if (feeds.size() > 0) {
            data.add("feeds", feeds);
        }
        return LocalServer.ok(common(data));
    }

    /** Issues a share token for the post named by resourceId and keeps it with the user signed in last. */
    JsonObject shareToken(LocalServer.Request request) {
        JsonObject post = request.json != null && request.json.isJsonObject() && request.json.getAsJsonObject().has("resourceId")
                ? posts.get(request.json.getAsJsonObject().get("resourceId").getAsString()) : null;
        if (post == null) {
            return LocalServer.error(404, "This content does not exist");
        }
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        shareTokens.put(token, new SharedPost(post, passport.lastSignedIn));
        lastShareToken = token;
        System.out.println("Content stand-in: share token for post " + post.get("id").getAsString() + ": " + token);
        JsonObject data = new JsonObject();
        data.addProperty("shareToken", token);
        return LocalServer.ok(common(data));
    }

    /** The token issued last, as the shared link brings it; null before the first. */
    public String lastShareToken() {
        return lastShareToken;
    }

    /** A kept token answers the post's author, the user who shared it and the membership status; others an error. */
    JsonObject parseShareToken(LocalServer.Request request) {
        SharedPost shared = shareTokens.get(request.field("shareToken"));
        if (shared == null) {
            return LocalServer.error(2001, "This share link is invalid or has expired");
        }
        JsonObject author = new JsonObject();
        author.addProperty("userId", author(shared.post).get("id").getAsLong());
        author.addProperty("userName", author(shared.post).get("name").getAsString());
        JsonObject sharer = new JsonObject();
        sharer.addProperty("userId", shared.shareUserId);
        sharer.addProperty("userName", shared.shareUserName);
        JsonObject intimacy = new JsonObject();
        // nobody joins a fans group here, so the status is "not joined"
        intimacy.addProperty("status", 0);
        JsonObject data = new JsonObject();
        data.add("authorInfo", author);
        data.add("shareUserInfo", sharer);
        data.add("intimacyInfo", intimacy);
        data.addProperty("hasSuperFansGroup", false);
        data.addProperty("hasJoinSuperFansGroup", false);
        return LocalServer.ok(data);
    }

    /** A debug log upload (JSON: extraInfo, files of name to Base64 content): answers how many files and bytes came. */
    JsonObject logUpload(LocalServer.Request request) {
        JsonElement files = request.json != null && request.json.isJsonObject() ? request.json.getAsJsonObject().get("files") : null;
        if (files == null || !files.isJsonObject() || files.getAsJsonObject().size() == 0) {
            return LocalServer.error(400, "Upload without files");
        }
        long bytes = 0;
        for (Map.Entry<String, JsonElement> file : files.getAsJsonObject().entrySet()) {
            bytes += java.util.Base64.getDecoder().decode(file.getValue().getAsString()).length;
        }
        JsonObject data = new JsonObject();
        data.addProperty("files", files.getAsJsonObject().size());
        data.addProperty("bytes", bytes);
        return LocalServer.ok(data);
    }

    /** A report is well formed when params is a JSON object with a taskId. */
    JsonObject taskReport(LocalServer.Request request) {
        JsonObject params;
        try {
            params = JsonParser.parseString(request.field("params")).getAsJsonObject();
        } catch (RuntimeException malformed) {
            params = null;
        }
        if (params == null || !params.has("taskId") || params.get("taskId").getAsString().isEmpty()) {
            return LocalServer.error(400, "Report without a task id");
        }
        JsonObject data = new JsonObject();
        data.addProperty("result", 1);
        data.addProperty("message", "Task " + params.get("taskId").getAsString() + " reported");
        return LocalServer.ok(data);
    }

    private Iterable<JsonObject> asked(LocalServer.Request request) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        if (request.json != null && request.json.isJsonObject() && request.json.getAsJsonObject().has("contentIds")) {
            for (JsonElement id : request.json.getAsJsonObject().getAsJsonArray("contentIds")) {
                JsonObject post = id.isJsonNull() ? null : posts.get(id.getAsString());
                if (post != null) {
                    found.add(post);
                }
            }
        }
        return found;
    }

    /**
     * The post as the app's photo (QPhoto over a video feed): id, caption, author, the photo meta (photo id, author id),
     * and its cover as the video URL.
     */
    private static JsonObject photo(JsonObject post) {
        JsonObject common = new JsonObject();
        common.addProperty("mId", post.get("id").getAsString());
        common.addProperty("mCaption", post.get("text").getAsString());
        JsonObject url = new JsonObject();
        url.addProperty("url", post.get("cover").getAsString());
        JsonArray urls = new JsonArray();
        urls.add(url);
        JsonObject videoMeta = new JsonObject();
        videoMeta.add("mVideoUrls", urls);
        JsonObject user = new JsonObject();
        user.addProperty("mId", author(post).get("id").getAsString());
        user.addProperty("mName", author(post).get("name").getAsString());
        JsonObject photoMeta = new JsonObject();
        photoMeta.addProperty("mPhotoId", post.get("id").getAsString());
        photoMeta.addProperty("mUserId", author(post).get("id").getAsLong());
        JsonObject feed = new JsonObject();
        feed.add("mCommonMeta", common);
        feed.add("mVideoMeta", videoMeta);
        feed.add("mPhotoMeta", photoMeta);
        feed.add("mUser", user);
        JsonObject photo = new JsonObject();
        photo.add("mEntity", feed);
        return photo;
    }

    private static JsonObject author(JsonObject post) {
        return post.getAsJsonObject("author");
    }

    /** The forum's own result wrapper inside the envelope (CommonResponse). */
    private static JsonObject common(JsonObject data) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("result", 1);
        wrapper.add("data", data);
        return wrapper;
    }
}
