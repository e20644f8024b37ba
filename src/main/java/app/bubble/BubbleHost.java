/*
 * Host service that supplies the user context; BubbleBootstrap fetches it through ServiceLocator.
 */
package app.bubble;

import org.jetbrains.annotations.NotNull;

import plugin3.Service2;

public interface BubbleHost extends Service2 {
    @NotNull
    BubbleUserContext getBubbleContext();
}
