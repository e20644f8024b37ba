// Stands in for the on-device inference SDK's wait-cost task queue: only its node, an item with the time it was queued.
package com.kwai.sdk.eve.internal.common.scheduler.internal;

public class WaitCostQueue {
    public static class Node<T> {
        public final T item;
        public final long enqueueTime;

        public Node(T item, long enqueueTime) {
            this.item = item;
            this.enqueueTime = enqueueTime;
        }

        public long getEnqueueTime() {
            return enqueueTime;
        }
    }
}
