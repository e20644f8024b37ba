/*
 * Single-method click callback that receives the clicked view.
 */
package app.sharepanel;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewClickListener {
    void onClick(@NotNull View view);
}
