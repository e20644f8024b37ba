/*
 * Counterpart of ConfigurableSlotFactory with its own pair of layout ids and a shorter presenter
 * chain built around SubCommentPresenter and CommentExtraPresenter(false). The layout is chosen on
 * each getLayoutId call from BridgeConfigMapImpl.isEnabled(). SlotFactoryHelper.createItemHolder
 * combines this class's createView with a newly built presenter into a CardView, so every holder
 * reflects the flag as it stood when it was made.
 */
package app.ui.presenters;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import androidx.annotation.NonNull;

import app.accessor.AvatarPendantPresenter;
import commentui.CommentBindPresenter;
import commentui.CommentContentPresenter;
import app.accessor.CommentLabelsPresenter;
import commentui.CommentViewPresenter;
import commentui.LocalPhotoCache;

import commentparts.CommentActionPresenter;
import commentparts.CommentAttachPresenter;
import commentparts.CommentEndPresenter;
import commentparts.CommentExtraPresenter;
import commentparts.CommentInfoPresenter;
import commentparts.CommentStylePresenter;
import commentparts.CommentTailPresenter;
import commentparts.CrashFileHelper;
import commentparts.CrashFileType;
import commentparts.DownloadPipeline;
import commentparts.FileManagerDelegateImpl;
import commentparts.KrnPerfMonitor;
import commentparts.SubCommentPresenter;

import detail.binding.CardView;

import config.BridgeConfigMapImpl;

import org.jetbrains.annotations.NotNull;

import layout.LayoutInflaterUtil;

/**
 * Slot whose layout variant follows {@link BridgeConfigMapImpl#isEnabled()}.
 */
public class ConfigurableSlotFactoryAlt implements SlotFactory {

    @Override
    @NotNull
    public PresenterV2 createPresenter() {
        // A proxy result other than PatchProxyResult.class is returned directly, without
        // onMethodExit.
        Object result = PatchProxy.applyWithListener(this, ConfigurableSlotFactoryAlt.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2)result;
        } else {
            // Each call adds 19 new children in the order written. Compared with
            // ConfigurableSlotFactory, this chain has no ParamsBuilder, MainCommentStatePresenter
            // or MainCommentBottomPresenter, and it places CommentAttachPresenter before
            // CommentTailPresenter, with CommentInfoPresenter near the end.
            PresenterV2 presenterv2 = new PresenterV2();
            presenterv2.add(new CommentBindPresenter());
            presenterv2.add(new CommentViewPresenter());

            // false here, true in ConfigurableSlotFactory.
            presenterv2.add(new AvatarPendantPresenter(false));
            presenterv2.add(new SubCommentPresenter());
            presenterv2.add(new CommentContentPresenter());
            presenterv2.add(new LocalPhotoCache());
            presenterv2.add(new FileManagerDelegateImpl());
            presenterv2.add(new DownloadPipeline());
            presenterv2.add(new CrashFileHelper());
            presenterv2.add(new CommentStylePresenter());
            presenterv2.add(new CommentActionPresenter());
            presenterv2.add(new CommentExtraPresenter(false));
            presenterv2.add(new CrashFileType());
            presenterv2.add(new CommentLabelsPresenter());
            presenterv2.add(new CommentAttachPresenter());
            presenterv2.add(new CommentTailPresenter());
            presenterv2.add(new CommentInfoPresenter());
            presenterv2.add(new CommentEndPresenter());
            presenterv2.add(new KrnPerfMonitor());
            PatchProxy.onMethodExit(ConfigurableSlotFactoryAlt.class, "1");
            return presenterv2;
        }
    }

    @NonNull
    @Override
    public View createView(@NonNull ViewGroup parent) {
        // Inflation is inline and equivalent to SlotFactoryHelper.inflateView; it goes through
        // getLayoutId(), so the flag is read for each view.
        Object commentType$delegate = PatchProxy.applyOneRefs(parent, this, ConfigurableSlotFactoryAlt.class, "2");
        if (commentType$delegate != PatchProxyResult.class) {
            return (View)commentType$delegate;
        } else {
            ImmutableList<Integer> commentType = BridgeConfigMapImpl.ids;
            return LayoutInflaterUtil.inflate(parent, getLayoutId());
        }
    }

    @Override
    public int getLayoutId() {
        Object commentType$delegate;
        // Index 3 is tried first, then index 4; either non-sentinel result is unboxed through
        // Number before the flag is consulted.
        commentType$delegate = PatchProxy.apply(this, ConfigurableSlotFactoryAlt.class, "3");
        if (commentType$delegate != PatchProxyResult.class) {
            return ((Number)commentType$delegate).intValue();
        } else {
            commentType$delegate = PatchProxy.apply(this, ConfigurableSlotFactoryAlt.class, "4");
            if (commentType$delegate != PatchProxyResult.class) {
                return ((Number)commentType$delegate).intValue();
            } else {
                // Example: an enabled flag gives 2131558550 and a disabled one gives 2131558549;
                // both differ from the pair in ConfigurableSlotFactory.
                return BridgeConfigMapImpl.isEnabled() ? 2131558550 : 2131558549;
            }
        }
    }

    @Override
    public CardView createItemHolder(ViewGroup parent) {
        // The helper calls createView before createPresenter, so the view reflects the flag at the
        // moment the holder is created.
        return SlotFactoryHelper.createItemHolder(this, parent);
    }
}
