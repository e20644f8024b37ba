package base;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link span that opens its intent when clicked, drawn in its color without underline.
 */
public class BaseIntentAction extends ClickableSpan {
    public final Intent intent;
    public final int color;

    public BaseIntentAction(Intent intent, int color) {
        this.intent = intent;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
