/*
 * Base feed page list that pages HomeFeedResponse into QPhoto items and answers SlidePlayerState
 * queries. It keeps an int loadState, starting at 1, that stopPlayback sets to 1 and
 * applyMediaType sets to 2; the other state queries are answered by JalraTraHelper.
 */
package app.home.feed;

import com.kwai.robust.PatchProxy;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import pagelist.BaseListPage;

import app.jalratra.JalraTraHelper;
import app.jalratra.SlidePlayerState;

public abstract class BaseFeedPageList extends BaseListPage<HomeFeedResponse, QPhoto> implements SlidePlayerState {
    /**
     * Static, so one flag is shared by every instance; nothing in this class writes it.
     */
    public static boolean isRefreshing = false;
    public int loadState;

    public BaseFeedPageList() {
        if (PatchProxy.applyVoid(this, BaseFeedPageList.class, "1")) {
            return;
        }
        this.loadState = 1;
    }

    @Override
    public void stopPlayback() {
        if (PatchProxy.applyVoid(this, BaseFeedPageList.class, "3")) {
            return;
        }
        setLoadState(1);
    }

    public final void setLoadState(int state) {
        this.loadState = state;
    }

    @Override
    public void applyMediaType(SlideMediaType type) {
        // The negation means the state changes only when PatchProxy does not report the call as
        // handled.
        if (!PatchProxy.applyVoidOneRefs(type, this, BaseFeedPageList.class, "2")) {
            setLoadState(2);
        }
    }

    @Override
    public boolean isAttached() {
        // Returns what JalraTraHelper.isDisabled reports for this list, not a value tracked here.
        return JalraTraHelper.isDisabled(this);
    }

    @Override
    public boolean onVisibilityChanged(boolean visible) {
        return JalraTraHelper.resolveFlag(this, visible);
    }

    @Override
    public boolean isPlaying() {
        return JalraTraHelper.isPending(this);
    }
}
