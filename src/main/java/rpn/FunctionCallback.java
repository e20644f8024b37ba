package rpn;

/**
 * A function value passed into an expression; invoke calls it with a context under a name.
 */
public interface FunctionCallback {

    void invoke(FunctionContext context, String name);
}
