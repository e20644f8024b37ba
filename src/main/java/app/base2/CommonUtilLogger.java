/*
 * Singleton BaseLogger tagged "CommonUtil"; the nested holder class defers creating INSTANCE until
 * getInstance first touches it.
 */
package app.base2;

import logging.BaseLogger;

public class CommonUtilLogger extends BaseLogger {
    public static final class Holder {
        public static final CommonUtilLogger INSTANCE = new CommonUtilLogger();
    }

    public static CommonUtilLogger getInstance() {
        return Holder.INSTANCE;
    }

    public CommonUtilLogger() {
        super("CommonUtil", false);
    }
}
