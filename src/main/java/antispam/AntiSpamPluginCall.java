/*
 * Wraps the request to install the antispam plugin in a Callable, so any executor can run it. The
 * shared INSTANCE holds no state, and call returns whatever the install manager returns.
 */
package antispam;

import com.kwai.plugin.dva.Dva;

import java.util.concurrent.Callable;

public final class AntiSpamPluginCall implements Callable {
    public static final AntiSpamPluginCall INSTANCE = new AntiSpamPluginCall();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return Dva.instance().getPluginInstallManager().install("antispam");
    }
}
