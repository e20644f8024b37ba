/*
 * Holds one empty static method marked as available since Kotlin 1.4.
 */
package app.lazy2;

public final class b1_2 {

    @kotlin.SinceKotlin( //
            version = "1.4"
    )
    public static void a() {
    }
}
