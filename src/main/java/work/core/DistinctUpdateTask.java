/*
 * Maps one input value and forwards the result to the mediator only when it differs from the last
 * one forwarded.
 */
package work.core;

public class DistinctUpdateTask implements Runnable {
    public final DistinctObserver observer;
    public final Object input;

    public DistinctUpdateTask(DistinctObserver observer, Object input) {
        this.observer = observer;
        this.input = input;
    }

    // Posts the mapped value only when it differs from the last posted one.
    @Override
    public void run() {
        synchronized(this.observer.lock) {
            Object mapped = this.observer.mapper.apply(this.input);
            // Until a value is posted, null results are dropped. Once one is posted, equals(null)
            // is false, so a later null is posted and clears lastOutput. Inputs mapping to A, A, B
            // post A and then B.
            if(this.observer.lastOutput == null && mapped != null) {
                this.observer.lastOutput = mapped;
                this.observer.output.postValue(mapped);
            }
            else if(this.observer.lastOutput != null && !this.observer.lastOutput.equals(mapped)) {
                this.observer.lastOutput = mapped;
                this.observer.output.postValue(mapped);
            }
        }
    }
}
