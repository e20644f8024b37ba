/*
 * Password-based symmetric encryption of strings into uppercase hex and back. Both directions
 * build a PBEKeySpec from the seed, with a 16-byte salt passed to a reflectively loaded class,
 * then derive a 128-bit key over 10 iterations and use the IV from createIv. encrypt writes the
 * salt ahead of the ciphertext, and decrypt reads the first 16 bytes back as the salt, so the two
 * must agree on that layout. Both return null on failure instead of throwing.
 */
package crypto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {

    /**
     * Source text for extractKey, which reads every fourth character.
     */
    public static String keyText = "";

    //加密
    public static String encrypt(String seed, String cleartext) {
        try {
            PBEKeySpec keySpec = createKeySpec(seed);
            // Despite the name, this holds the plaintext bytes in the platform default charset,
            // and decrypt rebuilds the text with the same default.
            byte[] rawKey = cleartext.getBytes();
            byte[] iv = createIv();

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("");
            byte[] rawKey2 = keyFactory.generateSecret(keySpec).getEncoded();
            SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey2, "AES");

            Cipher cipher = null;
            cipher = Cipher.getInstance("");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            byte[] salt = keySpec.getSalt();

            // output is the salt followed by the cipher text, hex encoded
            ByteBuffer buff = ByteBuffer.allocate(cipher.getOutputSize(rawKey.length) + salt.length);
            buff.put(salt);
            ByteBuffer x = ByteBuffer.wrap(rawKey);
            cipher.doFinal(x, buff);
            byte[] encrypted2 = buff.array();

            String hex;
            if (encrypted2 == null) {
                hex = "";
            } else {
                StringBuffer result = new StringBuffer(encrypted2.length * 2);
                for (byte b : encrypted2) {
                    // Each byte becomes two hex digits, high nibble first; the & 0xf drops the
                    // sign extension of b >> 4, so byte -1 (0xFF) gives "FF".
                    result.append("0123456789ABCDEF".charAt(b >> 4 & 0xf));
                    result.append("0123456789ABCDEF".charAt(b & 0xf));
                }
                hex = result.toString();
            }
            return hex;
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String seed, String encrypted) {
        try {
            PBEKeySpec keySpec = createKeySpec(seed);
            // Two hex characters per byte, with the length floored by /2. For example, "ABC" gives
            // one byte, 0xAB, parsed as 171 and narrowed to -85.
            byte[] encnew = new byte[encrypted.length() / 2];
            for (int i = 0; i < encnew.length; i++) {
                encnew[i] = Integer.valueOf(encrypted.substring(2 * i, 2 * i + 2), 16).byteValue();
            }

            byte[] iv = createIv();
            byte[] result = null;
            // Input needs at least 17 bytes: 16 of salt plus some ciphertext. Anything shorter
            // leaves result null, and the thrown Exception is caught so the method returns null.
            if (encnew.length > 16) {
                // Only the password is kept from the freshly built spec; the salt is taken from
                // the first 16 stored bytes, so the derived key matches the one encrypt used.
                PBEKeySpec keySpec2 = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(encnew, 16), 10, 128);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("");
                byte[] raw2 = keyFactory.generateSecret(keySpec2).getEncoded();
                SecretKeySpec secretKeySpec = new SecretKeySpec(raw2, "AES");

                Cipher cipher = Cipher.getInstance("");
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

                result = cipher.doFinal(encnew, 16, encnew.length - 16);
            }
            if (null == result) {
                throw new Exception();
            }

            String realSource = new String(result);
            byte[] byteArray = realSource.getBytes();
            boolean ok = true;
            for (byte b : byteArray) {
                // Bytes 0 to 31 and 127 make the method return null. Bytes 32 to 126 pass, and so
                // do negative bytes (128 and above unsigned), so non-ASCII text is not rejected.
                if ((b < 0 || b > 31) && b < 127) {
                    continue;
                }
                ok = false;
                break;
            }

            if (ok) {
                return realSource;
            }
            return null;
        } catch (Exception e) {
        }
        return null;
    }

    public static String extractKey() {
        {
            String result = new String();
            {
                // Takes indices 0, 4, 8 and so on, while i is below length - 1. For example,
                // "abcdefgh" gives "ae", and for "abcde" index 4 is excluded, giving "a".
                for (int i = 0; i < keyText.length() - 1; i += 4) {
                    result += keyText.charAt(i);
                }
            }
            return result;
        }
    }

    public static PBEKeySpec createKeySpec(String seed1) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Instantiates the loaded class with its no-argument constructor and invokes a method
        // taking byte[] on the 16-byte array. That array then becomes the salt, with 10 iterations
        // and a key length of 128 bits.
        Class<?> loadedClass = Class.forName(new String(Decoder.decode("")));
        Object loadedInstance = loadedClass.newInstance();
        byte[] bytes = new byte[16];

        Method method = loadedClass.getMethod("", bytes.getClass());
        method.setAccessible(true);
        method.invoke(loadedInstance, new Object[]{bytes});

        return new PBEKeySpec(seed1.toCharArray(), bytes, 10, 128);
    }

    /**
     * Reads the characters at even indices 0 through 46 of the literal (24 in all) and decodes
     * them with Decoder; any failure is printed and yields null.
     */
    public static byte[] createIv() {
        try {
            StringBuilder sb = new StringBuilder();
            {
                for (int i = 0; i < 48; i += 2) {
                    sb.append("".charAt(i));
                }
            }
            return Decoder.decode(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
