/*
 * Registers accessors for a PhoneOneKeyBindDialog: two keyed accessors, for the bind parameters
 * and for the protocol bubble subject, plus a class accessor for the dialog itself. createRegistry
 * and init delegate to the ProviderFactoryHelper defaults.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.PhoneOneKeyBindDialog;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class PhoneOneKeyBindDialogBinder implements ProviderFactory {
    @Override
    public void register(AccessorRegistry accessorRegistry, Object target) {
        // target must be a PhoneOneKeyBindDialog. Any other type throws ClassCastException before
        // registration.
        PhoneOneKeyBindDialog phoneOneKeyBindDialog = (PhoneOneKeyBindDialog) target;
        // The keyed accessors are added outside the try block, so an exception from addKeyAccessor
        // ends registration early.
        accessorRegistry.addKeyAccessor("BIND_PHONE_PARAMS", new PhoneOneKeyBindParamsAccessor(this, phoneOneKeyBindDialog));
        accessorRegistry.addKeyAccessor("KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT", new PhoneOneKeyBindProtocolSubjectAccessor(this, phoneOneKeyBindDialog));
        // An IllegalArgumentException from addClassAccessor is swallowed. Both keyed accessors
        // stay registered and register returns normally.
        try {
            accessorRegistry.addClassAccessor(PhoneOneKeyBindDialog.class, new PhoneOneKeyBindDialogAccessor(this, phoneOneKeyBindDialog));
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.defaultCreateRegistry(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.defaultInit(this);
    }
}
