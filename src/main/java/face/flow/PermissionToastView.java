package face.flow;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tip at the top of a face page saying why a permission is asked.
 */
public class PermissionToastView extends LinearLayout {
    public final TextView titleView;
    public final TextView messageView;

    public PermissionToastView(Context context, String title, String message) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        addView(titleView);
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);
        addView(messageView);
    }
}
