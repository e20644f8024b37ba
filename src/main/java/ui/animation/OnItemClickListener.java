/*
 * Called with the clicked item, the view that was clicked, and its position.
 */
package ui.animation;

import android.view.View;

import nfc.NfcFunction;

import org.jetbrains.annotations.NotNull;

public interface OnItemClickListener {
    void onItemClick(@NotNull NfcFunction.Item item, @NotNull View view, int position);
}
