/*
 * Stores the SlideRefreshController passed in by ServiceFactory; when PatchProxy handles the
 * constructor the field stays unassigned.
 */
package app.slide;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import slide.refresh.SlideRefreshController;

/**
 * 당겨서 새로고침 서비스
 */
public final class PullToRefreshService {

    public SlideRefreshController pageHelper;

    public PullToRefreshService(@NonNull final SlideRefreshController pageHelper) {
        if (PatchProxy.applyVoidOneRefs(pageHelper, this, PullToRefreshService.class, "1")) {
            return;
        }
        this.pageHelper = pageHelper;
    }
}
