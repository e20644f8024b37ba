package panelcore;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of a panel's outside area: it leaves every touch to the area's click
 * listener, which closes the panel.
 */
public class SessionRequestModule implements View.OnTouchListener {

    public final View view;

    public SessionRequestModule(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
