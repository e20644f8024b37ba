/*
 * Callback run when inflation finishes, receiving the view, the res value and the parent.
 */
package view.inflate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface InflateListener {

    void onInflateFinished(@NonNull View v, int res, ViewGroup parent);
}
