package zg;

import rpn.FunctionContext;

/**
 * An expression naming a value by path, read from and written to a function context.
 */
public abstract class PathExpression {
    public final String name;

    public PathExpression(String name) {
        this.name = name;
    }

    public abstract Object getValue(FunctionContext ctx, Object value);

    public abstract void setValue(FunctionContext ctx, Object value);
}
