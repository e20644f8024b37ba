package ui.bridge;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * ViewGroup 容器操作 Service 接口。
 */
public interface ViewGroupBridge extends Service2 {
    /**
     * 创建新的 ViewGroup 实例
     */
    ViewGroup createView(@NonNull Context context);

    /**
     * 获取容器的子 View 数量
     */
    int getChildCount(@NonNull ViewGroup root);

    /**
     * 设置容器属性
     */
    void setGroupAttr(@NonNull ViewGroup view, String key, String value);

}
