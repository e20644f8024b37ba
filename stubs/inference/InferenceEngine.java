// Stand-in for the Eve SDK's inference engine interface (a model runner such as a TensorFlow Lite interpreter).
package inference;

import java.util.Map;

public interface InferenceEngine {
    void run(Object input, Object output);

    void runForMultipleInputsOutputs(Object[] input, Map<Integer, ? extends Object> output);

    void close();

    int getInputTensorCount();

    Long getLastNativeInferenceDurationNanoseconds();

    int getOutputTensorCount();

    TensorInfo getInputTensor(int index);

    TensorInfo getOutputTensor(int index);

    int getInputIndex(String name);

    int getOutputIndex(String name);

    final class Options {
        private final int numThreads;

        public Options(int numThreads) {
            this.numThreads = numThreads;
        }

        public int getNumThreads() {
            return numThreads;
        }
    }
}
