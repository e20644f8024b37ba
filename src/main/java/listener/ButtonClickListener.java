package listener;

import android.view.View;

import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;
import com.velbeno.gifshow.webview.view.WebActionBarController;

/**
 * A title-bar button's click: hands the button's onClick function to the callback, with no value.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final WebActionBarController.ButtonClickCallback callback;
    public final JsPageButtonParams params;

    public ButtonClickListener(WebActionBarController.ButtonClickCallback callback, JsPageButtonParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        callback.onButtonClick(params.mOnClick, null);
    }
}
