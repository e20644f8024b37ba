/*
 * Callback that receives a non-null ContentPanel when a result is ready.
 */
package app.listener6;

import androidx.annotation.NonNull;

import panel.ContentPanel;

public interface ResultCallback {
    void onResult(@NonNull ContentPanel contentPanel);
}
