package app.util.queue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoundedPriorityQueueTest {

    @Test
    public void dropsTheLowestRankedElementOverCapacityAndKeepsTheMirrorInStep() {
        List<Integer> discarded = new ArrayList<>();
        BoundedPriorityQueue<Integer> queue = new BoundedPriorityQueue<>(2, Comparator.<Integer>naturalOrder(),
                e -> { discarded.add(e); return Unit.INSTANCE; });
        queue.offer(5);
        queue.offer(1);
        assertTrue(queue.offer(3));
        assertEquals(Integer.valueOf(1), queue.poll());
        queue.offer(7);
        queue.offer(0);
        assertTrue(queue.offer(9));
        assertEquals(List.of(5, 7, 9), discarded);
        assertEquals(2, queue.size());
        assertEquals(2, queue.getRevertQueue().size());
        assertEquals(Integer.valueOf(0), queue.poll());
        assertEquals(Integer.valueOf(3), queue.poll());
        assertTrue(queue.getRevertQueue().isEmpty());
    }

    @Test
    public void clearEmptiesTheMirrorToo() {
        BoundedPriorityQueue<Integer> queue = new BoundedPriorityQueue<>(3, Comparator.<Integer>naturalOrder(), null);
        queue.offer(1);
        queue.offer(2);
        queue.clear();
        assertTrue(queue.getRevertQueue().isEmpty());
        assertNull(queue.poll());
    }

    @Test
    public void withoutAComparatorTheNaturalOrderDecidesWhatIsDropped() {
        List<Integer> discarded = new ArrayList<>();
        BoundedPriorityQueue<Integer> queue = new BoundedPriorityQueue<>(2, null,
                e -> { discarded.add(e); return Unit.INSTANCE; });
        queue.offer(1);
        queue.offer(5);
        queue.offer(3);
        assertEquals(List.of(5), discarded);
        assertEquals(Integer.valueOf(1), queue.poll());
    }
}
