/*
 * Decides where the token's config comes from before regex matching. If a cached config has a
 * non-empty regex and is still fresh, it is put on the token and emitted at once. Otherwise a
 * startup request is sent, and StartUpCallback, which holds the emitter, continues the stream.
 */
package app.share.token;

import sharerequest.ShareRequester;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import share2.ShareLog;
import util.text2.StringUtils;

/**
 * 如果本地已经有了服务器下发的配置，就尝试使用该配置；
 * 如果本地无已保存的配置，那么就需要先拉取服务器数据下发。
 */
public final class CachedConfigCheck implements ObservableOnSubscribe {
    public final ShareTokenManager host;
    public final ShareTokenManager.TokenException token;

    public CachedConfigCheck(ShareTokenManager host, ShareTokenManager.TokenException token) {
        this.host = host;
        this.token = token;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        boolean realTime = host.shareConfig.clipboardEnabled;
        long availableTime = host.shareConfig.timeoutMillis;
        // A negative timeoutMillis makes the cache never expire; otherwise the cache is fresh
        // while its age is under the timeout, e.g. with a timeout of 3,600,000 ms a config saved
        // 1,000,000 ms ago is fresh and one saved 4,000,000 ms ago is not.
        boolean useCache = availableTime < 0;
        ShareLog.logDefault("useCache：" + useCache + "realTime:" + realTime + "availableTime:" + availableTime);
        // 判断本地是否有有效数据：已经存储了数据，并且数据还在有效范围以内
        boolean useSaveData = !StringUtils.isEmpty(host.tokenConfigLoader.getCachedConfig().mShareTokenRegex) &&
                (useCache || (System.currentTimeMillis() - host.tokenConfigLoader.getCachedConfig().mSaveTimeStamp < availableTime));
        if (useSaveData) {
            token.mConfig = host.tokenConfigLoader.getCachedConfig();
            // When the clipboardEnabled flag (held as realTime) is off, the cached config is still
            // used for this token, but a config refresh is requested as well.
            if (!realTime) {
                ShareLog.logDefault("NOT realtime And requestTokenConfig sendStartUpRequest");
                host.tokenConfigLoader.refreshConfig();
            }
            host.markStartUp(token.mType, false);
            if (!emitter.isDisposed()) {
                emitter.onNext(token);
                emitter.onComplete();
            }
        } else {
            // 本地没有可用数据，先请求 startup 配置
            ShareLog.logDefault("Need use this sendStartUpRequest data");
            StartUpCallback callback = new StartUpCallback(host, token, emitter);
            String config = host.shareConfig.getDefaultConfigText();
            ShareRequester.requestStartUp(callback, config, "1.14.0.4");
        }
    }
}
