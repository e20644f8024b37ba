/*
 * Supplies, as a no-argument function, the Gson instance held by a ContainerSerializer's
 * gsonHolder. If PatchProxy returns a value other than the PatchProxyResult.class sentinel, that
 * value is returned instead. PatchProxy.onMethodExit is reported for the same class and key only
 * on the normal path.
 */
package app.decompose.container;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;
import com.kwai.framework.model.decompose.internal.ContainerSerializer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class SerializerGsonProvider implements Function0 {
    public final ContainerSerializer serializer;
    @Override
    public final Object invoke() {
        ContainerSerializer serializer = this.serializer;
        Object apply = PatchProxy.applyOneRefsWithListener(serializer, null, ContainerSerializer.class, "5");
        Gson gson;
        if (apply != PatchProxyResult.class) {
            gson = (Gson) apply;
        } else {
            gson = serializer.gsonHolder.getGson();
            PatchProxy.onMethodExit(ContainerSerializer.class, "5");
        }
        return gson;
    }
    public SerializerGsonProvider(ContainerSerializer containerSerializer) {
        this.serializer = containerSerializer;
    }
}
