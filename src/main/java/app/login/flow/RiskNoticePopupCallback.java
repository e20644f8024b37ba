/*
 * When the risk notice popup is shown, logs a show event carrying the notice type from codes[0]
 * and then hides the soft keyboard. Dismissal does nothing.
 */
package app.login.flow;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.RiskNoticeHelper;

import androidx.annotation.NonNull;
import app.base2.JsonBuilder;
import app.log.EventLogger;
import app.loginlog.RiskNoticePopupReporter;
import util.ViewUtils;

public class RiskNoticePopupCallback implements PopupInterface.OnVisibilityListener {
    private final RiskNoticeHelper helper;
    private final int[] codes;
    private final GifshowActivity activity;

    public RiskNoticePopupCallback(RiskNoticeHelper helper, int[] codes, GifshowActivity activity) {
        this.helper = helper;
        this.codes = codes;
        this.activity = activity;
    }

    @Override
    public void onShow(@NonNull Popup popup) {
        // A true return from PatchProxy skips both the event logging and the keyboard hiding.
        if (PatchProxy.applyVoidOneRefs(popup, this, RiskNoticePopupCallback.class, "1")) {
            return;
        }
        Class<RiskNoticePopupReporter> reporterClass = RiskNoticePopupReporter.class;
        int type = this.codes[0];
        // This second check guards only the event logging. When it returns true, the keyboard is
        // still hidden.
        if (!PatchProxy.applyVoidInt(reporterClass, "2", null, type)) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "RISK_NOTICE_POPUP";
            JsonBuilder params = JsonBuilder.create();
            // The type is sent as a JSON number under "type". For example, codes[0] = 3 gives
            // params {"type":3}.
            params.putNumber("type", type);
            elementPackage.params = params.toJsonString();
            EventLogger.logCustomEvent("2699180", null, 4, elementPackage, null, null);
        }
        GifshowActivity context = this.activity;
        // Any exception from hiding the keyboard is printed and swallowed, so the show callback
        // still completes.
        try {
            ViewUtils.hideSoftInput(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull Popup popup, int type) {}
}
