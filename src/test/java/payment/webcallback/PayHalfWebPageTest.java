package payment.webcallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayHalfWebPageTest {

    // The half-screen pay page is a Yoda web page in the pay dialog: a url without theme, or with theme 0,
    // gets theme 5, any other theme stays; dismissing the dialog closes the pay activity.
    @Test
    public void thePayPageGetsItsThemeAndClosesWithTheDialog() {
        PayHalfWebActivity plain = open("https://pay.example/cashier?id=1");
        assertEquals("5", page(plain).getArguments().getString("KEY_THEME"));
        assertEquals("5", page(open("https://pay.example/cashier?theme=0")).getArguments().getString("KEY_THEME"));
        PayHalfWebActivity dark = open("https://pay.example/cashier?theme=2");
        assertEquals("2", page(dark).getArguments().getString("KEY_THEME"));

        assertFalse(dark.isFinishing());
        ((DialogFragment) dark.getSupportFragmentManager().findFragmentByTag("payHalfWeb")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dark.isFinishing());
    }

    private static PayHalfWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayHalfWebActivity.class)
                .setData(Uri.parse("ksquan://payhalfweb?url=" + Uri.encode(url)));
        PayHalfWebActivity activity = Robolectric.buildActivity(PayHalfWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static KwaiYodaWebViewFragment page(PayHalfWebActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("payHalfWeb");
        for (Fragment child : dialog.getChildFragmentManager().getFragments()) {
            if (child instanceof KwaiYodaWebViewFragment) {
                return (KwaiYodaWebViewFragment) child;
            }
        }
        throw new AssertionError("no web page in the pay dialog");
    }
}
