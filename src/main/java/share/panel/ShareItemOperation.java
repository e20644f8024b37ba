/*
 * Runs the share for one clicked panel item. execute waits on responseSource, and for each
 * response builds a ShareTaskBase with the primary factory for shareKey. It uses the default
 * factory instead when the primary is absent or builds nothing. It then subscribes to that task's
 * observable through ShareTransformer, with results delivered on the main thread. The
 * SharePanelManager's listener and reportShareResult are told at start, on success and on error.
 */
package share.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;

import app.log5.ShareLogger;
import model.ShareEventData;

/**
 * 分享面板中单个条目点击后的操作。
 * 等待上游响应，按主策略、备用策略的顺序创建分享操作并执行，同时通知条目的分享状态。
 */
public final class ShareItemOperation implements share.panel.ExecutableOp {

    public final share.panel.ActionUri panelContext;

    public final io.reactivex.Observable responseSource;

    public final panel.PanelConfig.ItemInfo itemElement;

    public final java.lang.String shareKey;

    public final share.panel.SharePanelManager shareContext;

    public final kotlin.jvm.internal.Ref.BooleanRef paramsBuilder;

    public final panel.PanelConfig shareInfo;

    public final app.layout.util.PrimeChannelInfo resultInfo;

    public final java.util.ArrayList elementList;

    public final share.panel.ShareTaskFactory<share.panel.ShareConfiguration> primaryStrategy;

    public final share.panel.ShareTaskFactory<share.panel.ShareConfiguration> fallbackStrategy;

    public final panel.PanelConfig.ItemInfo operationDisplay;

    /**
     * 构造函数。
     * 保存上下文、响应源、条目与分享上下文，并按 shareKey 取得主策略与备用策略。
     */
    public ShareItemOperation(share.panel.ActionUri panelContext, io.reactivex.Observable responseSource,
    panel.PanelConfig.ItemInfo itemElement, java.lang.String shareKey,
    share.panel.SharePanelManager shareContext, kotlin.jvm.internal.Ref.BooleanRef paramsBuilder,
    panel.PanelConfig shareInfo, app.layout.util.PrimeChannelInfo resultInfo,
    java.util.ArrayList elementList) {
        this.panelContext = panelContext;
        this.responseSource = responseSource;
        this.itemElement = itemElement;
        this.shareKey = shareKey;
        this.shareContext = shareContext;
        this.paramsBuilder = paramsBuilder;
        this.shareInfo = shareInfo;
        this.resultInfo = resultInfo;
        this.elementList = elementList;
        // Both factories are looked up once, at construction, from the manager's service container
        // by shareKey; either may be null, and execute handles that.
        this.primaryStrategy = shareContext.mServiceContainer.getFactory(shareKey);
        this.fallbackStrategy = shareContext.mServiceContainer.getDefaultFactory(shareKey);
        this.operationDisplay = itemElement;
    }

    @java.lang.Override
    @org.jetbrains.annotations.Nullable
    public java.util.Map<java.lang.String, java.lang.String> getExtraInfo() {
        // applyWithListener pairs with the onMethodExit call below; when no hook applies, the
        // result is null.
        Object o = PatchProxy.applyWithListener(this, ShareItemOperation.class, "2");
        if (o != PatchProxyResult.class) {
            return (java.util.Map) o;
        }
        PatchProxy.onMethodExit(ShareItemOperation.class, "2");
        return null;
    }

