package crashmessage;

/**
 * A crash message of the app while in the foreground.
 */
public class ForegroundCrashMessage extends CrashDetail {
}
