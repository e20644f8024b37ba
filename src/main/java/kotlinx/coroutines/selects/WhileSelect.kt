/*
 * Repeats a Boolean select until the chosen clause returns false.
 */
package kotlinx.coroutines.selects

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    do {
        val continueLoop = select<Boolean> {
            builder()
        }
    } while (continueLoop)
}
