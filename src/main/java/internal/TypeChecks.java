package internal;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeChecks {

    private TypeChecks() {
    }

    /**
     * Returns obj if it is null or a Kotlin function of the given arity, else throws ClassCastException.
     */
    public static Object checkFunctionArity(Object obj, int arity) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }
}
