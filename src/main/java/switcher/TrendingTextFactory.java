package switcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Makes the single-line text views a trending text switcher flips between.
 */
public final class TrendingTextFactory implements ViewSwitcher.ViewFactory {
    public final ViewSwitcher switcher;
    public final Context context;

    public TrendingTextFactory(ViewSwitcher switcher, Context context) {
        this.switcher = switcher;
        this.context = context;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
}
