// Stands in for the maker's forum like API, part of the local server (LocalServer): a like is kept per post for the
// user signed in last (as a share token is) while it runs, and taken back on delete; the post's detail
// (ContentRoutes) answers its like count and whether that user likes it.
package localserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class LikeRoutes {
    private final PassportRoutes passport;
    private final Map<String, Set<Long>> likes = new ConcurrentHashMap<>();

    LikeRoutes(PassportRoutes passport) {
        this.passport = passport;
    }

    void register(Map<String, Function<LocalServer.Request, JsonObject>> routes) {
        routes.put("/rest/melderio/forum/like/add", request -> like(request, true));
        routes.put("/rest/melderio/forum/like/delete", request -> like(request, false));
    }

    /** Adds or takes back the like of the post named by contentId; answers the forum's success (result 1, code 200). */
    JsonObject like(LocalServer.Request request, boolean add) {
        String contentId = request.field("contentId");
        if (contentId.isEmpty()) {
            return LocalServer.error(400, "Like without a content id");
        }
        Set<Long> users = likes.computeIfAbsent(contentId, id -> ConcurrentHashMap.newKeySet());
        if (add) {
            users.add(user());
        } else {
            users.remove(user());
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("result", 1);
        wrapper.addProperty("code", 200);
        return LocalServer.ok(wrapper);
    }

    /** The post's interactive area: its like count and whether the user signed in last likes it. */
    JsonObject area(String contentId) {
        Set<Long> users = likes.getOrDefault(contentId, Set.of());
        JsonObject like = new JsonObject();
        like.addProperty("isLike", users.contains(user()));
        like.addProperty("likeCount", users.size());
        JsonObject area = new JsonObject();
        area.add("like", like);
        return area;
    }

    private long user() {
        PassportRoutes.Account account = passport.lastSignedIn;
        return account == null ? 0 : account.userId;
    }
}
