/*
 * Service2 that builds a PresenterV2 from a FragmentLifecycleProxy and lists tab names.
 */
package ui.host;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.List;

import app.feed.query.FragmentLifecycleProxy;
import plugin3.Service2;

public interface PresenterSource extends Service2 {

  PresenterV2 createPresenter(FragmentLifecycleProxy proxy);

  List<String> getTabNames();

}
