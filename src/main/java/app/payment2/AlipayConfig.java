/*
 * Holds static payment-gateway settings: a gateway address, a public key string and an enabled
 * flag, all mutable and shared process-wide.
 */
package app.payment2;

// 支付宝 配置文件存放类
public class AlipayConfig {

    //网关
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";

    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    /**
     * Starts false as a static default.
     */
    public static boolean enabled;
}
