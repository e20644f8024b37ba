/*
 * Unit of work with no input or result, started by calling run.
 */
package app.phototask;

public interface PhotoActionTask {
    void run();
}
