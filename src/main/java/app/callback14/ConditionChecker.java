/*
 * Single-method callback whose shouldHandle returns a yes-or-no decision to its caller.
 */
package app.callback14;

public interface ConditionChecker {

    boolean shouldHandle();
}
