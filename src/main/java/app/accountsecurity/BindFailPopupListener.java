/*
 * Listens to the bind-failure popup's lifecycle. When the popup shows, it logs a
 * SHOW_BIND_FAIL_POPUP element event that carries the channel name as JSON params. Every other
 * lifecycle callback is passed straight to PopupCallbacks together with this listener. The
 * presenter reference is stored but no method here reads it.
 */
package app.accountsecurity;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.userlogin.presenter.accountsecurity.BindThirdPlatformPresenter;

import androidx.annotation.NonNull;
import app.base2.JsonBuilder;
import app.log.EventLogger;
import app.loginlog.ChannelBindReporter;
import popupdefaults.PopupCallbacks;

public class BindFailPopupListener implements PopupInterface.PopupListener {
    /**
     * Platform label, written under the channel_name key of the logged params.
     */
    public final String channelName;
    public final BindThirdPlatformPresenter presenter;

    public BindFailPopupListener(BindThirdPlatformPresenter presenter, String channelName) {
        this.presenter = presenter;
        this.channelName = channelName;
    }

    @Override
    public void onShow(@NonNull Popup popupData) {
        // A true result from PatchProxy ends onShow early, so nothing is logged.
        if (PatchProxy.applyVoidOneRefs(popupData, this, BindFailPopupListener.class, "1")) {
            return;
        }
        String channelName = this.channelName;
        // A second PatchProxy check, keyed to ChannelBindReporter, gates only the logging block.
        if (!PatchProxy.applyVoidOneRefs(channelName, null, ChannelBindReporter.class, "1")) {
            JsonBuilder builder = JsonBuilder.create();
            builder.add("channel_name", channelName);
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "SHOW_BIND_FAIL_POPUP";
            elementPackage.params = builder.build();
            // Passes 4 and a null content package, unlike the cancel-account event, which passes
            // the page's package.
            EventLogger.logElementEvent(4, elementPackage, null);
        }
    }

    @Override
    public void onPending(Popup popupData) {
        // Each remaining callback delegates to PopupCallbacks, passing this listener and the popup
        // unchanged.
        PopupCallbacks.onPending(this, popupData);
    }

    @Override
    public void onCreate(Popup popupData) {
        PopupCallbacks.onCreate(this, popupData);
    }

    @Override
    public void onCancel(Popup popupData, int closeType) {
        PopupCallbacks.onCancel(this, popupData, closeType);
    }

    @Override
    public void onDismiss(Popup popupData, int closeType) {
        PopupCallbacks.onDismiss(this, popupData, closeType);
    }

    @Override
    public void onDiscard(Popup popupData) {
        PopupCallbacks.onDiscard(this, popupData);
    }
}
