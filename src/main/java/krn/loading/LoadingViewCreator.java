package krn.loading;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * LoadingView自定义创建工厂
 * 每种不同类型LoadingViewCreator的创建需要外部实现
 */
public interface LoadingViewCreator {
    /**
     * 此类型loading需支持的类型
     */
    @NotNull String getType();

    /**
     * 创建不同类型的loading view
     * @param config krn侧配置
     * @return 具体的loading view
     */
    @Nullable
    View createLoadingView(@NotNull KrnLoadingViewConfig config, @NotNull ViewGroup parent, @Nullable View oldView);
}
