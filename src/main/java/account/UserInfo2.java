/*
 * Plain user record whose public fields are bound to JSON keys through Gson's SerializedName
 * annotations. The static fromCurrentUser copies each field from QCurrentUser.me() into a fresh
 * record, so callers get a detached snapshot of the current user's profile and login flag.
 */
package account;

import com.google.gson.annotations.SerializedName;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

public class UserInfo2 {

    /**
     * When PatchProxy.applyVoid returns true the constructor returns at once, skipping the body;
     * otherwise isLogin is set to false.
     */
    public UserInfo2() {
        if (PatchProxy.applyVoid(this, UserInfo2.class, "1")) {
            return;
        }
        isLogin = false;
    }

    @SerializedName("userId")
    public String userId;

    @SerializedName("kwaiId")
    public String kwaiId;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("name")
    public String name;

    @SerializedName("age")
    public int age;

    @SerializedName("token")
    public String token;

    @SerializedName("sex")
    public String sex;

    @SerializedName("isLogin")
    public boolean isLogin;

    @SerializedName("avatars")
    public CDNUrl[] avatars;

    /**
     * The Java field name differs from its JSON key, so JSON written from this record or read into
     * it uses isDefaultHead.
     */
    @SerializedName("isDefaultHead")
    public boolean mIsDefaultHead;

    @SerializedName("text")
    public String text;

    public static UserInfo2 fromCurrentUser() {
        // Any PatchProxy result other than the PatchProxyResult class marker is returned as the
        // record instead of building one.
        Object result = PatchProxy.apply(null, UserInfo2.class, "2");
        if (result != PatchProxyResult.class) {
            return (UserInfo2) result;
        }
        UserInfo2 info = new UserInfo2();
        QCurrentUser me = QCurrentUser.me();
        // With no current user the empty record is returned rather than null: null strings and
        // arrays, age 0 and isLogin false.
        if (me == null) {
            return info;
        }
        info.userId = me.getId();
        info.kwaiId = me.getKwaiId();
        info.name = me.getName();
        info.age = me.getAge();
        info.avatar = me.getAvatar();
        info.avatars = me.getAvatars();
        info.mIsDefaultHead = me.getDefaultHead();
        info.sex = me.getSex();
        info.isLogin = me.isLogined();
        info.text = me.getText();
        return info;
    }
}
