package app.hybrid.bridge.model;

import java.util.List;

/** The options of a picker a page asks to show. */
public class PickerParams {
    public Param mParam;

    /** The picker's data: one list per column, or, grouped, a tree whose first list holds the roots. */
    public static class Param {
        public List<List<Item>> mDatas;
        /** Whether mDatas is a tree in which each later column picks among mSubGroup of the earlier pick. */
        public boolean mGroup;
        public int mColumn;
        /** Whether the picker is shown on top of everything on the screen. */
        public boolean mForceDialogTop;
    }

    /** One choice of a column. */
    public static class Item {
        public String mValue;
        public String mItemText;
        public List<Item> mSubGroup;
    }
}
