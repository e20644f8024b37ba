/*
 * Both static gates return true for any argument, including null, without calling the given
 * FlowCheck.
 */
package app.flow.check;

public final class FlowChecks {
   public static boolean isStepOneAllowed(FlowCheck flowCheck) {
      return true;
   }

   public static boolean isStepTwoAllowed(FlowCheck flowCheck) {
      return true;
   }
}
