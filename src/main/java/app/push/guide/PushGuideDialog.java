/*
 * Decides whether to show a notification-permission guide popup, and shows it, using an exposure
 * count and a record time kept in PushPreferences. The constructor loads that state and the scene
 * texts. checkShowCondition, or checkAndShow, then applies a once-a-day gate and the stored JSON
 * exposure rules, saves the new count and time, raises the shared needShowGuide flag and opens
 * either the standard popup or the Huawei plugin path. Popup callbacks feed reportShowEvent and
 * reportDialogClick, which log events whose params come from buildEventParams.
 * openNotificationSettings and its fallbacks send the user to system settings.
 */
package app.push.guide;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import activityutil.ActivityUtils;

import androidx.annotation.NonNull;

import popupdefaults.PopupCallbacks;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.android.common.utils.PushLogcat;
import com.kwai.framework.abtest.AbTestManager;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.push.model.NotificationPermissionConfig;
import com.velbeno.gifshow.util.DateUtils;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;
import com.velbeno.utility.RomUtils;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import json.JsonUtil;

import app.log.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

import popup.PopupBuilder;
import popup.PopupBuilders;

import prefs.EditorCommitter;

import app.base2.DimensionUtils;

import app.social.PushPreferences;

/**
 * Each method starts with a PatchProxy check. When that call returns true, or a result other than
 * PatchProxyResult.class, the method returns at once and skips its own body.
 */
public class PushGuideDialog {

    public Activity activity;
    public String titleText;
    public String messageText;
    public String confirmText;
    public String cancelText;

    /**
     * Both flags are static, so every instance shares them. Each new instance resets them to
     * false, checkShowCondition sets needShowGuide, and shouldShow reads it.
     */
    public static boolean needShowGuide = false;
    public static boolean hasShownGuide = false;
    /**
     * Result of the exposure rules for this instance. It starts false and stays false when no
     * usable config is stored.
     */
    public boolean shouldShowDialog;
    public int scene;
    public int exposureIntervalDays;
    /**
     * exposureShowCount and clickRecordDayTime hold the preference values loaded at construction.
     * currentTimeMillis is the caller's clock, and it becomes the new record time when
     * saveExposureRecord runs.
     */
    public int exposureShowCount;
    public int maxExposureDays;
    public long clickRecordDayTime;
    public long currentTimeMillis;
    public boolean isPermissionGranted;

    /**
     * These hold the same names that buildEventParams writes as literal keys.
     */
    public String dialogIdKey = "dialog_id";
    public String dialogTypeKey = "dialog_type";
    public String dialogScenesTypeKey = "dialog_scenes_type";
    public String dialogClickTypeKey = "dialog_click_type";

    public int statusIdle = 0;
    public int statusShown = 1;
    public int statusClicked = 2;

    /**
     * Lifecycle callbacks for the guide; each notify method in PushGuideCallbacks takes one.
     */
    public interface Listener {
        void onShow();
        void onConfirm();
        void onDismiss();
        void onError(Throwable throwable);
    }

    public PushGuideDialog() {
        if (PatchProxy.applyVoid(this, PushGuideDialog.class, "1")) {
            return;
        }
    }

    public PushGuideDialog(Activity activity, long currentTimeMillis, int scene) {
        if (PatchProxy.isSupport(PushGuideDialog.class) && PatchProxy.applyVoidThreeRefs(activity, currentTimeMillis, scene, this, PushGuideDialog.class, "2")) {
            return;
        }
        this.activity = activity;
        // Building any instance clears the static flags, which also drops a needShowGuide value
        // raised by an earlier instance.
        this.shouldShowDialog = false;
        this.needShowGuide = false;
        this.hasShownGuide = false;
        this.scene = scene;
        // Missing preference entries default to 0, so a first run starts with no exposures and a
        // record time of 0. The first exposure rule checks for that 0.
        this.exposureShowCount = PushPreferences.preferences.getInt("exposure_show_dialog_count", 0);
        this.clickRecordDayTime = PushPreferences.preferences.getLong("click_record_day_time", 0);
        this.currentTimeMillis = currentTimeMillis;
        this.exposureIntervalDays = 7;
        this.maxExposureDays = 30;

        initTexts();
    }

