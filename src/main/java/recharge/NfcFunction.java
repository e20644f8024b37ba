package recharge;

import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.functions.Action;

/**
 * Closes the wallet refresh dialog once the refresh ends, however it ends; no dialog, nothing to do.
 */
public final class NfcFunction implements Action {
    public final ProgressFragment progressFragment;

    public NfcFunction(ProgressFragment progressFragment) {
        this.progressFragment = progressFragment;
    }

    @Override
    public void run() {
        if (progressFragment != null) {
            progressFragment.dismissAllowingStateLoss();
        }
    }
}
