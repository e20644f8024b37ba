/*
 * Reads one Intent extra as text: no extras, an absent key or a null value gives null, a String is
 * returned as is, and any other value goes through String.valueOf, e.g. int 5 becomes "5".
 */
package app.matrix.report;

import android.os.Bundle;

public final class IntentExtras {
    
    /**
     * 将可能的 int 等非 String 值转为 String，避免 ClassCastException
     */
    @org.jetbrains.annotations.Nullable
    public static final java.lang.String safeGetStringExtra(@org.jetbrains.annotations.NotNull
    android.content.Intent intent, @org.jetbrains.annotations.NotNull
    java.lang.String key) {
        Bundle extras = intent.getExtras();
        if (extras != null && extras.get(key) != null) {
            Object value = extras.get(key);
            return value instanceof String ? (String) value : String.valueOf(value);
        }
        return null;
    }
}
