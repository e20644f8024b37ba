/*
 * Supplies key fragments, matched as substrings, and exact encoded paths that signing leaves out.
 */
package net.dravetec;

public interface SigningSkipFilter {
    @org.jetbrains.annotations.NotNull
    java.util.Set<java.lang.String> getSkippedKeys();

    @org.jetbrains.annotations.NotNull
    java.util.Set<java.lang.String> getSkippedPaths();
}
