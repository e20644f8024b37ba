package app.logconfig;

import ag.c_2;

/**
 * LogGate reads this from the "socialLogConfig" entry, and outputLevel uses the names it ranks.
 */
public class LogConfig {

    @c_2("enableLog")
    public boolean mEnableLog;

    @c_2("outputLevel")
    public String mOutputLevel;

    @c_2("enableDowngrade")
    public boolean mEnableDowngrade;
}
