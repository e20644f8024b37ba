/*
 * Holds seven string fields of one log record and renders them as a single comma-separated line: a
 * timestamp taken when toString runs, then eventType, sessionId, deviceId, appVersion and the
 * three payloads.
 */
package app.log9;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import util.text2.StringUtils;

public final class LogEntry {
    public String eventType;
    public String sessionId;
    public String deviceId;
    public String appVersion;
    public String payload1;
    public String payload2;
    public String payload3;

    /**
     * Stores the arguments as given, without checks; null values are allowed.
     */
    public LogEntry(String eventType, String sessionId, String deviceId, String appVersion, String payload1, String payload2, String payload3) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
    }

    // Payloads are cut to their first 20 characters.
    @Override
    public final String toString() {
        // A new SimpleDateFormat is made on each call rather than shared, since the class is not
        // thread-safe. The pattern gives 17 digits, down to milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer stringBuffer = (new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime()))).append("," + this.eventType).append("," + this.sessionId).append("," + this.deviceId).append("," + this.appVersion);
        // A payload of 20 or more characters is cut, so 25 characters become the first 20. A
        // shorter or empty payload goes in unchanged, and null is written as the text "null".
        if (!StringUtils.isEmpty(this.payload1) && this.payload1.length() >= 20) {
            stringBuffer = stringBuffer.append("," + this.payload1.substring(0, 20));
        } else {
            stringBuffer = stringBuffer.append("," + this.payload1);
        }
        if (!StringUtils.isEmpty(this.payload2) && this.payload2.length() >= 20) {
            stringBuffer = stringBuffer.append("," + this.payload2.substring(0, 20));
        } else {
            stringBuffer = stringBuffer.append("," + this.payload2);
        }
        if (!StringUtils.isEmpty(this.payload3) && this.payload3.length() >= 20) {
            stringBuffer = stringBuffer.append("," + this.payload3.substring(0, 20));
        } else {
            stringBuffer = stringBuffer.append("," + this.payload3);
        }
        return stringBuffer.toString();
    }
}
