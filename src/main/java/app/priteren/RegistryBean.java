/*
 * Identifies a trace. Its group and name form the key that TraceRegistry files traces under, and
 * category is not part of that key.
 */
package app.priteren;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class RegistryBean {
    @NotNull
    public static final Companion DEFAULT = new Companion();

    @NotNull public String category;

    @NotNull public String group;

    @NotNull public String name;

    /**
     * Example: group "home" and name "feed" give "home_feed", unless PatchProxy supplies the value
     * first.
     */
    @NotNull public final String getKey() {
        Object apply = PatchProxy.apply(this, RegistryBean.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return this.group + "_" + this.name;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
