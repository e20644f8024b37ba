package app.relation.alias;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import cache.SimpleInfoCache;
import plugin3.ServiceLocator;
import relation.alias.RelationAliasManager;
import response.BindClickResult;
import target.SimpleInfoKey;

@RunWith(RobolectricTestRunner.class)
public class AliasSaveConsumerTest {

    // Once the server took an alias, it reaches the alias service, the user, an already cached user
    // info and the caller; nothing is cached for a user not cached before.
    @Test
    public void aSavedAliasReachesTheAliasServiceTheUserAndTheCachedInfo() {
        String signedIn = QCurrentUser.me().getId();
        QCurrentUser.me().setId("100");
        try {
            User friend = new User("42", "Bob");
            User stranger = new User("43", "Eve");
            UserSimpleInfo cached = SimpleInfoCache.instance.getTargetFromCache(new SimpleInfoKey("0", 0, "42"), true);
            List<String> saved = new ArrayList<>();
            RelationAliasModifyUtil.AliasCallback callback = new RelationAliasModifyUtil.AliasCallback() {
                @Override
                public void onConfirm(User user) {
                    saved.add("confirm");
                }

                @Override
                public void onCancel(User user) {
                    saved.add("cancel");
                }

                @Override
                public void onSaved(User user) {
                    saved.add(user.getId());
                }
            };

            new AliasSaveConsumer(friend, "Pal", callback).accept(new BindClickResult());
            new AliasSaveConsumer(stranger, "Foe", callback).accept(new BindClickResult());

            RelationAliasManager aliases = ServiceLocator.get(-1878684066);
            assertEquals("Pal", aliases.getAlias("42"));
            assertEquals("Pal", friend.mAlias);
            assertEquals("Pal", cached.mAlias);
            assertNull(SimpleInfoCache.instance.getTargetFromCache(new SimpleInfoKey("0", 0, "43"), false));
            assertEquals(List.of("42", "43"), saved);
        } finally {
            QCurrentUser.me().setId(signedIn);
        }
    }
}
