/*
 * A share channel operator that holds a ShareInfo forward target, an enabled flag and an icon
 * value, and passes most ShareChannel and CoverProvider methods to the static ShareChannelDefaults
 * or CoverDefaults helpers, with itself as the first argument. forwardTo is the one method with
 * its own flow. It downloads the cover for the operator's model, then starts the share operation
 * on the main thread, and wraps the result in the forward transformer from OperatorForwardKt. The
 * methods from getDefaultCoverResId onward first ask PatchProxy, and any result other than the
 * PatchProxyResult.class sentinel replaces the method's own result. All fields are final and are
 * set once in the constructor.
 */
package share.operation;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.share8.CoverProvider.CoverDefaults;
import app.share8.CoverProvider;
import app.qqshare.ShareChannel;
import app.qqshare.ShareChannelDefaults;
import app.share.operation.BaseShareOperation;
import app.share.operation.OperatorForwardKt;
import app.share.operation.ShareInfo;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import scheduler.AppSchedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseShareOperator extends BaseShareOperation implements ShareChannel, CoverProvider {

    @NotNull
    public final ShareInfo forward;

    /**
     * Reported unchanged by useImageUrl.
     */
    public final boolean enabled;

    /**
     * Holds the constructor's icon argument and is the value getIconRes returns.
     */
    public final int type;

    @Override
    public int getIconRes() {
        return this.type;
    }

    @Override
    @NotNull
    public ShareInfo getForward() {
        return this.forward;
    }

    @Override
    public boolean useImageUrl() {
        return this.enabled;
    }

    public BaseShareOperator(boolean enabled, @NotNull ShareInfo forward, int icon) {
        super(requireForward(forward), 0, 0, null, null, false, 62, null);
        this.enabled = enabled;
        this.forward = forward;
        this.type = icon;
    }

    /**
     * Returns its argument unchanged so it can sit inline in the super call. Java allows no
     * statement before super, so this is the only way the null check on forward can run before
     * BaseShareOperation is constructed.
     */
    private static ShareInfo requireForward(ShareInfo forward) {
        Intrinsics.checkNotNullParameter(forward, "forward");
        return forward;
    }


    @Override
    public int getShareType() {
        return 4;
    }

    @Override
    public Observable createShareOperation(KwaiOperator operator) {
        // Each ShareChannel method from here through createOperationWithText hands this operator
        // to the matching ShareChannelDefaults helper, so the channel's behaviour for these calls
        // lives there. downloadCoverForMini goes to CoverDefaults in the same way.
        return ShareChannelDefaults.createShareOperation(this, operator);
    }

    @Override
    public void onShareResult(OperationModel operationModel) {
        ShareChannelDefaults.onShareResult(this, operationModel);
    }

    @Override
    public Observable shareWithActivity(OperationModel operationModel, GifshowActivity gifshowActivity) {
        return ShareChannelDefaults.shareWithActivity(this, operationModel, gifshowActivity);
    }

    @Override
    public Observable downloadCoverForMini(OperationModel operationModel) {
        return CoverDefaults.downloadCoverForMini(this, operationModel);
    }

    @Override
    public Observable createForwardOperation(KwaiOperator operator) {
        return ShareChannelDefaults.createForwardOperation(this, operator);
    }

    @Override
    public Observable createQzoneOperation(KwaiOperator operator) {
        return ShareChannelDefaults.createQzoneOperation(this, operator);
    }

    @Override
    public Observable createOperationWithText(KwaiOperator operator, String text) {
        return ShareChannelDefaults.createOperationWithText(this, operator, text);
    }

    @Override
    public int getDefaultCoverResId() {
        // PatchProxy slot "2": a non-sentinel result is read as a Number and returned as an int.
        // Otherwise the fixed resource id below is used.
        Object applyRef = PatchProxy.apply(this, BaseShareOperator.class, "2");
        if (applyRef != PatchProxyResult.class) {
            return ((Number) applyRef).intValue();
        }
        return 2131233287;
    }

    @Override
    @NotNull
    public Bitmap getDefaultCover() {
        Object applyRef = PatchProxy.apply(this, BaseShareOperator.class, "7");
        if (applyRef != PatchProxyResult.class) {
            return (Bitmap) applyRef;
        }
        return CoverProvider.CoverDefaults.loadDefaultCover(this);
    }

    @Override
    @NotNull
    public Observable<OperationModel> prepareShareCover(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperator.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.prepareShareCover(this, operationModel);
    }

    @Override
    @Nullable
    public Bitmap loadCachedCover(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperator.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        // The cached cover comes from CoverDefaults.drawCoverWithTag, and the result may be null,
        // as the Nullable annotation allows.
        return CoverProvider.CoverDefaults.drawCoverWithTag(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> downloadCoverForShare(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperator.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // Resolves to the same CoverDefaults.downloadCoverForMini helper as downloadCoverForMini
        // above.
        return CoverProvider.CoverDefaults.downloadCoverForMini(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> downloadCoverFromNet(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperator.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.downloadCoverFromNet(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> forwardTo(@NotNull KwaiOperator operator) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operator, this, BaseShareOperator.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // The patch check runs before this null check, so PatchProxy is consulted even when
        // operator is null.
        Intrinsics.checkNotNullParameter(operator, "operator");
        // The cover download is subscribed on AppSchedulers.IO and observed on the Android main
        // thread, so the flatMap callback, and with it the call to createShareOperation, runs on
        // the main thread. The downloaded model is only null-checked and not passed on, because
        // the share operation is built from operator alone.
        Observable compose = downloadCoverFromNet(operator.getModel())
                .subscribeOn(AppSchedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<OperationModel, ObservableSource<OperationModel>>() {

                    @Override
                    public ObservableSource<OperationModel> apply(OperationModel it) {
                        // The anonymous mapper has its own PatchProxy slot, keyed by its runtime
                        // class.
                        Object applyOneRefs = PatchProxy.applyOneRefs(it, this, getClass(), "1");
                        if (applyOneRefs != PatchProxyResult.class) {
                            return (ObservableSource) applyOneRefs;
                        }
                        Intrinsics.checkNotNullParameter(it, "it");
                        return BaseShareOperator.this.createShareOperation(operator);
                    }
                })
                .compose(OperatorForwardKt.toForwardTransformer(operator, this));
        Intrinsics.checkNotNullExpressionValue(compose, "override fun execute(ope\u2026rmer(operator, this))\n  }");
        return compose;
    }
}
