package rpn;

/**
 * A compiled expression that yields a value in a context.
 */
public interface Evalable {

    Object evaluate(FunctionContext context);
}
