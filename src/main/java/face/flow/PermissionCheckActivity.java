/*
 * Base Activity for the face flow that checks runtime permissions and handles being recreated from
 * saved state. onCreate registers the activity with FaceConfigHolder and with
 * FileManagerDelegateImpl's activity list, and finish and onDestroy remove it.
 * requestPermissionsIfNeeded shows a tip through an IDTUIListener and asks for the missing
 * permissions. onRequestPermissionsResult re-checks them and passes what is still missing to
 * onPermissionsChecked. A static sessionTag, together with a marker written in
 * onSaveInstanceState, lets onCreate finish a restored instance.
 */
package face.flow;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.face.config.FaceConfigHolder;
import app.face.model.LocaleDisplayUtils;
import app.face.model.LocaleStrings;
import app.face.ui.StatusBarStyler;
import app.task.executor2.ThreadPoolManager;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.log.RecordService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionCheckActivity extends Activity {
    /**
     * This field is static, so it is shared by all instances in the process. onCreate compares it
     * with LocaleDisplayUtils.getTag() to decide whether a restored instance must finish.
     */
    public static String sessionTag = "";
    public boolean enableSecureFlag;
    public boolean keepScreenOn;
    public boolean forceLandscape;
    public boolean showStatusBar;

    public PermissionCheckActivity() {
        enableSecureFlag = FaceConfigHolder.getInstance().isSecureFlagEnabled();
        keepScreenOn = true;
        forceLandscape = false;
        showStatusBar = false;
        // With false, sessionTag is filled only when it is still empty, so a tag set by an earlier
        // instance is kept.
        resetSessionTag(false);
    }

    /**
     * Below Android M this returns an empty list, because runtime permission checks don't apply
     * there, so everything counts as granted.
     */
    public List<String> getMissingPermissions() {
        ArrayList notGranted = new ArrayList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> requiredPermissionsList = this.getRequiredPermissions();
            Iterator iterator = requiredPermissionsList.iterator();

            while (iterator.hasNext()) {
                String permission = (String) iterator.next();
                if (this.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    notGranted.add(permission);
                }
            }
        }

        return notGranted;
    }

    /**
     * Override hooks: by default camera is required and audio is not, so getRequiredPermissions
     * yields only CAMERA.
     */
    public boolean isCameraPermissionRequired() {
        return true;
    }

    public boolean isAudioPermissionRequired() {
        return false;
    }

    public List<String> getRequiredPermissions() {
        ArrayList list = new ArrayList();
        if (this.isCameraPermissionRequired()) {
            list.add("android.permission.CAMERA");
        }

        if (this.isAudioPermissionRequired()) {
            list.add("android.permission.RECORD_AUDIO");
        }

        return list;
    }

    @Override
    public void finish() {
        super.finish();
        // onDestroy also removes the activity, so it leaves the list whichever of the two runs
        // first.
        FileManagerDelegateImpl.getInstance().remove(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileManagerDelegateImpl.getInstance().remove(this);
        LocaleStrings.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        FileManagerDelegateImpl delegate = FileManagerDelegateImpl.getInstance();
        // onCreate has already added the activity, so this check keeps the list from holding it
        // twice.
        if (!delegate.activities.contains(this)) {
            delegate.activities.add(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RecordService.getInstance().flush(false);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("FINISH_WITH_EXCEPTION", "T");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceConfigHolder.getInstance().setCurrentActivity(this);
        StatusBarStyler.apply(this.getWindow(), this.enableSecureFlag, this.keepScreenOn, this.forceLandscape, this.showStatusBar);
        // Only state saved by onSaveInstanceState carries the T marker, so a fresh start skips
        // this block.
        if (savedInstanceState != null && TextUtils.equals(savedInstanceState.getString("FINISH_WITH_EXCEPTION"), "T")) {
            // If the tag matches, the restored instance records finishWithException, flushes and
            // finishes before registering itself. If it differs, the marker and current tag are
            // appended to sessionTag and startup continues normally.
            if (sessionTag.equals(LocaleDisplayUtils.getTag())) {
                RecordService.getInstance().recordEvent(4, "finishWithException");
                RecordService.getInstance().flush(false);
                this.finish();
                return;
            }

            sessionTag = sessionTag + "FINISH_WITH_EXCEPTION" + LocaleDisplayUtils.getTag();
        }

        FileManagerDelegateImpl.getInstance().activities.add(this);
        ThreadPoolManager.setBackground(true);
    }

    /**
     * forceUpdate always replaces sessionTag with the current tag. Otherwise the tag is set only
     * when empty, as for the first instance constructed in the process.
     */
    public void resetSessionTag(boolean forceUpdate) {
        if (forceUpdate) {
            sessionTag = LocaleDisplayUtils.getTag();
        } else if (TextUtils.isEmpty(sessionTag)) {
            sessionTag = LocaleDisplayUtils.getTag();
        }

    }

    /**
     * Merges the intent's extras with its data URI's query parameters, and a query parameter
     * overwrites an extra with the same key. A null intent gives null, as does an intent with no
     * extras and no query. Example: no extras and a query of a=1&b=2 gives a new Bundle holding
     * a="1" and b="2".
     */
    public Bundle getIntentParams(Intent intent) {
        if (intent == null) {
            return null;
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    Set<String> queryNames = uri.getQueryParameterNames();
                    if (queryNames != null && queryNames.size() > 0) {
                        bundle = new Bundle();
                        Iterator iterator = queryNames.iterator();

                        while (iterator.hasNext()) {
                            String queryName = (String) iterator.next();
                            if (queryName != null) {
                                bundle.putString(queryName, uri.getQueryParameter(queryName));
                            }
                        }
                    }
                }
            } else {
                Uri uri = intent.getData();
                if (uri != null) {
                    Set<String> queryNames = uri.getQueryParameterNames();
                    if (queryNames != null && queryNames.size() > 0) {
                        Iterator iterator = queryNames.iterator();

                        while (iterator.hasNext()) {
                            String queryName = (String) iterator.next();
                            if (queryName != null) {
                                bundle.putString(queryName, uri.getQueryParameter(queryName));
                            }
                        }
                    }
                }

            }
            return bundle;
        }
    }

    /**
     * Returns true when nothing needs requesting, including below Android M. False means a request
     * was started and its outcome arrives in onRequestPermissionsResult.
     */
    public boolean requestPermissionsIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missingPermissions = this.getMissingPermissions();
            // Listeners receive this copy, so anything they do to it leaves the array passed to
            // requestPermissions unchanged.
            List<String> missingCopy = new ArrayList();
            missingCopy.addAll(missingPermissions);
            if (missingPermissions.size() > 0) {
                RecordService.getInstance().recordEvent(2, "androidPermission", "status", "permissions not granted, left size=" + missingPermissions.size(), "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
                IDTUIListener uiListener = FaceConfigHolder.getInstance().getUiListener();
                // The label tells listeners the mode: WISH when a wish config is set, otherwise
                // OCR in OCR mode, otherwise FACE.
                String bioInfo = "FACE";
                if (FaceConfigHolder.getInstance().getWishConfig() != null) {
                    bioInfo = "WISH";
                } else if (FaceConfigHolder.getInstance().isOcrMode()) {
                    bioInfo = "OCR";
                }

                // The default listener runs only when no custom listener exists or the custom one
                // declines. Its return value is ignored, and the system request below is made
                // either way.
                if (uiListener == null || !uiListener.onPermissionRequest(this, missingCopy, bioInfo)) {
                    PermissionUiListener defaultListener = (PermissionUiListener) FaceConfigHolder.getInstance().getDefaultUiListener();
                    defaultListener.onPermissionRequest(this, missingCopy, bioInfo);
                }

                this.requestPermissions(missingPermissions.toArray(new String[0]), 1024);
                return false;
            }
        }

        return true;
    }

    public void onPermissionsChecked(List<String> lackedPermissions) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The actual permission state is re-checked instead of reading grantResults, so a partly
        // denied request still lists what is missing.
        List<String> permissionList = this.getMissingPermissions();
        // A different request code is logged as not granted even when nothing is missing.
        // onPermissionsChecked still receives the re-checked list.
        if (requestCode != 1024 || permissionList.size() > 0) {
            RecordService.getInstance().recordEvent(4, "androidPermission", "status", "permissions not granted after user confirm, exit sdk", "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
        } else {
            RecordService.getInstance().recordEvent(4, "androidPermission", "status", "permissions granted, after user comfirm, enter sdk", "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
        }

        this.onPermissionsChecked(permissionList);
    }
}
