// Stands in for the Dva plugin SDK's dex2oat trigger: whether compiling a feature's dex ahead of time succeeded, and why not.
package app.dex2oat;

public final class Dex2OatTrigger {
    public static final class TriggerResult {
        private final boolean success;
        private final String msg;

        public TriggerResult(boolean success, String msg) {
            this.success = success;
            this.msg = msg;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMsg() {
            return msg;
        }
    }
}
