package homecommon;

/**
 * Holds the process-wide HomeCommonLogInfo that home logs share.
 */
public class HomeCommonLogManager {
    private static final HomeCommonLogManager INSTANCE = new HomeCommonLogManager();

    private final HomeCommonLogInfo commonLogInfo = new HomeCommonLogInfo();

    public static HomeCommonLogManager getInstance() {
        return INSTANCE;
    }

    public HomeCommonLogInfo getCommonLogInfo() {
        return commonLogInfo;
    }
}
