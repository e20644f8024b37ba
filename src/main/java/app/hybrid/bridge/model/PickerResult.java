package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** What the user picked. */
public class PickerResult {
    @SerializedName("items")
    public List<Item> mItems;

    public PickerResult() {
    }

    public PickerResult(List<Item> items) {
        mItems = items;
    }

    /** One picked option: its value and the text it was shown with. */
    public static class Item {
        @SerializedName("value")
        public String mValue;
        @SerializedName("text")
        public String mText;
    }
}
