package com.velbeno.gifshow.bottom.sheet;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.bottomsheet.SheetStateStore;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The sheet shown by a host fragment: its params, behavior and show/hide state.
 */
public class BottomSheetContent {

    public final String name;

    public final BottomSheetParams params;

    public final SheetStateStore stateStore;

    public BottomSheetBehavior<View> behavior;

    public Disposable surviveDisposable;

    public BottomSheetContent(Fragment host) {
        this.name = host.getClass().getSimpleName();
        this.params = new BottomSheetParams();
        this.stateStore = new SheetStateStore(this);
    }

    public BottomSheetParams getParams() {
        return params;
    }

    public void hide() {
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public static void debug(String format, Object... args) {
        Log.d("BottomSheet", String.format(format, args));
    }

    public static void error(Throwable throwable, String format, Object... args) {
        Log.e("BottomSheet", String.format(format, args), throwable);
    }

    public static void setContentVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public final SheetViewModel viewModel = new SheetViewModel();
    public Runnable dismissAction;
    public BottomSheetBehavior.BottomSheetCallback listener;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View view;

    public void bindView(View view) {
        this.view = view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void destroy() {
        if (surviveDisposable != null) {
            surviveDisposable.dispose();
            surviveDisposable = null;
        }
        disposables.clear();
        view = null;
    }

    // Closing hides the sheet, then lets its host dismiss it; events are the sheet's show (true) and hide (false) requests.
    public final class SheetViewModel {
        public Observable<Boolean> events() {
            return stateStore.showSubject;
        }

        public void close() {
            hide();
            if (dismissAction != null) {
                dismissAction.run();
            }
        }
    }
}
