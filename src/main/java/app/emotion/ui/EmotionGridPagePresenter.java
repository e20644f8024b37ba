/*
 * Pager page that inflates its grid layout and attaches a new EmotionGridPresenter to it; the base
 * class links the two and binds the page model.
 */
package app.emotion.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import emotiongrid.EmotionGridPresenter;
import app.emotion2.EmotionPackageItem;
import emotionpresenter.PagePresenter;

public final class EmotionGridPagePresenter extends EmotionPagePresenter<EmotionPackageItem> {

    @NonNull
    @Override
    public View createView(ViewGroup parent) {
        Object proxyResult = PatchProxy.applyOneRefs(parent, this, EmotionGridPagePresenter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (View) proxyResult;
        }
        // Inflated with the parent for layout params but not attached to it; attaching is left to
        // the caller.
        return LayoutInflater.from(parent.getContext()).inflate(2131558762, parent, false);
    }

    @Override
    public PagePresenter createPresenter() {
        Object proxyResult = PatchProxy.apply(this, EmotionGridPagePresenter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (PagePresenter) proxyResult;
        }
        // A new presenter on each call; setUpWithContainerView calls this once per view it
        // creates.
        return new EmotionGridPresenter();
    }
}
