package crashmessage;

/**
 * An ANR of the app.
 */
public class AnrCrashMessage extends CrashDetail {
}
