/*
 * Turns a PluginInfo2 into its name for the joinToString call in PrefetchResultHandler's log line.
 */
package app.model.match;

import plugin2.PluginInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NameOrEmptyMapper extends Lambda<CharSequence> implements Function1<PluginInfo2, CharSequence> {
    public static final NameOrEmptyMapper INSTANCE = new NameOrEmptyMapper();

    public NameOrEmptyMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@Nullable PluginInfo2 pluginInfo2) {
        // A null entry and an entry without a name both become the empty string, so the log never
        // shows null for them.
        String name = pluginInfo2 != null ? pluginInfo2.name : null;
        if (name == null) {
            return "";
        }

        return name;
    }
}
