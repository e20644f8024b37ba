package ui.bridge;

import android.content.Context;
import android.view.View;

import annotation.NonNullParam;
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
    View createView(@NonNullParam Context context);
    /**
     * 设置宽度
     */
    void setWidth(@NonNullParam View view, float widthDp);
    /**
     * 设置高度
     */
    void setHeight(@NonNullParam View view, int heightPx);
    /**
     * 设置边距
     */
    void setMargin(@NonNullParam View view, int marginPx);
}
