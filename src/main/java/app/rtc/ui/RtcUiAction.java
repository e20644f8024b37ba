package app.rtc.ui;

/**
 * Marker interface with no members; implementing it adds no methods.
 */
public interface RtcUiAction {
}
