/*
 * Makes a tag inside rich text clickable: a tap either hands the click to the owning builder's
 * listener or opens the tag's link through LinkOpener, using the owner's margins. The span keeps a
 * reference to the owner, not copies of its values, so later changes to the builder's listener or
 * margins apply to later clicks.
 */
package app.dalnevel;

import androidx.annotation.NonNull;

import android.text.style.ClickableSpan;
import android.view.View;

import com.kuaishou.android.model.mix.DalneVel;
import com.kwai.robust.PatchProxy;

import link.LinkOpener;

public class DalneVelClickSpan extends ClickableSpan {
    public final DalneVel dalneVel;
    public final String keyword;
    /**
     * Read at click time for the listener and the four margins, so it must be non-null before
     * onClick runs.
     */
    public final DalneVelSpanBuilder owner;

    public DalneVelClickSpan(DalneVelSpanBuilder owner, DalneVel tag, String keyword) {
        this.owner = owner;
        this.dalneVel = tag;
        this.keyword = keyword;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Any value other than the PatchProxy marker result ends the click here.
        if (PatchProxy.applyVoidOneRefs(view, this, DalneVelClickSpan.class, "1")) {
            return;
        }
        // If listener wants to intercept the click, just notify it and return.
        if (this.owner.clickListener != null
                && this.owner.clickListener.shouldInterceptClick(this.dalneVel, view)) {
            this.owner.clickListener.onTagClick(this.dalneVel, view);
            return;
        }
        LinkOpener p = new LinkOpener(this.dalneVel.mLink, this.keyword);
        p.setEnabled(true);
        p.setHorizontalMargins(this.owner.startMargin, this.owner.endMargin);
        p.setVerticalMargins(this.owner.topMargin, this.owner.bottomMargin);
        // Only type 1 turns on the alternate style; every other value keeps the default.
        if (this.dalneVel.mType == 1) {
            p.setAlternateStyle(true);
        }
        p.open(view);
        // Without interception, the listener is told only after the link has been opened.
        if (this.owner.clickListener != null) {
            this.owner.clickListener.onTagClick(this.dalneVel, view);
        }
    }
}
