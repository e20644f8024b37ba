package ui.bridge;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * View 尺寸控制 Service 接口。
 *
 * 提供 View 的宽度、高度和边距控制能力。
 */
public interface ViewSizeBridge extends Service2 {
    /**
     * 创建新的 View 实例
     */
    View createView(@NonNull Context context);
    /**
     * 设置宽度
     */
    void setWidth(@NonNull View view, float widthDp);
    /**
     * 设置高度
     */
    void setHeight(@NonNull View view, int heightPx);
    /**
     * 设置边距
     */
    void setMargin(@NonNull View view, int marginPx);
}
