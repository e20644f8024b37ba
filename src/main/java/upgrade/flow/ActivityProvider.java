/*
 * Hides how a current FragmentActivity is found behind a single getter.
 */
package upgrade.flow;

import androidx.fragment.app.FragmentActivity;

public interface ActivityProvider {
    FragmentActivity getActivity();
}
