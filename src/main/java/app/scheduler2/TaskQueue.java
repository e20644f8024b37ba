package app.scheduler2;

import java.util.concurrent.BlockingQueue;

/**
 * Blocking queue that also carries a label.
 */
public interface TaskQueue<E> extends LabelledQueue, BlockingQueue<E> {

}
