/*
 * Watches the external MediaStore image and video collections and turns any reported change into a
 * sticky changed flag plus a call to the RnHostContext callback. startObserving and stopObserving
 * register and unregister the observer, guarded by observing, so repeated calls change nothing.
 * needsRefresh reads and clears the flag. Without a patched answer, it also returns true on any
 * custom ROM or on Android Q and later, even with no change seen.
 */
package album.snapshot;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;
import com.velbeno.utility.RomUtils;

import common.CommonUtil;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlbumMediaChangeObserver extends ContentObserver {
    public static String TAG = "AlbumMediaChangeObserver";
    public static final SdkVersionHelper Companion = new SdkVersionHelper(null);
    @Nullable
    public final RnHostContext callback;
    /**
     * Set by onChange and cleared by needsRefresh and stopObserving.
     */
    public boolean changed;
    /**
     * True between startObserving and stopObserving, which makes both methods idempotent.
     */
    public boolean observing;

    /**
     * For example, mask 3 or 2 gives a main-looper handler and ignores the handler argument, while
     * mask 0 or 1 uses the handler passed in.
     */
    public AlbumMediaChangeObserver(RnHostContext rnHostContext, Handler handler, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask selects the default main-thread handler.
        super((mask & 2) != 0 ? new Handler(Looper.getMainLooper()) : handler);
        this.callback = rnHostContext;
    }

    /**
     * Holds the SDK-level test used both when registering and in needsRefresh.
     */
    public static final class SdkVersionHelper {
        public SdkVersionHelper() {
        }

        public final boolean isAtLeastQ() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }

        public SdkVersionHelper(DefaultConstructorMarker marker) {
        }
    }

    public final boolean needsRefresh() {
        Object result = PatchProxy.apply(this, AlbumMediaChangeObserver.class, "1");
        boolean needsRefresh = true;
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        boolean wasChanged = this.changed;
        // A pending change is consumed here, so a second call without a new onChange no longer
        // sees it.
        if (wasChanged) {
            this.changed = false;
            return true;
        }
        SdkVersionHelper sdkVersionHelper = Companion;
        Objects.requireNonNull(sdkVersionHelper);
        Object helperResult = PatchProxy.apply(sdkVersionHelper, SdkVersionHelper.class, "1");
        // Without a patched answer, custom ROMs go straight to true; otherwise only devices below
        // Q fall back to wasChanged, which is false at this point. Example: a stock device on API
        // 28 with no change gets false, and the same device on API 29 gets true.
        if (helperResult != PatchProxyResult.class ? !((Boolean) helperResult).booleanValue() : !RomUtils.isCustomRom()) {
            if (!sdkVersionHelper.isAtLeastQ()) {
                needsRefresh = wasChanged;
            }
        }
        return needsRefresh;
    }

    public final void stopObserving() {
        if (!PatchProxy.applyVoid(this, AlbumMediaChangeObserver.class, "4") && this.observing) {
            Log.i(TAG, "stopObserve: album sync");
            this.observing = false;
            // Clearing the flag means a change seen before stopping is not reported by a later
            // needsRefresh.
            this.changed = false;
            Context appContext = CommonUtil.context();
            Intrinsics.checkExpressionValueIsNotNull(appContext, "CommonUtil.context()");
            appContext.getContentResolver().unregisterContentObserver(this);
        }
    }

    public final void startObserving() {
        if (!PatchProxy.applyVoid(this, AlbumMediaChangeObserver.class, "3") && !this.observing) {
            Log.i(TAG, "startObserve: album sync");
            this.observing = true;
            Context appContext = CommonUtil.context();
            Intrinsics.checkExpressionValueIsNotNull(appContext, "CommonUtil.context()");
            ContentResolver contentResolver = appContext.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            SdkVersionHelper sdkVersionHelper = Companion;
            // Descendant URIs are watched only on Q and later; the same choice is made for the
            // video collection below.
            contentResolver.registerContentObserver(uri, sdkVersionHelper.isAtLeastQ(), this);
            Context appContext2 = CommonUtil.context();
            Intrinsics.checkExpressionValueIsNotNull(appContext2, "CommonUtil.context()");
            appContext2.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, sdkVersionHelper.isAtLeastQ(), this);
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        RnHostContext rnHostContext;
        if (!PatchProxy.applyVoidBoolean(AlbumMediaChangeObserver.class, "2", this, selfChange)) {
            super.onChange(selfChange);
            Log.i(TAG, "onChange: ");
            // The flag is set before the callback, so a needsRefresh call made from inside the
            // callback already sees the change.
            this.changed = true;
            if (this.changed && (rnHostContext = this.callback) != null) {
                rnHostContext.onAlbumMediaChanged(selfChange);
            }
        }
    }
}
