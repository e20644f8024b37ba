package zg;

/**
 * Makes a path expression from its text, or null when the text is not its kind; higher priority is tried first.
 */
public interface PathExpressionFactory {
    int priority();

    PathExpression create(String expression);
}
