/*
 * Looks up the field configs registered for a DataContainer class in one static map shared by all
 * callers. Lookup uses the container's exact runtime class, so a subclass does not see configs
 * stored under its parent class.
 */
package app.decompose.container;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerFieldRegistry {
    // Singleton instance
    @NotNull
    public static final ContainerFieldRegistry instance = new ContainerFieldRegistry();
    @NotNull
    public static final Map<Class<? extends DataContainer>, List<ParseFieldConfig>> fieldsByClass;
    static {
        fieldsByClass = new HashMap<Class<? extends DataContainer>, List<ParseFieldConfig>>();
    }

    @NotNull // registered field configs of the container's class, or an empty list
    public final List<ParseFieldConfig> getFields(@NotNull DataContainer container) {
        Object apply = PatchProxy.applyOneRefs(container, this, ContainerFieldRegistry.class, "2");
        if (apply != PatchProxyResult.class) {
            return (List<ParseFieldConfig>) apply;
        }
        Intrinsics.checkNotNullParameter(container, "container");
        List<ParseFieldConfig> fields;
        // On a hit the stored list itself is returned, so a caller that modifies it changes the
        // registry. A miss returns a fresh empty list that is not stored.
        if (fieldsByClass.containsKey(container.getClass())) {
            Object cachedFields = ContainerFieldRegistry.fieldsByClass.get(container.getClass());
            Intrinsics.checkNotNull(cachedFields);
            fields = (List<ParseFieldConfig>) cachedFields;
        } else {
            fields = new ArrayList<>();
        }
        return fields;
    }
}
