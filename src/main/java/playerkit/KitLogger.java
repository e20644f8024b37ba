package playerkit;

import player.kit.KitGlobals;

/**
 * Logger of the player kit; get() answers the one set on KitGlobals.logger, else one that writes
 * to PlayerKit.getLog().
 */
public interface KitLogger {
    KitLogger DEFAULT = new KitLogger() {
        @Override
        public void i(String tag, String msg) {
            PlayerKit.getLog().i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            PlayerKit.getLog().w(tag, msg);
        }
    };

    void i(String tag, String msg);

    void w(String tag, String msg);

    static KitLogger get() {
        KitLogger logger = KitGlobals.logger;
        return logger != null ? logger : DEFAULT;
    }
}
