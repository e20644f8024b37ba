package com.velbeno.gifshow.action;

import app.feedaction.FeedAction;

import com.kwai.framework.model.feed.BaseFeed;

/** Reports an action on a feed (e.g. its show) of a page, as a FeedAction, to the action log. */
public final class ActionReporter {
    private ActionReporter() {
    }

    public static FeedAction reportShow(String page, int actionType, BaseFeed feed, String source, FeedAction.ExtParams extParams) {
        FeedAction action = new FeedAction(page, actionType, feed, source, extParams);
        ActionLogger.log(action.mActionType, action.mFeed);
        return action;
    }
}
