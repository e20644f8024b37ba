package app.har;

import hm3.t_2;

import org.jetbrains.annotations.NotNull;

import app.plugin2.PluginInitializer;

public interface HarDetector extends PluginInitializer {
    /**
     * Both methods are annotated non-null, so callers skip null checks.
     */
    @NotNull
    String currentHAR();

    @NotNull
    t_2<String> observeHar();
}