    /**
     * Picks title and message string resources by scene. An unlisted scene leaves both texts null,
     * while the two button texts below are set for every scene.
     */
    private void initTexts() {
        if (PatchProxy.applyVoidInt(PushGuideDialog.class, "3", this, scene)) {
            return;
        }
        switch (scene) {
            case 1:
                titleText = String.format(DimensionUtils.getString(2131767244));
                messageText = String.format(DimensionUtils.getString(2131771282));
                break;
            case 5:
                titleText = String.format(DimensionUtils.getString(2131771281));
                messageText = String.format(DimensionUtils.getString(2131771279));
                break;
            case 2:
                titleText = String.format(DimensionUtils.getString(2131771278));
                messageText = String.format(DimensionUtils.getString(2131771277));
                break;
            case 3:
                titleText = String.format(DimensionUtils.getString(2131771289));
                messageText = String.format(DimensionUtils.getString(2131771288));
                break;
            case 4:
                titleText = String.format(DimensionUtils.getString(2131771287));
                messageText = String.format(DimensionUtils.getString(2131771286));
                break;
            case 6:
                titleText = DimensionUtils.getString(2131768280);
                messageText = DimensionUtils.getString(2131768281);
                break;
            default:
                break;
        }

        confirmText = String.format(DimensionUtils.getString(2131771276));
        cancelText = String.format(DimensionUtils.getString(2131771275));
    }

    /**
     * Reads the static flag, so the answer reflects the last checkShowCondition on any instance
     * since the most recent construction.
     */
    public boolean shouldShow() {
        return needShowGuide;
    }

