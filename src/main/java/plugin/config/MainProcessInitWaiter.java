/*
 * Lets a Single complete only once the plugin config provider has answered. subscribe asks the
 * ContentResolver for the MIME type of uri and succeeds with Unit when it equals
 * PluginDataProvider.versionName, the value that provider's getType returns after its init latch
 * opens. Any other answer, or a thrown error, is reported through the interceptor and ends the
 * Single with an error.
 */
package plugin.config;

import android.net.Uri;

import com.kwai.framework.plugin.usecase.PluginConfigReadyInterceptor;
import com.kwai.robust.PatchProxy;

import logging.Logger;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import logger.MessageFormatter;
import kotlin.Unit;

import app.eventindex.AppVersionInfo;

public final class MainProcessInitWaiter implements SingleOnSubscribe {
    public final PluginConfigReadyInterceptor interceptor;
    public final Uri uri;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PluginConfigReadyInterceptor interceptor = this.interceptor;
        Uri uri = this.uri;
        if (!PatchProxy.applyVoidThreeRefsWithListener(interceptor, uri, (Object) emitter, (Object) null, PluginConfigReadyInterceptor.class, "4")) {
            Intrinsics.checkNotNullParameter(interceptor, "this$0");
            Intrinsics.checkNotNullParameter(emitter, "it");
            try {
                // Blocks the subscribing thread for as long as the provider's getType waits.
                // ContentResolver returns null when no provider resolves the URI, and null then
                // fails the equality check.
                String type = interceptor.context.getContentResolver().getType(uri);
                if (Intrinsics.areEqual((Object) type, (Object) PluginDataProvider.versionName)) {
                    Logger.info("waitMainProcessInit success.");
                    emitter.onSuccess(Unit.INSTANCE);
                } else {
                    // For example, an unmatched path on PluginDataProvider answers "invalid", so
                    // the report reads getType=invalid.
                    interceptor.reportException(new PluginConfigReadyInterceptor.GetTypeFailedException("curVersion=" + AppVersionInfo.VERSION_NAME + " getType=" + type));
                    emitter.onError(new RuntimeException("waitMainProcessInit get type failed! type=" + type));
                }
            } catch (Throwable th) {
                interceptor.reportException(new PluginConfigReadyInterceptor.GetTypeFailedException("Exception:" + MessageFormatter.stackTraceOf(th)));
                Logger.error(uri + " getType failed", th);
                emitter.onError(th);
            }
            PatchProxy.onMethodExit(PluginConfigReadyInterceptor.class, "4");
        }
    }

    public MainProcessInitWaiter(PluginConfigReadyInterceptor interceptor, Uri uri) {
        this.interceptor = interceptor;
        this.uri = uri;
    }
}
