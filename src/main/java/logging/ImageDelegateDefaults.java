package logging;

import com.kuaishou.protobuf.log.nano.ClientLog;

/**
 * The answers of an ImageDelegate that does not set these flags itself.
 */
public final class ImageDelegateDefaults {
    public static boolean isLogEnabled(ImageDelegate delegate) {
        return true;
    }

    public static boolean shouldFilter(ImageDelegate delegate, ClientLog.ReportEvent reportEvent) {
        return !delegate.isLogEnabled();
    }

    public static boolean isUploadEnabled(ImageDelegate delegate) {
        return delegate.isLogEnabled() && delegate.isPrivacyAccepted();
    }

    public static boolean isDebugMode(ImageDelegate delegate) {
        return delegate.isTestEnv();
    }

    public static boolean isPrivacyAccepted(ImageDelegate delegate) {
        return true;
    }
}
