/*
 * Maps each plugin-inited signal to the HAR stream of the service found under the same key that
 * HarDetectorPlugin.getInitializer uses, unless a patch supplies the source.
 */
package app.har;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import plugin3.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class HarObservableMapper<T, R> implements Function {
    public static final HarObservableMapper INSTANCE = new HarObservableMapper<>();

    @Override
    public Object apply(Object o) {
        Boolean bool = (Boolean) o;
        Object result = PatchProxy.applyOneRefs(bool, this, HarObservableMapper.class, "1");
        ObservableSource source;
        if (result != PatchProxyResult.class) {
            source = (ObservableSource) result;
        } else {
            // The Boolean's value is not read; a null emission throws a NullPointerException here,
            // before the service is fetched.
            Intrinsics.checkNotNullParameter(bool, "it");
            source = ((HarDetector) ServiceLocator.get(-1648010557)).observeHar();
        }
        return source;
    }
}
