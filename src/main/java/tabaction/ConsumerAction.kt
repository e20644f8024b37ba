package tabaction

import callback.ValueConsumer

/**
 * Runs a consumer as an action on its handler.
 */
class ConsumerAction<F>(private val consumer: ValueConsumer<F>) : (F) -> Unit {
    override fun invoke(handler: F) {
        consumer.accept(handler)
    }
}
