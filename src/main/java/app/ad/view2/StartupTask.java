package app.ad.view2;

import plugin3.MutableService;

/**
 * 启动任务服务接口
 * 定义启动流程中各阶段的回调
 *
 */
public interface StartupTask extends MutableService {
    /** 初始化阶段 */
    void initialize();

    /** 前台回调 */
    void onForeground();

    /** 执行启动 */
    void run();
}