    @java.lang.Override
    public void execute() {
        if (PatchProxy.applyVoidWithListener(this, ShareItemOperation.class, "1")) {
            return;
        }
        // Stores panelContext as the configuration's operation handler before any response is
        // subscribed to.
        shareContext.mConf.setOperationHandler(panelContext);
        // flatMap replaces each response with the chosen task's observable; an exception thrown
        // inside it goes to the error consumer instead of escaping execute.
        Observable observable = responseSource.flatMap(new Function() {
            @Override
            public Object apply(Object o) throws IOException {
                ShareEventData response = (ShareEventData) o;
                Object patched = PatchProxy.applyOneRefsWithListener(response, this, getClass(), "1");
                ObservableSource source;
                if (patched != PatchProxyResult.class) {
                    source = (ObservableSource) patched;
                } else {
                    ShareLogger.logInfo$default(ShareLogger.INSTANCE, null,
                            "showSharePanel item click " + itemElement + ", any response success:" + response, 1, null);
                    // Start is signalled and reported with true before the task is built, so a
                    // later failure still follows a start event.
                    shareContext.mListener.onActionStart(shareContext.mConf, getTaskInfo());
                    shareContext.reportShareResult(shareContext.mConf, getTaskInfo(), true, null);
                    // 优先用主策略创建分享操作，取不到时改用备用策略
                    ShareTaskBase operation;
                    // The assignment inside the condition runs only when primaryStrategy is
                    // non-null. For example, if the primary is present but buildTask returns null,
                    // control falls through to fallbackStrategy; if both factories are null,
                    // operation stays null.
                    if (primaryStrategy == null || (operation = ShareTaskFactories.buildTask(primaryStrategy,
                            response.mShareAnyData, shareContext.mConf, panelContext)) == null) {
                        if (fallbackStrategy != null) {
                            operation = ShareTaskFactories.buildTask(fallbackStrategy, response.mShareAnyData,
                                    shareContext.mConf, panelContext);
                        } else {
                            operation = null;
                        }
                    }
                    if (operation != null) {
                        source = operation.createObservable();
                    } else {
                        source = null;
                    }
                    // Having no task, or a task whose observable is null, becomes a
                    // NullPointerException. RxJava delivers it to the error consumer below, which
                    // ends the share with onActionEnd carrying that throwable.
                    if (source == null) {
                        throw new NullPointerException();
                    }
                    PatchProxy.onMethodExit(getClass(), "1");
                }
                return source;
            }
        }).observeOn(AndroidSchedulers.mainThread());
        // Both consumers run on the main thread because of the observeOn above; each emitted value
        // is cast to ShareConfiguration.
        observable.compose(new ShareTransformer(shareContext.mConf, getTaskInfo())).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                if (!PatchProxy.applyVoidOneRefsWithListener((ShareConfiguration) o, this, getClass(), "1")) {
                    // On success the listener hears the end first, and the result is then reported
                    // with false and no error.
                    shareContext.mListener.onActionEnd(shareContext.mConf, getTaskInfo(), null);
                    shareContext.reportShareResult(shareContext.mConf, getTaskInfo(), false, null);
                    PatchProxy.onMethodExit(getClass(), "1");
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // Errors from the response source, the flatMap step, the task's observable or the
                // transformer all arrive here.
                Throwable throwable = (Throwable) o;
                if (!PatchProxy.applyVoidOneRefsWithListener(throwable, this, getClass(), "1")) {
                    ShareLogger.logError$default(ShareLogger.INSTANCE, null,
                            "showSharePanel item click " + itemElement + ", any response error:" + throwable.getMessage(),
                            throwable, 1, null);
                    ShareSdk.INSTANCE.isDebugMode();
                    // On failure the order flips: the result with its throwable is reported first,
                    // and then the listener's onActionEnd receives the same throwable.
                    shareContext.reportShareResult(shareContext.mConf, getTaskInfo(), false, throwable);
                    shareContext.mListener.onActionEnd(shareContext.mConf, getTaskInfo(), throwable);
                    PatchProxy.onMethodExit(getClass(), "1");
                }
            }
        });
        // Closes the applyVoidWithListener call at the top; the consumers are scheduled on the
        // main thread rather than run inside execute.
        PatchProxy.onMethodExit(ShareItemOperation.class, "1");
    }

    @java.lang.Override
    public panel.PanelConfig.ItemInfo getTaskInfo() {
        return operationDisplay;
    }
}
