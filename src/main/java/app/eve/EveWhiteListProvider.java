/*
 * Returns a ScreenCapturer taken from ServiceLocator under a fixed key, reached through the shared
 * INSTANCE.
 */
package app.eve;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;

import share.capture.ScreenCapturer;

public final class EveWhiteListProvider {

    public static final EveWhiteListProvider INSTANCE = new EveWhiteListProvider();

    public EveWhiteListProvider() {
    }

    @NotNull
    public final ScreenCapturer getManager() {
        Object patched = PatchProxy.apply(this, EveWhiteListProvider.class, "1");
        // PatchProxyResult.class is the sentinel for no replacement; any other value from
        // PatchProxy is returned in place of the lookup.
        if (patched != PatchProxyResult.class) {
            return (ScreenCapturer) patched;
        }
        Object o = ServiceLocator.get(1066384349);
        return (ScreenCapturer) o;
    }

}
