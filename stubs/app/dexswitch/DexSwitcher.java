// Stands in for the Dva plugin SDK's dex switcher: the result of disabling or restoring a feature's dex (status 10 means done).
package app.dexswitch;

public final class DexSwitcher {
    public static final class SwitchResult {
        private final int statusCode;
        private final String msg;

        public SwitchResult(int statusCode, String msg) {
            this.statusCode = statusCode;
            this.msg = msg;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getMsg() {
            return msg;
        }
    }
}
