package friends;

import com.google.common.base.Predicate;
import com.kwai.framework.model.user.User;

/** Removes blocked users from the friend list when one of its predicates accepts them. */
public interface BlockEventWatcher {
    void observeBlockEvents();

    void releaseBlockEvents();

    void addBlockPredicate(Predicate<User> condition);

    void removeBlockPredicate(Predicate<User> condition);
}
