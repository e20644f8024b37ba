/*
 * Declares a final class that extends f0_2 without adding any members.
 */
package app.lazy2;

public final class a0_2 extends f0_2 {
}
