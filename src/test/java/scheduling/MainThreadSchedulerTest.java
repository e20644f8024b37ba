package scheduling;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadSchedulerTest {

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void zeroDelayOnTheMainThreadRunsInlineAndDelayedWorkWaitsForTheLooper() {
        List<String> ran = new ArrayList<>();
        Disposable inline = MainThreadScheduler.defaultScheduler.scheduleDirect(() -> ran.add("now"), 0, TimeUnit.MILLISECONDS);
        assertEquals(List.of("now"), ran);
        assertSame(MainThreadScheduler.disposedTask, inline);
        assertTrue(inline.isDisposed());

        MainThreadScheduler.defaultScheduler.scheduleDirect(() -> ran.add("later"), 100, TimeUnit.MILLISECONDS);
        Disposable dropped = MainThreadScheduler.defaultScheduler.scheduleDirect(() -> ran.add("dropped"), 100, TimeUnit.MILLISECONDS);
        dropped.dispose();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(1, ran.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("now", "later"), ran);
    }

    @Test
    public void aDisposedWorkerDropsPendingWorkAndQueuesNothingMore() {
        List<String> ran = new ArrayList<>();
        Scheduler.Worker worker = MainThreadScheduler.defaultScheduler.createWorker();
        worker.schedule(() -> ran.add("pending"), 10, TimeUnit.MILLISECONDS);
        worker.dispose();
        assertTrue(worker.schedule(() -> ran.add("after"), 0, TimeUnit.MILLISECONDS).isDisposed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(ran.isEmpty());
    }

    @Test
    public void aFailingScheduledTaskGoesToRxJavaPlugins() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        MainThreadScheduler.defaultScheduler.scheduleDirect(() -> { throw new IllegalStateException("boom"); }, 5, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        assertEquals(1, errors.size());
        assertEquals("boom", errors.get(0).getMessage());
    }
}
