/*
 * Supplies, as a no-argument function, the Gson instance held by a ContainerDeserializer's
 * gsonHolder. If PatchProxy returns a value other than the PatchProxyResult.class sentinel, that
 * value is returned instead. PatchProxy.onMethodExit is reported for the same class and key only
 * on the normal path.
 */
package app.decompose.container;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;
import com.kwai.framework.model.decompose.internal.ContainerDeserializer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class DeserializerGsonProvider implements Function0 {
    public final ContainerDeserializer deserializer;
    @Override
    public final Object invoke() {
        ContainerDeserializer deserializer = this.deserializer;
        Object apply = PatchProxy.applyOneRefsWithListener(deserializer, null, ContainerDeserializer.class, "5");
        Gson gson;
        if (apply != PatchProxyResult.class) {
            gson = (Gson) apply;
        } else {
            gson = deserializer.gsonHolder.getGson();
            PatchProxy.onMethodExit(ContainerDeserializer.class, "5");
        }
        return gson;
    }
    public DeserializerGsonProvider(ContainerDeserializer containerDeserializer) {
        this.deserializer = containerDeserializer;
    }
}
