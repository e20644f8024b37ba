package app.follow;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.follow.db.FollowUserDao;
import app.follow.db.FollowUserEntity;
import app.relation.event.BlockEvent;

import com.kwai.framework.model.user.User;

@RunWith(RobolectricTestRunner.class)
public class BlockTaskTest {

    private static FollowUserEntity entity(String currentUserId, String userId) {
        return new FollowUserEntity(0, userId, currentUserId, "user " + userId, null, null, null, null, 0, null, null, null, 0);
    }

    // Room refuses the main thread; the app runs these tasks on a worker.
    private static void offMainThread(Runnable body) throws Exception {
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                body.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        thread.start();
        thread.join();
        if (failure[0] instanceof Error) {
            throw (Error) failure[0];
        }
        if (failure[0] != null) {
            throw new Exception(failure[0]);
        }
    }

    @Test
    public void blockingRemovesTheUserFromTheCurrentAccountOnly() throws Exception {
        offMainThread(() -> {
            FollowUserDao dao = FollowUsersStorage.database.followUserDao();
            dao.insert(entity("me", "u1"));
            dao.insert(entity("other", "u1"));
            FollowUsersStorage.currentUserId = "me";

            new BlockTask(new BlockEvent(new User("u1", "one"), true)).run();

            assertNull(dao.findUser("me", "u1"));
            assertNotNull(dao.findUser("other", "u1"));
        });
    }

    @Test
    public void nothingHappensWhileNoAccountIsSet() throws Exception {
        offMainThread(() -> {
            FollowUserDao dao = FollowUsersStorage.database.followUserDao();
            dao.insert(entity("me", "u2"));
            FollowUsersStorage.currentUserId = null;

            new BlockTask(new BlockEvent(new User("u2", "two"), true)).run();

            assertNotNull(dao.findUser("me", "u2"));
        });
    }
}
