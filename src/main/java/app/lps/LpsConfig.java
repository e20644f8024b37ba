/*
 * Serializable switches and limits read by LpsCounter. A counter is enabled when Math.random() *
 * lPSRatio <= 1, so 10 enables about one counter in ten and 0 or 1 enables all. lPSSpineInterval
 * is in seconds and is multiplied by 1000 for the flush timer, so it must be positive.
 */
package app.lps;

import java.io.Serializable;

/**
 * LPS 配置类
 */
public class LpsConfig implements Serializable {

    /**
     * Lps 打点开关
     */
    public boolean enableLPSStatistic;
    /**
     * 采样率，1/N
     */
    public long lPSRatio;
    /**
     * Lps 脊线采样开关
     */
    public boolean enableLPSSpine;
    /**
     * Lps 脊线 采样周期(秒)
     */
    public long lPSSpineInterval;
    /**
     * Lps 脊线阈值（超过一定值需要记录脊线）
     */
    public long lPSSpineLimitValue;
    public boolean enableAutoDowngrade;

    @Override
    public String toString() {
        return "LpsConfig{" +
                "enableLPSStatistic=" + enableLPSStatistic +
                ", lPSRatio=" + lPSRatio +
                ", enableLPSSpine=" + enableLPSSpine +
                ", lPSSpineInterval=" + lPSSpineInterval +
                ", lPSSpineLimitValue=" + lPSSpineLimitValue +
                ", enableAutoDowngrade=" + enableAutoDowngrade +
                '}';
    }
}
