package crashmessage;

/**
 * A Java crash of the app.
 */
public class JavaCrashDetail extends CrashDetail {
}
