// Stands in for the security middleware's atlas wrapper: without its engine a signature is null and encrypting or decrypting yields no bytes.
package com.middleware.security.wrapper;

public class IKSecurityBase {
    public String atlasSign(String appId, String keyAlias, int env, String content) {
        return null;
    }

    public byte[] atlasEncrypt(String appId, String keyAlias, int env, byte[] data) {
        return new byte[0];
    }

    public byte[] atlasDecrypt(String appId, String keyAlias, int env, byte[] data) {
        return new byte[0];
    }
}
