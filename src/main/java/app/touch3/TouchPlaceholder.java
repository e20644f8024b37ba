/*
 * An empty class with no members beyond its implicit default constructor.
 */
package app.touch3;

public class TouchPlaceholder  {

}
