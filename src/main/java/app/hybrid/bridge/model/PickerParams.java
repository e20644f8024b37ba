package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The options of a picker a page asks to show. */
public class PickerParams {
    @SerializedName("param")
    public Param mParam;

    /** The picker's data: one list per column, or, grouped, a tree whose first list holds the roots. */
    public static class Param {
        @SerializedName("datas")
        public List<List<Item>> mDatas;
        /** Whether mDatas is a tree in which each later column picks among mSubGroup of the earlier pick. */
        @SerializedName("group")
        public boolean mGroup;
        @SerializedName("column")
        public int mColumn;
        /** Whether the picker is shown on top of everything on the screen. */
        @SerializedName("forceDialogTop")
        public boolean mForceDialogTop;
    }

    /** One choice of a column. */
    public static class Item {
        @SerializedName("value")
        public String mValue;
        @SerializedName("itemText")
        public String mItemText;
        @SerializedName("subGroup")
        public List<Item> mSubGroup;
    }
}
