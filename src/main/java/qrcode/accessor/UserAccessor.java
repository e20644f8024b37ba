/*
 * Accessor bound to the mUser field of one QrDataWrapper. set casts its argument to User, so other
 * types throw ClassCastException, and get returns the field as stored.
 */
package qrcode.accessor;

import com.kwai.framework.model.user.User;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.qrcode.model.QrDataWrapper;

public class UserAccessor extends Accessor {
    public final QrAccessorRegistrar owner;
    public final QrDataWrapper wrapper;

    public UserAccessor(QrAccessorRegistrar owner, QrDataWrapper wrapper) {
        this.owner = owner;
        this.wrapper = wrapper;
    }


    @Override
    public void set(Object value) {
        this.wrapper.mUser = (User) value;
    }


    @Override
    public Object get() {
        return this.wrapper.mUser;
    }
}
