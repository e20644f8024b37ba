/*
 * Loads the social dialog's click and show records from PushPreferences into fields when
 * constructed. It also offers writers that store selected values back, and static helpers that
 * open system settings screens. openNotificationSettings works on the current activity from
 * ActivityContext: on Android O and later it opens the per-app notification screen, otherwise
 * openAppSettings. openAppSettings opens the app details screen, and on newer versions falls back
 * to general settings if launching that screen throws.
 */
package app.social;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import prefs.EditorCommitter;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;

public class SocialDialogRecord {

    public long clickRecordTime;
    public int clickCount;
    public int showDay;
    public long showTime;
    public long currentShowTime;
    /**
     * Starts true, and allowPrompt and saveShowTime set it true again; nothing in this class sets
     * it false.
     */
    public boolean needsPrompt;

    public SocialDialogRecord() {
        if (PatchProxy.applyVoid(this, SocialDialogRecord.class, "1")) {
            return;
        }
        this.needsPrompt = true;
        SharedPreferences preferences = PushPreferences.preferences;
        // Each missing key reads as zero, so a first run starts with no clicks, day 0 and times of
        // 0.
        this.clickRecordTime = preferences.getLong("click_social_record_time", 0L);
        this.clickCount = preferences.getInt("click_social_dialog_count", 0);
        this.showDay = preferences.getInt("show_social_dialog_day", 0);
        this.showTime = preferences.getLong("show_social_dialog_time", 0L);
        this.currentShowTime = preferences.getLong("show_social_dialog_current_time", 0L);
    }

    public final void decreaseShowDay() {
        if (PatchProxy.applyVoid(this, SocialDialogRecord.class, "6")) {
            return;
        }
        // Pre-decrement lowers the field first and saves the new value, e.g. showDay 3 stores 2;
        // nothing here keeps it from going below zero.
        PushPreferences.saveShowDialogDay(--this.showDay);
    }

    public final void allowPrompt() {
        this.needsPrompt = true;
    }

    public final void saveShowTime() {
        if (PatchProxy.applyVoid(this, SocialDialogRecord.class, "8")) {
            return;
        }
        this.needsPrompt = true;
        // Stores currentShowTime under show_social_dialog_time, so the next instance's showTime
        // equals this instance's currentShowTime; this object's showTime field is not changed.
        long time = this.currentShowTime;
        SharedPreferences.Editor editor = PushPreferences.preferences.edit();
        editor.putLong("show_social_dialog_time", time);
        EditorCommitter.save(editor);
    }

    public static void openNotificationSettings() {
        if (PatchProxy.applyVoid(null, SocialDialogRecord.class, "12")) {
            return;
        }
        // The per-app notification settings action and its extras are used only from Android O;
        // older versions go to app settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", ActivityContext.getInstance().getCurrentActivity().getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", ActivityContext.getInstance().getCurrentActivity().getApplicationInfo().uid);
            ActivityContext.getInstance().getCurrentActivity().startActivity(intent);
        } else {
            openAppSettings(ActivityContext.getInstance().getCurrentActivity());
        }
    }

    public static void openAppSettings(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, null, SocialDialogRecord.class, "13")) {
            return;
        }
        // API 22 and below open the details screen with no catch; newer versions catch a failed
        // launch and open general settings with FLAG_ACTIVITY_NEW_TASK.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            openAppDetailSettingsFallback(activity);
        } else {
            try {
                openAppDetailSettings(activity);
            } catch (Exception e) {
                e.printStackTrace();
                activity.startActivity(new Intent("android.settings.SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    public static void openAppDetailSettings(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, null, SocialDialogRecord.class, "14")) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public static void openAppDetailSettingsFallback(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, null, SocialDialogRecord.class, "15")) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

}
