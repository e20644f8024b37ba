/*
 * Callback that receives a view once it is ready.
 */
package view.inflate;

import android.view.View;

public interface ViewReadyCallback {

    void onViewReady(View v);
}
