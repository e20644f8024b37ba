/*
 * Base for share channels that share the text message by opening another app.
 * createShareObservable reads the channel name, configuration and share message and builds an
 * Observable whose subscription work is done by ShareEmitter. A patch hook registered on
 * ShareChannelKt may supply the Observable instead.
 */
package share.channel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import share.model.ShareModel.ShareData;

import share.panel.BaseShareOperation;
import share.panel.ShareConfiguration;

public abstract class AbstractShareChannel extends BaseShareOperation {

    /**
     * Channel name, which ShareEmitter turns into a package name through
     * ShareChannelKt.getPackageName.
     */
    @NotNull
    public final String channelName;

    @Override
    @NotNull
    public Observable<ShareConfiguration> createShareObservable() {
        Object result = PatchProxy.apply(this, AbstractShareChannel.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        String channelName = this.channelName;
        ShareConfiguration configuration = this.getConfiguration();
        String shareMessage = this.getShareData().mShareMessage;
        Observable<ShareConfiguration> observable;
        // Second hook, keyed to ShareChannelKt with no receiver; a result other than the sentinel
        // is used as the Observable, and the checks and creation below are skipped.
        Object result1 = PatchProxy.applyThreeRefs(channelName, configuration, shareMessage, null, ShareChannelKt.class, "1");
        if (result1 != PatchProxyResult.class) {
            observable = (Observable) result1;
        } else {
            NullChecks.checkParameter(channelName, "channelName");
            NullChecks.checkParameter(configuration, "model");
            // Nothing runs until subscription; every subscriber reuses this one ShareEmitter with
            // the values read above.
            observable = Observable.create(new ShareEmitter<>(shareMessage, configuration, channelName));
            NullChecks.checkExpression(observable, "Observable.create { emit\u2026rrentActivity), 2000)\n  }");
        }
        return observable;
    }

    public AbstractShareChannel(
            @NotNull ShareData shareData,
            @NotNull ShareConfiguration configuration, @NotNull String channelName) {
        super(shareData, configuration);
        NullChecks.checkParameter(shareData, "shareData");
        NullChecks.checkParameter(configuration, "configuration");
        NullChecks.checkParameter(channelName, "mChnlName");
        this.channelName = channelName;
    }
}
