/*
 * Returns a new empty Object array cast to T[], behind a Kotlin reified-type marker.
 */
package app.lazy2;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {

    public static final <T> T[] a() {
        Intrinsics.reifiedOperationMarker(0, "T?");
        return (T[])(new Object[0]);
    }
}
