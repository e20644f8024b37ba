/*
 * Callback that receives a non-null error message through onError.
 */
package app.callback18;

import androidx.annotation.NonNull;

public interface ErrorReporter {

    void onError(@NonNull final String error);
}
