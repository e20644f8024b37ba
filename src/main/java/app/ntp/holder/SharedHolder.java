/*
 * Exposes one shared Instance object through the interface's constant field. The object is created
 * once, when the nested class initializes.
 */
package app.ntp.holder;

import org.jetbrains.annotations.NotNull;

public interface SharedHolder {
    static final class Instance {
        public static final app.ntp.holder.SharedHolder.Instance INSTANCE = new app.ntp.holder.SharedHolder.Instance();
    }

    @NotNull
    public static final app.ntp.holder.SharedHolder.Instance instance = app.ntp.holder.SharedHolder.Instance.INSTANCE;
}
