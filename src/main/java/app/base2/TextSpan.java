package app.base2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link over a piece of text: a click goes to the listener if one is set, else opens the url.
 */
public class TextSpan extends ClickableSpan {
    public final String url;
    public final View.OnClickListener listener;
    public final String text;
    public int colorRes;
    public int darkColorRes;
    public int pressedColorRes;
    public int pressedDarkColorRes;
    public boolean clickable;

    public TextSpan(String url, View.OnClickListener listener, String text) {
        this.url = url;
        this.listener = listener;
        this.text = text;
    }

    public void setColors(int colorRes, int darkColorRes) {
        this.colorRes = colorRes;
        this.darkColorRes = darkColorRes;
    }

    public void setPressedColors(int pressedColorRes, int pressedDarkColorRes) {
        this.pressedColorRes = pressedColorRes;
        this.pressedDarkColorRes = pressedDarkColorRes;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (!clickable) {
            return;
        }
        if (listener != null) {
            listener.onClick(widget);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        widget.getContext().startActivity(intent);
    }
}
