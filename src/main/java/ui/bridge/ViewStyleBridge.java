package ui.bridge;

import android.content.Context;
import android.view.View;

import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * View 样式控制 Service 接口。
 *
 * 提供 View 样式控制能力：
 * - 外边距、对齐方式
 * - pivot
 * - 背景、渐变、阴影
 * - 边框
 * - 文本样式：maxLines、textColor、fontFamily
 * - 滤镜和光标
 */
public interface ViewStyleBridge extends Service2 {
    /**
     * 创建新的 View 实例
     */
    View createView(@NonNull Context context);
    /**
     * 设置阴影效果
     * @param blurRadius 阴影模糊半径
     * @param offset 阴影偏移量
     */
    void setShadow(@NonNull View view, float blurRadius, float offset);
    /**
     * 设置背景渐变
     * @param color1 起始颜色
     * @param color2 结束颜色
     * @param mode 渐变模式
     * @param length 渐变长度
     */
    void setGradient(@NonNull View view, String color1, String color2, String mode, int length);
    /**
     * 设置背景图片
     */
    void setBackgroundImage(@NonNull View view, String imgUrl);
    /**
     * 设置外边距
     */
    void setMargin(@NonNull View view, int marginPx);

    /**
     * 设置文字最大行数
     */
    void setMaxLines(@NonNull View view, int maxLines);

    /**
     * 设置文字颜色
     */
    void setTextColor(@NonNull View view, int color);

    /**
     * 设置边框颜色
     */
    void setBorderColor(@NonNull View view, String color);

    /**
     * 设置字体
     */
    void setFontFamily(@NonNull View view, String fontFamily);

    /**
     * 设置 pivot 点
     */
    void setPivot(@NonNull View view, float pivotX, float pivotY);

    /**
     * 设置内容对齐方式
     */
    void setGravity(@NonNull View view, int gravity);

    /**
     * 显示 View
     */
    void show(@NonNull View view);

    /**
     * 设置滤镜效果
     */
    void setFilter(@NonNull View view, String filterName);

    /**
     * 设置边框宽度
     */
    void setBorderWidth(@NonNull View view, int widthPx);

    /**
     * 重置样式
     */
    void resetStyle(@NonNull View view);

    /**
     * 设置光标样式
     */
    void setCursor(@NonNull View view, String cursorName);

    /**
     * 注册样式变更回调
     */
    void setOnStyleChange(@NonNull View view, JsValueRef<V8Function> callback);
}
