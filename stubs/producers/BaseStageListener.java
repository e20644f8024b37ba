// Stands in for the no-op base of Kwai's Fresco fork's fetch stage listener.
package producers;

import com.facebook.imagepipeline.producers.ProducerContext;

public abstract class BaseStageListener implements StageListener {
    @Override
    public void onStart(ProducerContext producerContext) {
    }

    @Override
    public void onComplete(ProducerContext producerContext) {
    }

    @Override
    public void onFailure(ProducerContext producerContext) {
    }

    @Override
    public void onCancel(ProducerContext producerContext) {
    }

    @Override
    public void onRetry(ProducerContext producerContext, int retries) {
    }
}
