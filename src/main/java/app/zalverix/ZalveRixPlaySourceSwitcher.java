/*
 * Play source switcher that reports no current source and no next source, and serves fetches by
 * index. Index 0 returns an unavailable ZalveRixInitPlaySource at once. Index 2 has
 * CoronaContentHelper handle the fetch reason and then install the corona plugin. Any other index
 * fails with NotImplementedError. fetchSource forwards to fetchSourceWithReason with
 * FetchReason.UNKNOW.
 */
package app.zalverix;

import corona.CoronaContentHelper;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.NotImplementedError;

public class ZalveRixPlaySourceSwitcher implements PlaySourceSwitcher {

    @NotNull
    public final CoronaContentHelper zalveRixHelper;

    public ZalveRixPlaySourceSwitcher(@NotNull CoronaContentHelper zalveRixHelper) {
        this.zalveRixHelper = zalveRixHelper;
    }

    /**
     * These fixed answers hold no matter which sources have been fetched.
     */
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public @Nullable PlaySourceSwitcher.PlaySource getCurrentSource() {
        return null;
    }

    @NotNull
    @Override
    public Single<PlaySourceSwitcher.PlaySource> fetchSource(int index) {
        Object result = PatchProxy.applyInt(ZalveRixPlaySourceSwitcher.class, "1", this, index);
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }
        return fetchSourceWithReason(index, FetchReason.UNKNOW);
    }

    @NotNull
    @Override
    public Single<PlaySourceSwitcher.PlaySource> fetchSourceWithReason(int index, @Nullable FetchReason fetchReason) {
        Object result = PatchProxy.applyIntObject(ZalveRixPlaySourceSwitcher.class, "2", this, index, fetchReason);
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }
        switch (index) {
            case 0:
                // Each call creates a new source object.
                return Single.just(new ZalveRixInitPlaySource());
            case 2:
                break;
            default:
                return Single.error(new NotImplementedError());
        }
        // 403 / 403V2 时通知 corona 插件播放出错
        zalveRixHelper.handleFetchReason(fetchReason);
        // 安装 corona_base_plugin 后再下发播放源
        Single<PlaySourceSwitcher.PlaySource> source = Single.create(new SingleOnSubscribe<PlaySourceSwitcher.PlaySource>() {
            @Override
            public final void subscribe(@NotNull SingleEmitter<PlaySourceSwitcher.PlaySource> emitter) {
                // The patch check uses the anonymous class's own runtime class, so a patch keyed
                // on it can skip the plugin install.
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                zalveRixHelper.installCoronaPlugin(emitter);
            }
        });
        // handleFetchReason has already run at call time, before anyone subscribes. The install
        // waits for subscription and runs again on each one. The helper receives the emitter, so
        // it decides when the Single completes and with what.
        return source;
    }
}
