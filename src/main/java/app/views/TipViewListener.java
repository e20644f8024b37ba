package app.views;

import android.view.View;

/**
 * Hears a tip view being created, shown and clicked.
 */
public interface TipViewListener {
    void onTipViewCreated(View view);

    void onTipShown(View view);

    void onTipClicked(View view);
}
