/*
 * Holds the React Native view type names to track, starting with text, image and raw text views.
 */
package app.perf;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Arrays;

public class ViewTypeFilter {

    public ArrayList<String> trackedViewTypes;

    public ViewTypeFilter() {
        if (PatchProxy.applyVoid(this, ViewTypeFilter.class, "1")) return;

        // Copying into a new ArrayList allows the list to grow, which the fixed-size Arrays.asList
        // result does not.
        this.trackedViewTypes = new ArrayList<String>(
                Arrays.asList(new String[]{"RCTText", "RCTImageView", "RCTRawText"})
        );
    }

}
