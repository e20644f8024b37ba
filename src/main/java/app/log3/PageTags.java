/*
 * Holds the mutable root tag that TagKt prefixes to log tags.
 */
package app.log3;

import org.jetbrains.annotations.NotNull;

public final class PageTags {
    public static final PageTags instance = new PageTags();
    @NotNull
    public static String TAG = "KsPageManager";
}
