package album;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The album's share group: the items already selected when the album opens. */
public class InteractiveArea {
    public List<String> selectedItems;

    public static Builder builder() {
        return new Builder();
    }

    public void writeToBundle(Bundle bundle) {
        if (selectedItems != null) {
            bundle.putStringArrayList("album_share_selected_items", new ArrayList<>(selectedItems));
        }
    }

    public static class Builder {
        public InteractiveArea build() {
            return new InteractiveArea();
        }
    }
}
