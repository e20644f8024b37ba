/*
 * Guava predicate, shared through one instance, that accepts a User only when it is non-null and
 * its follow status is FOLLOWING. Objects that are not Users fail the cast.
 */
package obsavel;

import com.kwai.framework.model.user.User;

import com.google.common.base.Predicate;

public final class FollowingFilter implements Predicate {
    public static final FollowingFilter INSTANCE = new FollowingFilter();

    @Override
    public final boolean apply(Object obj) {
        User user = (User) obj;
        String tag = PymkPresenter.TAG;
        return user != null && user.getFollowStatus() == User.FollowStatus.FOLLOWING;
    }
}
