/*
 * RxJava source that, on subscription, records a start time and starts loading the V8 runtime
 * library, handing the emitter to a V8LoadListener that later emits the load status or reports the
 * failure.
 */
package zalnedex;

import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Ref;

import app.tk.plugin.TKPluginService;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import app.image5.V8Loader;

import io.reactivex.ObservableEmitter;

import appcontext.AppContextHolder;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public final class LibraryLoadSource<T> implements ObservableOnSubscribe {
    /**
     * Shared with the caller; subscribe writes the load start time into it, so whoever holds the
     * same ref can read it afterwards.
     */
    public final Ref.LongRef startTime;

    @Override
    public final void subscribe(@NotNull ObservableEmitter emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, LibraryLoadSource.class, "1")) { return; }
        this.startTime.element = System.currentTimeMillis();
        Log.info("Zalnedex", "start loadLibrary tk runtime");
        long delayLoad = 0;
        // Only on development debug builds, an optional configured delay is slept on the
        // subscribing thread before loading; any error while reading it or sleeping is ignored and
        // loading goes ahead.
        if (SystemUtil.isDevBuild() && AppContextHolder.isDebug()) {
            try {
                delayLoad = ((TKPluginService) ServiceLocator.get(627515617)).getDelayMillis();
                if (delayLoad > 0) {
                    Log.info("Zalnedex", "delay " + delayLoad + " ms to load v8 so");
                    Thread.sleep(delayLoad);
                }
            } catch (Throwable th) {
            }
        }
        ((V8Loader) ServiceLocator.get(-1291470198)).load(new V8LoadListener(emitter));
    }

    public LibraryLoadSource(Ref.LongRef longRef) {
        this.startTime = longRef;
    }
}
