/*
 * On subscription, sends one startup request for the config's app key with a fixed SDK version
 * string, and passes the emitter to StartUpResponseCallback to deliver the result.
 */
package app.share.token;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import sharerequest.ShareRequester;

public final class StartUpEmitter implements ObservableOnSubscribe {
    public final ShareTokenConfig config;

    public StartUpEmitter(ShareTokenConfig config) {
        this.config = config;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ShareRequester.requestStartUp(new StartUpResponseCallback(this.config, emitter), this.config.appKey, "1.14.0.4");
    }
}
