package ui.bridge;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * View 属性 Bridge 接口。
 *
 * 提供 View 通用属性操作能力：
 * - 创建 View
 * - 键值属性设置
 * - 时间属性设置
 * - 范围属性设置
 * - 属性重置
 * - 文本样式设置
 */
public interface ViewAttrBridge extends Service2 {
    /**
     * 创建新的 View 实例
     */
    View createView(@NonNull Context context);
    /**
     * 设置属性键值对
     */
    void setAttrPair(@NonNull View view, String key, String value);
    /**
     * 设置时间属性
     */
    void setAttrTime(@NonNull View view, long timeMs);
    /**
     * 设置范围属性
     */
    void setAttrRange(@NonNull View view, String key, int start, int end);
    /**
     * 重置属性
     */
    void resetAttrs(@NonNull View view);
    /**
     * 设置文本样式
     */
    void setTextStyle(@NonNull View view, String color, int size, int offset, String key, String value, String state);
}
