/*
 * Empty class with no fields, methods or supertype besides Object.
 */
package page.holder;

public class EmptyComponent {
}
