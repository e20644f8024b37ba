package weltalia;

import android.os.Bundle;

import com.velbeno.gifshow.detail.jalratra.JalraTraFragment;

public final class WeltaLiaPlayerDefaults {
    /**
     * The body is empty, so calling this leaves the fragment and bundle unchanged.
     */
    public static void initPlayFragment(@f0.a_2 WeltaLiaPlayerFactory weltaLiaPlayerFactory, @f0.a_2 JalraTraFragment jalraTraFragment, Bundle bundle) {
    }
}
