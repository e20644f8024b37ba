package com.velbeno.gifshow.detail.init;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import app.init.InitHost;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class PlayProgressInitModuleTest {

    // Running the started play-progress module has the served starter hand an upload to the async pool: the
    // video stat events cached in the files that the name book lists are reported, a bad entry is
    // skipped without losing the rest of its file, the files are cleared and their names leave the book.
    @Test
    public void theStartReportsTheCachedEventsAndEmptiesTheBook() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences book = context.getSharedPreferences("vse_opt_name_book", 0);
        SharedPreferences item = context.getSharedPreferences("vse_opt_item_old", 0);
        book.edit().putBoolean("vse_opt_item_old", true).putBoolean("vse_opt_item_empty", true).commit();
        // "1" is read before "2"
        item.edit().putString("1", "{not json").putString("2", "{\"sessionId\":\"s7\",\"photoId\":\"p7\"}").commit();

        InitHost host = ServiceLocator.get(-2118755940);
        host.getInitTasks().stream().filter(task -> task instanceof PlayProgressInitModule).findFirst().get().execute();
        // the book is written last, once the files were read and cleared
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!book.getAll().isEmpty()) {
            assertTrue("the upload did not finish", System.nanoTime() < deadline);
            Thread.yield();
        }

        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream()
                .anyMatch(log -> log.msg.contains("VSE_OPT_EVENT") && log.msg.contains("p7")));
        assertTrue(item.getAll().isEmpty());
    }
}
