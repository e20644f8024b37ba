/*
 * Abstract Binder base for the ID interface, holding a TRANSACTION_BASE constant of 0.
 */
package app.zalridex;

import android.os.Binder;

public abstract class ZalriDexStub extends Binder implements ZalriDexInterface{
    public static final int TRANSACTION_BASE;

    static {
        TRANSACTION_BASE = 0;
    }
}
