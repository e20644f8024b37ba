package bridgemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An option dialog a page asks for through the bridge: a title and the options to pick from.
 */
public class DialogConfig {
    @SerializedName("title")
    public String mTitle;

    @SerializedName("options")
    public List<Option> mOptions;

    public static class Option {
        /** 0 for a plain option; any other type is drawn in red. */
        @SerializedName("type")
        public int mType;

        @SerializedName("text")
        public String mText;

        /** Handed back to the page when this option is picked. */
        @SerializedName("value")
        public String mValue;
    }
}
