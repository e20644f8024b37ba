/*
 * Rx consumer that reacts to a HidePushEvent by moving the switch config core to the current user
 * id. When the core is enabled, initialized and holds a different id, it stores the new id,
 * notifies every source and updates the store. In multi-process mode it also syncs the id, and a
 * non-main process broadcasts an update to SwitchConfigUpdateReceiver.
 */
package app.switchconfig;

import android.content.Intent;
import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

import events.HidePushEvent;
import app.rx.Consumer2;
import app.switchsdk.ProcessChecks;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.switchs.SwitchConfigInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.sdk.switchconfig.internal.SwitchConfigCore;
import com.kwai.sdk.switchconfig.internal.SwitchConfigSource;
import com.kwai.sdk.switchconfig.internal.SwitchConfigUpdateReceiver;

public final class SwitchUpdateConsumer implements Consumer2 {

    public final SwitchConfigInitModule module;

    public SwitchUpdateConsumer(SwitchConfigInitModule module) {
        this.module = module;
    }

    @Override
    public final void accept(Object o) {

        final SwitchConfigInitModule this$module = this.module;
        // The cast throws ClassCastException for any other event type.
        final HidePushEvent logoutEvent = (HidePushEvent) o;

        boolean b = SwitchConfigInitModule.sReportUsedKeys;
        Objects.requireNonNull(this$module);
        // A true result from PatchProxy.applyVoidOneRefs skips the whole update.
        if (PatchProxy.applyVoidOneRefs(logoutEvent, this$module, SwitchConfigInitModule.class, "4")) {
            return;
        }
        SwitchConfigManager switchConfig = SwitchConfigManager.getInstance();
        String loginUserId = QCurrentUser.ME.getId();
        SwitchConfigCore core = switchConfig.core;
        // Propagate the new user id to every config source when it changed
        if (core.isEnabled() && core.isInitialized() && !TextUtils.equals(core.userId, loginUserId)) {
            // Order is core id, then each source, then the store. TextUtils.equals treats two
            // nulls as equal, so a repeated event for the same user, or null on both sides, does
            // nothing.
            core.userId = loginUserId;
            for (Map.Entry<String, SwitchConfigSource> entry : core.sources.entrySet()) {
                entry.getValue().onUserChanged(loginUserId);
            }
            core.store.setUserId(loginUserId);
            if (ProcessChecks.isMultiProcessEnabled()) {
                // core.userId now equals loginUserId, so the store receives the new id.
                core.store.syncUserId(core.userId);
                int receiverState = SwitchConfigUpdateReceiver.sState;
                if (!ProcessChecks.isMainProcess()) {
                    // Only non-main processes broadcast. The intent is limited to this app's
                    // package, its action names the receiver class, and ARG_ACTION_TYPE is set to
                    // 1.
                    Intent intent = new Intent();
                    intent.setPackage(SwitchConfigCore.getInstance().getContext().getPackageName());
                    intent.setAction("com.kwai.sdk.switchconfig.internal.SwitchConfigUpdateReceiver");
                    intent.putExtra("ARG_ACTION_TYPE", 1);
                    SwitchConfigCore.getInstance().getContext().sendBroadcast(intent);
                }
            }
        }
    }
}
