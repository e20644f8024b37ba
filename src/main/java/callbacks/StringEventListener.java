/*
 * Receives start, JSON message, close, cancel and warning events; every event except cancel
 * carries a non-null string.
 */
package callbacks;

import androidx.annotation.NonNull;

public interface StringEventListener {
    void onStart(@NonNull String desc);

    void onMessage(@NonNull String json);

    void onClose(@NonNull String reason);

    void onCancel();

    void onWarning(@NonNull String desc);
}
