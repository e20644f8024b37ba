/*
 * ClickableSpan that routes to a stored url when tapped. It draws its text without underline,
 * background or shadow, in an optional fixed colour.
 */
package app.report2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.melderio.player.MeldeRioPlayerRouter;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ReportLinkSpan extends ClickableSpan {

    public @Nullable String url;

    public @Nullable Integer color;

    @Override
    public void onClick(@NotNull View widget) {
        // When the PatchProxy check returns true, the click is treated as handled and nothing is
        // routed.
        if (PatchProxy.applyVoidOneRefs(widget, this, ReportLinkSpan.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(widget, "widget");
        Context context = widget.getContext();
        // Routing happens only when there is both a context and a url; a null url makes the click
        // do nothing.
        if (context != null) {
            String url = this.url;
            if (url != null) {
                MeldeRioPlayerRouter.INSTANCE.routeTo(context, url);
            }
        }
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        if (PatchProxy.applyVoidOneRefs(ds, this, ReportLinkSpan.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass sets the link colour and underline first, so the lines below override
        // them.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        Number color = this.color;
        // A null color keeps the link colour set by the superclass.
        if (color != null) {
            ds.setColor(color.intValue());
        }
        // A background colour of 0 is fully transparent ARGB.
        ds.bgColor = 0;
        ds.clearShadowLayer();
    }

    public ReportLinkSpan(@Nullable String url, @Nullable Integer color) {
        if (PatchProxy.applyVoidTwoRefs(url, color, this, ReportLinkSpan.class, "1")) {
            return;
        }
        this.url = url;
        this.color = color;
    }
}
