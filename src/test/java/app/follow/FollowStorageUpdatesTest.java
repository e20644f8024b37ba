package app.follow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.follow.api.UserHolder;
import app.follow.db.FollowUserDao;
import app.follow.db.FollowUserEntity;
import plugin3.ServiceLocator;
import relation.alias.RelationAliasManager;

@RunWith(RobolectricTestRunner.class)
public class FollowStorageUpdatesTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        RxJavaPlugins.setScheduleHandler(null);
        FollowUsersStorage.currentUserId = null;
        QCurrentUser.ME.setId(null);
        worker.shutdown();
    }

    // Started with the app, the follow module keeps the signed-in account's stored follows up to date:
    // a favourite posted on the bus marks the stored user's extra as favourited, and a new alias from
    // the alias service becomes the stored remark, with its pinyin and initials for search.
    @Test
    public void aFavouriteAndANewAliasUpdateTheStoredFollow() throws Exception {
        // The module's updates run as tasks on the async scheduler; each one signals when it is done.
        Semaphore updates = new Semaphore(0);
        RxJavaPlugins.setScheduleHandler(run -> !(run instanceof FavoriteUpdateTask || run instanceof RemarkUpdateTask) ? run : () -> {
            try {
                run.run();
            } finally {
                updates.release();
            }
        });
        FollowUserDao dao = FollowUsersStorage.database.followUserDao();
        worker.submit(() -> dao.insert(new FollowUserEntity(0, "u7", "fan", "Seven", null, null, null, null, 0,
                "{\"id\":\"u7\"}", null, null, 0))).get();
        QCurrentUser.ME.setId("fan");
        FollowUsersStorage.currentUserId = "fan";

        User seven = new User("u7", "Seven");
        seven.mFavorited = true;
        RxBus.f.post(new UserHolder(seven));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.tryAcquire(10, TimeUnit.SECONDS));
        RelationAliasManager aliases = ServiceLocator.get(-1878684066);
        aliases.updateAlias("u7", "Bob Lee");
        assertTrue(updates.tryAcquire(10, TimeUnit.SECONDS));

        FollowUserEntity stored = worker.submit(() -> dao.findUser("fan", "u7")).get();
        assertTrue(new JSONObject(stored.extra).getBoolean("isFavorited"));
        assertEquals("u7", new JSONObject(stored.extra).getString("id"));
        assertEquals("Bob Lee", stored.remark);
        assertEquals("boblee", stored.remarkPinyin);
        assertEquals("bl", stored.remarkPinyinFirstLetter);
    }
}
