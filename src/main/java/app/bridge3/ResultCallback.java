/*
 * Reports failure with its exception, success, or progress as a name with boxed, possibly null,
 * counts.
 */
package app.bridge3;

public interface ResultCallback {
    void onFailure(Exception exception);

    void onProgress(String name, Integer current, Integer total);

    void onSuccess();
}
