package com.velbeno.gifshow.share;

import android.app.ActivityThread;
import android.content.Context;

import com.velbeno.gifshow.activity.GifshowActivity;

public class KwaiOperator {
    public static final Companion Companion = new Companion();
    public final GifshowActivity activity;
    public final OperationModel model;
    public int clickedIndex = -1;

    public KwaiOperator(GifshowActivity activity, OperationModel model) {
        this.activity = activity;
        this.model = model;
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public GifshowActivity getActivity() {
        return activity;
    }

    public GifshowActivity a() {
        return activity;
    }

    public OperationModel getModel() {
        return model;
    }

    public OperationModel c() {
        return model;
    }

    public static final class Companion {
        public Context getContext() {
            return KwaiOperator.getContext();
        }

        public Context getAppContext() {
            return KwaiOperator.getContext();
        }
    }
}
