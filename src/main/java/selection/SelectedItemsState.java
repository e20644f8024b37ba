package selection;

import com.velbeno.gifshow.base.livedata.UpdateType;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected items with the last change made to them: its type and the indexes it touched.
 */
public class SelectedItemsState {
    public List items = new ArrayList();
    public int fromIndex = -1;
    public int toIndex = -1;
    public UpdateType updateType = UpdateType.REPLACE;

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public void setUpdateType(UpdateType updateType) {
        this.updateType = updateType;
    }
}
