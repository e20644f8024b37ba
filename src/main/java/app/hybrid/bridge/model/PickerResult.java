package app.hybrid.bridge.model;

import java.util.List;

/** What the user picked. */
public class PickerResult {
    public List<Item> mItems;

    public PickerResult() {
    }

    public PickerResult(List<Item> items) {
        mItems = items;
    }

    /** One picked option: its value and the text it was shown with. */
    public static class Item {
        public String mValue;
        public String mText;
    }
}
