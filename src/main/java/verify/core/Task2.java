/*
 * A unit of work, run through one no-argument perform call.
 */
package verify.core;

public interface Task2 {

    void perform();
}
