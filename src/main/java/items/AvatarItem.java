package items;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Avatar row of a tab panel; large says whether the avatar shows big.
 */
public class AvatarItem extends PresenterV2 {
    public final boolean large;

    public AvatarItem(boolean large) {
        this.large = large;
    }
}
