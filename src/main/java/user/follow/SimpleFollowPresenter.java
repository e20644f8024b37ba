/*
 * Variant of FollowActionHelper whose removal drops only the user's row, with no toast, card
 * callback or header handling, then asks RecommendUserApi to delete the follow recommendation.
 */
package user.follow;

import com.kwai.framework.model.user.UserProfile2;
import com.kwai.robust.PatchProxy;

import io.reactivex.internal.functions.Functions;

import app.rentarel.recommend.RecommendUserApi;
import detail.binding.ItemAdapter;
import feed.user.UserCardView;
import response.ResponseMapper;
import obsavel.PymkPresenter;
import plugin3.ServiceLocator;

public class SimpleFollowPresenter extends FollowActionHelper {
    public SimpleFollowPresenter(UserProfile2 userProfile2, UserCardView userCardView, ItemAdapter itemAdapter) {
        super(userProfile2, userCardView, itemAdapter);
    }

    @Override
    public void removeUserFromList() {
        if (PatchProxy.applyVoid(this, SimpleFollowPresenter.class, "1")) {
            return;
        }
        int index = this.adapter.indexOf(this.userInfo);
        if (index == -1) {
            return;
        }
        ItemAdapter itemAdapter = this.adapter;
        boolean isPymk = itemAdapter instanceof PymkPresenter;
        // Removes the row unless a PymkPresenter has a footer; the server delete runs either way.
        if (isPymk ? !((PymkPresenter) itemAdapter).hasFooter : true) {
            itemAdapter.removeAt(index);
        }
        ((RecommendUserApi) ServiceLocator.get(-1302358859)).deleteFollowRecommend(this.user.getId(), 1).map(new ResponseMapper<>()).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
