/*
 * Holds a deprecated config key string and PathConfig, a Serializable type whose mPath field Gson
 * maps from the JSON field "path".
 */
package app.base2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public interface PluginConstants {

    @Deprecated
    String MERCHANT_YODA_ENTRY_WHITE_LIST = "merchant_yoda_entry_white_list";

    class PathConfig implements Serializable {
        public static final long serialVersionUID = -2931054598028281078L;
        @SerializedName("path")
        public String mPath;
    }
}
