/*
 * Extends ButtonListener with the root View and with hide, show and update calls, each driven by
 * ButtonParams.
 */
package app.webview3;

import android.view.View;

import com.kwai.yoda.model.ButtonParams;

public interface ButtonView extends ButtonListener {
    View getView();

    void hideButton(ButtonParams buttonParams);

    void showButton(ButtonParams buttonParams);

    void updateButton(ButtonParams buttonParams);
}
