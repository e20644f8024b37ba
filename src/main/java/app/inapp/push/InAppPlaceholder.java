/*
 * Declares an empty class that holds no state or behavior.
 */
package app.inapp.push;

public class InAppPlaceholder {
}
