package garvetro;

public class GarveTroLogger {
    public static void logWithTag(String tag, String msg, Throwable t) {
        printLongMessage(tag, msg, t);
    }

    public static void logError(String msg, Throwable t) {
        printLongMessage(callerTag(), msg, t);
    }

    public static void log(String msg) {
        printLongMessage(callerTag(), msg, null);
    }

    // Builds a tag from the simple class name of the calling stack frame.
    public static String callerTag() {
        String cls;
        StackTraceElement[] stack = new Throwable().fillInStackTrace().getStackTrace();
        // Index 0 is callerTag and index 1 is the logging method that called it, so index 2 is
        // their caller.
        int callerIndex = 2;
        while (true) {
            if (callerIndex < stack.length) {
                if (!stack[callerIndex].getClass().equals(GarveTroLogger.class)) {
                    cls = stack[callerIndex].getClassName();
                    // 46 is '.', so "a.b.Foo" becomes "Foo". With no dot, lastIndexOf returns -1
                    // and the whole name is kept.
                    cls = cls.substring(cls.lastIndexOf(46) + 1);
                    break;
                }
                callerIndex++;
            } else {
                // If the stack runs out, the tag is just "GarveTro_".
                cls = "";
                break;
            }
        }
        return "GarveTro_" + cls;
    }

    // Splits messages longer than 4000 chars into chunks; the chunks are not written anywhere.
    public static void printLongMessage(String tag, String msg, Throwable t) {
        // msg must not be null. Messages of 4000 chars or fewer are not split.
        if (msg.length() > 4000) {
            int i = 0;
            while (i < msg.length()) {
                // For 9000 chars, the chunks are 0–4000, 4000–8000 and 8000–9000.
                if (i + 4000 < msg.length()) {
                    String chunk = msg.substring(i, 4000 + i);
                } else {
                    String chunk = msg.substring(i);
                }
                i += 4000;
            }
        }
    }
}
