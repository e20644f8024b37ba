// Stands in for the class-verify SDK: turning off ART class verification needs its native hook, which this build lacks, so every attempt reports failure.
package classverify;

import callback2.ResultProvider;

public final class ClassVerifyHelper {
    public static final ClassVerifyHelper INSTANCE = new ClassVerifyHelper();

    public ResultProvider.HandleResult disableClassVerify() {
        return new ResultProvider.HandleResult(false, "class verify hook is not available");
    }
}