    /**
     * Builds the standard popup at priority 100 with this scene's texts; without an activity
     * nothing happens.
     */
    public void showPermissionDialog(ButtonClickListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PushGuideDialog.class, "11")) {
            return;
        }
        Activity curActivity = activity;
        if (curActivity == null) {
            return;
        }

        PopupBuilder builder = new PopupBuilder(curActivity);
        builder.setPriority(100);
        builder.setTitle(titleText);
        builder.setContent(messageText);
        builder.setNegativeText(cancelText);
        builder.setPositiveText(confirmText);
        // Buttons do not close the popup by themselves, so the positive and negative listeners
        // decide when it goes away. A tap outside can still cancel it, because it is cancelable.
        builder.setDismissOnButtonClick(false);
        builder.setCancelable(true);
        PopupDialog.Builder dialogBuilder = PopupBuilders.build(builder);
        dialogBuilder.setPositiveListener(new PositiveClickListener(this, listener));
        dialogBuilder.setNegativeListener(new NegativeClickListener(this));
        dialogBuilder.setDialogOption(KwaiDialogOption.DEFAULT);
        dialogBuilder.show(new PopupInterface.OnVisibilityListener() {
            @Override
            public void onShow(@NonNull Popup popup) {
                if (PatchProxy.applyVoidOneRefs(popup, this, getClass(), "1")) {
                    return;
                }
                // Logs the show event with dialog type 0 unless PatchProxy handles index 12 for
                // the outer class.
                if (!PatchProxy.applyVoid(PushGuideDialog.this, PushGuideDialog.class, "12")) {
                    reportShowEvent(0);
                }
            }

            @Override
            public void onDismiss(@NonNull Popup popup, int which) {
                if (PatchProxy.applyVoidObjectInt(getClass(), "2", this, popup, which)) {
                    return;
                }
                // Only dismissal code 2 is logged. It goes out as click type 2, which
                // buildEventParams labels BLANK.
                if (which == 2) {
                    reportDialogClick(2);
                }
            }

            @Override
            public void onBeforeShow(Popup popup) {
                // The remaining visibility callbacks only forward to PopupCallbacks.
                PopupCallbacks.onBeforeShow(this, popup);
            }

            @Override
            public void onBeforeDismiss(Popup popup, int which) {
                PopupCallbacks.onBeforeDismiss(this, popup, which);
            }

            @Override
            public void onViewAttached(Popup popup) {
                PopupCallbacks.onViewAttached(this, popup);
            }

            @Override
            public void onViewDetached(Popup popup) {
                PopupCallbacks.onViewDetached(this, popup);
            }
        });
    }

    /**
     * From API 26 on, opens this app's notification settings page, keyed by package name. Older
     * versions go through openAppSettingsFallback.
     */
    public final void openNotificationSettings() {
        if (PatchProxy.applyVoid(this, PushGuideDialog.class, "17")) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } else {
            openAppSettingsFallback(activity);
        }
    }

    /**
     * Writes the current count and this instance's currentTimeMillis through two separate editors,
     * each committed by EditorCommitter. The instance's own clickRecordDayTime field keeps the
     * value it loaded.
     */
    public final void saveExposureRecord() {
        if (PatchProxy.applyVoid(this, PushGuideDialog.class, "10")) {
            return;
        }
        SharedPreferences.Editor countEditor = PushPreferences.preferences.edit();
        countEditor.putInt("exposure_show_dialog_count", exposureShowCount);
        EditorCommitter.commit(countEditor);
        SharedPreferences.Editor timeEditor = PushPreferences.preferences.edit();
        timeEditor.putLong("click_record_day_time", currentTimeMillis);
        EditorCommitter.commit(timeEditor);
    }

    /**
     * When called from openNotificationSettings the API level is below 26, so only levels 23 to 25
     * take the try branch.
     */
    public final void openAppSettingsFallback(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, PushGuideDialog.class, "18")) {
            return;
        }
        // API 22 and below go straight to openAppDetailSettings. Newer versions try
        // openAppDetailSettingsSafely and open the general settings on any exception.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            openAppDetailSettings(activity);
        } else {
            try {
                openAppDetailSettingsSafely(activity);
            } catch (Exception e) {
                e.printStackTrace();
                activity.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    /**
     * Builds the same package-scoped detail-settings intent as openAppDetailSettings. An exception
     * from startActivity passes up to openAppSettingsFallback, which catches it.
     */
    public final void openAppDetailSettingsSafely(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, PushGuideDialog.class, "19")) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme with this app's package name opens this app's details screen rather
        // than a list.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public final void openAppDetailSettings(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, PushGuideDialog.class, "20")) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * Checks run in order: live activity, at least one day since the stored record time, then the
     * configured exposure rules. A popup opens only when those rules set shouldShowDialog.
     */
    public void checkShowCondition(ButtonClickListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PushGuideDialog.class, "7")) {
            return;
        }

        // A null activity passes this check; only a non-null activity that is no longer alive
        // stops the flow.
        if (activity != null) {
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
        }

        // 若距离上次曝光未达到间隔天数，则不满足条件
        if (DateUtils.daysBetween(clickRecordDayTime, currentTimeMillis) < 1) {
            return;
        }

        // 检查距离上次曝光的天数和当前曝光次数是否满足条件
        if (!PatchProxy.applyVoid(this, PushGuideDialog.class, "9")) {
            // When the key is missing, the default is the text null, and it is still handed to
            // JsonUtil.fromJson.
            String configJson = PushPreferences.preferences.getString("pushGuideDialogControlEnable", "null");
            NotificationPermissionConfig notificationPermissionConfig = null;
            if (configJson != null && configJson != "") {
                notificationPermissionConfig = (NotificationPermissionConfig) JsonUtil.fromJson(configJson, NotificationPermissionConfig.class);
            }
            // Only the first two entries of mExposureControlList are read, each a count and a day
            // threshold. With no config, or fewer than two entries, shouldShowDialog keeps its
            // prior value.
            if (notificationPermissionConfig != null
                    && notificationPermissionConfig.mExposureControlList != null
                    && notificationPermissionConfig.mExposureControlList.size() >= 2) {
                // Example with entries (count 1, threshold 3) and (count 2, threshold 7): count 0
                // shows the popup and saves count 1. While fewer than 3 days have passed, count 1
                // blocks here; after that the final branch shows again and saves count 2. Count 2
                // then blocks for under 7 days, and after that shows and resets the count to 0.
                if (exposureShowCount == notificationPermissionConfig.mExposureControlList.get(0).mCount
                        && clickRecordDayTime != 0
                        && (DateUtils.daysBetween(clickRecordDayTime, currentTimeMillis) < (long) notificationPermissionConfig.mExposureControlList.get(0).mThreshold)) {
                    shouldShowDialog = false;
                } else if (exposureShowCount == notificationPermissionConfig.mExposureControlList.get(1).mCount) {
                    if (DateUtils.daysBetween(clickRecordDayTime, currentTimeMillis) < (long) notificationPermissionConfig.mExposureControlList.get(1).mThreshold) {
                        shouldShowDialog = false;
                    } else {
                        shouldShowDialog = true;
                        // The reset count is saved with the current time, which restarts the
                        // cycle.
                        exposureShowCount = 0;
                        saveExposureRecord();
                    }
                } else {
                    shouldShowDialog = true;
                    exposureShowCount++;
                    saveExposureRecord();
                }
            }
        }

        // Scenes 1, 2, 4, 5 and 6 raise the shared needShowGuide flag. Scene 3 and unknown scenes
        // leave it unchanged, though the popup below still opens for them.
        switch (scene) {
            case 1:
                if (shouldShowDialog) {
                    needShowGuide = true;
                }
                break;
            case 2:
                if (shouldShowDialog) {
                    needShowGuide = true;
                }
                break;
            case 4:
                if (shouldShowDialog) {
                    needShowGuide = true;
                }
                break;
            case 5:
                if (shouldShowDialog) {
                    needShowGuide = true;
                }
                break;
            case 6:
                if (shouldShowDialog) {
                    needShowGuide = true;
                }
                break;
            default:
                break;
        }
        if (shouldShowDialog) {
            //弹窗弹出请求
            if (RomUtils.isHuawei() && AbTestManager.getBoolean("is_replace_2")) {
                showHuaWeiPermissionDialog(listener);
            } else {
                showPermissionDialog(listener);
            }
        }
    }

    /**
     * Runs checkShowCondition with a null listener, so the positive-button handler receives null.
     */
    public void checkAndShow() {
        if (PatchProxy.applyVoid(this, PushGuideDialog.class, "5")) {
            return;
        }
        checkShowCondition(null);
    }

    /**
     * Acts only for a GifshowActivity. It installs push_lib_plugin and hands the result to
     * BridgeModuleSpec along with this dialog and the listener. Any other activity gets no popup.
     */
    private void showHuaWeiPermissionDialog(ButtonClickListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PushGuideDialog.class, "8")) {
            return;
        }
        if (activity instanceof GifshowActivity) {
            PushLogcat.INSTANCE.i("HWNotificationManagerImpl", "dialog showHuaWeiPermissionDialog call");
            Dva.instance().getPluginInstallManager().installPlugin("push_lib_plugin").addListener(new BridgeModuleSpec(this, listener));
        }
    }

    public void reportDialogClick(int clickType) {
        if (PatchProxy.applyVoidInt(PushGuideDialog.class, "14", this, clickType)) {
            return;
        }
        // Clicks reported here always carry dialog type 0.
        reportClickEvent(clickType, 0);
    }

    public void reportClickEvent(int clickType, int dialogType) {
        if (PatchProxy.applyVoidIntInt(PushGuideDialog.class, "15", this, clickType, dialogType)) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "PUSH_OPEN_GUIDE_DIALOG";
        // Click params include dialog_click_type. The show params built in reportShowEvent leave
        // it out, and the shared action2 name is the same for both.
        elementPackage.params = buildEventParams(true, clickType, dialogType);
        ClientEvent.ClickEvent clickEvent = new ClientEvent.ClickEvent();
        clickEvent.elementPackage = elementPackage;
        EventLogger.logClickEvent(null, clickEvent);
    }

    public void reportShowEvent(int dialogType) {
        if (PatchProxy.applyVoidInt(PushGuideDialog.class, "13", this, dialogType)) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "PUSH_OPEN_GUIDE_DIALOG";
        elementPackage.params = buildEventParams(false, 0, dialogType);
        ClientEvent.ShowEvent showEvent = new ClientEvent.ShowEvent();
        showEvent.elementPackage = elementPackage;
        EventLogger.logShowEvent(null, showEvent);
    }

    /**
     * Example: scene 2, click 0 and dialog type 0 give dialog_id "100", dialog_type 0,
     * dialog_scenes_type COMMENT_SUC and dialog_click_type OPEN. An unknown scene or click value
     * stays null, and JSONObject.put with a null value drops that key.
     */
    public final String buildEventParams(boolean includeClickType, int clickTypeValue, int dialogType) {
        Object apply;
        if (PatchProxy.isSupport(PushGuideDialog.class) && (apply = PatchProxy.applyThreeRefs(Boolean.valueOf(includeClickType), Integer.valueOf(clickTypeValue), Integer.valueOf(dialogType), this, PushGuideDialog.class, "16")) != PatchProxyResult.class) {
            return (String) apply;
        }

        String scene = null;
        switch (this.scene) {
            case 1:
                scene = "FOLLOW";
                break;
            case 2:
                scene = "COMMENT_SUC";
                break;
            case 3:
                scene = "PHOTO_POST";
                break;
            case 4:
                scene = "POKE";
                break;
            case 5:
                scene = "SPECIAL_FOLLOW";
                break;
            case 6:
                scene = "CUSTOMER_SERVICE";
                break;
            default:
                break;
        }
        String clickType = null;
        switch (clickTypeValue) {
            case 0:
                clickType = "OPEN";
                break;
            case 1:
                clickType = "IGNORE";
                break;
            case 2:
                clickType = "BLANK";
                break;
            default:
                break;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // dialog_id is the constant "100" for every event from this class.
            jsonObject.put("dialog_id", "100");
            jsonObject.put("dialog_type", dialogType);
            jsonObject.put("dialog_scenes_type", scene);
            if (includeClickType) {
                jsonObject.put("dialog_click_type", clickType);
            }
        } catch (JSONException ignored) {
        }
        return jsonObject.toString();
    }
}
