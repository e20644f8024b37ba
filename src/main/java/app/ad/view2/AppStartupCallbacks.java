package app.ad.view2;

import android.app.Application;
import android.content.Context;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.BaseInitModule;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * App启动回调服务接口
 * 提供App启动各阶段的回调能力，包括初始化任务获取、Application创建、前台通知、请求时序回调等
 *
 */
public interface AppStartupCallbacks extends Service2 {
    /** 获取初始化任务 */
    @NonNull
    BaseInitModule getInitTask();

    /** Application创建回调 */
    void onAppCreate(Application application);

    /** App启动回调 */
    void onAppStart();

    /** 执行初始化 */
    void initialize();

    /** 有Context可用时回调 */
    void onContextReady(Context context);

    /** App转为前台时回调 */
    void onForeground();

    /** 请求时序回调 */
    void onRequestTiming(Context context, RequestTiming requestTiming);
}
