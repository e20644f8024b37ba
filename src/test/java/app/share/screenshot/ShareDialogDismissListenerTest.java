package app.share.screenshot;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareDialog;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogDismissListenerTest {

    // Dismissing the screenshot share dialog clears its showing flag and tells the bus it is gone.
    @Test
    public void dismissClearsTheShowingFlagAndPostsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScreenShotShareDialog dialog = new ScreenShotShareDialog();
        dialog.show(activity.getSupportFragmentManager(), "screenshot");
        activity.getSupportFragmentManager().executePendingTransactions();
        ScreenShotShareDialog.sShowing = true;
        TestObserver<ExpConfigManager> events = RxBus.INSTANCE.toObservable(ExpConfigManager.class).test();

        dialog.getDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ScreenShotShareDialog.sShowing);
        events.assertValueCount(1);
        assertFalse(events.values().get(0).showing);
    }
}
