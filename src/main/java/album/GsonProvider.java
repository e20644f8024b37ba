/*
 * Supplies a Gson instance, using one from PatchProxy if it offers one and otherwise building a
 * new default Gson on every call.
 */
package album;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public class GsonProvider {
    @NotNull
    public Gson getGson() {
        Object apply = PatchProxy.apply(this, GsonProvider.class, "1");
        return apply != PatchProxyResult.class ? (Gson) apply : new Gson();
    }
}
