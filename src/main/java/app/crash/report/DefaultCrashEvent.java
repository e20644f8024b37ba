/*
 * Adds nothing to ForegroundCrashMessage, so UploadPolicy matches it by flag 2.
 */
package app.crash.report;

import crashmessage.ForegroundCrashMessage;

public final class DefaultCrashEvent extends ForegroundCrashMessage {
}
