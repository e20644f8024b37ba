package kotlinx.coroutines.selects

import mo3.x1_2

@x1_2
suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    // The builder runs again on each pass, so clauses are re-registered; the loop stops once a
    // clause yields false.
    do {
        val continueLoop = select<Boolean> {
            builder()
        }
    } while (continueLoop)
}
