/*
 * Builds the IM share item for one photo from its entity, an empty string and the share id that
 * ShareHelper derives from the given configuration.
 */
package share3;

import com.velbeno.gifshow.entity.QPhoto;

import app.share.im.ShareItem;
import sharemodel.ImShareItem;
import sharemodel.ImShareItems;
import app.share.operation.ShareHelper;
import share.panel.ShareConfiguration;

public final class ShareObjectFactory implements ShareItem<ImShareItem> {
    public final QPhoto photo;

    public ShareObjectFactory(QPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final ImShareItem getShareRequest(ShareConfiguration configuration) {
        return ImShareItems.ofShare(this.photo.mEntity, "", ShareHelper.getShareId(configuration));
    }
}
