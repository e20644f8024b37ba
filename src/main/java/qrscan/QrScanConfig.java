package qrscan;

import java.util.List;

/** How a page asks for a QR scan: where it comes from and what the scan page does with the code. */
public final class QrScanConfig {
    public static final class Builder {
        public String fromScene;
        public int activityType;
        public boolean needCallBack;
        public List<String> targetHandlerActionList;
        public boolean forceCloseScanPage;
    }
}
