/*
 * Single-method interface, usable as a lambda, that receives the clicked View.
 */
package app.ui.callback;

import android.view.View;

public interface ViewClickListener {

    /**
     * 当View被点击的时候回调
     */
    void onViewClick(View view);
}
