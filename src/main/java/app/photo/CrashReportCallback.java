package app.photo;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * Content of the gift count bubble: one row for each count option of the chosen coin level, the
 * current count marked selected. A tap on a row applies its count and closes the bubble.
 */
public final class CrashReportCallback implements PopupInterface.OnViewStateCallback {
    public final RewardGiftPresenter presenter;

    public CrashReportCallback(RewardGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!presenter.hasGiftNumOptions()) {
            return list;
        }
        RewardPanelInfoResponse.KsCoinLevel level =
                presenter.getPanelInfo().mKsCoinLevels.get(presenter.coinLevelIndex);
        int padding = (int) (12 * inflater.getContext().getResources().getDisplayMetrics().density);
        for (RewardPanelInfoResponse.GiftNumOption option : level.mGiftNumOptions) {
            TextView row = new TextView(inflater.getContext());
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setTextColor(Color.BLACK);
            row.setText(TextUtils.isEmpty(option.mGiftDesc) ? String.valueOf(option.mGiftNum) : option.mGiftDesc);
            row.setSelected(option.mGiftNum == presenter.giftNum);
            row.setOnClickListener(new GiftNumClickListener(presenter, option, popup));
            list.addView(row);
        }
        return list;
    }
}
