package ui.calvelio;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.velbeno.gifshow.dialog.flowdialog.CalveLioDialogParam;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.popup.PopupViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class CalveLioDialogTest {

    // The free-traffic card shows its texts in a popup; its action button closes the popup and opens the card's
    // page in the web view.
    @Test
    public void theCardShowsItsTextsAndItsActionOpensThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalveLioDialogParam param = new CalveLioDialogParam();
        param.mCardName = "free_traffic";
        param.mCalveLioDialogModel = new CalveLioDialogParam.CalveLioDialogModel();
        param.mCalveLioDialogModel.mTitle = "Watch without data charges";
        param.mCalveLioDialogModel.mActionString = "Activate";
        param.mCalveLioDialogModel.mOkString = "Later";
        param.mCalveLioDialogModel.mActionUrl = "https://example.test/free";
        Popup popup = new Popup.Builder(activity)
                .setOnViewStateCallback(new PopupViewWrapper(new CalveLioDialog(param, true))).build().show();

        assertEquals("Watch without data charges",
                ((TextView) popup.findViewById(R.id.free_traffic_dialog_notice)).getText().toString());
        assertEquals("Later", ((TextView) popup.findViewById(R.id.free_traffic_dialog_ok)).getText().toString());
        popup.findViewById(R.id.free_traffic_dialog_action).performClick();

        assertFalse(popup.isShowing());
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(KwaiWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getExtras().toString().contains("https://example.test/free"));
    }
}
