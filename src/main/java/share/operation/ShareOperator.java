/*
 * A share channel operator like the others in this package, plus a shareResultConsumer function
 * that builds the transformer placed at the end of the forwardTo stream. Construction runs through
 * three chained constructors: the public one resolves forward, then type, then the consumer from
 * the mask bits, and the last one null-checks forward and the consumer before the superclass
 * constructor runs. forwardTo prepares the share cover, switches to createQzoneOperation, moves to
 * the main thread and hands the stream to the transformer. Most other methods delegate to
 * ShareChannelDefaults or CoverDefaults, and those from getDefaultCoverResId onward first let
 * PatchProxy override their result.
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
import app.share.operation.ShareInfo;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareOperator extends BaseShareOperation implements ShareChannel, CoverProvider {

    @NotNull
    public final Function2<KwaiOperator, ShareInfo, ObservableTransformer<OperationModel, OperationModel>> shareResultConsumer;

    @NotNull
    public final ShareInfo forward;

    public final boolean enabled;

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

    // bits 2, 4 and 8 of mask mark forward, type and shareResultConsumer as left at their defaults
    public ShareOperator(boolean enabled, ShareInfo forward, int type, Function2 shareResultConsumer, int mask, DefaultConstructorMarker marker) {
        // Example: mask 14 (2|4|8) ignores the forward, type and consumer arguments. forward then
        // comes from ShareChannel.REGISTRY.channelFor(enabled), type comes from that forward's
        // getIconRes, and the consumer is ForwardShareResultConsumer.INSTANCE. Mask 0 keeps all
        // three arguments, and the marker argument is never read.
        this(enabled, resolveForward(enabled, forward, mask), type, shareResultConsumer, mask);
    }

    private ShareOperator(boolean enabled, ShareInfo forward, int type, Function2 shareResultConsumer, int mask) {
        // type is resolved only after forward, because its default reads getIconRes from the
        // already resolved forward, not from the argument the caller passed.
        this(enabled, forward, resolveType(forward, type, mask), resolveConsumer(shareResultConsumer, mask));
    }

    private ShareOperator(boolean enabled, ShareInfo forward, int type, Function2<KwaiOperator, ShareInfo, ObservableTransformer<OperationModel, OperationModel>> shareResultConsumer) {
        // checkArguments runs inside the super call, so both null checks happen before
        // BaseShareOperation is constructed. It returns forward unchanged as the first super
        // argument.
        super(checkArguments(forward, shareResultConsumer), 0, 0, null, null, false, 62, null);
        this.enabled = enabled;
        this.forward = forward;
        this.type = type;
        this.shareResultConsumer = shareResultConsumer;
    }

    private static ShareInfo resolveForward(boolean enabled, ShareInfo forward, int mask) {
        // With bit 2 set, the forward argument is never touched, so it may be null. The registry
        // picks the channel from enabled, and the result is null-checked later in checkArguments.
        return (mask & 2) != 0 ? ShareChannel.REGISTRY.channelFor(enabled) : forward;
    }

    private static int resolveType(ShareInfo forward, int type, int mask) {
        // Example: mask 6 takes type from the registry-supplied forward, while mask 2 replaces
        // forward but keeps the given type.
        return (mask & 4) != 0 ? forward.getIconRes() : type;
    }

    private static Function2<KwaiOperator, ShareInfo, ObservableTransformer<OperationModel, OperationModel>> resolveConsumer(Function2 shareResultConsumer, int mask) {
        Function2 resolved;
        // Bit 8 selects the shared ForwardShareResultConsumer.INSTANCE. Otherwise the given
        // function is kept and later null-checked in checkArguments.
        if ((mask & 8) != 0) {
            resolved = ForwardShareResultConsumer.INSTANCE;
        } else {
            resolved = shareResultConsumer;
        }
        return resolved;
    }

    private static ShareInfo checkArguments(ShareInfo forward, Function2 shareResultConsumer) {
        Intrinsics.checkNotNullParameter(forward, "forward");
        Intrinsics.checkNotNullParameter(shareResultConsumer, "shareResultConsumer");
        return forward;
    }


    @Override
    public int getShareType() {
        return 6;
    }

    @Override
    public Observable createShareOperation(KwaiOperator operator) {
        // The ShareChannel methods from here through createOperationWithText pass this operator to
        // the matching ShareChannelDefaults helper, and downloadCoverForMini goes to
        // CoverDefaults.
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
        // PatchProxy slot "2": a non-sentinel result is returned as its int value instead of the
        // fixed resource id below.
        Object applyRef = PatchProxy.apply(this, ShareOperator.class, "2");
        if (applyRef != PatchProxyResult.class) {
            return ((Number) applyRef).intValue();
        }
        return 2131233287;
    }

    @Override
    @NotNull
    public Bitmap getDefaultCover() {
        Object applyRef = PatchProxy.apply(this, ShareOperator.class, "7");
        if (applyRef != PatchProxyResult.class) {
            return (Bitmap) applyRef;
        }
        return CoverProvider.CoverDefaults.loadDefaultCover(this);
    }

    @Override
    @NotNull
    public Observable<OperationModel> prepareShareCover(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, ShareOperator.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.prepareShareCover(this, operationModel);
    }

    @Override
    @Nullable
    public Bitmap loadCachedCover(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, ShareOperator.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.drawCoverWithTag(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> downloadCoverForShare(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, ShareOperator.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // Both downloadCoverForShare and downloadCoverForMini end in
        // CoverDefaults.downloadCoverForMini.
        return CoverProvider.CoverDefaults.downloadCoverForMini(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> downloadCoverFromNet(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, ShareOperator.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.downloadCoverFromNet(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> forwardTo(@NotNull KwaiOperator operator) {
        Observable compose;
        // The patch check comes before the null check on operator.
        Object applyOneRefs = PatchProxy.applyOneRefs(operator, this, ShareOperator.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(operator, "operator");
        // The flatMap runs only when prepareShareCover emits. It discards the emitted model and
        // builds createQzoneOperation from operator. If cover preparation completes without
        // emitting, no share operation is created.
        compose = prepareShareCover(operator.getModel()).flatMap(new Function<OperationModel, ObservableSource<OperationModel>>() {
            @Override
            public ObservableSource<OperationModel> apply(OperationModel it) {
                Object applyOneRefs = PatchProxy.applyOneRefs(it, this, getClass(), "1");
                if (applyOneRefs != PatchProxyResult.class) {
                    return (ObservableSource) applyOneRefs;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                return ShareOperator.this.createQzoneOperation(operator);
            }
        }).observeOn(AndroidSchedulers.mainThread()).compose(this.shareResultConsumer.invoke(operator, this));
        Intrinsics.checkNotNullExpressionValue(compose, "override fun execute(ope\u2026umer(operator, this))\n  }");
        return compose;
    }
}
