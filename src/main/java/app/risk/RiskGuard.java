/*
 * Declares device risk checks that each return a boolean. It also declares calls to handle or
 * report risks typed by RiskType constants, a five-string device report and a getter for the
 * device id.
 */
package app.risk;

import com.middleware.security.risk.RiskType;

public interface RiskGuard {

    void handleRisk(@RiskType int riskType);

    boolean isAd();

    boolean isAttacked();

    boolean isDebugged();

    boolean isEmulator();

    boolean isHooked();

    boolean isProxied();

    boolean isRooted();

    boolean isSafe();

    boolean isTampered();

    void reportDevice(String first, String second, String third, String fourth, String fifth);

    void reportRisk(@RiskType int firstType, @RiskType int secondType);

    String getDeviceId();
}
