package app.ad.view2;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin3.Service2;

/**
 * 提供获取PresenterV2的Service接口
 */
public interface PresenterProvider extends Service2 {
    /**
     * 获取Presenter
     * @return PresenterV2实例
     */
    PresenterV2 getPresenter();
}
