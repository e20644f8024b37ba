// Stands in for the React Native fork's AndroidInfoModule.setAgreePrivacyProvider: served RN's
// AndroidInfoModule has no privacy hook and does not consult the provider kept here.
package com.facebook.react.modules.systeminfo;

public final class AndroidInfoPrivacy {
    private static volatile AgreePrivacyProvider provider;

    private AndroidInfoPrivacy() {
    }

    public static void setAgreePrivacyProvider(AgreePrivacyProvider value) {
        provider = value;
    }
}
