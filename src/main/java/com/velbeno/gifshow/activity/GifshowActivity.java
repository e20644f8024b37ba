package com.velbeno.gifshow.activity;

import android.net.Uri;
import android.os.Bundle;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import backpress.BackPressHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's base activity: back presses go to the registered handlers, the latest first, until one consumes it.
 */
public class GifshowActivity extends RxAppCompatActivity {
    public final List<BackPressHandler> backPressHandlers = new ArrayList<>();
    public final List<android.app.Dialog> dialogs = new ArrayList<>();
    public PageNavigator pageNavigator;
    public boolean pageReady = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageNavigator = createPageNavigator();
        onSetupActivity();
    }

    public PageNavigator createPageNavigator() {
        return new PageNavigator(this);
    }

    public void setPageReady(boolean pageReady) {
        this.pageReady = pageReady;
    }

    public void onSetupActivity() {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getUrl() {
        Uri data = getIntent() != null ? getIntent().getData() : null;
        return data != null ? data.toString() : null;
    }

    public boolean isCustomImmersiveMode() {
        return false;
    }

    public void onContentReset() {
    }

    public void addBackPressHandler(BackPressHandler handler) {
        backPressHandlers.add(handler);
    }

    @Override
    public void onBackPressed() {
        for (int i = backPressHandlers.size() - 1; i >= 0; i--) {
            if (backPressHandlers.get(i).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
