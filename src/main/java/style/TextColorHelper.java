package style;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;

/**
 * Puts a button's text and its optional color on a text view; an unparsable color is ignored.
 */
public class TextColorHelper {
    public void applyText(JsPageButtonParams params, TextView textView) {
        textView.setText(params.mText);
        if (!TextUtils.isEmpty(params.mTextColor)) {
            try {
                textView.setTextColor(Color.parseColor(params.mTextColor));
            } catch (IllegalArgumentException e) {
            }
        }
    }
}
