// Stand-in for the DTF face SDK's biometric result info (com.dtf.toyger.base.ToygerBiometricInfo).
package com.dtf.toyger.base;

import java.util.Map;

public class ToygerBiometricInfo {
    public Map<String, String> extras;
}
