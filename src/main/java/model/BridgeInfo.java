package model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A page's list dialog: its title and the options to choose from.
 */
public class BridgeInfo {
    @SerializedName("title")
    public String mTitle;
    @SerializedName("options")
    public List<Option> mOptions = new ArrayList<>();

    public static class Option {
        // 0 is a plain option, any other type is drawn as a warning.
        @SerializedName("type")
        public int mType;
        @SerializedName("text")
        public String mText;
        @SerializedName("value")
        public String mValue;
    }
}
