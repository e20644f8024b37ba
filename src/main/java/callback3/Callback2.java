/*
 * Marker interface that adds no members to the KrnDynamicHostView it extends.
 */
package callback3;

public interface Callback2 extends KrnDynamicHostView {
}
