/*
 * Holds a fixed, ordered list of six ad scene name strings, which the constructor fills in.
 */
package app.ad;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;

public class AdSceneList extends ArrayList<String> {
    public AdSceneList() {
        // When PatchProxy.applyVoid returns true, the constructor returns at once and the list
        // stays empty.
        if (PatchProxy.applyVoid(this, AdSceneList.class, "1")) {
            return;
        }
        add("splash_ad_eyemax");
        add("splash_ad_video");
        add("splash_ad_image");
        add("thanos_ad_video");
        add("neo_ad_video");
        add("ad_common_scene");
    }
}
