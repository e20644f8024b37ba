// Stand-in for the Kwai account-security SDK: only its key-pair callback type.
package com.kwai.framework.accountsecurity;

import java.security.KeyPair;

public class AccountSecurity {
    public interface Callback {
        void onSuccess(KeyPair keyPair);

        void onError(Throwable error);
    }
}
