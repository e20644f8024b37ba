/*
 * Base for share channels that hand a system share request to a platform listener and turn its
 * callbacks into an Observable. createShareObservable first lets the subclass fill in a request
 * builder seeded with the current activity and request type. On each subscription it attaches a
 * callback that maps completion to one emission of the configuration and maps cancel or error to
 * stream errors. The listener is looked up by channel id at subscribe time, and if none is
 * registered the stream fails.
 */
package share.channel;

import io.reactivex.ObservableOnSubscribe;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareManager;

import app.share7.SystemShareRequestBuilder;

import share.model.ShareModel.ShareData;

import share.panel.BaseShareOperation;
import share.panel.ShareConfiguration;

public abstract class AbstractRequestShareChannel extends BaseShareOperation {

    /**
     * Channel id returned by getShareId, which selects the listener registered with ShareManager.
     */
    @NotNull
    public final String shareChannel;

    /**
     * Subclasses add content to the builder and return it; it is called once per
     * createShareObservable, before any subscriber exists, so an IOException comes out of that
     * call rather than through the stream.
     */
    @NotNull
    public abstract SystemShareRequestBuilder buildRequest(@NotNull ShareData shareData, @NotNull SystemShareRequestBuilder requestBuilder) throws IOException;

    @Override
    @NotNull
    public Observable<ShareConfiguration> createShareObservable() throws IOException {
        // PatchProxy hook: any result other than PatchProxyResult.class is returned in place of
        // the whole method body.
        Object result = PatchProxy.apply(this, AbstractRequestShareChannel.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }

        // The builder is built eagerly, and the same instance is captured and reused by every
        // subscription of the returned Observable.
        SystemShareRequestBuilder requestBuilder = this.buildRequest(this.getShareData(), new SystemShareRequestBuilder(this.getConfiguration().getCurrentActivity(), this.getRequestType()));
        Observable<ShareConfiguration> observable = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override
            public final void subscribe(@NotNull ObservableEmitter<ShareConfiguration> emitter) {
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                NullChecks.checkParameter(emitter, "emitter");
                SystemShareRequestBuilder systemShareRequestBuilder = requestBuilder
                        .setRequestCallback(new ShareCallback() {

                            @Override
                            public void onStart() {
                                if (PatchProxy.applyVoid(this, getClass(), "4")) {
                                    return;
                                }
                                emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                            }

                            @Override
                            public void onComplete(@Nullable Object data) {
                                if (PatchProxy.applyVoidOneRefs(data, this, getClass(), "1")) {
                                    return;
                                }
                                // Completion emits this channel's configuration once and then
                                // completes; the callback data is not used.
                                emitter.onNext(AbstractRequestShareChannel.this.getConfiguration());
                                emitter.onComplete();
                            }

                            @Override
                            public void onCancel() {
                                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                                    return;
                                }
                                emitter.onError(new ForwardCancelException("cancel system share", null, null, 6, null));
                            }

                            @Override
                            public void onError(@Nullable Integer errCode, @Nullable String errMsg) {
                                if (PatchProxy.applyVoidTwoRefs(errCode, errMsg, this, getClass(), "3")) {
                                    return;
                                }
                                // Both values may be null and then appear as text, e.g.
                                // "errCode=null errMsg=null".
                                emitter.onError(new RuntimeException("errCode=" + errCode + " errMsg=" + errMsg));
                            }
                        });
                // Looked up inside subscribe, so a listener registered after createShareObservable
                // but before subscription is still found.
                ShareListener listener = ShareManager.companion.getInstance().getPlatform(AbstractRequestShareChannel.this.getShareId());
                if (listener != null) {
                    listener.execute(systemShareRequestBuilder.build());
                } else {
                    // Without a listener the built request is never executed, and the subscriber
                    // gets ForwardNotSupportedException.
                    emitter.onError(new ForwardNotSupportedException("not find systemShareApi", null, 2, null));
                }
            }

        });
        NullChecks.checkExpression(observable, "Observable.create { emit\u2026d systemShareApi\"))\n    }");
        return observable;
    }

    public abstract int getRequestType();

    @NotNull
    public final String getShareId() {
        return shareChannel;
    }

    public AbstractRequestShareChannel(
            @NotNull ShareData shareData,
            @NotNull ShareConfiguration configuration, @NotNull String shareChannel
    ) {
        // Java requires the super call first, so the superclass receives the arguments before the
        // null checks below run.
        super(shareData, configuration);
        NullChecks.checkParameter(shareData, "shareData");
        NullChecks.checkParameter(configuration, "configuration");
        NullChecks.checkParameter(shareChannel, "shareChannel");
        this.shareChannel = shareChannel;
    }
}
