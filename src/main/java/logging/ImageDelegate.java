package logging;

import com.kuaishou.protobuf.log.nano.ClientLog;

import java.util.List;
import java.util.Map;

import logmodel.LogExtraParams;

/**
 * The device, app and user values that the log service puts into each log it reports.
 */
public interface ImageDelegate {
    Long getLaunchTime();

    String getCountryCode();

    String getModel();

    String getAbi();

    int getScreenHeight();

    boolean isLogEnabled();

    boolean isTestEnv();

    boolean shouldFilter(ClientLog.ReportEvent reportEvent);

    boolean isUploadEnabled();

    boolean isDebugMode();

    boolean isPrivacyAccepted();

    String getEventTag(ClientLog.ReportEvent reportEvent);

    boolean isRealtimeEnabled();

    Map<String, String> getCustomParams();

    String getManufacturer();

    String getReleaseChannel();

    boolean isFirstLaunch();

    List<String> getTagList();

    int getVersionCode();

    String getAppName();

    String getOsName();

    String getChannel();

    String getDeviceId();

    String getGlobalId();

    Long getUserId();

    int getPlatform();

    String getStyleType();

    LogExtraParams getExtraParams();

    int getProductId();

    String getBuildId();

    int getNetworkType();

    String getVersionName();

    String getOsVersion();

    String getLanguage();

    String getSdkVersion();

    String getLocale();

    String getPackageName();

    int getBuildType();

    int getScreenWidth();

    String getRobustInfo();
}
