/*
 * Single-method callback that receives a View to bind.
 */
package app.views;

import android.view.View;

public interface ViewAction {
    void bindView(View view);
}
