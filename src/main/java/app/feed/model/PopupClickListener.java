/*
 * Click callback for a popup view that returns a boolean.
 */
package app.feed.model;

import android.view.View;

public interface PopupClickListener {
    boolean onClick(View view);
}
