package app.rtc.ui;

/**
 * Holds one string key constant; interface fields are implicitly public static final.
 */
public interface RtcUiConstants {
    String TITLE = "title";
}
