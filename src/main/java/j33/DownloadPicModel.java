/*
 * Data holder for one downloadable picture: its CDN urls, cover size, atlas flag, position,
 * selection state and nested sub-pictures, whose count decides the adapter's card type.
 */
package j33;

import com.kuaishou.android.model.mix.ImageMeta;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

public class DownloadPicModel {
    public List<CDNUrl> cdnUrls;
    public ImageMeta.AtlasCoverSize coverSize;
    public boolean hasAtlas;
    public int index;
    public boolean isSelected;
    public List<DownloadPicModel> subItems;

    public DownloadPicModel() {
        if (PatchProxy.applyVoid(this, DownloadPicModel.class, "1")) {
            return;
        }
        this.cdnUrls = new ArrayList();
        this.subItems = new ArrayList();
    }
}
