package com.velbeno.gifshow.share;

import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

/**
 * Receives the share that a downloaded photo went out with.
 */
public final class ShareNextConsumer implements Consumer<OperationModel> {
    public static final ShareNextConsumer INSTANCE = new ShareNextConsumer();

    private ShareNextConsumer() {
    }

    @Override
    public void accept(OperationModel model) {
        Log.i("DownloadShare", "shared " + (model.feed != null ? model.feed.getId() : "") + " from download");
    }
}
