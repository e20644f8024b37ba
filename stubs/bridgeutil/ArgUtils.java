package bridgeutil;

// Stands in for the Tachikoma script engine's argument access of its generated exports: the script arguments by
// position.
public final class ArgUtils {
    private ArgUtils() {
    }

    /** A required argument; a call with too few arguments is refused. */
    public static Object getArg(Object[] args, int index) {
        if (args == null || index >= args.length) {
            throw new IllegalArgumentException("missing argument " + index);
        }
        return args[index];
    }

    public static Object get(Object[] args, int index) {
        return getArg(args, index);
    }

    public static Object getArgument(Object[] args, int index) {
        return getArg(args, index);
    }

    public static Object getNumberArg(Object[] args, int index) {
        return getArg(args, index);
    }

    /** A flag the script may leave out: null then. */
    public static Object getBooleanArg(Object[] args, int index) {
        return getOptionalArg(args, index);
    }

    /** An optional argument: null when the script left it out. */
    public static Object getOptionalArg(Object[] args, int index) {
        return args == null || index >= args.length ? null : args[index];
    }
}
