// Stands in for the React Native fork's privacy hook of AndroidInfoModule (served RN has none).
package com.facebook.react.modules.systeminfo;

public interface AgreePrivacyProvider {
    boolean isAgreePrivacy();
}
