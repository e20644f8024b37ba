package app.rtc.ui;

/**
 * Listener interface that declares no methods, so implementers take on no obligations.
 */
public interface RtcUiListener {
}
