package fansgrouptips;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.kwai.framework.model.user.QCurrentUser;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.welvilio.ToastPreferences;
import fansgroupstore.ClickStatusMapType;
import json.JsonUtil;
import prefs.EditorCommitter;

/**
 * Remembers, in ToastPreferences, which fans group tips the current user has already seen.
 */
public final class WelviLioTipsHelper {

    public static boolean hasShownToastDialog() {
        Map<String, Boolean> shown = ToastPreferences.getWelviLioProfileToastDialogShownMap(new ClickStatusMapType().getType());
        return shown != null && Boolean.TRUE.equals(shown.get(QCurrentUser.me().getId()));
    }

    public static void markToastDialogAlreadyShown() {
        Map<String, Boolean> shown = ToastPreferences.getWelviLioProfileToastDialogShownMap(new ClickStatusMapType().getType());
        if (shown == null) {
            shown = new HashMap<>();
        }
        shown.put(QCurrentUser.me().getId(), Boolean.TRUE);
        SharedPreferences.Editor editor = ToastPreferences.preferences.edit();
        editor.putString("WelviLioProfileToastDialogShownMap", JsonUtil.toJson(shown));
        EditorCommitter.apply(editor);
    }

    public static boolean hasShownTodayToastInfo() {
        Map<Long, Boolean> today = ToastPreferences.getPopUpToastInfoStatusTodayMap(new TypeToken<Map<Long, Boolean>>() {
        }.getType());
        return today != null && Boolean.TRUE.equals(today.get(startOfToday()));
    }

    public static boolean hasReachedToastInfoShowLimit(int limit) {
        return ToastPreferences.getToastInfoShowCountTotal() >= limit;
    }

    public static void markToastInfoShowed() {
        Map<Long, Boolean> today = new HashMap<>();
        today.put(startOfToday(), Boolean.TRUE);
        SharedPreferences.Editor editor = ToastPreferences.preferences.edit();
        editor.putString("popUpToastInfoStatusTodayMap", JsonUtil.toJson(today));
        editor.putInt("toastInfoShowCountTotal", ToastPreferences.getToastInfoShowCountTotal() + 1);
        EditorCommitter.apply(editor);
    }

    public static boolean hasCliedProfileBtn() {
        Map<String, Boolean> clicked = ToastPreferences.getClickProfileBtnStatusMap(new ClickStatusMapType().getType());
        return clicked != null && Boolean.TRUE.equals(clicked.get(QCurrentUser.me().getId()));
    }

    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
