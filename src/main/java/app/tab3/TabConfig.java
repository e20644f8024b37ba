/*
 * Serializable model holding one tab jump URL, read by Gson from the "tabJumpUrl" key.
 */
package app.tab3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TabConfig implements Serializable {
    public static final long serialVersionUID = 4760999033906953281L;

    @SerializedName("tabJumpUrl")
    public String mTabJumpUrl;
}
