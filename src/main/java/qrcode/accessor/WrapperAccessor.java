/*
 * Accessor that exposes the QrDataWrapper itself; get returns the same wrapper instance passed to
 * the constructor.
 */
package qrcode.accessor;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.qrcode.model.QrDataWrapper;

public class WrapperAccessor extends Accessor {
    public final QrAccessorRegistrar owner;
    public final QrDataWrapper wrapper;


    public WrapperAccessor(QrAccessorRegistrar owner, QrDataWrapper wrapper) {
        this.owner = owner;
        this.wrapper = wrapper;
    }


    @Override
    public Object get() {
        return this.wrapper;
    }
}
