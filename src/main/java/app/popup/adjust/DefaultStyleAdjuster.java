package app.popup.adjust;

import android.view.Gravity;
import android.widget.TextView;

import com.kwai.ksquan.R;

import app.popup.dialog.PopupDialog;
import callback.DisplayOptions;

/**
 * Gives the dialog's title and message the centred style.
 */
public final class DefaultStyleAdjuster implements DisplayOptions<PopupDialog> {

    @Override
    public void apply(PopupDialog popup) {
        int[] ids = {R.id.title, R.id.content};
        for (int id : ids) {
            TextView view = (TextView) popup.findViewById(id);
            if (view != null) {
                view.setGravity(Gravity.CENTER);
            }
        }
    }
}
