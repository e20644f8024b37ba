package bridge;

import android.app.Activity;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.presenter.ItemNode;

/**
 * Binds an item's presenter to the item's node before the presenter is bound to its data.
 */
public final class PresenterBinder {
    private PresenterBinder() {
    }

    /** activity may be null: the presenter then keeps the activity it has. */
    public static void bind(PresenterV2 presenter, ItemNode node, Activity activity) {
        node.presenter = presenter;
        if (activity != null) {
            presenter.setActivity(activity);
        }
    }
}
