package floating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 浮动视图包装器接口
 */
public interface FloatingView {
    /**
     * 获取浮动视图
     *
     * @param context 视图上下文
     * @param parent 父视图
     * @return 浮动视图
     */
    View createView(Context context, ViewGroup parent);

    /**
     * 显示浮动视图
     */
    void show();

    /**
     * 隐藏浮动视图
     */
    void hide();

    /**
     * 暂停浮动视图
     */
    void onPause();

    /**
     * 当浮动视图被添加到ViewTree时调用
     */
    void onAttached();

    /**
     * 当浮动视图从ViewTree中移除时调用
     */
    void onDetached();

    /**
     * 浮动视图创建后的初始化方法
     *
     * @param view 创建的浮动视图
     */
    void onViewReady(View view);

}
