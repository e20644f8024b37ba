package unnamed;

import java.util.concurrent.CountDownLatch;

import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;

/**
 * Opens its latch once the awaited task succeeds or fails.
 */
public final class KrnPerfMonitor implements OnSuccessListener, OnFailureListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }
}
