/*
 * Turns a shortcut request into an Observable that emits the icon drawable, used as an RxJava
 * Function bound to a YodaBridgeHandler and its ShortcutParams. A non-empty icon URL is fetched
 * through ImageFetchSubscriber, and an empty one yields the bundled app icon at once.
 */
package com.kwai.bridge.common;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.ProgressFragment;

import app.platform.bridge.ImageFetchSubscriber;
import bridgemodel.ShortcutParams;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.base2.DimensionUtils;
import util.text2.StringUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class IconLoader implements Function {
    public final YodaBridgeHandler owner;
    public final ShortcutParams request;

    public IconLoader(YodaBridgeHandler yodaBridgeHandler, ShortcutParams iconRequest) {
        this.owner = yodaBridgeHandler;
        this.request = iconRequest;
    }

    @Override
    public final Object apply(Object obj) {
        YodaBridgeHandler owner2 = this.owner;
        ShortcutParams iconRequest = this.request;
        ProgressFragment it = (ProgressFragment) obj;
        // The owning handler must be non-null; a null owner throws NullPointerException before any
        // icon work starts.
        Objects.requireNonNull(owner2);
        final String url = iconRequest.icon;
        // PatchProxy is consulted under YodaBridgeHandler's id "27"; a handled result is returned
        // in place of the fetch.
        Object apply = PatchProxy.applyOneRefs(url, owner2, YodaBridgeHandler.class, "27");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        if (!StringUtils.isEmpty(url)) {
            // If the fetch emits nothing within 3000 ms, the timeout makes the Observable end with
            // an error.
            return Observable.create(new ImageFetchSubscriber(owner2, url)).timeout(3000L, TimeUnit.MILLISECONDS);
        }
        return Observable.just(DimensionUtils.getDrawable(R.drawable.kwai_icon));
    }
}
