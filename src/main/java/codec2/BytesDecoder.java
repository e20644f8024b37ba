/*
 * Decrypts bytes with the given key and IV, then turns the plaintext into a String.
 */
package codec2;

public class BytesDecoder {

  public static String decode(byte[] src, String key, String iv) {
    byte[] decrypted = Cipher2.decrypt(src, key, iv);
    return StringCodec.getInstance().decode(decrypted);
  }
}
