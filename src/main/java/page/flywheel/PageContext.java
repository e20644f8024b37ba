/*
 * Value pair of a page source and its hosting activity. When the constructor's PatchProxy hook
 * reports the call handled, both fields are left null.
 */
package page.flywheel;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

public class PageContext {

    public PageSource pageSource;
    public GifshowActivity activity;

    public PageContext(@NonNull PageSource pageSource, @NonNull GifshowActivity activity) {
        if (PatchProxy.applyVoidTwoRefs(pageSource, activity, this, PageContext.class, "1")) {
            return;
        }
        this.pageSource = pageSource;
        this.activity = activity;
    }

}
