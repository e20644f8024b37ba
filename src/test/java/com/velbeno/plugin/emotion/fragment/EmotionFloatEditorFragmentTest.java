package com.velbeno.plugin.emotion.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmotionFloatEditorFragmentTest {

    @After
    public void switchOff() {
        setAnimationSwitch(false);
    }

    // With the editor animation switch on, the editor's keyboard presenter (EditorKeyboardPresenter) moves the divider
    // and the input panel with the keyboard: opened without the keyboard, both start their height's sum below and
    // slide up. (The editor's first layout is done here by hand: Robolectric lays out the dialog's window before the
    // fragment's views are in it.)
    @Test
    public void withTheAnimationSwitchTheDividerAndPanelSlideUpWhenTheEditorOpens() {
        setAnimationSwitch(true);
        Bundle args = new Bundle();
        EmotionFloatEditorFragment editor = EmotionFloatEditorFragment.newInstance(
                new EmotionFloatEditorConfig.EmotionFloatEditorConfigBuilder().build(), args);
        editor.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        editor.show(activity.getSupportFragmentManager(), "editor");
        activity.getSupportFragmentManager().executePendingTransactions();

        View root = editor.rootView;
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        float below = editor.dividerView.getHeight() + editor.contentLayout.getHeight();
        assertTrue(below > 0);
        assertEquals(below, editor.dividerView.getTranslationY(), 0f);
        assertEquals(below, editor.contentLayout.getTranslationY(), 0f);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, editor.contentLayout.getTranslationY(), 0f);
    }

    // The editor that newInstance gives opens as it is: its config goes with it as the fragment's arguments.
    @Test
    public void theEditorFromNewInstanceOpens() {
        EmotionFloatEditorFragment editor = EmotionFloatEditorFragment.newInstance(
                new EmotionFloatEditorConfig.EmotionFloatEditorConfigBuilder().build(), new Bundle());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        editor.show(activity.getSupportFragmentManager(), "editor");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(editor.rootView);
    }

    private static void setAnimationSwitch(boolean on) {
        JsonObject switches = new JsonObject();
        switches.addProperty("enableEditorAnimationOpt", on);
        SwitchConfigManager.getInstance().updateWithJson(switches, null);
    }
}
