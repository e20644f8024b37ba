/*
 * Receives a ResultCenter response, which callers must not pass as null.
 */
package app.navigation;

import androidx.annotation.NonNull;
import app.result.ResultCenter;

public interface ResultListener {
    void onResult(@NonNull ResultCenter.Response response);
}
