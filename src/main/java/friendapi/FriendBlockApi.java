package friendapi;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;

import io.reactivex.Observable;

/**
 * Requests that take a user out of the friend list; each emits whether the request succeeded.
 */
public interface FriendBlockApi {
    Observable<Boolean> removeUser(User user, BaseFeed feed, String source, boolean manual, boolean notifyServer);

    Observable<Boolean> reverseRemoveUser(User user, BaseFeed feed, String source, boolean manual);
}
