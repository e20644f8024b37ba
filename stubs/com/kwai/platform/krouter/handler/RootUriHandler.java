// Stand-in for the KRouter library's RootUriHandler: tries its handlers by priority until one takes the link.
package com.kwai.platform.krouter.handler;

import java.util.ArrayList;
import java.util.List;

import handler.BaseUriHandler;
import request.UrlBuilder;
import route.RouteResult;
import router.root.ActionListener;
import router.root.ErrorCallback;

public class RootUriHandler extends BaseUriHandler {
    public static final String COMPLETE_LISTENER = "com.kwai.platform.krouter.CompleteListener";

    private final List<BaseUriHandler> handlers = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public void addHandler(BaseUriHandler handler, int priority) {
        int i = 0;
        while (i < priorities.size() && priorities.get(i) >= priority) {
            i++;
        }
        handlers.add(i, handler);
        priorities.add(i, priority);
    }

    @Override
    public boolean canHandle(UrlBuilder request) {
        return true;
    }

    public void handle(UrlBuilder request) {
        ErrorCallback callback = request.getField(ErrorCallback.class, COMPLETE_LISTENER);
        handle(request, new ActionListener() {
            @Override
            public void onDone() {
                if (callback != null) {
                    callback.onError(new RouteResult(200));
                }
            }

            @Override
            public void onError(RouteResult result) {
                if (callback != null) {
                    callback.onError(result);
                }
            }
        });
    }

    @Override
    public void handle(UrlBuilder request, ActionListener listener) {
        dispatch(request, 0, listener);
    }

    // A handler answering 404 passes the link on to the next one.
    private void dispatch(UrlBuilder request, int from, ActionListener listener) {
        for (int i = from; i < handlers.size(); i++) {
            BaseUriHandler handler = handlers.get(i);
            if (handler.canHandle(request)) {
                final int next = i + 1;
                handler.handle(request, new ActionListener() {
                    @Override
                    public void onDone() {
                        listener.onDone();
                    }

                    @Override
                    public void onError(RouteResult result) {
                        if (result.status == 404) {
                            dispatch(request, next, listener);
                        } else {
                            listener.onError(result);
                        }
                    }
                });
                return;
            }
        }
        listener.onError(new RouteResult(404));
    }
}
