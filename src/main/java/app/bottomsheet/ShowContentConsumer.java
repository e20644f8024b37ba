/*
 * Consumer of Boolean show/hide signals for a bottom sheet. On true it expands the behavior, first
 * swapping in a ReflectiveScroller so the expand animation runs for the configured duration. It
 * then makes the content view visible and disposes any pending survive timer. On false it hides
 * the behavior or, when the sheet is already hidden, only logs whether the sheet is in its survive
 * time, kept indefinitely, or on its way to being destroyed.
 */
package app.bottomsheet;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import app.rx.Consumer2;

import java.lang.reflect.Field;
import java.util.Objects;

public final class ShowContentConsumer implements Consumer2 {

    public final BottomSheetContent sheet;
    public final View contentView;

    public ShowContentConsumer(BottomSheetContent sheet,
        View contentView) {
        this.sheet = sheet;
        this.contentView = contentView;
    }

    @Override
    public final void accept(Object v) {
        BottomSheetContent sheet = this.sheet;
        View contentView = this.contentView;
        Boolean it = (Boolean) v;
        Objects.requireNonNull(sheet);
        if (it) {
            BottomSheetContent.debug("Content[%1$s] is to be shown.", sheet.name);
            // The scroller swap and setState run only when the sheet is not already expanded.
            if (sheet.behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                Context context = contentView.getContext();
                if (!PatchProxy.applyVoidOneRefs(context, sheet, BottomSheetContent.class, "3")) {
                    try {
                        long start = System.currentTimeMillis();
                        // Swap the drag helper's scroller so the expand animation uses the configured duration
                        Field dragHelperField = BottomSheetBehavior.class.getDeclaredField("viewDragHelper");
                        // Both fields are private, so setAccessible is needed before reading
                        // viewDragHelper and writing mScroller.
                        dragHelperField.setAccessible(true);
                        ViewDragHelper helper = (ViewDragHelper) dragHelperField.get(sheet.behavior);
                        Field scrollerField = ViewDragHelper.class.getDeclaredField("mScroller");
                        scrollerField.setAccessible(true);
                        scrollerField.set(helper, new ReflectiveScroller(context, sheet.getParams().mExpandAnimDuration));

                        BottomSheetContent.debug("reflect success , cost is " + (System.currentTimeMillis() - start));
                    } catch (Exception e) {
                        BottomSheetContent.error(e, "invoke error");
                    }
                }
                sheet.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            BottomSheetContent.setContentVisible(contentView, true);
            if (!PatchProxy.applyVoid(sheet, BottomSheetContent.class, "6")) {
                // Disposing and nulling surviveDisposable stops the pending survive timer and
                // marks none as pending.
                Disposable disposable = sheet.surviveDisposable;
                if (disposable != null) {
                    disposable.dispose();
                    sheet.surviveDisposable = null;
                }
            }
        } else {
            BottomSheetContent.debug("Content[%1$s] is to be hidden.", sheet.name);
            // A sheet not yet hidden is moved to hidden. One that is already hidden gets only a
            // debug log describing its state.
            if (sheet.behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                sheet.behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                Disposable disposable = sheet.surviveDisposable;
                // A live survive disposable is reported first. Otherwise an mSurviveTimeMs of 0 or
                // less is logged as never destroyed, and a positive value as on the way to being
                // destroyed.
                if (disposable != null && !disposable.isDisposed()) {
                    BottomSheetContent.debug("Content[%1$s] is in survive time.", sheet.name);
                } else if (sheet.getParams().mSurviveTimeMs <= 0L) {
                    BottomSheetContent.debug("Content[%1$s] is can not be destroyed, and wait to be show again", sheet.name);
                } else {
                    BottomSheetContent.debug("Content[%1$s] is on the way to be destroyed", sheet.name);
                }
            }
        }
    }
}
