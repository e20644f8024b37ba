/*
 * Slot factory that pairs a fixed layout with a presenter holding a FoldedHeaderStyler.
 * SlotFactoryHelper inflates the layout from getLayoutId and wraps the view and the presenter into
 * a CardView.
 */
package app.ui.presenters;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.accessor.FoldedHeaderStyler;

import detail.binding.CardView;

import org.jetbrains.annotations.NotNull;

public final class CommentFoldedHeaderSlot implements SlotFactory {

    @Override
    @NotNull
    public PresenterV2 createPresenter() {
        // When the proxy returns something other than the PatchProxyResult.class sentinel, that
        // object is the presenter and onMethodExit is not called.
        Object result = PatchProxy.applyWithListener(this, CommentFoldedHeaderSlot.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2)result;
        } else {
            // New presenter per call with a single FoldedHeaderStyler child.
            PresenterV2 presenterv2 = new PresenterV2();
            presenterv2.add(new FoldedHeaderStyler());
            PatchProxy.onMethodExit(CommentFoldedHeaderSlot.class, "1");
            return presenterv2;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131559125;
    }

    @Override
    public View createView(ViewGroup parent) {
        // Goes through getLayoutId, so changing the id there is enough to change the inflated
        // layout.
        return SlotFactoryHelper.inflateView(this, parent);
    }

    @Override
    public CardView createItemHolder(ViewGroup parent) {
        return SlotFactoryHelper.createItemHolder(this, parent);
    }
}
