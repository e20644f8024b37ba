package rpn;

/**
 * A named function of the expression language taking minArgs to maxArgs arguments. A subclass
 * overrides one of evaluate, apply, execute or invoke; each passes on to the next, execute and
 * invoke getting the first two arguments.
 */
public abstract class RpnFunction {
    public final String name;
    public final int minArgs;
    public final int maxArgs;

    public RpnFunction(String name, int argCount) {
        this(name, argCount, argCount);
    }

    public RpnFunction(String name, int minArgs, int maxArgs) {
        this.name = name;
        this.minArgs = minArgs;
        this.maxArgs = maxArgs;
    }

    public Object evaluate(FunctionContext context, Object... args) {
        return apply(context, args);
    }

    public Object apply(FunctionContext context, Object... args) {
        return execute(context, args.length > 0 ? args[0] : null, args.length > 1 ? args[1] : null);
    }

    public Object execute(FunctionContext context, Object arg1, Object arg2) {
        return invoke(context, arg1, arg2);
    }

    public Object invoke(FunctionContext context, Object arg1, Object arg2) {
        throw new UnsupportedOperationException(name);
    }
}
