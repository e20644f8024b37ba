package accountmodel;

import java.io.Serializable;

/** What AccountApi.syncThirdPlatformRelation answers. */
public class CrashReportCallback implements Serializable {
}
