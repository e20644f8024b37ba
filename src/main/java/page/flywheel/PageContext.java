package page.flywheel;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

public class PageContext {

    public PageSource pageSource;
    public GifshowActivity activity;

    public PageContext(@f0.a_2 PageSource pageSource, @f0.a_2 GifshowActivity activity) {
        // When PatchProxy handles construction, both fields stay null.
        if (PatchProxy.applyVoidTwoRefs(pageSource, activity, this, PageContext.class, "1")) {
            return;
        }
        this.pageSource = pageSource;
        this.activity = activity;
    }

}
