/*
 * Close callback for the face fragment: closing asks FaceLoadingActivity to show its exit dialog,
 * and back steps through the activity's WebView history.
 */
package face.flow;

import com.dtf.face.api.IDTFragment;
import android.webkit.WebView;

public class CloseCallback implements IDTFragment.ICloseCallBack {
    public final FaceLoadingActivity controller;

    public CloseCallback(FaceLoadingActivity controller) {
        this.controller = controller;
    }

    @Override
    public void onClose() {
        controller.showExitDialog(1);
    }

    @Override
    public void onBack() {
        WebView webView = this.controller.webView;
        // With no WebView present, back does nothing.
        if (webView != null) {
            webView.goBack();
        }
    }
}
