/*
 * Removes a followed user's card from an ItemAdapter list and, when appropriate, the header card
 * just above it. removeUserFromList finds the profile, removes its row unless a PymkPresenter has
 * a footer, shows a toast, tells the card view of the follow, then decides whether the header of
 * view type 12 goes too.
 */
package user.follow;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserProfile2;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import detail.binding.ItemAdapter;
import feed.user.ProfileListCardView;
import feed.user.UserCardView;
import obsavel.PymkPresenter;
import toast.ToastUtils;

public class FollowActionHelper {
    public UserCardView listener;
    public ItemAdapter adapter;
    public UserProfile2 userInfo;
    public User user;

    public FollowActionHelper(UserProfile2 userProfile2, UserCardView userCardView, ItemAdapter itemAdapter) {
        if (PatchProxy.applyVoidThreeRefs(userProfile2, userCardView, itemAdapter, this, FollowActionHelper.class, "1")) {
            return;
        }
        this.userInfo = userProfile2;
        this.user = userProfile2.mUser;
        this.listener = userCardView;
        this.adapter = itemAdapter;
    }

    public void removeUserFromList() {
        if (PatchProxy.applyVoid(this, FollowActionHelper.class, "2")) {
            return;
        }
        // A profile no longer in the adapter ends the method with no toast or callback.
        int index = this.adapter.indexOf(this.userInfo);
        if (index == -1) {
            return;
        }
        ItemAdapter itemAdapter = this.adapter;
        boolean isPymk = itemAdapter instanceof PymkPresenter;
        boolean removeHeader = true;
        // Only a PymkPresenter can report a footer; while it has one, rows stay in the adapter and
        // only the card view's profiles list changes.
        boolean hasFooter = isPymk ? ((PymkPresenter) itemAdapter).hasFooter : false;
        if (!hasFooter) {
            itemAdapter.removeAt(index);
        }
        ToastUtils.show(2131821824, R.string.remove_user_from_list);
        this.listener.onFollowSuccess(this.userInfo, this.user, this.user.mPosition);
        Object apply = PatchProxy.apply(this, FollowActionHelper.class, "3");
        if (apply != PatchProxyResult.class) {
            removeHeader = ((Boolean) apply).booleanValue();
        } else {
            ItemAdapter itemAdapter2 = this.adapter;
            if (itemAdapter2 instanceof PymkPresenter) {
                List<UserProfile2> items = ((PymkPresenter) itemAdapter2).getItems();
                boolean hasRecoCard = false;
                for (int i = 0; i < items.size(); i++) {
                    UserProfile2 userProfile2 = items.get(i);
                    // Null entries are skipped; the scan stops at the first card of type 13 or 14.
                    if (userProfile2 != null && (userProfile2.mViewType == 13 || userProfile2.mViewType == 14)) {
                        hasRecoCard = true;
                        break;
                    }
                }
                // The header stays while a card of type 13 or 14 is still listed.
                if (hasRecoCard) {
                    removeHeader = false;
                }
            }
        }
        if (removeHeader) {
            // The header is expected right above the removed row, e.g. a user at index 5 checks
            // item 4; index 0 checks -1, which is left to getItem.
            int headerIndex = index - 1;
            Object item = this.adapter.getItem(headerIndex);
            // Only an item of view type 12 counts as the header; any other item at that position
            // stays.
            if ((item instanceof UserProfile2) && ((UserProfile2) item).mViewType == 12) {
                if (!hasFooter) {
                    this.adapter.removeAt(headerIndex);
                }
                UserCardView userCardView = this.listener;
                // profiles is updated even when the footer kept the adapter row.
                if (userCardView instanceof ProfileListCardView) {
                    ((ProfileListCardView) userCardView).profiles.remove(item);
                }
            }
        }
    }
}
