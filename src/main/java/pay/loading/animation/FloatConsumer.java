/*
 * Single-method callback that receives a float progress value.
 */
package pay.loading.animation;

public interface FloatConsumer {

    void onProgress(float progress);
}
