package contacts;

import android.content.Context;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * The contacts of the signed-in account: each account keeps its own, under its user id.
 */
public class ContactsScope {
    public final Context context;

    public ContactsScope(Context context) {
        this.context = context;
    }

    public String getScopeId() {
        return QCurrentUser.me().getId();
    }
}
