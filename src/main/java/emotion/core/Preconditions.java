package emotion.core;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public final class Preconditions {

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference         an object reference
     * @param errorMessageValue the exception message to use if the check fails; will be
     *                          converted to a string using {@link String#valueOf(Object)}
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @NonNull
    public static <T> T checkNotNull(T reference, @NonNull Object errorMessageValue) {
        // A patch result replaces the check entirely, so no exception is thrown on that path.
        Object proxyResult = PatchProxy.applyTwoRefs(reference, errorMessageValue, null, Preconditions.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (T) proxyResult;
        } else if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessageValue));
        }
        return reference;
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression        a boolean expression
     * @param errorMessageValue the exception message to use if the check fails; will be
     *                          converted to a string using {@link String#valueOf(Object)}
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, @NonNull Object errorMessageValue) {
        // When the patch hook handles the call, a false expression does not throw.
        if (PatchProxy.applyVoidBooleanObject(Preconditions.class, "2", null, expression, errorMessageValue)) {
            return;
        } else if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessageValue));
        }
    }

    /**
     * Ensures that an {@code int} argument is non-negative, meaning that {@code arg >= 0}.
     *
     * @param arg          the argument to check for negativity
     * @param errorMessage the exception message to use if the check fails
     * @return the argument
     * @throws IllegalArgumentException if {@code arg < 0}
     */
    public static int checkNonNegative(int arg, String errorMessage) {
        Object proxyResult = PatchProxy.applyIntObject(Preconditions.class, "7", null, arg, errorMessage);
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        } else if (arg < 0) {
            throw new IllegalArgumentException(errorMessage);
        }
        return arg;
    }

}
