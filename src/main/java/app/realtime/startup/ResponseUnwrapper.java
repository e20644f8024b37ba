/*
 * Stateless function that returns the Observable it receives unchanged, unless PatchProxy supplies
 * a replacement source. It adds no operators of its own and is exposed through the single shared
 * INSTANCE.
 */
package app.realtime.startup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ResponseUnwrapper<T, R> implements Function {

    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper<>();

    @Override
    public Object apply(Object obj) {
        ObservableSource source = (Observable) obj;
        Object applyOneRefs = PatchProxy.applyOneRefs(source, this, ResponseUnwrapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            source = (ObservableSource) applyOneRefs;
        }
        return source;
    }
}
