/*
 * Answers whether a card's profile is followable; returns false for every input.
 */
package feed.user;

import com.kwai.framework.model.user.UserProfile2;

public final class UserFilter {
    public static boolean isFollowable(UserCardView cardView, UserProfile2 profile) {
        return false;
    }
}
