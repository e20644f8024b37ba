/*
 * Runs a share of the task's text to one channel as an Observable that emits the share
 * configuration once the share completes. On first subscription it wraps the builder's listener so
 * that completion and cancellation drive the current emitter, builds a ShareRegistry from the
 * builder with every action wrapped in ForwardingShare, and caches it. It then delivers through a
 * channel or default handler when one exists, and otherwise calls the channel's action directly.
 * The registry and emitter fields are state shared between subscriptions.
 */
package app.share5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.exception.ForwardCancelException;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import share.panel.BaseShareOperation;
import share.panel.ShareConfiguration;

import share.model.ShareModel;

import util.text2.StringUtils;

/**
 * 转发
 */
public class ShareTask extends BaseShareOperation {
    /**
     * Channel key used to look up handlers and actions in the registry.
     */
    public final String shareChannel;
    /**
     * Text to share, fixed at construction.
     */
    public final String shareContent;
    /**
     * Optional source of the registry; when it is null no registry is built and subscribing emits
     * nothing.
     */
    public ShareRegistry.ShareRegistryBuilder builder;
    /**
     * Built on the first subscription and reused afterwards, so later changes to the builder's
     * fields and maps are not seen.
     */
    public ShareRegistry registry;
    /**
     * Emitter of the latest subscription; the wrapped listener reads it at call time, so callbacks
     * reach the most recent subscriber.
     */
    private ObservableEmitter<ShareConfiguration> currentEmitter;

    @LogOnly
    public ShareTask(
            @NotNull ShareModel.ShareData shareData,
            @NotNull ShareConfiguration configuration,
            @NotNull String shareChannel,
            @Nullable  ShareRegistry.ShareRegistryBuilder builder
    ) {
        super(shareData, configuration);
        this.shareChannel = shareChannel;
        this.builder = builder;

        // The share message wins, and the URL is used only when the message is null, so an empty
        // message is still shared as is.
        String mShareMessage = shareData.mShareMessage;
        shareContent = (mShareMessage == null) ? shareData.mShareUrl : mShareMessage;
    }

