/*
 * Plugin-side AFK contract adding plugin initialization and an Observable for a FragmentActivity
 * over a duration in milliseconds.
 */
package afk.detector;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

import app.plugin2.PluginInitializer;

/**
 * Implemented by the service that AfkDetectorPluginHelper.getInitializer resolves.
 */
public interface AfkDetectorPluginApi extends AfkDetector, PluginInitializer {
    @NotNull
    Observable<Object> observeAfkForActivity(@NotNull androidx.fragment.app.FragmentActivity activity, long durationMillis);
}
