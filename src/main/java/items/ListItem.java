package items;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * User list of a tab panel; bigAvatar says whether its avatars show big.
 */
public class ListItem extends PresenterV2 {
    public boolean compact;
    public boolean bigAvatar;

    public ListItem() {
    }

    public ListItem(boolean compact, boolean bigAvatar) {
        this.compact = compact;
        this.bigAvatar = bigAvatar;
    }
}
