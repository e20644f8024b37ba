package app.har;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hm3.w_2;

import app.rx.o_2;

import plugin3.ServiceLocator;

import app.common.util.l0_2;

public final class HarObservableMapper<T, R> implements o_2 {
    public static final HarObservableMapper INSTANCE = new HarObservableMapper<>();

    @Override
    public Object apply(Object o) {
        Boolean bool = (Boolean) o;
        Object result = PatchProxy.applyOneRefs(bool, this, HarObservableMapper.class, "1");
        w_2 source;
        if (result != PatchProxyResult.class) {
            source = (w_2) result;
        } else {
            // Every Boolean that passes the check, false included, is mapped to the service's
            // observeHar. The value does not choose the branch.
            l0_2.p(bool, "it");
            source = ((HarDetector) ServiceLocator.get(-1648010557)).observeHar();
        }
        return source;
    }
}
