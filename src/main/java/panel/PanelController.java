/*
 * Component that coordinates content panels. Listeners added through `addListener` hear of panel
 * state, index and refresh changes. `updateData` takes a key, a mode, PanelData LiveData lists,
 * recycler view ids and PanelState values. `getSections` exposes those LiveData lists grouped by
 * integer key, and `measure` returns an int array for a width and height.
 */
package panel;

import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;

import framework.Component;

import panelmodel.PanelData;

import app.slidepanel.PanelState;

import java.util.List;
import java.util.Map;

public interface PanelController extends Component {

  interface PanelListener {
    void onStateChanged(@NonNull ContentPanel panel);

    void onIndexChanged(int index);

    void onRefresh();
  }

  void addListener(PanelListener listener);

  Map<Integer, List<MutableLiveData<PanelData>>> getSections();

  void updateData(
      String key,
      int mode,
      List<MutableLiveData<PanelData>> panels,
      List<Integer> recyclerViewIds,
      Map<Integer, PanelState> stateMap);

  boolean isExpanded(int mode);

  void expand(int mode);

  int[] measure(boolean fromReset, int width, int height);

  void release();
}
