/*
 * Slot factory whose layout is chosen at call time from BridgeConfigMapImpl.isEnabled() and whose
 * presenter is a long, fixed chain of comment presenters. createItemHolder passes through
 * SlotFactoryHelper, which calls this class's own createView and then createPresenter. Each holder
 * therefore gets a view inflated from the current layout choice and a new presenter tree. The flag
 * is read on every inflation and not cached, so holders built before and after a flag change can
 * use different layouts.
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
import commentui.MainCommentBottomPresenter;
import commentui.ParamsBuilder;

import commentparts.CommentActionPresenter;
import commentparts.CommentAttachPresenter;
import commentparts.CommentEndPresenter;
import commentparts.CommentInfoPresenter;
import commentparts.CommentStylePresenter;
import commentparts.CommentTailPresenter;
import commentparts.CrashFileHelper;
import commentparts.CrashFileType;
import commentparts.DownloadPipeline;
import commentparts.FileManagerDelegateImpl;
import commentparts.KrnPerfMonitor;
import commentparts.MainCommentExtraPresenter;
import commentparts.MainCommentPresenter;
import commentparts.MainCommentStatePresenter;

import detail.binding.CardView;

import config.BridgeConfigMapImpl;

import org.jetbrains.annotations.NotNull;

import layout.LayoutInflaterUtil;

/**
 * Slot whose layout variant follows {@link BridgeConfigMapImpl#isEnabled()}.
 */
public class ConfigurableSlotFactory implements SlotFactory {

    @Override
    @NotNull
    public PresenterV2 createPresenter() {
        // A non-sentinel proxy result replaces the whole tree; onMethodExit runs only on the
        // normal path.
        Object result = PatchProxy.applyWithListener(this, ConfigurableSlotFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2)result;
        } else {
            // Each call creates 22 new child instances, so holders never share a child; children
            // are added in the order written.
            PresenterV2 presenterv2 = new PresenterV2();
            presenterv2.add(new CommentBindPresenter());
            presenterv2.add(new CommentViewPresenter());

            // Passes true where ConfigurableSlotFactoryAlt passes false, and this chain uses
            // MainCommentPresenter where the other uses SubCommentPresenter.
            presenterv2.add(new AvatarPendantPresenter(true));
            presenterv2.add(new MainCommentPresenter());
            presenterv2.add(new CommentContentPresenter());
            presenterv2.add(new LocalPhotoCache());
            presenterv2.add(new FileManagerDelegateImpl());
            presenterv2.add(new DownloadPipeline());
            presenterv2.add(new CommentInfoPresenter());
            presenterv2.add(new CrashFileHelper());
            presenterv2.add(new CommentStylePresenter());
            presenterv2.add(new CommentActionPresenter());
            presenterv2.add(new MainCommentExtraPresenter());
            presenterv2.add(new CrashFileType());
            presenterv2.add(new CommentLabelsPresenter());
            presenterv2.add(new ParamsBuilder());
            presenterv2.add(new MainCommentStatePresenter());
            presenterv2.add(new MainCommentBottomPresenter());
            presenterv2.add(new CommentTailPresenter());
            presenterv2.add(new CommentAttachPresenter());
            presenterv2.add(new CommentEndPresenter());
            presenterv2.add(new KrnPerfMonitor());
            PatchProxy.onMethodExit(ConfigurableSlotFactory.class, "1");
            return presenterv2;
        }
    }

    @NonNull
    @Override
    public View createView(@NonNull ViewGroup parent) {
        // Proxy index 2 intercepts inflation. Otherwise inflation happens inline rather than
        // through SlotFactoryHelper.inflateView, with the same effect of inflating getLayoutId()
        // into parent.
        Object commentType$delegate = PatchProxy.applyOneRefs(parent, this, ConfigurableSlotFactory.class, "2");
        if (commentType$delegate != PatchProxyResult.class) {
            return (View)commentType$delegate;
        } else {
            ImmutableList<Integer> commentType = BridgeConfigMapImpl.ids;
            // getLayoutId() is called here, so the config flag is checked again for this view.
            return LayoutInflaterUtil.inflate(parent, getLayoutId());
        }
    }

    @Override
    public int getLayoutId() {
        Object commentType$delegate;
        // Two interception points are tried in turn, index 3 then index 4; the first result that
        // is not the sentinel is unboxed with Number.intValue.
        commentType$delegate = PatchProxy.apply(this, ConfigurableSlotFactory.class, "3");
        if (commentType$delegate != PatchProxyResult.class) {
            return ((Number)commentType$delegate).intValue();
        } else {
            commentType$delegate = PatchProxy.apply(this, ConfigurableSlotFactory.class, "4");
            if (commentType$delegate != PatchProxyResult.class) {
                return ((Number)commentType$delegate).intValue();
            } else {
                // Example: with the flag enabled the id is 2131558548; with it disabled the id is
                // 2131558547, the same id PlainSlotFactory returns.
                return BridgeConfigMapImpl.isEnabled() ? 2131558548 : 2131558547;
            }
        }
    }

    @Override
    public CardView createItemHolder(ViewGroup parent) {
        // The view is created before the presenter, because the helper evaluates createView first
        // as the left constructor argument.
        return SlotFactoryHelper.createItemHolder(this, parent);
    }
}
