package weltalia;

import android.os.Bundle;

import com.kuaishou.android.model.feed.WeltaLiaFeed;
import com.velbeno.gifshow.detail.jalratra.JalraTraFragment;

/**
 * F is bounded by JalraTraFragment, so callers get the concrete fragment type back.
 */
public interface WeltaLiaPlayerFactory<F extends JalraTraFragment> {

    @f0.a_2
    F createPlayFragment(WeltaLiaFeed weltaLiaFeed);

    void initPlayFragment(@f0.a_2 F fragment, @f0.a_2 Bundle bundle);
}
