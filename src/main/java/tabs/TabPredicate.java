/*
 * Single-method filter deciding whether a given Material tab is accepted.
 */
package tabs;

public interface TabPredicate {

    boolean isTabAccepted(com.google.android.material.tabs.TabLayout.Tab tab);
}
