package com.kwai.framework.router.pad;

import android.content.Intent;

import handler.BaseUriHandler;
import request.UrlBuilder;
import route.RouteResult;
import router.root.ActionListener;

/**
 * On a pad, pages a link opens go next to the current one; the link then goes on down the chain.
 */
public class PadAdaptHandler extends BaseUriHandler {

    @Override
    public boolean canHandle(UrlBuilder request) {
        return true;
    }

    @Override
    public void handle(UrlBuilder request, ActionListener listener) {
        request.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
        listener.onError(new RouteResult(404));
    }
}
