/*
 * Predicate that decides whether a module, identified by an integer id, is accepted.
 */
package app.view.layout;

public interface BridgeModuleSpec {

    boolean accept(int moduleId);
}
