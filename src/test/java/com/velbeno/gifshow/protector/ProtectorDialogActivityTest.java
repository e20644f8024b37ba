package com.velbeno.gifshow.protector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProtectorDialogActivityTest {

    // The crash protector's question: OK answers RESULT_OK, Cancel RESULT_CANCELED, and the page closes.
    @Test
    public void theButtonsAnswerAgreeOrDecline() {
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        int[] answers = {Activity.RESULT_OK, Activity.RESULT_CANCELED};
        for (int i = 0; i < 2; i++) {
            ProtectorDialogActivity page = Robolectric.buildActivity(ProtectorDialogActivity.class).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.isFinishing());
            assertEquals(answers[i], shadowOf(page).getResultCode());
        }
    }

    // Turning the device recreates the page: the old page's dialog goes with it, the new page shows its own.
    @Test
    public void aRecreatedPageTakesItsDialogAlong() {
        ActivityController<ProtectorDialogActivity> controller = Robolectric.buildActivity(ProtectorDialogActivity.class).setup();
        AlertDialog first = controller.get().dialog;
        controller.recreate();
        assertFalse(first.isShowing());
        assertTrue(controller.get().dialog.isShowing());
    }
}
