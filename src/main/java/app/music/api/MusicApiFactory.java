/*
 * Supplies MusicApi instances to the plugin factory. A patch result comes first, then a preset
 * static instance; otherwise it builds a new MusicApiClient on each call.
 */
package app.music.api;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

public class MusicApiFactory extends Factory {
    public static MusicApi sInstance;

    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(this, MusicApiFactory.class, "1");
        if (apply != PatchProxyResult.class)
            return (MusicApi) apply;
        // A preset instance wins over a freshly created client.
        MusicApi instance = sInstance;
        return instance != null ? instance : new MusicApiClient();
    }
}
