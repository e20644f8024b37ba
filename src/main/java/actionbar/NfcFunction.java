package actionbar;

import android.view.View;

import com.velbeno.login.userlogin.widget.QrCodeActionBar;

/**
 * Passes a click on the action bar's title to the bar's title listener, if one is set.
 */
public final class NfcFunction implements View.OnClickListener {
    public final QrCodeActionBar actionBar;

    public NfcFunction(QrCodeActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onClick(View v) {
        if (actionBar.titleClickListener != null) {
            actionBar.titleClickListener.onClick(v);
        }
    }
}
