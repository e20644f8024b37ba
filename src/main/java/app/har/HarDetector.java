/*
 * Contract for reading the current HAR value as a string, either once or as an observable stream.
 */
package app.har;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.plugin2.PluginInitializer;

public interface HarDetector extends PluginInitializer {
    @NotNull
    String currentHAR();

    @NotNull
    Observable<String> observeHar();
}
