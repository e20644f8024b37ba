/*
 * Declares two yes/no queries: whether authentication passed and whether liveness passed.
 */
package app.flow.check;

public interface FlowCheck {
   boolean isAuthPassed();

   boolean isLivenessPassed();
}