    @Override
    @NotNull
    public Observable<ShareConfiguration> createShareObservable() {
        // A non-sentinel PatchProxy result replaces the observable built below.
        Object proxyResult = PatchProxy.apply(this, ShareTask.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Observable<ShareConfiguration>) proxyResult;
        }
        Observable<ShareConfiguration> observable =
        Observable.
                create(new ObservableOnSubscribe<ShareConfiguration>() {
                    @Override
                    public final void subscribe(@NotNull final ObservableEmitter<ShareConfiguration> emitter) {
                        if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                            return;
                        }
                        // Stored before any dispatch, because the wrapped listener may fire
                        // synchronously from copyText and must find the emitter.
                        ShareTask.this.currentEmitter = emitter;
                        if(ShareTask.this.registry == null){
                            ShareListener parentListener = builder != null ? builder.listener : null;
                            if (builder != null) {
                                final ShareListener previous = parentListener;
                                // Replaces the builder's listener with one that first forwards to
                                // the previous listener, then turns completion into onNext plus
                                // onComplete and cancellation into an error on the current
                                // emitter.
                                builder.listener = new ShareListener() {
                                    @Override
                                    public void onStart() {
                                        if (PatchProxy.applyVoid(this, getClass(), "1")) {
                                            return;
                                        }
                                        ShareListener listener = previous;
                                        if(listener != null){
                                            listener.onStart();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        if (PatchProxy.applyVoid(this, getClass(), "3")) {
                                            return;
                                        }
                                        ShareListener listener = previous;
                                        if(listener != null){
                                            listener.onComplete();
                                        }

                                        // onNext must come before onComplete, because a value
                                        // emitted after completion is dropped.
                                        ObservableEmitter<ShareConfiguration> current = ShareTask.this.currentEmitter;
                                        current.onNext(ShareTask.this.getConfiguration());
                                        current.onComplete();
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (PatchProxy.applyVoid(this, getClass(), "2")) {
                                            return;
                                        }
                                        ShareListener listener = previous;
                                        if(listener != null){
                                            listener.onCancel();
                                        }
                                        // Cancellation reaches subscribers as a
                                        // ForwardCancelException error rather than as a
                                        // completion.
                                        ShareTask.this.currentEmitter.onError(new ForwardCancelException(null, null, null, 7, null));
                                    }
                                };
                            }
                            ShareRegistry registryRes = null;
                            if (builder != null) {
                                // 由构建器生成注册表
                                Object built = PatchProxy.apply(builder, ShareRegistry.ShareRegistryBuilder.class, "5");
                                if (built != PatchProxyResult.class) {
                                    registryRes = (ShareRegistry) built;
                                } else {
                                    // Copies the listener, default handler and handlers from the
                                    // builder into a fresh registry.
                                    registryRes = new ShareRegistry();
                                    ShareListener builderListener = builder.listener;
                                    if (builderListener != null) {
                                        registryRes.listener = builderListener;
                                    }
                                    ShareHandler defaultHandler = builder.defaultHandler;
                                    if (defaultHandler != null) {
                                        registryRes.defaultHandler = defaultHandler;
                                    }
                                    registryRes.handlers.putAll(builder.handlers);
                                    // Always true here, since builder.listener was just replaced;
                                    // actions are copied only in wrapped form, so each one reports
                                    // completion or cancellation back to this task.
                                    if (builder.listener != null) {
                                        for (Map.Entry<String, ShareAction> entry : builder.actions.entrySet()) {
                                            registryRes.actions.put(entry.getKey(), new ForwardingShare(entry.getValue(), builder.listener));
                                        }
                                    }
                                }
                            }
                            // With a null builder this stays null, and the dispatch below is
                            // skipped.
                            ShareTask.this.registry =registryRes;
                        }

                        ShareTask shareTask = ShareTask.this;
                        ShareRegistry registryRes = shareTask.registry;
                        if (registryRes != null) {
                            String channel = shareTask.shareChannel;
                            String data = shareTask.shareContent;

                            // The channel counts as handled when it has its own handler or a
                            // default handler exists, unless PatchProxy answers instead.
                            Object canHandle = PatchProxy.applyOneRefs(channel, registryRes, ShareRegistry.class, "3");
                            if (canHandle != PatchProxyResult.class ? ((Boolean) canHandle).booleanValue()
                                    : registryRes.handlers.get(channel) != null || registryRes.defaultHandler != null) {
                                if (!PatchProxy.applyVoidTwoRefs(channel, data, registryRes, ShareRegistry.class, "2")) {
                                    // A channel-specific handler takes precedence over the
                                    // default.
                                    ShareHandler handler = registryRes.handlers.get(channel);

                                    if (handler == null) {
                                        handler = registryRes.defaultHandler;
                                    }

                                    if (handler != null) {
                                        ShareAction action = registryRes.actions.get(channel);
                                        // The handler receives the registry's action for the
                                        // channel, possibly null, and the normalized text; onStart
                                        // is called only after deliver returns.
                                        handler.deliver(action, StringUtils.normalize(data));
                                        ShareListener listener = registryRes.listener;
                                        if (listener != null) {
                                            listener.onStart();
                                        }
                                    }
                                }
                            }else{
                                // With no handler, the channel's action copies the raw,
                                // unnormalized text itself. For example, with the builder's
                                // default actions and no handlers, channel "wechat" reaches
                                // ForwardingShare, which copies through ClipboardShare, and its
                                // onComplete then makes the emitter send the configuration and
                                // complete; an unregistered channel finds no action and nothing is
                                // emitted.
                                if (!PatchProxy.applyVoidTwoRefs(channel, data, registryRes, ShareRegistry.class, "4")) {
                                    ShareAction action = registryRes.actions.get(channel);
                                    if (action != null) {
                                        action.copyText(data);
                                    }
                                }
                            }

                        }

                    }
                }).subscribeOn(AndroidSchedulers.mainThread());
        // subscribeOn makes the subscribe body, including registry building and clipboard access,
        // run on the Android main thread.
        return observable;
    }
}
