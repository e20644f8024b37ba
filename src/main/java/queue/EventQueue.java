package queue;

import java.util.Iterator;
import java.util.LinkedList;

/** First-in first-out queue of events that can be removed again by their id. */
public class EventQueue<T extends EventQueue.Entry> {

    public interface Entry {
        String getId();
    }

    private final LinkedList<T> items = new LinkedList<>();

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public synchronized T peek() {
        return items.peekFirst();
    }

    public synchronized void add(T item) {
        items.addLast(item);
    }

    public synchronized void removeById(String id) {
        Iterator<T> it = items.iterator();
        while (it.hasNext()) {
            if (it.next().getId().equals(id)) {
                it.remove();
                return;
            }
        }
    }
}
