/*
 * Contract for cancelling all tasks of one batch, given its long id.
 */
package app.batch;

public interface BatchCanceller {

    void cancelBatch(long batchId);
}
