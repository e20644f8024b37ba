/*
 * Reads the system clipboard and checks that text written to it actually landed there. The
 * constructor gets the clipboard service and schedules ClipboardLoadTask, which fills lastText
 * later, so early calls to isSameAsLastText see no saved text. readPrimaryClip turns the primary
 * clip into a ClipboardItem of timestamp and text. verifyClipboardWrite reads the clip back,
 * compares it with the written text and reports the outcome as a custom log event.
 */
package app.share.token;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import app.velvara.AppEnvironment;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;

import com.kwai.async.AsyncExecutor;
import com.kwai.privacykit.interceptor.ClipboardInterceptor;

import androidx.annotation.NonNull;
import sharemodel.ClipboardItem;
import shareapi.ShareListener;
import share2.ShareLog;
import util.text2.StringUtils;
import com.google.gson.JsonObject;

public class ClipboardMonitor {

    @NonNull
    public final Context context;

    public ClipboardManager clipboardManager;

    public String lastText;

    public SharedPreferences prefs;

    /**
     * Fetches the clipboard service only while the field is null; repeated calls keep the existing
     * instance.
     */
    public void ensureClipboardManager() {
        if (clipboardManager == null) {
            this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }


    public ClipboardMonitor(@NonNull Context context) {
        this.context = context;
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        AsyncExecutor.execute(new ClipboardLoadTask(this));
    }

    /**
     * Compares with String.equals, so a StringBuilder holding the same characters returns false,
     * and any text returns false while lastText is empty.
     */
    public boolean isSameAsLastText(CharSequence text) {
        return !StringUtils.isEmpty(lastText) && lastText.equals(text);
    }

    /**
     * Sends one custom event whose status is 1 on success or 0 on failure, at sample ratio 1.0, so
     * every call is logged.
     */
    public final void reportWriteCheck(boolean status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status ? 1 : 0);

        CustomEventData.CustomEventDataBuilder builder = CustomEventData.builder();
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();
        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.sampleRatio(1.0f);

        builder.commonParams(commonParamsBuilder.build());
        builder.key("SHARE_CLIPBOARD_WRITE_CHECK");
        builder.value(body.toString());
        builder.biz("USER_GROWTH");
        CustomEventData logEventData = builder.build();

        AppEnvironment.get().getLogger().addCustomEvent(logEventData);
    }

    /**
     * Returns true without reading the clipboard when there is no listener, when the listener
     * disables the check, or when the text is empty.
     */
    public final boolean verifyClipboardWrite(CharSequence text) {
        ShareListener listener = ShareTokenManager.getInstance().shareListener;
        boolean writeCheckEnable = listener != null && listener.isWriteCheckEnabled();
        if (!writeCheckEnable) {
            ShareLog.logInfo("ShareSDK_ZZ","WriteCheck false");
            //默认通过
            return true;
        }

        if (StringUtils.isEmpty(text)) {
            ShareLog.logInfo("ShareSDK_ZZ","WriteClip text null :" + text);
            return true;
        }

        // The clip is read through the clipboardHelper of the getInstance manager, with no retry.
        // If that helper is null, lastClipText stays null and any non-empty text counts as a
        // failed write.
        ClipboardMonitor helper = ShareTokenManager.getInstance().clipboardHelper;
        String lastClipText = null;
        if (helper != null) {
            ClipboardItem helperClipboardItem = helper.readPrimaryClip(false);
            lastClipText = helperClipboardItem.getText();
        }
        // On a mismatch, the failure is reported and logged, and the listener is asked to guard
        // the clipboard before false is returned.
        if (!StringUtils.equals(text, lastClipText)) {
            // 校验写入成功率，不成功打点上报
            reportWriteCheck(false);
            ShareLog.logError("ShareSDK_ZZ","WriteClip fail text:" + text + " lastClipText:" + lastClipText, null);

            //复制板守护
            ShareListener listener2 = ShareTokenManager.getInstance().shareListener;
            if (listener2 != null) {
                listener2.guardClipboard();
            }
            return false;
        } else {
            reportWriteCheck(true);
            ShareLog.logInfo("ShareSDK_ZZ","WriteClip text:" + text);
        }
        return true;
    }

    /**
     * With retry set and no clip available, reads up to five more times 200 ms apart, which blocks
     * the calling thread for about one second at most.
     */
    public ClipboardItem readPrimaryClip(boolean retry) {
        ClipboardManager cm = this.clipboardManager;
        if (cm == null) {
            // Timestamp -1 with empty text means no readable clip; the end of the method returns
            // the same value for clips that are not text or are empty.
            return new ClipboardItem(-1, "");
        }
        ClipData primaryClip = ClipboardInterceptor.getPrimaryClip(cm);
        int index = 0;
        while (retry && primaryClip == null && index < 5) {
            SystemClock.sleep(200L);
            primaryClip = ClipboardInterceptor.getPrimaryClip(clipboardManager);
            index++;
        }

        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipDescription des = primaryClip.getDescription();
            // Only the first MIME type and the first item are looked at, so a clip whose first
            // type is neither plain text nor HTML gives the empty result.
            if (des != null && des.getMimeTypeCount() > 0 && ("text/plain".equals(des.getMimeType(0)) || "text/html".equals(des.getMimeType(0)))) {
                ClipData.Item clipboardItem = primaryClip.getItemAt(0);
                if (clipboardItem != null) {
                    String text;
                    if (!StringUtils.isEmpty(clipboardItem.getText())) {
                        text = clipboardItem.getText().toString();
                    } else {
                        text = "";
                    }
                    // Clip timestamps are only read from API 26; older releases report -1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        long timestamp = des.getTimestamp();
                        return new ClipboardItem(timestamp, text);
                    }
                    return new ClipboardItem(-1, text);
                }
            }
        }
        return new ClipboardItem(-1, "");
    }

}
