/*
 * A shared zero-argument function object whose invoke builds an empty tag map. BaseBridgeContext
 * passes INSTANCE to LazyBuilder for its tags.
 */
package app.bridge13;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TagMapFactory extends Lambda<HashMap<String, Object>> implements Function0<HashMap<String, Object>> {
    public static final TagMapFactory INSTANCE;

    public TagMapFactory() {
        super(0);
    }

    static {
        TagMapFactory tagMapFactory;
        tagMapFactory = new TagMapFactory();
        INSTANCE = tagMapFactory;
    }

    @Override
    @NotNull
    public final HashMap<String, Object> invoke() {
        Object accessDispatch = PatchProxy.apply(this, TagMapFactory.class, "1");
        if (accessDispatch != PatchProxyResult.class) return (HashMap<String, Object>) accessDispatch;
        // A new map on every call, so contexts never share tag storage through INSTANCE.
        return new HashMap<>();
    }
}
