package ui.binding;

import android.app.Activity;
import android.view.View;

/**
 * 宿主接口表示这个类可以关联到一个Activity上
 */
public interface PresenterHost<SELF_TYPE> {
    /**
     * 获取宿主的Activity
     *
     * @return 宿主的Activity
     */
    Activity getActivity();

    /**
     * Sub-presenters are passed and returned as SELF_TYPE, so each host works with its own
     * concrete type rather than with this interface.
     */
    void bindView(View view);

    void unbind();

    void destroy();

    /**
     * 将子Presenter加入到本Presenter中
     *
     * @param subPresenter 要加入的子Presenter
     */
    SELF_TYPE add(SELF_TYPE subPresenter);

    /**
     * 将子Presenter加入到指定位置
     *
     * @param index        要加入的位置
     * @param subPresenter 要加入的子Presenter
     */
    @Deprecated
    SELF_TYPE add(int index, SELF_TYPE subPresenter);

    void dispatch(Object... args);

    boolean isReady();
}
