/*
 * Single reporting hook that takes two strings.
 */
package app.bridge11;

public interface Reporter {
    void report(String str, String str2);
}
