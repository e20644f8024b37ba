package app.report;

import app.evmero.EvmeroLogger;

/** Reports clicks on the app's elements as interaction events. */
public final class ServiceMessages {
    public static class Params {
        public int type;

        public void setType(int type) {
            this.type = type;
        }
    }

    public static void logClick(String name, String ext, Params params) {
        EvmeroLogger.logItemEvent(params.type, name, ext, null);
    }
}
