package weltalia;

import androidx.annotation.NonNull;

import android.os.Bundle;

import com.kuaishou.android.model.feed.WeltaLiaFeed;
import com.velbeno.gifshow.detail.jalratra.JalraTraFragment;

/**
 * F is bounded by JalraTraFragment, so callers get the concrete fragment type back.
 */
public interface WeltaLiaPlayerFactory<F extends JalraTraFragment> {

    @NonNull
    F createPlayFragment(WeltaLiaFeed weltaLiaFeed);

    void initPlayFragment(@NonNull F fragment, @NonNull Bundle bundle);
}
