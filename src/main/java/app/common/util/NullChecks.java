package app.common.util;

public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throwParameterIsNull(name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireArg(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireArgument(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireNonNullParam(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkResultNotNull(Object value, String method) {
        if (value == null) {
            throw new IllegalStateException("Method specified as non-null returned null: " + method);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throwNpe();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkParamNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void throwNullPointer() {
        throwNpe();
    }

    private static void throwParameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
