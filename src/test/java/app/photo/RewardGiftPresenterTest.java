package app.photo;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import gift.RewardGiftBag;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import rewardmodel.RewardMessageInfo;

@RunWith(RobolectricTestRunner.class)
public class RewardGiftPresenterTest {

    // The gift count entrance: a chosen count shows as "x<n>" and is emitted; crossing the number of
    // gifts the level's subsidy covers (25 coins at 10 each covers 2) warns once; a new coin level keeps
    // the count only when it offers it, else falls back to 1 (also for a level without options); the
    // reward takes the count.
    @Test
    public void countFollowsTheCoinLevelAndWarnsPastTheSubsidy() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout entrance = new FrameLayout(context);
        entrance.setId(R.id.reward_count_entrance);
        TextView text = new TextView(context);
        text.setId(R.id.reward_count_entrance_text);
        FrameLayout icon = new FrameLayout(context);
        icon.setId(R.id.reward_count_entrance_icon);
        entrance.addView(text);
        entrance.addView(icon);
        root.addView(entrance);

        RewardPanelInfoResponse.PanelInfo panel = new RewardPanelInfoResponse.PanelInfo();
        panel.mKsCoinLevels = List.of(level(25, 1, 3, 5), level(0, 1, 10), level(0));
        RewardGiftBag bag = new RewardGiftBag();
        bag.currentGift = new RewardMessageInfo();
        PublishSubject<Integer> levelSelect = PublishSubject.create();
        PublishSubject<Boolean> beforeReward = PublishSubject.create();
        PublishSubject<Integer> countChange = PublishSubject.create();
        TestObserver<Integer> counts = countChange.test();
        Map<String, Object> injected = new HashMap<>();
        injected.put("REWARD_GIFT_BAG", bag);
        injected.put("DETAIL_REWARD_PHOTO", new QPhoto(null));
        injected.put("DETAIL_REWARD_PANEL_INFO", panel);
        injected.put("REWARD_GIFT_SELECT_SUBJECT", levelSelect);
        injected.put("REWARD_BEFORE_REWARD_GIFT_SUBJECT", beforeReward);
        injected.put("REWARD_GIFT_COUNT_CHANGE_SUBJECT", countChange);
        RewardGiftPresenter presenter = new RewardGiftPresenter();
        presenter.create(root);
        presenter.bind(injected);

        ShadowToast.reset();
        presenter.setGiftNum(2);
        assertEquals("x2", text.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
        presenter.setGiftNum(3);
        assertEquals("Only the first 2 gifts are subsidised", ShadowToast.getTextOfLatestToast());
        presenter.setGiftNum(5);
        assertEquals(1, ShadowToast.shownToastCount());

        presenter.setGiftNum(3);
        levelSelect.onNext(0);
        assertEquals(3, presenter.giftNum);
        levelSelect.onNext(1);
        assertEquals("x1", text.getText().toString());
        presenter.setGiftNum(10);
        levelSelect.onNext(2);
        assertEquals(1, presenter.giftNum);
        counts.assertValues(2, 3, 5, 3, 3, 1, 10, 1);

        presenter.setGiftNum(0);
        beforeReward.onNext(true);
        assertEquals(1, bag.currentGift.num);
    }

    private static RewardPanelInfoResponse.KsCoinLevel level(long subsidy, int... options) {
        RewardPanelInfoResponse.KsCoinLevel level = new RewardPanelInfoResponse.KsCoinLevel(10, "coin", null);
        level.mSubsidyCoin = subsidy;
        level.mGiftNumOptions = new ArrayList<>();
        for (int count : options) {
            RewardPanelInfoResponse.GiftNumOption option = new RewardPanelInfoResponse.GiftNumOption();
            option.mGiftNum = count;
            level.mGiftNumOptions.add(option);
        }
        return level;
    }
}
