package convertor;

import rpn.FunctionContext;

/**
 * A converter of the expression language, known by the name it was created from, that turns one
 * value into another.
 */
public abstract class NamedConvertor {
    public final String name;

    public NamedConvertor(String name) {
        this.name = name;
    }

    public abstract Object execute(FunctionContext context, Object arg);
}
