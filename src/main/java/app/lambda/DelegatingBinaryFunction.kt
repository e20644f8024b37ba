package app.lambda

import kotlin.jvm.internal.Lambda

// Combines its two arguments into a Pair.
object DelegatingBinaryFunction: Lambda<Pair<Any?, Any?>>(2),Function2<Any?,Any?, Pair<Any?, Any?>> {
    /**
     * Lambda's arity argument 2 must match this two-parameter invoke.
     */
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> {
        return first to second
    }
}
