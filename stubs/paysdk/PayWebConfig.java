// Stands in for the payment SDK's web settings that the app supplies to it.
package paysdk;

import java.util.List;

public interface PayWebConfig {
    List<String> getWebCookieList();

    List<String> getSafeHosts();

    boolean isHostSwitchEnabled();

    boolean isYodaExperimentEnabled();

    boolean isKspayEnabled();

    String composeUrl(String url);

    void switchCdnHost(String originUrl);

    int getWebMode();
}
