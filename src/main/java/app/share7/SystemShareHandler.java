/*
 * Turns a SystemShareRequest into an Android share intent and starts it for a result. execute
 * checks the request, takes an intent from the request's provider or builds one with buildIntent,
 * and may wrap it in a chooser. It then installs a SystemShareResultCallback and starts the
 * activity with request code 2456. A Ref.ObjectRef shares the chooser's click receiver with that
 * callback, so either side can unregister and clear it.
 */
package app.share7;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.device2.DeviceChecks;
import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareConfig;
import app.log5.ShareTask;

import com.kwai.kwaishare.system.SysShareClickReceiver;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class SystemShareHandler implements ShareListener {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public final boolean isIntentShareable(SystemShareRequest systemShareRequest) {
        // When the patch proxy returns anything other than the PatchProxyResult.class sentinel,
        // that value replaces the method's own result. The same guard opens buildIntent and
        // execute.
        Object result = PatchProxy.applyOneRefs(systemShareRequest, this, SystemShareHandler.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // getType on a SystemShareRequest returns the constant 1 set in its constructor, so this
        // check passes for every request built there.
        if (1 != systemShareRequest.getType()) {
            return false;
        }
        return (Intrinsics.areEqual("text/plain", systemShareRequest.getSysContentType()) && (!TextUtils.isEmpty(systemShareRequest.getContentText()))) || (Intrinsics.areEqual("image/*", systemShareRequest.getSysContentType()) && systemShareRequest.getShareFileUri() != null);
    }

    @Override // app.log5.ShareListener
    public void execute(@NotNull ShareTask shareTask) {
        Intent intent;
        if (PatchProxy.applyVoidOneRefs(shareTask, this, SystemShareHandler.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(shareTask, "shareRequest");
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = null;
        // A task that is not a SystemShareRequest, or that is neither shareable nor carries an
        // intent provider, skips the launch and falls through to onStart below.
        if ((shareTask instanceof SystemShareRequest) && (isIntentShareable((SystemShareRequest) shareTask) || ((SystemShareRequest) shareTask).getIntentProvider() != null)) {
            Function0<Intent> intentProvider = ((SystemShareRequest) shareTask).getIntentProvider();
            // A provider's intent is used as it is. buildIntent and the chooser run only when
            // there is no provider or the provider returns null.
            if (intentProvider == null || (intent = intentProvider.invoke()) == null) {
                Intent buildIntent = buildIntent((SystemShareRequest) shareTask);
                if (((SystemShareRequest) shareTask).isUseChooser()) {
                    buildIntent.setFlags(buildIntent.getFlags() | 268435456);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        // Request code 2456 with FLAG_UPDATE_CURRENT reuses one pending broadcast
                        // across shares instead of creating a new one each time.
                        PendingIntent broadcast = PendingIntent.getBroadcast(ShareConfig.INSTANCE.getAppContext(), 2456, new Intent("com.kwai.kwaishare.system.SYS_SHARE_CLICK_ACTION"), PendingIntent.FLAG_UPDATE_CURRENT);
                        String chooserTitle = ((SystemShareRequest) shareTask).getChooserTitle();
                        Intrinsics.checkNotNullExpressionValue(broadcast, "pendingIntent");
                        buildIntent = Intent.createChooser(buildIntent, chooserTitle, broadcast.getIntentSender());
                        // Only the chooser with an IntentSender reports the picked target.
                        objectRef.element = SysShareClickReceiver.Companion.register();
                    } else {
                        // On older releases no receiver is registered, so the element stays null
                        // and the result callback reports completion for any result code.
                        buildIntent = Intent.createChooser(buildIntent, ((SystemShareRequest) shareTask).getChooserTitle());
                    }
                }
                intent = buildIntent;
            }
            // Installed before launching so that the result reaches SystemShareResultCallback. It
            // is removed again if the launch throws.
            ShareConfig.INSTANCE.setActivityResultListener(new SystemShareResultCallback(objectRef, shareTask));
            try {
                // WeChat targets on Oppo devices get an options bundle holding a windowing mode,
                // plus the new-task flag. Every other launch uses the plain call below.
                if (DeviceChecks.isWeChatPackage(((SystemShareRequest) shareTask).getComponentPackageName()) && DeviceChecks.isOppoDevice()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("android.activity.windowingMode", 100);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Request code 2456 must match the value SystemShareResultCallback checks, or
                    // the result is reported as neither complete nor cancelled.
                    shareTask.getActivity().startActivityForResult(intent, 2456, bundle);
                    return;
                }
                shareTask.getActivity().startActivityForResult(intent, 2456);
                return;
            } catch (Exception e) {
                Log.e("SystemShareHandler", "Failed to start share activity", e);
                // No result will come, so the listener is removed and the failure reported.
                ShareConfig.INSTANCE.setActivityResultListener(null);
                SysShareClickReceiver sysShareClickReceiver = (SysShareClickReceiver) objectRef.element;
                if (sysShareClickReceiver != null) {
                    sysShareClickReceiver.unregister();
                }
                objectRef.element = null;
                ShareCallback failedCallback = shareTask.getCallback();
                if (failedCallback != null) {
                    failedCallback.onError(null, e.getMessage());
                }
                return;
            }
        }
        // Both successful and failed launches return earlier, so onStart is called only when no
        // activity was started.
        ShareCallback callback = shareTask.getCallback();
        if (callback != null) {
            callback.onStart();
        }
    }

    public final Intent buildIntent(SystemShareRequest systemShareRequest) {
        Object result = PatchProxy.applyOneRefs(systemShareRequest, this, SystemShareHandler.class, "2");
        if (result != PatchProxyResult.class) {
            return (Intent) result;
        }
        Intent intent = new Intent();
        // A component is set only when both the package and the class name are non-empty.
        // Otherwise the system resolves the target from action and type.
        if (!TextUtils.isEmpty(systemShareRequest.getComponentPackageName()) && !TextUtils.isEmpty(systemShareRequest.getComponentClassName())) {
            intent.setComponent(new ComponentName(systemShareRequest.getComponentPackageName(), systemShareRequest.getComponentClassName()));
        }
        // This is the builder's shareType, read back through getFlags. A value of 1 adds the text
        // extra, 3 adds the file URI as a stream, and any other value adds no extra.
        int flags = systemShareRequest.getFlags();
        if (flags != 1) {
            if (flags == 3) {
                // With a chooser or no target package, the URI access goes on the intent as a
                // flag. Otherwise it is granted directly to the named package.
                if (systemShareRequest.isUseChooser() || TextUtils.isEmpty(systemShareRequest.getComponentPackageName())) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    systemShareRequest.getActivity().grantUriPermission(systemShareRequest.getComponentPackageName(), systemShareRequest.getShareFileUri(), 1);
                }
                intent.putExtra("android.intent.extra.STREAM", systemShareRequest.getShareFileUri());
                new StringBuilder().append("Share uri -> ").append(systemShareRequest).append(".shareFileUri");
            }
        } else {
            Intent putExtra = intent.putExtra("android.intent.extra.TEXT", systemShareRequest.getContentText());
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(Intent.EXTRA_TE…shareRequest.contentText)");
        }
        // Action and MIME type are set on every path. The type is whatever the request holds and
        // may be null.
        intent.setAction("android.intent.action.SEND");
        intent.setType(systemShareRequest.getSysContentType());
        return intent;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }
    }
}
