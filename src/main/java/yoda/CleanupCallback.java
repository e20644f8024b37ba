/*
 * A single no-argument action, held in a static field by YodaFileManager.
 */
package yoda;

public interface CleanupCallback {
    void execute();
}
