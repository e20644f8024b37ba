/*
 * Supplies whether ad logs are reported, and the appender that adds log parameters.
 */
package ad.feed;

import ad.model.AdDataModel;

public interface AdLogConfig {
    /** 是否需要上报日志 */
    public boolean isLogEnabled();
    public AdDataModel.AdLogParamAppender getAdLogParamAppender();
}
