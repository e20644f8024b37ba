/*
 * Supplies the Gson instance for GsonHelper's lazy field. invoke returns a PatchProxy replacement
 * when one exists; otherwise it builds a Gson from the app-wide GsonConfig settings plus an
 * adapter for FunctionResult.
 */
package json;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.kernel.bridge.FunctionResultGsonAdapter;

import app.gson.GsonConfig;
import kotlin.jvm.internal.Lambda;
import yoda.bridge.FunctionResult;
import com.google.gson.GsonBuilder;

public final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        Object patched = PatchProxy.apply(this, GsonProvider.class, "1");
        if (patched != PatchProxyResult.class) {
            return (Gson) patched;
        }

        // newBuilder copies the shared configuration, so registering the adapter leaves the shared
        // Gson unchanged.
        GsonBuilder builder = GsonConfig.COMPANION.getGson().newBuilder();
        builder.registerTypeAdapter(FunctionResult.class, new FunctionResultGsonAdapter());
        return builder.create();

    }
}
