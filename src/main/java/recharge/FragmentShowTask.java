/*
 * Wraps a bottom-sheet fragment and its host activity in a Runnable so that showing the sheet can
 * be scheduled for later; run adds it to the host's support fragment manager with a null tag.
 */
package recharge;

import androidx.fragment.app.FragmentActivity;

import com.velbeno.plugin.payment.fragment.KsCoinKrnBottomSheetFragment;

/**
 * 启动弹窗Fragment
 */
public final class FragmentShowTask implements Runnable {
    public final KsCoinKrnBottomSheetFragment fragment;
    public final FragmentActivity hostActivity;

    public FragmentShowTask(KsCoinKrnBottomSheetFragment fragment, FragmentActivity hostActivity) {
        this.fragment = fragment;
        this.hostActivity = hostActivity;
    }

    @Override
    public void run() {
        fragment.show(hostActivity.getSupportFragmentManager(), null);
    }
}
