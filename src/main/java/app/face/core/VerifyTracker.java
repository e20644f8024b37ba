package app.face.core;

import com.alibaba.fastjson.JSON;
import com.dtf.face.log.RecordService;

/** The event record of the verification, sent with its result. */
public class VerifyTracker {
    private static final VerifyTracker INSTANCE = new VerifyTracker();

    public static VerifyTracker getInstance() {
        return INSTANCE;
    }

    public String getRecord() {
        RecordService service = RecordService.getInstance();
        synchronized (service) {
            return JSON.toJSONString(service.events);
        }
    }
}
