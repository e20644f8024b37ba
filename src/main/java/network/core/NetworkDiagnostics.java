/*
 * Declares the network diagnostics contract: an enabled flag, collection for a list of trace ids
 * from a given source, a request listener that gathers data during calls, upload state, and a
 * flush of pending data. Per-request cost events come in through onApiCostDetail, which accepts
 * null.
 */
package network.core;

import android.content.Context;

import app.talvenix.bridge.TalvenixRequestListener;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.gifshow.network.DiagnosticSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkDiagnostics {
    /**
     * 是否已开启网络诊断
     *
     * @return 已开启：true，未开启：false
     */
    boolean isEnabled();

    /**
     * 是否为测试包
     *
     * @return 测试包：true，正式包：false
     */
    boolean isDebugMode();

    /**
     * 触发诊断信息的收集
     *
     * @param context      上下文环境
     * @param traceIds     当前需要进行检测的traceId列表
     * @param diagnosticSource 触发网络诊断信息收集的请求来源
     */
    void collectDiagnostics(
            @NotNull Context context,
            @NotNull List<Object> traceIds,
            @NotNull DiagnosticSource diagnosticSource);

    /**
     * 返回诊断用的请求监听
     *
     * @return 请求监听
     */
    @NotNull
    TalvenixRequestListener getDiagnosticCollector();

    /**
     * 返回当前是否在进行网络数据的上传。
     *
     * @return true：当前正在进行网络数据的上传
     */
    boolean isUploading();

    /**
     * 主动执行一次将pending中的diagnostic数据上报
     */
    void flush();

    /* 收集到请求的耗时信息 */
    void onApiCostDetail(@Nullable ClientStat.ApiCostDetailStatEvent apiCostDetail);

    /**
     * Takes the same context and trace id list as collectDiagnostics but no source; how it differs
     * from collection lies in the implementation.
     */
    void sendLog(@NotNull Context context, @NotNull List<Object> traceIds);
}
