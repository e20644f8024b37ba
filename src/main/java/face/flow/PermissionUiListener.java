/*
 * Default IDTUIListener for the face flow. Alert texts pass through unchanged, and the scan close
 * image uses fixed values. onPermissionRequest shows a short-lived tip explaining why the missing
 * permissions are needed. PermissionCheckActivity calls it when no custom listener handles the
 * request.
 */
package face.flow;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.face.config.FaceConfigHolder;
import app.face.model.LocaleStrings;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.log.RecordService;

import java.util.List;

public class PermissionUiListener implements IDTUIListener {
    @Override
    public String onAlertTitle(String originTitle) {
        return originTitle;
    }

    @Override
    public String onAlertMessage(String originMessage) {
        return originMessage;
    }

    @Override
    public String onAlertOKButton(String originOKButton) {
        return originOKButton;
    }

    @Override
    public String onAlertCancelButton(String originCancelButton) {

        return originCancelButton;
    }

    @Override
    public int onPageScanCloseImage() {
        return 0;
    }

    @Override
    public boolean onIsPageScanCloseImageLeft() {
        return false;
    }

    @Override
    public boolean onPermissionRequest(Activity activity, List<String> permissionList, String biometricInfo) {
        // Returning false tells the caller no tip was shown. That happens for a null activity or
        // when SdkFlags.permissionTipEnabled is off.
        if (activity == null)
            return false;
        boolean allowed = SdkFlags.permissionTipEnabled;
        if (!allowed) {
            return false;
        }

        Context mContext = FaceConfigHolder.getInstance().getContext();
        String title = "";
        String msg = "";
        String permissionName = "";
        // The host app's label serves as the app name in the message. A lookup failure is recorded
        // and leaves the name empty.
        try {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager != null) {
                permissionName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(mContext.getPackageName(),
                        0)).toString();
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }

        String customAppName = LocaleStrings.getString(activity, -1, "authPermissionAPPName");
        // A configured app name replaces the label only when it is non-empty and at most 10
        // characters long; a longer one is ignored.
        if (!TextUtils.isEmpty(customAppName) && customAppName.length() <= 10) {
            permissionName = customAppName;
        }

        // Descriptions are appended in a fixed order (audio, camera, then screen evidence),
        // whatever the list's order, and each is followed by the separator 、.
        StringBuilder permissionNeedDesc = new StringBuilder();
        if (permissionList.contains("android.permission.RECORD_AUDIO")) {
            permissionNeedDesc.append(
                    LocaleStrings.getString(
                            activity,
                            2131757860,
                            "authPermissionAudio"));
            permissionNeedDesc.append("、");
        }

        if (permissionList.contains("android.permission.CAMERA")) {
            permissionNeedDesc.append(
                    LocaleStrings.getString(
                            activity,
                            2131757861,
                            "authPermissionCamera"));
            permissionNeedDesc.append("、");
        }

        if (permissionList.contains("media_projection")) {
            permissionNeedDesc.append(
                    LocaleStrings.getString(
                            activity,
                            2131757863,
                            "authPermissionScreenEvidence"));
            permissionNeedDesc.append("、");
        }

        // A configured title takes precedence. Otherwise the resource format receives the
        // descriptions with the final separator cut off, so camera alone gives "<camera text>、"
        // trimmed to "<camera text>".
        title = LocaleStrings.getString(activity, -1, "authPermissionToastTitle");
        if (TextUtils.isEmpty(title)) {
            title = String.format(
                    activity.getString(2131757867),
                    permissionNeedDesc.substring(0, permissionNeedDesc.length() - 1));
        }

        msg = LocaleStrings.getString(activity, -1, "authPermissionToastMsg");
        if (TextUtils.isEmpty(msg)) {
            String SDKName = LocaleStrings.getString(
                    activity,
                    2131757864,
                    "authPermissionSDKName");
            // The format arguments are the SDK name, the app name and the permission descriptions,
            // in that order.
            msg = String.format(
                    activity.getString(2131757862),
                    SDKName,
                    permissionName,
                    permissionNeedDesc.substring(0, permissionNeedDesc.length() - 1));
        }

        // The tip is laid over the existing content at full width and wrap height. After
        // SdkFlags.permissionTipDuration milliseconds it is hidden, not removed.
        final PermissionToastView view = new PermissionToastView(activity, title, msg);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.getWindow().addContentView(view, params);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        }, SdkFlags.permissionTipDuration);
        // Returning true reports the tip as shown.
        RecordService.getInstance().recordEvent(2, "showPermission", new String[]{"title", title, "msg", msg});
        return true;
    }
}
