/*
 * Wraps a free-form map of photo parameters as a "photo" feature. report() sends nothing itself;
 * it stores the instance in the static current slot. serialize() turns photoParams into JSON
 * through the shared Gson setup.
 */
package eventlog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.data.gson.GsonConfig;
import feature.BaseFeature;

public final class PhotoLogEvent extends BaseFeature {

    public static final class PhotoLogEventFactory {

    }

    @NotNull
    public static final PhotoLogEventFactory factory = new PhotoLogEventFactory();

    /**
     * Holds the last reported event; each report() overwrites it and nothing here clears it.
     */
    @Nullable
    public static PhotoLogEvent current;

    @Nullable
    public final Map<String, Object> photoParams;

    /**
     * Has null params, so it always serializes to "".
     */
    @NotNull
    public static final PhotoLogEvent EMPTY = new PhotoLogEvent(null);

    public PhotoLogEvent(@Nullable Map<String, ? extends Object> photoParams) {
        super("photo");
        this.photoParams = (Map<String, Object>) photoParams;
    }

    @Override
    public void report() {
        current = this;
    }

    @Override
    @NotNull
    public String serialize() {
        // A non-marker result from PatchProxy.apply replaces the JSON built below.
        Object apply = PatchProxy.apply(this, PhotoLogEvent.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        Map<String, Object> photoParams = this.photoParams;
        boolean isEmpty = photoParams == null || photoParams.isEmpty();
        // Empty params, or a failed serialization, yield an empty string.
        String json = "";
        if (!isEmpty) {
            try {
                // Any throwable from Gson is swallowed and json stays "".
                json = GsonConfig.GSON.toJson(this.photoParams);
            } catch (Throwable ignored) {
            }
            Intrinsics.checkNotNullExpressionValue(json, "try {\n      Gsons.KWAI_G\u2026rowable) {\n      \"\"\n    }");
        }
        return json;
    }
}
