package share.copylink;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CopyLinkOperationTest {

    // Copy link puts the share url on the clipboard when the share has no message of its own.
    @Test
    public void copyLinkPutsTheShareUrlOnTheClipboard() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        OperationModel model = new OperationModel.Builder().setType(OperationModel.Type.PAGE).build();
        model.shareConfig.mShareUrl = "https://example.com/s/abc";

        new CopyLinkOperation().forwardTo(new KwaiOperator(screen, model)).test().assertValue(model);

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/s/abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
