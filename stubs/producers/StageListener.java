// Stands in for the fetch stage listener of Kwai's Fresco fork: one call per stage of a producer's request.
package producers;

import com.facebook.imagepipeline.producers.ProducerContext;

public interface StageListener {
    void onStart(ProducerContext producerContext);

    void onComplete(ProducerContext producerContext);

    void onFailure(ProducerContext producerContext);

    void onCancel(ProducerContext producerContext);

    void onRetry(ProducerContext producerContext, int retries);
}
