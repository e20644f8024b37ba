/*
 * Count helpers: even n maps to 2 and odd n to 1, while isSingular checks the last digit.
 */
package app.plural;

public class PluralRules {
  public static int pluralCategory(int n) {
    if (n % 2 == 0) return 2;
    return 1;
  }


  @Deprecated
  public static boolean isSingular(int n) {
    return n % 10 == 1;
  }
}
