/*
 * Offers a static initPlayFragment with an empty body, taking the factory first; calling it has no
 * effect on the fragment or bundle.
 */
package weltalia;

import androidx.annotation.NonNull;

import android.os.Bundle;

import com.velbeno.gifshow.detail.jalratra.JalraTraFragment;

public final class WeltaLiaPlayerDefaults {
    public static void initPlayFragment(@NonNull WeltaLiaPlayerFactory weltaLiaPlayerFactory, @NonNull JalraTraFragment jalraTraFragment, Bundle bundle) {
    }
}
