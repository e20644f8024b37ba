package friends;

import com.google.common.base.Predicate;
import com.kwai.framework.model.user.User;

/** Mirrors follow changes into the friend list for users one of its predicates accepts. */
public interface FollowEventWatcher {
    void observeFollowEvents();

    void releaseFollowEvents();

    void addFollowPredicate(Predicate<User> condition);

    void removeFollowPredicate(Predicate<User> condition);
}
