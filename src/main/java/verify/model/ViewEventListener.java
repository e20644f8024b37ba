/*
 * Callbacks for a long progress value and for each non-null Snapshot produced.
 */
package verify.model;

import androidx.annotation.NonNull;

public interface ViewEventListener {

    void onProgress(long progress);

    void onSnapshot(@NonNull Snapshot snapshot);

}
