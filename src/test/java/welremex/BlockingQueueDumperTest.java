package welremex;

import static org.junit.Assert.*;

import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;

public class BlockingQueueDumperTest {

    // Dumping a pool's queue lists its pending tasks and leaves them queued.
    @Test
    public void aDumpListsThePendingTasksAndKeepsThem() {
        LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
        queue.add("taskA");
        queue.add("taskB");

        String dump = new BlockingQueueDumper().dump(null, queue);

        assertEquals("queue.top2:[\ntaskA\ntaskB\n]\n", dump);
        assertEquals(2, queue.size());
    }
}
