package com.kwai.bridge.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.kwai.bridge.BridgeCenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.bridge6.ResultCallback;
import app.hybrid.bridge.model.PickerResult;
import app.yoda.model.DialogResult;
import zalnedex.bridge.ZalnedexContext;

@RunWith(RobolectricTestRunner.class)
public class BridgeDialogProviderTest {

    private final List<Object> results = new ArrayList<>();

    private final ResultCallback<PickerResult> callback = new ResultCallback<PickerResult>() {
        @Override
        public void onSuccess(PickerResult result) {
            results.add(result);
        }

        @Override
        public void onError(int code, String message, Bundle data) {
            results.add(code);
        }
    };

    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker wheel = firstWheel(((ViewGroup) view).getChildAt(i));
                if (wheel != null) {
                    return wheel;
                }
            }
        }
        return null;
    }

    // A page's picker ("ui.showPicker", served by the UiBridge module that the bridge center registers)
    // reports the item picked on each column of flat data.
    @Test
    public void pickerReportsTheItemPickedOnEachColumn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZalnedexContext page = new ZalnedexContext(activity, "page");
        BridgeCenter.callBridge(page, "ui", "showPicker", "{\"param\":{\"column\":2,\"datas\":["
                + "[{\"value\":\"a\",\"itemText\":\"A\"},{\"value\":\"b\",\"itemText\":\"B\"}],"
                + "[{\"value\":\"x\",\"itemText\":\"X\"}]]}}", callback);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        firstWheel(dialog.getWindow().getDecorView()).setValue(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<PickerResult.Item> items = ((PickerResult) results.get(0)).mItems;
        assertEquals(2, items.size());
        assertEquals("b", items.get(0).mValue);
        assertEquals("B", items.get(0).mText);
        assertEquals("x", items.get(1).mValue);
    }

    private static String text(Activity activity, String idName) {
        TextView view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        return view == null ? null : view.getText().toString();
    }

    // A page's dialog ("platform.showDialog", shown by this provider) shows the page's title, text and buttons,
    // and answers with the button pressed (1 for the positive one).
    @Test
    public void dialogShowsThePagesTextsAndAnswersThePressedButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeCenter.callBridge(new ZalnedexContext(activity, "page"), "platform", "showDialog",
                "{\"title\":\"Leave?\",\"content\":\"Your edits are kept\",\"positiveButton\":{\"text\":\"Leave\"},"
                        + "\"negativeButton\":{\"text\":\"Stay\"}}", new ResultCallback<DialogResult>() {
                    @Override
                    public void onSuccess(DialogResult result) {
                        results.add(result.mResult);
                    }

                    @Override
                    public void onError(int code, String message, Bundle data) {
                        results.add("error " + code);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leave?", text(activity, "title"));
        assertEquals("Your edits are kept", text(activity, "content"));
        assertEquals("Stay", text(activity, "negative"));
        activity.findViewById(activity.getResources().getIdentifier("positive", "id", activity.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.get(0));
    }

    // A page's bottom alert ("ui.showBottomAlert") shows the page's title, text and button.
    @Test
    public void bottomAlertShowsThePagesTexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeCenter.callBridge(new ZalnedexContext(activity, "page"), "ui", "showBottomAlert",
                "{\"titleText\":\"Saved\",\"contentText\":\"Your draft is in the box\",\"positiveText\":\"OK\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", text(activity, "title"));
        assertEquals("Your draft is in the box", text(activity, "content"));
        assertEquals("OK", text(activity, "positive"));
    }
}
