/*
 * Records one item shown in the share panel: position, view, item info, icon resource and style.
 * The second constructor follows the Kotlin default-argument form. Mask bits 2 and 4 set view and
 * item info to null, and bits 8 and 16 set iconRes and style to -1. It then delegates to the main
 * constructor.
 */
package app.share.operation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import panel.PanelConfig;

/**
 * 分享选项信息
 */

public final class ShareItemState {
    public int position;
    public @Nullable View view;
    public @Nullable PanelConfig.ItemInfo shareItem;
    public int iconRes;
    /**
     * Holds the constructor's resId argument.
     */
    public int style;

    public final @Nullable PanelConfig.ItemInfo getShareItem() {
        return this.shareItem;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getPosition() {
        return this.position;
    }

    public ShareItemState(int position, @Nullable View view, @Nullable PanelConfig.ItemInfo shareItem, int iconRes, int resId) {
        // Fields are set unless a supported patch handles construction, in which case all of them
        // stay null or zero.
        if (!PatchProxy.isSupport(ShareItemState.class) || !PatchProxy.applyVoid(new Object[]{Integer.valueOf(position), view, shareItem, Integer.valueOf(iconRes), Integer.valueOf(resId)}, this, ShareItemState.class, "1")) {
            this.position = position;
            this.view = view;
            this.shareItem = shareItem;
            this.iconRes = iconRes;
            this.style = resId;
        }
    }

    public static final class ShareItemDefaults {
        public ShareItemDefaults() {
        }

        public ShareItemDefaults(DefaultConstructorMarker marker) {
        }
    }

    public ShareItemState(int position, View view, PanelConfig.ItemInfo itemInfo, int iconRes, int resId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 24 sets bits 8 and 16, so iconRes and resId become -1 while view and
        // item info are kept. Position is passed through for every mask.
        this(position, (mask & 2) != 0 ? null : view, (mask & 4) != 0 ? null : itemInfo, (mask & 8) != 0 ? -1 : iconRes, (mask & 16) != 0 ? -1 : resId);
    }

    public static final @NotNull ShareItemDefaults Companion= new ShareItemDefaults(null);
}
