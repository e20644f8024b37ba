/*
 * RxJava transformer that adds share-result side effects to an OperationModel stream without
 * changing its items. For each item it may show a success toast, depending on forward's share id,
 * and it posts a FeedRankModel on the default EventBus when the operator's model has a feed.
 * Errors go to a ShareErrorHandler built from the operator's activity; doOnError does not swallow
 * them, so they still reach downstream.
 */
package app.share.operation;

import io.reactivex.ObservableTransformer;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import org.greenrobot.eventbus.EventBus;
import toast.ToastUtils;
import feed.model2.FeedRankModel;
import org.jetbrains.annotations.NotNull;

public final class ShareResultTransformer implements ObservableTransformer<OperationModel, OperationModel> {

    @NotNull
    public final KwaiOperator operator;

    @NotNull
    public final ShareInfo forward;

    @Override
    @NotNull
    public ObservableSource<OperationModel> apply(@NotNull Observable<OperationModel> observable) {
        Object applyOneRefs = PatchProxy.applyOneRefs(observable, this, ShareResultTransformer.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource<OperationModel>) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(observable, "upstream");
        // The model is read once, when apply runs, and the consumer below uses that instance
        // rather than the emitted item.
        OperationModel model = this.operator.getModel();
        Observable<OperationModel> result = observable.doOnNext(new Consumer() {

            @Override
            public void accept(Object obj) {
                if (PatchProxy.applyVoidOneRefs((OperationModel) obj, this, getClass(), "1")) {
                    return;
                }
                // No toast for the "message" share id, nor for the eight ids in the list below.
                if (!"message".equals(ShareResultTransformer.this.forward.getShareId())) {
                    ShareInfo shareForward = ShareResultTransformer.this.forward;
                    // Patch key 3 of OperatorForwardKt can make the toast decision instead of the
                    // list.
                    Object toastResult = PatchProxy.applyOneRefs(shareForward, null, OperatorForwardKt.class, "3");
                    boolean shouldToast;
                    if (toastResult != PatchProxyResult.class) {
                        shouldToast = (Boolean) toastResult;
                    } else {
                        Intrinsics.checkNotNullParameter(shareForward, "forward");
                        String shareId = shareForward.getShareId();
                        // For example, share id "more" gives false and no toast, while an id
                        // outside the list, other than "message", gives true.
                        shouldToast = !Intrinsics.areEqual("qq2.0", shareId) && !Intrinsics.areEqual("qzone", shareId)
                                && !Intrinsics.areEqual("wechat", shareId) && !Intrinsics.areEqual("wechat_moments", shareId)
                                && !Intrinsics.areEqual("wechat_wow", shareId) && !Intrinsics.areEqual("weibo", shareId)
                                && !Intrinsics.areEqual("", shareId) && !Intrinsics.areEqual("more", shareId);
                    }
                    if (shouldToast) {
                        ToastUtils.showRes(2131821823, 2131759288);
                    }
                }
                // A null feed skips the post; otherwise the feed is fetched again, asserted
                // non-null, and posted with forward's platform id.
                if (model.getFeed() != null) {
                    EventBus eventCenter = EventBus.getDefault();
                    BaseFeed feed = model.getFeed();
                    Intrinsics.checkNotNull(feed);
                    int platformId = ShareResultTransformer.this.forward.getPlatformId();
                    eventCenter.post(new FeedRankModel(feed, platformId));
                }
            }
        }).doOnError(new ShareErrorHandler(this.operator.getActivity()));
        Intrinsics.checkNotNullExpressionValue(result, "override fun apply(upstr\u2026r(operator.activity))\n  }");
        return result;
    }

    public ShareResultTransformer(@NotNull KwaiOperator kwaiOperator, @NotNull ShareInfo shareForward) {
        Intrinsics.checkNotNullParameter(kwaiOperator, "operator");
        Intrinsics.checkNotNullParameter(shareForward, "forward");
        this.operator = kwaiOperator;
        this.forward = shareForward;
    }
}
