package user.name;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;

import plugin3.ServiceLocator;
import preferences.RelationPreferences;
import relation.alias.RelationAliasManager;

@RunWith(RobolectricTestRunner.class)
public class UserDisplayNamesTest {

    // Names on screen go through the served alias service (-2117944241): a followed user shows the alias the
    // signed-in account stored, an unfollowed one and one without an alias keep their own name.
    @Test
    public void aFollowedUserShowsTheStoredAlias() {
        Map<String, String> stored = new HashMap<>();
        stored.put("100#42", "Pal");
        RelationPreferences.setAliasMap(stored);
        String signedIn = QCurrentUser.me().getId();
        QCurrentUser.me().setId("100");
        try {
            ((RelationAliasManager) ServiceLocator.get(-1878684066)).loadAliasMap();
            User friend = new User("42", "Bob");
            friend.mFollowStatus = User.FollowStatus.FOLLOWING;
            User other = new User("7", "Carl");
            other.mFollowStatus = User.FollowStatus.FOLLOWING;

            assertEquals("Pal", UserDisplayNames.getDisplayName(friend));
            assertEquals("Carl", UserDisplayNames.getDisplayName(other));
            friend.mFollowStatus = User.FollowStatus.UNFOLLOW;
            assertEquals("Bob", UserDisplayNames.getDisplayName(friend));
        } finally {
            QCurrentUser.me().setId(signedIn);
        }
    }
}
