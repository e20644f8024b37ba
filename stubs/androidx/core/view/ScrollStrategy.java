// Stands in for ScrollStrategy of the vendor's patched androidx pager (not in any served androidx release).
package androidx.core.view;

/**
 * How a pager view lets its pages be scrolled; handed to the pager by the tab tree.
 */
public interface ScrollStrategy {
}
