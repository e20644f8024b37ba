/*
 * RelativeLayout that inflates its content from a layout resource into itself and gathers its
 * three image views into imageViews.
 */
package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class TripleImageLayout extends RelativeLayout {

    /**
     * All three image views.
     */
    public List<KwaiImageView> imageViews;

    public KwaiImageView image1View;

    public KwaiImageView image2View;

    public KwaiImageView image3View;

    public TripleImageLayout(@NonNull Context context) {
        super(context, null, 0);
        if (PatchProxy.applyVoidObjectObjectInt(TripleImageLayout.class, "1", this, context, null, 0)) {
            return;
        }
        imageViews = new ArrayList<>();
        // Attaching the inflated views to this layout lets bindImage find them with findViewById.
        LayoutInflater.from(context).inflate(2131559538, this, true);
        bindImage();
    }

    private void bindImage() {
        if (PatchProxy.applyVoid(this, TripleImageLayout.class, "2")) {
            return;
        }
        image1View = findViewById(R.id.image1);
        image2View = findViewById(R.id.image2);
        image3View = findViewById(R.id.image3);
        // The list order is image2, image1, image3, so index 0 holds image2 rather than image1.
        imageViews.add(image2View);
        imageViews.add(image1View);
        imageViews.add(image3View);
    }
}
