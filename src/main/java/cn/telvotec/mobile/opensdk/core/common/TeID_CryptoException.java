/*
 * Checked exception whose message comes only from its own field, set by the constructor rather
 * than passed to super.
 */
package cn.telvotec.mobile.opensdk.core.common;

public class TeID_CryptoException extends Exception {
    public static final long serialVersionUID = 1L;

    @Override
    public String getMessage() {
        return message;
    }

    public String message;

    public TeID_CryptoException(String mMessage){
        super();
        message = mMessage;
    }
}
