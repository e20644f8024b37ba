/*
 * Wraps one inflated layout holding an icon and a text view, and passes icon and text settings on
 * to them. Both constructors inflate the same layout, look up the two children by id and add the
 * inflated root as the only child. The setters do nothing when a view is missing.
 */
package com.kwai.llmerchant.player.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import layout.LayoutInflaterUtil;

public final class MeldeRioPlayerMoreItemView extends LinearLayout {
    public MeldeRioPlayerMoreItemView(@Nullable Context context) {
        super(context);
        // When this early check returns, nothing is inflated, all three fields stay null and both
        // setters become no-ops.
        if (PatchProxy.applyVoidOneRefs(context, this, MeldeRioPlayerMoreItemView.class, "1")) {
            return;
        }
        // Inflates the more-item layout.
        View itemView = LayoutInflaterUtil.inflate(getContext(), 2131559322);
        this.rootView = itemView;
        this.iconView = itemView == null ? null : (KwaiImageView) itemView.findViewById(R.id.more_item_icon);
        View view = this.rootView;
        this.textView = view == null ? null : (TextView) view.findViewById(R.id.more_item_text);
        addView(this.rootView);
    }

    /**
     * Sets the icon by resource id; does nothing when no icon view was found.
     */
    public final void setIconResource(int resId) {
        if (PatchProxy.applyVoidInt(MeldeRioPlayerMoreItemView.class, "5", this, resId)) {
            return;
        }
        KwaiImageView kwaiImageView = this.iconView;
        if (kwaiImageView != null) {
            kwaiImageView.setImageResource(resId);
        }
    }

    /**
     * Shows the string in the inner text view, or does nothing when it was not found.
     */
    public final void setText(@NotNull String text) {
        if (PatchProxy.applyVoidOneRefs(text, this, MeldeRioPlayerMoreItemView.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Inflated root; null when the constructor returned early or inflation gave nothing.
     */
    @Nullable
    public View rootView;

    @Nullable
    public KwaiImageView iconView;

    @Nullable
    public TextView textView;

    /**
     * Same setup as the context-only constructor, used when the view is created from XML with
     * attributes.
     */
    public MeldeRioPlayerMoreItemView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.applyVoidTwoRefs(context, attributeSet, this, MeldeRioPlayerMoreItemView.class, "2")) {
            return;
        }
        View itemView = LayoutInflaterUtil.inflate(getContext(), 2131559322);
        this.rootView = itemView;
        this.iconView = itemView == null ? null : (KwaiImageView) itemView.findViewById(R.id.more_item_icon);
        View view = this.rootView;
        this.textView = view == null ? null : (TextView) view.findViewById(R.id.more_item_text);
        addView(this.rootView);
    }
}
