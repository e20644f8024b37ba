/*
 * Limits how often something is shown, with a lifetime cap and an optional cap per period of
 * intervalDays days. canShow reads the stored counters and decides; recordShow reads them,
 * advances them and writes them back, so the two are meant to be called as check, then record.
 * State travels as a FrequencyState serialized to JSON by Gson, and a StringStorage keeps that
 * string. The constructor wires in a PreferenceStorage for the given key.
 */
package app.comment.animation;

import com.google.gson.reflect.TypeToken;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.comment.CommentPrefs;
import app.data.gson.GsonConfig;

import json.JsonUtil;
import prefs.EditorCommitter;
import util.text2.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 高复用的频率控制类
 * 1. 周期自定义
 * 2. (基于序列化统计)频率限制&总量控制
 */
public class CommentFrequencyController {
    public StringStorage storage;
    public int          maxTotal;
    public int          maxInterval;
    public int          intervalDays;

    public CommentFrequencyController(int maxTotal, int maxInterval, int intervalDays, String preferenceKey) {
        if (PatchProxy.isSupport(CommentFrequencyController.class) && PatchProxy.applyVoidFourRefs(maxTotal, maxInterval, intervalDays, preferenceKey, this, CommentFrequencyController.class, "2")) {
            return;
        }
        this.maxTotal = maxTotal;
        this.maxInterval = maxInterval;
        this.storage = new PreferenceStorage(preferenceKey);
        this.intervalDays = intervalDays;// 间隔天数
    }

    /**
     * 判断曝光是否未达到最大值
     */
    public boolean canShow() {
        Object result = PatchProxy.apply(this, CommentFrequencyController.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        FrequencyState state = loadState();
        long currentTimeMillis = System.currentTimeMillis();

        // The lifetime cap always applies, while the period cap is skipped when intervalDays is
        // zero or negative, and a new period counts as fresh. With maxTotal 10 and maxInterval 3,
        // a total of 9 with period count 3 in the same period gives false, but the same numbers on
        // the first day of a new period give true.
        return state.mTotalCount < maxTotal &&
            (intervalDays <= 0 || isIntervalChanged(state, currentTimeMillis) || state.mIntervalCount < maxInterval);
    }

    public void recordShow() {
        if (PatchProxy.applyVoid(this, CommentFrequencyController.class, "6")) {
            return;
        }
        FrequencyState         state             = loadState();
        long                   currentTimeMillis = System.currentTimeMillis();

        // With periods disabled, only the total grows and the period fields stay as loaded.
        if (intervalDays > 0) {
            if (isIntervalChanged(state, currentTimeMillis)) {
                state.mIntervalCount = 1;
                // mFixTime must be set before intervalId below reads it, so that the new id is
                // measured from today's anchor.
                state.mFixTime = TimeUnit.MILLISECONDS.toDays(currentTimeMillis) % intervalDays;// 记录一个周期的开始点
                state.mIntervalId = intervalId(state, currentTimeMillis);
            } else {
                state.mIntervalCount++;
            }
        }

        state.mTotalCount++;

        saveState(state);
    }

    @NonNull
    public final FrequencyState loadState() {
        Object result = PatchProxy.apply(this, CommentFrequencyController.class, "7");
        if (result != PatchProxyResult.class) {
            return (FrequencyState) result;
        }
        String         content = storage.get();
        FrequencyState state   = new FrequencyState();

        if (content == null) {
            return state;
        }

        try {
            state = (FrequencyState) GsonConfig.GSON
                    .fromJson(content, new TypeToken<FrequencyState>() {
                    }.getType());
        } catch (Exception e) {
            // 解析失败时使用默认状态
        }
        return state;
    }

    private void saveState(FrequencyState state) {
        if (PatchProxy.applyVoidOneRefs(state, this, CommentFrequencyController.class, "8")) {
            return;
        }
        String content = GsonConfig.GSON.toJson(state);
        storage.save(content);
    }

    /**
     * Numbers periods by UTC epoch day as (epochDay - mFixTime) / intervalDays. With intervalDays
     * 7 and a first show on day 19000, mFixTime is 19000 % 7 = 2, so days 19000 to 19006 all give
     * 2714 and day 19007 gives 2715. It divides by intervalDays, and the callers here only reach
     * it when intervalDays is above zero.
     */
    public final String intervalId(FrequencyState state, long currentTimeMillis) {
        Object result = PatchProxy.applyObjectLong(CommentFrequencyController.class, "3", this, state, currentTimeMillis);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        long epochDay = TimeUnit.MILLISECONDS.toDays(currentTimeMillis);
        long val      = epochDay - state.mFixTime;
        return String.valueOf(val / intervalDays);
    }

    public final boolean isIntervalChanged(FrequencyState state, long currentTimeMillis) {
        Object result = PatchProxy.applyObjectLong(CommentFrequencyController.class, "5", this, state, currentTimeMillis);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // An interval id that StringUtils.isEmpty treats as empty counts as a changed period, so
        // the next recordShow starts a fresh one.
        if (StringUtils.isEmpty(state.mIntervalId)) {
            return true;
        }

        return !intervalId(state, currentTimeMillis)
                .equals(state.mIntervalId);
    }

    /**
     * The SerializedName keys, not the field names, form the stored JSON, so changing a key makes
     * that field load as its default from saved data.
     */
    public static class FrequencyState {
        @SerializedName("totalCount")
        public int  mTotalCount;
        @SerializedName("intervalCount")
        public int  mIntervalCount;
        @SerializedName("mIntervalIdFix")
        public long mFixTime;
        @SerializedName("intervalId")
        public String mIntervalId;

    }

    public interface StringStorage {
        String get();

        void save(String content);
    }

    public static class PreferenceStorage implements StringStorage {
        public String key;

        public PreferenceStorage(String key) {
            if (PatchProxy.applyVoidOneRefs(key, this, PreferenceStorage.class, "1")) {
                return;
            }
            this.key = key;
        }

        @Override
        public String get() {
            Object result = PatchProxy.apply(this, PreferenceStorage.class, "2");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // Returns null when no map is available or it has no entry for this key; either case
            // makes loadState fall back to the default state.
            Map<String, String> map = CommentPrefs.getObject(new TypeToken<Map<String, String>>() {
                    }.getType()
            );
            if (map == null) {
                return null;
            }
            return map.get(key);
        }

        @Override
        public void save(String content) {
            if (PatchProxy.applyVoidOneRefs(content, this, PreferenceStorage.class, "3")) {
                return;
            }
            // Read-modify-write of the whole map: this key's entry is replaced and every other
            // entry is written back with it, as JSON under the commentFrequencyControlHelper
            // preference.
            Map<String, String> map = CommentPrefs.getObject(new TypeToken<Map<String, String>>() {
                    }.getType()
            );

            if (map == null) {
                map = new HashMap<>();
            }

            map.put(key, content);

            SharedPreferences.Editor editor = CommentPrefs.preferences.edit();
            editor.putString("commentFrequencyControlHelper", JsonUtil.toJson(map));
            EditorCommitter.apply(editor);
        }
    }
}
