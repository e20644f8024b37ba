package ad.feed;

import admodel.AdDataModel;

public interface AdLogConfig {
    /** 是否需要上报日志 */
    public boolean isLogEnabled();
    /**
     * Supplies the appender used for ad log parameters.
     */
    public AdDataModel.AdLogParamAppender getAdLogParamAppender();
}
