package app.task.executor2;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolManagerTest {

    private static final class GroupTask extends GroupedRunnable {
        final int[] priority;
        final CountDownLatch done;

        GroupTask(String group, int[] priority, CountDownLatch done) {
            super(group);
            this.priority = priority;
            this.done = done;
        }

        @Override
        public void run() {
            priority[0] = Thread.currentThread().getPriority();
            done.countDown();
        }
    }

    private static int[] runAll(String... groups) throws InterruptedException {
        int[][] seen = new int[groups.length][1];
        CountDownLatch done = new CountDownLatch(groups.length);
        for (int i = 0; i < groups.length; i++) {
            ThreadPoolManager.execute(new GroupTask(groups[i], seen[i], done));
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        int[] priorities = new int[groups.length];
        for (int i = 0; i < groups.length; i++) {
            priorities[i] = seen[i][0];
        }
        return priorities;
    }

    // The upload work of face verification and OSS runs through this pool: tasks of the "log" group go
    // to the low-priority log thread, the others to the fixed pool; after the idle release tears the
    // pools down, the next tasks get new ones and still run.
    @Test
    public void logTasksRunAtLowPriorityOthersOnThePoolAndBothSurviveTheIdleRelease() throws Exception {
        int[] before = runAll(GroupedRunnable.logGroup, GroupedRunnable.businessGroup);
        assertArrayEquals(new int[] {Thread.MIN_PRIORITY, Thread.NORM_PRIORITY}, before);

        ThreadPoolManager.releaseTask.run();
        int[] after = runAll(GroupedRunnable.logGroup, GroupedRunnable.businessGroup);
        assertArrayEquals(new int[] {Thread.MIN_PRIORITY, Thread.NORM_PRIORITY}, after);
        assertFalse(ThreadPoolManager.getFixedExecutor().isShutdown());
    }
}
