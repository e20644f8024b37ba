/*
 * Static logging facade: info and i forward the tag and message to the static printer. The default
 * printer sends every level to NullLogPrinter's empty methods, so nothing is output unless printer
 * is reassigned.
 */
package app.eventbus;

import com.kwai.robust.PatchProxy;

public class LogFacade {
    /**
     * Public and non-final, so callers can swap in another LogPrinter, and every later call uses
     * it.
     */
    public static LogPrinter printer = new LogPrinter() {

        @Override
        public void d(String tag, String msg) {
            NullLogPrinter.debug(this, tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            NullLogPrinter.error(this, tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            NullLogPrinter.info(this, tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            NullLogPrinter.warn(this, tag, msg);
        }
    };

    public static void info(final String tag, final String message) {
        // Unlike i, info consults PatchProxy first, and a true result skips logging entirely.
        if (PatchProxy.applyVoidTwoRefs(tag, message, null, LogFacade.class, "2")) {
            return;
        }
        printer.i(tag, message);
    }

    public static void i(final String tag, final String message) {
        printer.i(tag, message);
    }

    public interface LogPrinter {
        void d(String tag, String msg);

        void e(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);
    }
}
