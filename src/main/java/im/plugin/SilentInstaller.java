/*
 * Starts installing the IM plugin without any loading UI when an RxJava Single is subscribed. The
 * result reaches the subscriber through a SilentInstallCallback.
 */
package im.plugin;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;

import io.reactivex.SingleOnSubscribe;

import org.jetbrains.annotations.NotNull;

import io.reactivex.SingleEmitter;


public final class SilentInstaller<T> implements SingleOnSubscribe {

    /**
     * The class has no fields, so one shared instance serves every subscription.
     */
    public static final SilentInstaller INSTANCE = new SilentInstaller<>();

    @Override
    public final void subscribe(@NotNull SingleEmitter singleEmitter) {

        if (PatchProxy.applyVoidOneRefs(singleEmitter, this, SilentInstaller.class, "1")) {
            return;
        }
        PluginLogger.logInfo("installWithoutLoading");
        Dva.instance().getPluginInstallManager().startInstall("im_plugin").addOnCompleteListener(new SilentInstallCallback(singleEmitter));
    }
}
