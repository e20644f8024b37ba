// Stands in for the KDS log SDK's external logger hook: the host sets INSTANCE; none is set here.
package kdslog;

public class ExternalLogger {
    public static ExternalLogger INSTANCE;
}
