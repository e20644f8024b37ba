package app.bubble;

import org.jetbrains.annotations.NotNull;

import plugin.Service;

/**
 * Host service that supplies the user context. BubbleBootstrap resolves it through ServiceLocator.
 */
public interface BubbleHost extends Service {
    @NotNull
    BubbleUserContext getBubbleContext();
}
