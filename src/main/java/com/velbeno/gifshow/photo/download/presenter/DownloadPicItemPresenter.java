package com.velbeno.gifshow.photo.download.presenter;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import j33.DownloadPicModel;

/**
 * Binds one picture card of the download dialog: the card shows whether its picture is selected,
 * and a tap selects or deselects it.
 */
public class DownloadPicItemPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        DownloadPicModel model = inject(DownloadPicModel.class);
        View card = getRootView();
        if (model == null || card == null) {
            return;
        }
        card.setSelected(model.isSelected);
        card.setOnClickListener(view -> {
            model.isSelected = !model.isSelected;
            view.setSelected(model.isSelected);
        });
    }
}
