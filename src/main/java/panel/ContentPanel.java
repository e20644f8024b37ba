/*
 * Contract for a panel backed by a View. It is inflated into a container, given PanelBindData and
 * an int mode, and shown or hidden. Its PanelData state is held in a MutableLiveData, and
 * `observeState` takes that LiveData along with a non-null lifecycle owner.
 */
package panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;

import panelmodel.PanelData;

import panelbind.PanelBindData;

public interface ContentPanel {

  View getView();

  int getItemType(int position);

  void inflate(Context context, ViewGroup container);

  void bindData(PanelBindData state);

  MutableLiveData<PanelData> getStateLiveData();

  void setMode(int mode);

  void observeState(
      @NonNull LifecycleOwner lifecycleOwner,
      @NonNull MutableLiveData<PanelData> liveData);

  void show();

  void hide();
}
