/*
 * Resolves the name to show for a user, preferring an alias from the user alias service and
 * falling back to the user's own name, and updates a user's follow status. Every method first
 * consults PatchProxy: a returned value other than the PatchProxyResult sentinel, or a true result
 * for the void method, replaces its own work.
 */
package user.name;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import plugin3.ServiceLocator;

import util.text2.StringUtils;

import alias.UserAliasService;

public class UserDisplayNames {
    public static boolean hasAlias(@NonNull String userId) {
        Object result = PatchProxy.applyOneRefs(userId, null, UserDisplayNames.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return ((UserAliasService) ServiceLocator.get(-2117944241)).hasAliasFor(userId);
    }

    public static String getAlias(String userId, String defaultName) {
        Object result = PatchProxy.applyTwoRefs(userId, defaultName, null, UserDisplayNames.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return ((UserAliasService) ServiceLocator.get(-2117944241)).aliasOrDefault(userId, defaultName);
    }

    /**
     * Checks hasAlias first, so defaultName is returned without asking for the alias when none is
     * set.
     */
    public static String getAliasOrDefault(@NonNull String userId, String defaultName) {
        Object result = PatchProxy.applyTwoRefs(userId, defaultName, null, UserDisplayNames.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return hasAlias(userId) ? getAlias(userId, defaultName) : defaultName;
    }

    public static String getDisplayName(User user) {
        Object result = PatchProxy.applyOneRefs(user, null, UserDisplayNames.class, "6");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (user == null) {
            return "";
        }
        // A user with follow status UNFOLLOW always shows their own name, never an alias; a null
        // name becomes the empty string.
        if (user.mFollowStatus == User.FollowStatus.UNFOLLOW) {
            return StringUtils.nullToEmpty(user.mName);
        }
        // Otherwise the alias is used when one exists, with the user's own name, or an empty
        // string, as its default.
        if (((UserAliasService) ServiceLocator.get(-2117944241)).hasAliasFor(user.mId)) {
            return getAliasedName(user);
        }
        return StringUtils.nullToEmpty(user.mName);
    }

    public static String getAliasedName(@NonNull User user) {
        Object result = PatchProxy.applyOneRefs(user, null, UserDisplayNames.class, "5");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // A null user gives an empty string.
        if (user == null) {
            return "";
        }
        return getAlias(user.mId, StringUtils.nullToEmpty(user.mName));
    }

    /**
     * Listeners are notified only when the status actually changes, but fireSync runs every time;
     * a user who is neither following nor requesting to follow also loses the favorited flag.
     */
    public static void setFollowStatus(@NonNull User user, User.FollowStatus followStatus) {
        if (!PatchProxy.applyVoidTwoRefs(user, followStatus, null, UserDisplayNames.class, "10")) {
            if (user.mFollowStatus != followStatus) {
                user.mFollowStatus = followStatus;
                user.notifyChanged();
            }
            if (!user.isFollowingOrFollowRequesting()) {
                user.mFavorited = false;
            }
            user.fireSync();
        }
    }
}
