/*
 * Serializable holder for a key string that Gson reads from the JSON field "key".
 */
package calvelio;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrafficKeyEntity implements Serializable {
    public static final long serialVersionUID = -3467331090557395647L;
    @SerializedName("key")
    public String mKey;
}
