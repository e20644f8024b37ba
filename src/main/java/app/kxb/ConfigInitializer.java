/*
 * Zero-argument Kotlin lambda that KxbServices.configLazy runs once to obtain the Downloader. It
 * reads the downloader field of the KxbServiceHolder singleton.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import app.bundle3.KxbServiceHolder;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class ConfigInitializer extends Lambda<Downloader> implements Function0<Downloader> {

    public static final ConfigInitializer INSTANCE = new ConfigInitializer();

    public ConfigInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final Downloader invoke() {
        // Any result other than the PatchProxyResult.class marker means a patch supplied the
        // Downloader.
        Object apply = PatchProxy.apply(this, ConfigInitializer.class, "1");
        return (apply != PatchProxyResult.class) ? (Downloader) apply : KxbServiceHolder.Companion.getInstance().downloader;
    }
}
