/*
 * Builds a single-line, centered text label inside a vertical LinearLayout that fills its parent.
 * getTextView returns the same label as the public field.
 */
package tabs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabItemView extends LinearLayout {

    public final TextView label;

    public TextView getTextView() {
        return label;
    }

    public TabItemView(Context context) {
        super(context);

        // Item view
        label = new TextView(context);
        // The platform text1 id lets code find the label with findViewById.
        label.setId(android.R.id.text1);
        // Combined with one line at most, long text is cut with a trailing ellipsis.
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        label.setGravity(Gravity.CENTER);
        // Wrap-content width with match-parent height plus center gravity keeps the label centered
        // in the column.
        final LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        itemLayoutParams.gravity = Gravity.CENTER;
        addView(label, itemLayoutParams);

        // Container
        setOrientation(LinearLayout.VERTICAL);
        // The item fills its parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
