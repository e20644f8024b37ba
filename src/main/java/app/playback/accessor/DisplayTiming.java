/*
 * Serializable config, mapped to JSON by Gson field names, that sets when a hint first appears,
 * how long it stays and its text.
 */
package app.playback.accessor;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

/**
 * 配置项
 */
public class DisplayTiming implements Serializable {
    public static final long serialVersionUID = 5449499176468073850L;
    @SerializedName("firstDisplayIntervalMs")
    public long mFirstDisplayIntervalMs;  //首次显示提示信息前的间隔（毫秒），若未设置默认9000ms
    @SerializedName("displayDurationMs")
    public long mDisplayDurationMs;     // 提示信息展示多久（毫秒），若未设置默认9000ms
    @SerializedName("title")
    public String mTitle;               //提示信息文案

    public DisplayTiming() {
        // If the PatchProxy hook handles construction, the 9000 ms defaults are never assigned and
        // both intervals stay 0.
        if (PatchProxy.applyVoid(this, DisplayTiming.class, "1")) {
            return;
        }
        mFirstDisplayIntervalMs = 9000L;
        mDisplayDurationMs = 9000L;
    }
}
