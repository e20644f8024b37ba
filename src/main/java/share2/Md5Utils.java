/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and returns it as 32
 * lowercase hex characters, giving an empty string for null input and the exception's message if
 * anything fails.
 */
package share2;

import java.security.MessageDigest;

public class Md5Utils {
    public static String md5(String str) {
        if (str == null) {
            return "";
        }
        try {
            // 将str转成MD5String
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            byte byteData[] = messageDigest.digest();

            // 再将byte转成16进制字符串
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < byteData.length; i++) {
                int value = byteData[i];
                // 二进制转16进制
                if (value < 0) {
                    // Java bytes are signed, so a byte of -1 becomes 255 here and prints as ff.
                    value += 256;
                }
                if (value < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(value));
            }
            return hexString.toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
