/*
 * Supplies the current screen state as a HomeCard, marked never null.
 */
package app.photo.action;

import home.HomeCard;

import org.jetbrains.annotations.NotNull;

import plugin3.Service2;

public interface ScreenStateProvider extends Service2 {
    @NotNull
    HomeCard getScreenState();
}
