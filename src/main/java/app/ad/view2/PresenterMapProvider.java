package app.ad.view2;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.Map;

import plugin3.Service2;

/**
 * 提供获取Presenter映射表的Service接口
 *
 */
public interface PresenterMapProvider extends Service2 {
    /**
     * 获取Presenter的Key-Value映射
     * @return Map<String, PresenterV2> 映射表
     */
    Map<String, PresenterV2> getPresenterMap();
}
