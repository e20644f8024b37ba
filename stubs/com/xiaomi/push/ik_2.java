// Stands in for the Xiaomi push SDK's bundled Thrift transport exception (obfuscated as com.xiaomi.push.ik): a failed read or write of a transport.
package com.xiaomi.push;

public class ik_2 extends Exception {
    public ik_2(String message) {
        super(message);
    }
}
