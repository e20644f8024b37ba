package ui.bridge;

import android.content.Context;
import android.view.View;

import com.tkruntime.v8.V8Function;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * View 通用操作 Service 接口。
 */
public interface ViewBinder extends Service2 {

    /**
     * 创建新的 View 实例
     */
    View createView(@NonNull Context context);

    /**
     * 将子 View 添加到父 View 中
     */
    void attachChild(View parent, View child);

    /**
     * 设置 View 的旋转角度
     */
    void setRotation(View view, float rotation);

    /**
     * 设置 View 的透明度
     */
    void setAlpha(View view, float alpha);

    /**
     * 为 View 绑定点击回调
     */
    void setOnClick(View view, V8Function callback);
}
