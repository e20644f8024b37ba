/*
 * Holds the item parameters used to build feed card views, plus a static map from PhotoType to a
 * creator that builds a CardView from those parameters, a parent ViewGroup and a CardStyle.
 */
package app.feedcard;

import android.view.ViewGroup;

import com.kuaishou.android.model.feed.PhotoType;
import com.kwai.component.feedstaggercard.PhotoItemViewParam;
import com.kwai.component.feedstaggercard.model.CardStyle;
import com.kwai.robust.PatchProxy;

import detail.binding.CardView;

import java.util.HashMap;
import java.util.Map;

public class PhotoItemViewFactory {
    /**
     * Static and mutable, so every factory instance and every caller shares the same
     * registrations; nothing shown here adds entries.
     */
    public static Map<PhotoType, StyledViewCreator> creatorMap = new HashMap<>();
    public PhotoItemViewParam viewParam;

    public interface StyledViewCreator {
        CardView create(PhotoItemViewParam photoItemViewParam, ViewGroup viewGroup, CardStyle cardStyle);
    }

    public interface ViewCreator {
        CardView create(PhotoItemViewParam photoItemViewParam, ViewGroup viewGroup);
    }

    public PhotoItemViewFactory(PhotoItemViewParam viewParam) {
        // When a hot patch reports it handled the constructor, viewParam is left null.
        if (PatchProxy.applyVoidOneRefs(viewParam, this, PhotoItemViewFactory.class, "2")) {
            return;
        }
        this.viewParam = viewParam;
    }
}
