/*
 * Abstract holder for a non-null value of type T, with a tag and a deprecated int flag that the
 * constructor assigns.
 */
package base;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.LogManager;

import app.log.LogSession;

import plugin3.ServiceLocator;

public abstract class ValueHolder<T> {
    @Deprecated
    public int flag;
    @NonNull
    public String tag;

    @NonNull
    public T value;

    /**
     * Unless PatchProxy handles the call, stores the value and sets flag to 0 and tag to an empty
     * string, whether or not the session lookup returned null.
     */
    public ValueHolder(@NonNull T value) {
        LogSession session = ((LogManager) ServiceLocator.get(1261527171)).getSession();
        if (!PatchProxy.applyVoidTwoRefs(value, session, this, ValueHolder.class, "1")) {
            this.value = value;
            if (session != null) {
                flag = 0;
                tag = "";
            } else {
                flag = 0;
                tag = "";
            }
        }
    }
}
