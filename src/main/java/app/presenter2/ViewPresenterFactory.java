package app.presenter2;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.feed.query.FragmentLifecycleProxy;
import plugin3.Service2;
import app.tree.view.TabInfo;

/**
 * Factory interface for creating view-based presenters.
 */
public interface ViewPresenterFactory extends Service2 {

  /**
   * Creates a presenter for the given view container.
   *
   * @param container the view container
   * @param feedProxy feed fragment lifecycle proxy
   * @param tabInfo current tab information
   * @return the presenter
   */
  PresenterV2 bindPresenter(View container, FragmentLifecycleProxy feedProxy, TabInfo tabInfo);

  /**
   * Creates an action callback for the given identifier.
   *
   * @param callbackId callback identifier
   * @return action callback instance
   */
  ActionCallback createActionCallback(String callbackId);
}
