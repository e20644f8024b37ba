/*
 * Maps an integer index to a name string through nameOf.
 */
package app.logging;

public interface IndexedNameProvider {

    String nameOf(int index);
}
