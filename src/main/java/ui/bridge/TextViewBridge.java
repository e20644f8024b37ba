/*
 * Declares how JavaScript-side code creates and drives TextView widgets. Every method after
 * createView takes the target TextView as its first argument, so one service instance can serve
 * many views. Text-change and submit events come back through V8Function callbacks. Note that
 * setSelection's second argument is named length, while setTextRange takes an end.
 */
package ui.bridge;

import android.content.Context;
import android.widget.TextView;

import com.tkruntime.v8.V8Function;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * TextView 控件操作 Service 接口。
 *
 * 提供文本控制能力：
 * - 文本内容设置/清除/聚焦
 * - 最大行数、字体加粗
 * - 可编辑模式和单行模式
 * - 文本选择控制
 * - 文本变化和提交事件回调
 * - 文字大小获取
 */
public interface TextViewBridge extends Service2 {
    /**
     * 创建新的文本控件实例
     */
    TextView createView(@NonNull Context context);
    /**
     * 设置文本内容
     */
    void setText(@NonNull TextView view, CharSequence text);
    /**
     * 清除文本内容
     */
    void clearText(@NonNull TextView view);
    /**
     * 聚焦文本控件
     */
    void focusText(@NonNull TextView view);
    /**
     * 设置文本是否加粗
     */
    void setBold(@NonNull TextView view, boolean bold);
    /**
     * 设置最大行数
     */
    void setMaxLines(@NonNull TextView view, int lineCount);
    /**
     * 设置单行模式
     */
    void setSingleLine(@NonNull TextView view, boolean singleLine);
    /**
     * 设置是否可编辑
     */
    void setEditable(@NonNull TextView view, boolean editable);
    /**
     * 设置文字范围
     */
    void setTextRange(@NonNull TextView view, int start, int end);

    /**
     * 设置文本选择区域
     */
    void setSelection(@NonNull TextView view, int start, int length);

    /**
     * 全选文本
     */
    void selectAll(@NonNull TextView view);

    /**
     * The only method here besides createView that returns a value. The others set state or
     * register callbacks.
     */
    float getTextSize(@NonNull TextView view);
    /**
     * 注册文本变化回调
     */
    void setOnTextChange(@NonNull TextView view, V8Function callback);

    /**
     * 注册文本提交回调
     */
    void setOnTextSubmit(@NonNull TextView view, V8Function callback);
}
