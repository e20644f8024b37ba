/*
 * Declares a service for managing presenter groups: reading a root presenter, adding and removing
 * groups, attaching and detaching them through a PresenterHost, binding a PresenterGroup with two
 * flags, and creating a FragmentHost for a position.
 */
package app.ad.view2;

import com.smile.gifmaker.mvps.presenter.PresenterGroup;
import com.smile.gifmaker.mvps.presenter.PresenterGroupEntry;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;

import plugin3.Service2;
import ui.binding.PresenterHost;
import page.fragment.FragmentHost;
import dispatcher.DispatcherContext;

/**
 * Presenter注册服务接口。
 * 提供Presenter组的增删、绑定解绑和视图创建能力。
 */
public interface PresenterRegistry extends Service2 {
    PresenterV2 getRootPresenter();

    void addPresenterGroup(PresenterGroupEntry groupEntry);

    /**
     * The element type is a wildcard, so callers must cast each element themselves.
     */
    ArrayList<?> getPresenterList(DispatcherContext dispatcherContext);

    FragmentHost createPresenterView(int position, boolean firstFlag, boolean secondFlag);

    void attachPresenterGroup(PresenterHost presenterHost, boolean firstFlag, boolean secondFlag);

    void detachPresenterGroup(PresenterHost presenterHost);

    void bindPresenterGroup(PresenterGroup presenterGroup, boolean firstFlag, boolean secondFlag);

    void removePresenterGroup(PresenterGroup presenterGroup);
}
