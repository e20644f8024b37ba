/*
 * Gson maps the id, templates and name keys onto fields; isShown is transient, so Gson and Java
 * serialization both skip it, and the fixed serialVersionUID keeps stored forms compatible.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TagGroupModel implements Serializable {

    @SerializedName("id")
    public int mId;

    @SerializedName("templates")
    public List<Object> mTagTemplateModels;
    @SerializedName("name")
    public String mName;

    public transient boolean isShown;

    public static final long serialVersionUID = -6169388056610903803L;

}
