/*
 * Supplies an optional span per index, and an optional count for a hit or a miss.
 */
package app.text.span;

import android.text.SpannableString;

import org.jetbrains.annotations.Nullable;

public interface SpanProvider {
    @Nullable
    SpannableString buildSpan(int index);

    @Nullable
    Integer resolveCount(int index, boolean isHit);
}
