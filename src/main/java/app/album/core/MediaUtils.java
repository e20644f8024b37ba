/*
 * Stateless album helpers around MediaItem and UI state. The methods are linked through the clip
 * duration: updateClipDuration writes it on an item and getSelectedMediasDuration sums it in SDK
 * mode, while the non-SDK path sums the raw durations instead. Each method first consults
 * PatchProxy and returns its result whenever that is not PatchProxyResult.class.
 */
package app.album.core;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import kotlin.jvm.internal.StringCompanionObject;

import albumsdk.AlbumSdkInner;

import kotlin.collections.ArraysKt;

import font.FontLoader;

import kotlin.jvm.JvmStatic;

import media.MediaItem;

/**
 * 相册媒体相关的工具方法。
 */
public final class MediaUtils {

    public static final MediaUtils INSTANCE;

    static {
        INSTANCE = new MediaUtils();
    }

    @Nullable
    public final Typeface getCustomTypeface() {
        Object applyResult = PatchProxy.apply(this, MediaUtils.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Typeface) applyResult;
        }
        return FontLoader.load("alte-din.ttf", DisplayUtils.getAppContext());
    }

    @JvmStatic
    public static final boolean fileExists(@NotNull MediaItem media) {
        Object applyResult = PatchProxy.applyOneRefs(media, null, MediaUtils.class, "14");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        NullChecks.checkParamNotNull(media, "media");
        return new File(media.getPath()).exists();
    }

    @NotNull
    public final String formatDate(long seconds) {
        Object applyResult = PatchProxy.applyLong(MediaUtils.class, "20", this, seconds);
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The argument is in seconds and is scaled to milliseconds; the formatter uses the default
        // time zone, so 86400 gives 1970-01-02 in UTC but can differ in other zones.
        String format = sdf.format(new Date(seconds * 1000));
        NullChecks.checkExpressionNotNull(format, "sdf.format(date)");
        return format;
    }

    @JvmStatic
    @NotNull
    public static final String formatDuration(long ms) {
        Object applyResult = PatchProxy.applyLong(MediaUtils.class, "13", null, ms);
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        StringCompanionObject strings = StringCompanionObject.INSTANCE;
        String format = "%.1f";
        Object[] result = new Object[1];
        // 1500 ms becomes 1.5 and formats as "1.5"; the default locale decides the decimal
        // separator.
        Double valueOf = Double.valueOf(((float) ms) * 1.0 / 1000L);
        result[0] = valueOf;
        String formatted = String.format(format, Arrays.copyOf(result, 1));
        NullChecks.checkResultNotNull(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    public final void updateClipDuration(@NotNull MediaItem mediaItem) {
        if (PatchProxy.applyVoidOneRefs(mediaItem, this, MediaUtils.class, "4")) {
            return;
        }

        NullChecks.checkParamNotNull(mediaItem, "item");
        if (mediaItem.isVideoType()) {
            // Videos are capped at 4000 ms, so 6000 becomes 4000 and 3000 stays 3000; every other
            // type gets a fixed 2500 ms.
            mediaItem.setClipDuration(Math.min(mediaItem.getDuration(), 4000L));
        } else {
            mediaItem.setClipDuration(2500L);
        }
    }

    @JvmStatic
    public static final boolean checkLoginOrExit(@Nullable Activity activity) {
        Object applyResult = PatchProxy.applyOneRefs(activity, null, MediaUtils.class, "12");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }

        if (!AlbumSdkInner.INSTANCE.isAvailable()) {
            String message;
            // Without an activity the message falls back to the empty string; when an activity is
            // present it is finished after the toast, and false tells the caller to stop.
            if (activity == null || (message = activity.getString(2131761408)) == null) {
                message = "";
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            if (activity != null) {
                activity.finish();
            }
            return false;
        }
        return true;
    }

    @JvmStatic
    public static final int getPreferredSide(@Nullable int[] supportedSides) {
        Object applyResult = PatchProxy.applyOneRefs(supportedSides, null, MediaUtils.class, "16");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }

        // Traced cases: null or empty gives 2, any array holding 2 gives 2, one holding both 0 and
        // 1 such as DEFAULT_TABS gives 2, only 0 gives 0, only 1 gives 1, and anything else, such
        // as {5}, falls back to 2.
        if (supportedSides == null || supportedSides.length == 0) {
            return 2;
        }
        if (ArraysKt.contains(supportedSides, 2)) {
            return 2;
        }
        if (ArraysKt.contains(supportedSides, 0) && ArraysKt.contains(supportedSides, 1)) {
            return 2;
        }
        if (ArraysKt.contains(supportedSides, 0)) {
            return 0;
        }
        return ArraysKt.contains(supportedSides, 1) ? 1 : 2;
    }

    public final boolean isScrolledToBottom(@Nullable RecyclerView recyclerView) {
        Object applyResult = PatchProxy.applyOneRefs(recyclerView, this, MediaUtils.class, "19");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }

        if (recyclerView == null) {
            return false;
        }
        // The cast expects a LinearLayoutManager; a missing layout manager goes to
        // NullChecks.throwNullPointer.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            NullChecks.throwNullPointer();
        }
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Bottom means the last visible position is the final adapter position and scrolling has
        // stopped (state 0); an empty list returns false because visibleItemCount is 0.
        return visibleItemCount > 0 && (lastVisibleItem == totalItemCount - 1) && recyclerView.getScrollState() == 0;
    }

    public final boolean isTabAll(@Nullable Integer type, @Nullable String id) {
        Object applyResult = PatchProxy.applyTwoRefs(type, id, this, MediaUtils.class, "18");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }

        // True only for type 2 together with the id "tab_all"; a null type returns false.
        return type != null && type.intValue() == 2 && NullChecks.isEqual(id, "tab_all");
    }

    public final long getSelectedMediasDuration(boolean isSdkMode, @Nullable List<? extends MediaItem> mediaList) {
        Object applyResult = PatchProxy.applyBooleanObject(MediaUtils.class, "6", this, isSdkMode, mediaList);
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).longValue();
        }

        long totalDuration = 0;
        if (isSdkMode) {
            Log.info("Util", "getSelectMediasTotalDuration: using sdk way");
            // A second PatchProxy lookup inside the SDK branch can replace the summed total on its
            // own.
            Object totalResult = PatchProxy.applyOneRefs(mediaList, this, MediaUtils.class, "2");
            if (totalResult != PatchProxyResult.class) {
                return ((Number) totalResult).longValue();
            }
            long totalLogo = 0L;
            if (mediaList != null) {
                Iterator<? extends MediaItem> it = mediaList.iterator();
                while (it.hasNext()) {
                    totalLogo += it.next().getClipDuration();
                }
                // SDK mode subtracts 490 ms per item from the summed clip durations: clips of
                // 4000, 2500 and 2500 ms total 9000, minus 3 × 490 gives 7530. A null list yields
                // 0, and very short clips can drive the result negative.
                totalDuration = totalLogo - (mediaList.size() * 490L);
                Log.info("Util", "getTotalDuration: total=" + totalDuration);
            }
        } else {
            if (mediaList != null) {
                Iterator<? extends MediaItem> it2 = mediaList.iterator();
                while (it2.hasNext()) {
                    // Outside SDK mode the full media durations are summed with no deduction.
                    totalDuration += it2.next().getDuration();
                }
            }
        }
        return totalDuration;
    }
}
