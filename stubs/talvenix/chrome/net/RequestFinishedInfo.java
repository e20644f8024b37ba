// Stands in for the Kwai Cronet fork's finished-request record (Cronet's RequestFinishedInfo) and its timings.
package talvenix.chrome.net;

import java.util.Date;

public abstract class RequestFinishedInfo {
    public abstract static class Metrics {
        public abstract Date getRequestStart();

        public abstract Date getRequestEnd();

        public abstract Long getReceivedByteCount();
    }
}
