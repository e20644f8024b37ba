package app.share.operation;

import static org.junit.Assert.*;

import android.app.Activity;

import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.retrofit.model.KwaiException;

import java.io.IOException;

import model.ShareEventData;
import net.sydalor.ApiResponse2;
import panel.PanelConfig;
import share.panel.ShareConfiguration;
import share.panel.ShareConfigurationBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareErrorHandlerTest {

    private static class ToastError extends RuntimeException implements app.toast.ToastProvider {
        private final String toast;

        ToastError(String toast) {
            this.toast = toast;
        }

        @Override
        public String getToast() {
            return toast;
        }
    }

    private static String toastAfter(Runnable failure) {
        ShadowToast.reset();
        failure.run();
        return ShadowToast.shownToastCount() == 0 ? null : ShadowToast.getTextOfLatestToast();
    }

    // The share panel's result consumer (ShareErrorHandler2, which ShareDispatcher sets) turns a failed
    // share into a toast: its own text, or the share error when it has none; the server's busy codes
    // 50000/50001, a cancelled forward and an IM share stay silent, as does a failure of the whole
    // share that is no network or toast error.
    @Test
    public void aFailedShareShowsTheRightToastOrNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareConfiguration conf = new ShareConfigurationBuilder(activity, "biz", "photo-1").build();
        PanelConfig.ItemInfo item = new PanelConfig.ItemInfo();
        ShareErrorHandler2 handler = new ShareErrorHandler2();
        String shareError = activity.getString(2131773054);

        assertEquals("Quota reached", toastAfter(() -> handler.onShareError(conf, item, new ToastError("Quota reached"))));
        assertEquals(shareError, toastAfter(() -> handler.onShareError(conf, item, new ToastError(""))));
        assertEquals(shareError, toastAfter(() -> handler.onShareError(conf, item,
                new KwaiException(new ApiResponse2<>(null, 1, "refused", null, 0, 0)))));
        assertNull(toastAfter(() -> handler.onShareError(conf, item,
                new KwaiException(new ApiResponse2<>(null, 50001, "busy", null, 0, 0)))));
        assertNull(toastAfter(() -> handler.onShareError(conf, item,
                new ForwardCancelException("cancelled", null, "Cancelled"))));

        assertEquals(activity.getString(2131769383), toastAfter(() -> handler.onShareFailed(conf, new IOException("offline"))));
        assertNull(toastAfter(() -> handler.onShareFailed(conf, new IllegalStateException("no target"))));

        conf.shareStyle = new ShareEventData();
        conf.shareStyle.mShareAnyData = new ShareEventData.ShareObject();
        conf.shareStyle.mShareAnyData.mShareChannel = "IM";
        assertNull(toastAfter(() -> handler.onShareError(conf, item, new ToastError("Quota reached"))));
    }
}
