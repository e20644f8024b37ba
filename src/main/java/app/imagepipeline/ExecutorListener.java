package app.imagepipeline;

/**
 * Marks the providers of the image pipeline's executors.
 */
public interface ExecutorListener {
}
