package app.login.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Selection menu of the password field: it never opens, so the password cannot be copied out.
 */
public final class KrnCommonParams implements ActionMode.Callback {
    public final CaptchaLoginFragment owner;

    public KrnCommonParams(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
