package app.callback10;

import com.velbeno.gifshow.refresh.RefreshType;

import org.jetbrains.annotations.NotNull;

/**
 * RefreshListener - 刷新回调接口
 */
public interface RefreshListener {
    /**
     * 刷新回调
     *
     * @param refreshType 刷新类型
     * @param isRefreshing 是否正在刷新
     */
    void onRefresh(@NotNull RefreshType refreshType, boolean isRefreshing);
}
