/*
 * A Service2 rather than a PostEntry. It supplies the shoot page's init module and PresenterV2
 * instances, reports page state and readiness, and checks a list of items.
 */
package app.shoot.entry;

import com.kwai.framework.init.TTIInitModule;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.feed.query.FragmentLifecycleProxy;

import plugin3.Service2;

import java.util.List;

public interface ShootPresenterHost extends Service2 {

    TTIInitModule getInitModule();

    PresenterV2 getPrimaryPresenter();

    PresenterV2 getSecondaryPresenter();

    int getPageState(boolean isResumed);

    boolean isReady();

    boolean checkItems(List<Object> checkList, boolean updateMode);

    PresenterV2 createPresenter(FragmentLifecycleProxy fragment);

}
