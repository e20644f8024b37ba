package app.callback10;

import kotlin.jvm.JvmDefault;

/**
 * DualFlagListener - 双标志回调接口
 */
public interface DualFlagListener {
    /**
     * 标志回调
     *
     * @param useMixing       是否使用混音
     * @param experimentFlag  是否为实验模式
     */
    void onFlags(boolean useMixing, boolean experimentFlag);

    /**
     * 带额外标志的回调方法。
     *
     * @param useMixing       是否使用混音
     * @param experimentFlag  是否为实验模式
     * @param isLicenseValid  许可证是否有效
     */
    @JvmDefault
    void onFlagsWithExtra(boolean useMixing, boolean experimentFlag, boolean isLicenseValid);
}
