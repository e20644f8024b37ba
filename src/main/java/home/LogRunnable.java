/*
 * Deferred log entry created by CalraRioLogger.logTimed; when run, it writes the captured time,
 * message and Gson-serialized payload to "CalraRioHome_Data".
 */
package home;

import app.data.gson.GsonConfig;

    public final class LogRunnable implements Runnable {
        public final CalraRioLogger logger;
        public final long timestamp;
        public final String content;
        public final Object payload;

        public LogRunnable(CalraRioLogger logger, long timestamp, String content, Object payload) {
            this.logger= logger;
            this.timestamp = timestamp;
            this.content = content;
            this.payload = payload;
        }

        @Override
        public final void run() {
            // For timestamp 1000, content "a" and a null payload, this writes
            // logTime:1000,content:anull, because Gson writes null as the text null and no
            // separator comes before it.
            logger.log("CalraRioHome_Data", "logTime:" + timestamp + ",content:" + content + GsonConfig.GSON.toJson(payload));
        }
    }
