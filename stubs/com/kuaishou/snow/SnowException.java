// Stand-in for the Snow RTC SDK's exception: carries an attachment and a text for the log.
package com.kuaishou.snow;

public class SnowException extends Exception {
    public static class Extra {
        public final String attach;
        public final String text;

        public Extra(String attach, String text) {
            this.attach = attach;
            this.text = text;
        }
    }

    public final Extra extra;

    public SnowException(Extra extra) {
        super(extra.text);
        this.extra = extra;
    }
}
