package nsr.bridge;

/** The host of NSR template rendering; it is handed the exceptions that rendering throws. */
public interface NsrTemplateHost {
    void handleException(Exception exc);
}
