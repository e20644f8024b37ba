/*
 * Serializable response model holding a user list and a lastModified string, mapped from JSON keys
 * through Gson annotations.
 */
package model;

import com.google.gson.annotations.SerializedName;

import com.kwai.framework.model.user.User;

import java.io.Serializable;
import java.util.List;

public class UserListResponse implements Serializable {

    public static final long serialVersionUID = -8980989761193399894L;
    @SerializedName("lastModified")
    public String lastModified;
    @SerializedName("users")
    public List<User> users;
}
