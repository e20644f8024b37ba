package app.scheduler2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import schedule.LabeledTask;

@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {

    // Tasks run on the main thread; a graceful shutdown after the queue has drained completes
    // there too, so the executor terminates and awaitTermination returns at once.
    @Test
    public void aShutdownAfterTheLastTaskTerminates() {
        TaskExecutor executor = new TaskExecutor();
        List<String> ran = new ArrayList<>();
        executor.execute(new LabeledTask() {
            @Override
            public String getLabel() {
                return null;
            }

            @Override
            public void run() {
                ran.add("task");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        executor.shutdown();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[task]", ran.toString());
        assertTrue(executor.isTerminated());
        assertTrue(executor.awaitTermination(10, TimeUnit.MILLISECONDS));
    }
}
