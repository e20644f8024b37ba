/*
 * Answers whether a path string passes a check; YodaFileManager keeps one in a static field.
 */
package yoda;

import org.jetbrains.annotations.NotNull;

public interface PathValidator {
    boolean isValid(@NotNull String path);
}
