/*
 * Maps each Boolean from an RxJava stream to an ObservableSource that
 * ExpConfigManager.createSource builds for the held photo. The Boolean's value does not affect the
 * result; the code only checks that it is not null.
 */
package app.photodownload;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

public final class BooleanGateMapper<T, R> implements Function {
    public final ExpConfigManager config;
    public final QPhoto photo;

    public BooleanGateMapper(ExpConfigManager config, QPhoto photo) {
        this.config = config;
        this.photo = photo;
    }

    @Override
    public Object apply(Object obj) {
        Boolean value = (Boolean) obj;
        Object patchResult = PatchProxy.applyOneRefs(value, this, BooleanGateMapper.class, "1");
        ObservableSource source;
        // PatchProxy returns the PatchProxyResult.class sentinel when no patch handles the call.
        // Any other value replaces the result of the local body.
        if (patchResult != PatchProxyResult.class) {
            source = (ObservableSource) patchResult;
        } else {
            Intrinsics.checkNotNullParameter(value, "it");
            source = this.config.createSource(photo);
        }
        return source;
    }
}
