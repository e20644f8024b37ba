// Stands in for the eID (telvotec open SDK) policy-list crypto: its keys are not in this build, so nothing can be encrypted or decrypted.
package cn.telvotec.mobile.opensdk.internal.spl;

public final class CryptoUtils {
    public static String encrypt(String plain, String key) throws Exception {
        throw new Exception("SPL crypto unavailable");
    }

    public static String decrypt(String cipher, String key) {
        return null;
    }
}
