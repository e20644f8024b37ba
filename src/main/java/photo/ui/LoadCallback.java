/*
 * Reports a load's outcome: success, or failure carrying its exception.
 */
package photo.ui;

public interface LoadCallback {
    void onSuccess();

    void onError(Exception e);
}
