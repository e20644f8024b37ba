/*
 * Adapts a TensorFlow Lite Interpreter to the InferenceEngine interface, passing runs, tensor
 * counts, name lookups and timing straight to the interpreter. Tensor metadata is wrapped lazily.
 * Two arrays are sized at construction to the model's input and output counts and start empty.
 * Each slot is filled with a TensorAdapter the first time its index is requested, and that adapter
 * is reused afterwards. close releases the interpreter and clears both caches.
 */
package tflite;

import java.io.File;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.Tensor;

import kotlin.collections.ArraysKt;

import inference.InferenceEngine;
import inference.TensorInfo;

public final class InterpreterWrapper implements InferenceEngine {

    public final Interpreter interpreter;
    public final TensorInfo[] inputTensors;
    public final TensorInfo[] outputTensors;

    public InterpreterWrapper(@NotNull File modelFile, @NotNull InferenceEngine.Options options) {
        // Only the thread count is carried over from the engine options; every other interpreter
        // setting keeps the default of a fresh Interpreter.Options.
        Interpreter.Options options1 = new Interpreter.Options();
        options1.setNumThreads(options.getNumThreads());

        this.interpreter = new Interpreter(modelFile, options1);

        // These lengths are fixed here, and the bounds checks in getInputTensor and
        // getOutputTensor test against them rather than the live counts.
        this.inputTensors = new TensorInfo[interpreter.getInputTensorCount()];
        this.outputTensors = new TensorInfo[interpreter.getOutputTensorCount()];
    }

    @Override
    public void run(@Nullable Object input, @Nullable Object output) {
        interpreter.run(input, output);
    }

    @Override
    public void runForMultipleInputsOutputs(@NotNull Object[] input, @NotNull Map<Integer, ? extends Object> output) {
        // The raw Map cast is needed because the interpreter takes Map<Integer, Object>, and a
        // Map<Integer, ? extends Object> cannot be passed to it directly.
        interpreter.runForMultipleInputsOutputs(input, (Map) output);
    }

    @Override
    public void close() {
        interpreter.close();

        // Clearing the slots drops every cached adapter, so none of them is reused from this
        // wrapper after the interpreter is closed.
        for (int i : ArraysKt.getIndices(inputTensors)) {
            inputTensors[i] = null;
        }
        for (int i : ArraysKt.getIndices(outputTensors)) {
            outputTensors[i] = null;
        }
    }

    @Override
    public int getInputTensorCount() {
        return interpreter.getInputTensorCount();
    }

    @Override
    @Nullable
    public Long getLastNativeInferenceDurationNanoseconds() {
        return interpreter.getLastNativeInferenceDurationNanoseconds();
    }

    @Override
    public int getOutputTensorCount() {
        return interpreter.getOutputTensorCount();
    }

    @NotNull
    @Override
    public TensorInfo getInputTensor(int index) {
        // The index is checked before the cache is touched. With 2 inputs, index 2 or -1 throws
        // IllegalArgumentException.
        if (index < 0 || index >= inputTensors.length) {
            throw new IllegalArgumentException("Invalid input Tensor index: " + index);
        }

        // On the first request the adapter is built through TensorAdapters.adapt; later calls
        // return that same instance.
        if (inputTensors[index] == null) {
            inputTensors[index] = TensorAdapters.adapt(interpreter.getInputTensor(index));
        }

        return inputTensors[index];
    }

    @NotNull
    @Override
    public TensorInfo getOutputTensor(int index) {
        if (index < 0 || index >= outputTensors.length) {
            throw new IllegalArgumentException("Invalid output Tensor index: " + index);
        }

        // Same lazy fill as for inputs, keyed by output index.
        if (outputTensors[index] == null) {
            outputTensors[index] = TensorAdapters.adapt(interpreter.getOutputTensor(index));
        }

        return outputTensors[index];
    }

    @Override
    public int getInputIndex(@Nullable String name) {
        return interpreter.getInputIndex(name);
    }

    @Override
    public int getOutputIndex(@Nullable String name) {
        return interpreter.getOutputIndex(name);
    }
}
