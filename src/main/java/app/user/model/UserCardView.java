/*
 * A FrameLayout carrying a public Context and BackPressHandler; its protected constructor passes a
 * null context to the superclass.
 */
package app.user.model;

import android.content.Context;
import android.widget.FrameLayout;
import backpress.BackPressHandler;

public class UserCardView extends FrameLayout {
    public Context context;
    public BackPressHandler presenter;

    protected UserCardView() {
        super(null);
    }
}
