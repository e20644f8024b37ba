package app.krn4;

import com.facebook.react.modules.systeminfo.AgreePrivacyProvider;

/**
 * Answers the React Native device-info module whether the user has agreed to the privacy terms:
 * the host's compliance flag from the KRN common params.
 */
final class BridgeModuleSpec implements AgreePrivacyProvider {
    private final KrnManager manager;

    BridgeModuleSpec(KrnManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isAgreePrivacy() {
        return manager.getCommonParams2().isCompliant();
    }
}
