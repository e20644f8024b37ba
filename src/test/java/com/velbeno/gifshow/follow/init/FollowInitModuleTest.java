package com.velbeno.gifshow.follow.init;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.follow.FollowUsersStorage;
import app.follow.db.FollowUserDao;
import app.follow.db.FollowUserEntity;
import app.relation.event.FollowUpdateEvent;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowInitModuleTest {

    // Started with the app, the follow module mirrors an unfollow posted on the bus into the current
    // account's follow table; an event marked skipSync is left out.
    @Test
    public void anUnfollowOnTheBusLeavesTheFollowTable() throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        FollowUserDao dao = FollowUsersStorage.database.followUserDao();
        worker.submit(() -> {
            dao.insert(new FollowUserEntity(0, "f1", "fan", "one", null, null, null, null, 0, null, null, null, 0));
            dao.insert(new FollowUserEntity(0, "f2", "fan", "two", null, null, null, null, 0, null, null, null, 0));
        }).get();
        FollowUsersStorage.currentUserId = "fan";

        FollowUpdateEvent skipped = new FollowUpdateEvent(new User("f2", "two"), false);
        skipped.skipSync = true;
        RxBus.f.post(skipped);
        RxBus.f.post(new FollowUpdateEvent(new User("f1", "one"), false));
        shadowOf(Looper.getMainLooper()).idle();

        Callable<FollowUserEntity> f1 = () -> dao.findUser("fan", "f1");
        for (int i = 0; i < 100 && worker.submit(f1).get() != null; i++) {
            Thread.sleep(50);
        }
        assertNull(worker.submit(f1).get());
        assertNotNull(worker.submit(() -> dao.findUser("fan", "f2")).get());
        worker.shutdown();
    }
}
