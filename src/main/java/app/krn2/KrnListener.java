/*
 * Callbacks for a Krn page: animation progress and visibility changes per prop id, and page load
 * with its fragment and fragment stack.
 */
package app.krn2;

import androidx.fragment.app.Fragment;

import com.kwai.kds.krn.api.page.KwaiRnFragment;

import java.util.List;

public interface KrnListener {

    void onAnimate(int propId, int animateValue, float percent);

    void onPageLoaded(String renderedComponentName, Object props, KwaiRnFragment kwaiRnFragment, List<Fragment> pageStacks);

    void onVisibilityChange(int propId, int visibility, int animateValue);
}
