package selection;

import androidx.lifecycle.MutableLiveData;

import com.velbeno.gifshow.base.livedata.UpdateType;

import java.util.ArrayList;
import java.util.List;

/**
 * The items picked in the album, observable; each change sets the state's update type and indexes.
 */
public class SelectedItems<T> extends MutableLiveData<SelectedItemsState> {

    public SelectedItems() {
        super(new SelectedItemsState());
    }

    public List<T> getList() {
        SelectedItemsState state = getValue();
        return state != null ? (List<T>) state.items : null;
    }

    public void setList(List<T> list) {
        SelectedItemsState state = new SelectedItemsState();
        state.items = new ArrayList<>(list);
        state.setUpdateType(UpdateType.REPLACE);
        setValue(state);
    }

    public int getSize() {
        List<T> list = getList();
        return list != null ? list.size() : 0;
    }

    public T get(int index) {
        List<T> list = getList();
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public void add(T item) {
        SelectedItemsState state = getValue();
        state.items.add(item);
        state.setFromIndex(state.items.size() - 1);
        state.toIndex = state.fromIndex;
        state.setUpdateType(UpdateType.ADD);
        notifyChanged();
    }

    public boolean remove(T item) {
        List<T> list = getList();
        return list != null && removeAt(list.indexOf(item));
    }

    public boolean removeAt(int index) {
        SelectedItemsState state = getValue();
        if (state == null || index < 0 || index >= state.items.size()) {
            return false;
        }
        state.items.remove(index);
        state.setFromIndex(index);
        state.toIndex = index;
        state.setUpdateType(UpdateType.REMOVE);
        notifyChanged();
        return true;
    }

    public void notifyChanged() {
        setValue(getValue());
    }
}
