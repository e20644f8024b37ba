/*
 * Shows a bottom-sheet dialog for searching GIF emotions. It binds views, then in onViewCreated
 * builds a SearchState from preferences, inflates the results layout through a view stub into an
 * EmotionSearchHolder, and wires text, click and keyboard listeners. Each lifecycle step first
 * offers the call to PatchProxy and runs its own body only when the patch hook declines it.
 * Picking an emotion forwards it to emotionSelectListener and closes the dialog, and the keyboard
 * listener added in onViewCreated and removed in onDismiss closes it when the keyboard hides.
 * Analytics events are logged for shows, clicks, empty-result keywords and cancels.
 */
package com.velbeno.plugin.emotion.searchgif;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import app.base2.JsonBuilder;
import app.emotion.prefs.EmotionPrefs;
import app.emotion.search.EmotionActionListener;
import app.emotion.search.EmotionSearchHolder;
import app.emotion.search.DetachListener;
import app.emotion.search.SearchState;
import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.ksquan.R;
import com.kwai.library.widget.edittext.SafeEditText;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.BottomSheetFragment;

import gifsearch.BackClickListener;
import gifsearch.ClearClickListener;
import gifsearch.InteractiveArea;
import gifsearch.PlaceholderClickListener;
import gifsearch.SearchClickListener;
import gifsearch.SearchTextWatcher;

import keyboard.KeyboardHelper;

import app.ui3.ColorUtils;

import ui.binding.ViewBindable;

import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class SearchEmotionGifFragment extends BottomSheetFragment implements ViewBindable {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The view fields below are filled by doBindView from the inflated layout and stay null until
     * onViewCreated runs.
     */
    public View clearButton;
    public SafeEditText searchEditText;
    public View searchResultParent;
    public ViewStub gifViewStub;
    /**
     * Created in onViewCreated; it owns the inflated results view and the presenter that reports
     * back through emotionActionListener.
     */
    public EmotionSearchHolder searchHolder;
    /**
     * Optional receiver of the chosen emotion; when it is null the callback is simply skipped.
     */
    public OnEmotionSelectListener emotionSelectListener;
    // Cleared when the user closes the panel by picking an emotion or pressing back/search
    public boolean autoDismiss;
    /**
     * Both listeners are created once in the constructor, so the same keyboard listener object can
     * be added in onViewCreated and removed in onDismiss.
     */
    public KeyboardHelper.Listener keyboardListener;
    public EmotionActionListener emotionActionListener;

    public interface OnEmotionSelectListener {
        void onEmotionSelected(View view, EmotionInfo emotionInfo);
    }

    public SearchEmotionGifFragment() {
        if (!PatchProxy.applyVoid(this, SearchEmotionGifFragment.class, "1")) {
            this.autoDismiss = true;
            this.keyboardListener = new KeyboardHelper.Listener() {

                @Override
                public void onKeyboardHidden(int height) {
                    if (PatchProxy.applyVoidInt(getClass(), "1", this, height)) {
                        return;
                    }
                    // Dismisses only while the fragment is at least STARTED, so a keyboard hide
                    // reported before start or after stop does not close the dialog.
                    if (SearchEmotionGifFragment.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        SearchEmotionGifFragment.this.dismiss();
                    }
                }

                @Override
                public void onKeyboardShown(int height) {
                }
            };
            this.emotionActionListener = new EmotionActionListener() {

                @Override
                public void onEmotionClick(String keyword, EmotionInfo emotionInfo, int position, View view) {
                    // The body runs when patching is unsupported for this class or the patch
                    // declines the call.
                    if (!PatchProxy.isSupport(getClass()) || !PatchProxy.applyVoidFourRefs(keyword, emotionInfo, Integer.valueOf(position), view, this, getClass(), "2")) {
                        OnEmotionSelectListener onEmotionSelectListener = SearchEmotionGifFragment.this.emotionSelectListener;
                        if (onEmotionSelectListener != null) {
                            onEmotionSelectListener.onEmotionSelected(view, emotionInfo);
                        }
                        // The selection callback runs before dismiss. The click is then logged
                        // with false, where onEmotionShow logs the same position, keyword and id
                        // with true.
                        SearchEmotionGifFragment.this.autoDismiss = false;
                        SearchEmotionGifFragment.this.dismiss();
                        InteractiveArea.logEmotion(position, keyword, emotionInfo.mId, false);
                    }
                }

                @Override
                public void onEmotionShow(String keyword, EmotionInfo emotionInfo, int position) {
                    if (!PatchProxy.applyVoidObjectObjectInt(getClass(), "1", this, keyword, emotionInfo, position)) {
                        InteractiveArea.logEmotion(position, keyword, emotionInfo.mId, true);
                    }
                }

                @Override
                public void onKeywordChanged(String keyword) {
                    // The default body logs a show event tagged GIF_SEARCH_NO_RESULT with the
                    // keyword as a JSON parameter. The inner PatchProxy check lets a patch
                    // suppress just the logging.
                    if (!PatchProxy.applyVoidOneRefs(keyword, this, getClass(), "3")) {
                        if (!PatchProxy.applyVoidOneRefs(keyword, null, InteractiveArea.class, "1")) {
                            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                            elementPackage.action2 = "GIF_SEARCH_NO_RESULT";
                            JsonBuilder jsonBuilder = JsonBuilder.create();
                            jsonBuilder.put("keyword", keyword);
                            elementPackage.params = jsonBuilder.build();
                            EventLogger.logShow(5, elementPackage, null);
                        }
                    }
                }
            };
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, SearchEmotionGifFragment.class, "4");
        // PatchProxyResult.class is the sentinel meaning no patch took over; any other value is
        // returned as the patched view.
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // Inflates with an inflater wrapped in this dialog's theme, so the layout picks up the
        // dialog's colors.
        return ColorUtils.getThemedInflater(layoutInflater, getTheme()).inflate(2131559404, viewGroup);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (!PatchProxy.applyVoidTwoRefs(view, bundle, this, SearchEmotionGifFragment.class, "5")) {
            // Views are bound first, because everything below reads the fields that doBindView
            // sets.
            doBindView(view);
            super.onViewCreated(view, bundle);
            if (!PatchProxy.applyVoid(this, SearchEmotionGifFragment.class, "8")) {
                SearchState.SearchStateBuilder builder = new SearchState.SearchStateBuilder();
                Object patchedEnabled = PatchProxy.apply(this, SearchEmotionGifFragment.class, "15");
                // The enabled flag comes from the patch result when one is returned, otherwise
                // from the search-top-emotion preference.
                builder.enabled = patchedEnabled != PatchProxyResult.class ? ((Boolean) patchedEnabled).booleanValue() : EmotionPrefs.isSearchTopEmotionEnabled();
                Object patchedState = PatchProxy.apply(builder, SearchState.SearchStateBuilder.class, "2");
                SearchState build;
                if (patchedState != PatchProxyResult.class) {
                    build = (SearchState) patchedState;
                } else {
                    // The fallback build copies enabled and config from the builder. config is
                    // never set in this method, so it keeps the builder's default.
                    build = new SearchState(null);
                    build.enabled = builder.enabled;
                    build.config = builder.config;
                }
                EmotionActionListener actionListener = this.emotionActionListener;
                EmotionSearchHolder emotionSearchHolder = new EmotionSearchHolder(build, actionListener);
                this.searchHolder = emotionSearchHolder;
                ViewStub viewStub = this.gifViewStub;
                SafeEditText editText = this.searchEditText;
                // The default branch inflates the results layout in place of the stub, binds a
                // GifSearchPresenter to it with the holder as its listener, and registers a
                // DetachListener on the inflated view.
                Object patchedView = PatchProxy.applyTwoRefs(viewStub, editText, emotionSearchHolder, EmotionSearchHolder.class, "2");
                if (patchedView != PatchProxyResult.class) {
                    View inflatedView = (View) patchedView;
                } else {
                    viewStub.setLayoutResource(2131559407);
                    emotionSearchHolder.view = viewStub.inflate();
                    emotionSearchHolder.editText = editText;
                    (emotionSearchHolder.searchPresenter = new GifSearchPresenter()).bind(emotionSearchHolder.view);
                    emotionSearchHolder.searchPresenter.setListener(emotionSearchHolder);
                    emotionSearchHolder.view.addOnAttachStateChangeListener(new DetachListener(emotionSearchHolder));
                }
                // The search box uses the shared click logger, and text changes go to a
                // SearchTextWatcher holding this fragment.
                this.searchEditText.setOnClickListener(SearchBarClickListener.INSTANCE);
                this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
                // The results area is shown only when the preference is on; the preference is read
                // again here rather than taken from the SearchState.
                this.searchResultParent.setVisibility(EmotionPrefs.isSearchTopEmotionEnabled() ? View.VISIBLE : View.GONE);
            }
            if (!PatchProxy.applyVoid(null, InteractiveArea.class, "7")) {
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                elementPackage.action2 = "GIF_SEARCH_BAR";
                EventLogger.logShow(3, elementPackage, null);
            }
            // The keyboard listener needs the dialog window. Without a dialog or window it is
            // never registered, and onDismiss makes the same check before removing it.
            if (getDialog() != null && getDialog().getWindow() != null) {
                KeyboardHelper.addListener(getDialog().getWindow(), this.keyboardListener);
            }
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, SearchEmotionGifFragment.class, "2")) {
            // Looks up the four views by id and binds the clear, back, placeholder and search
            // buttons to listeners that each hold this fragment.
            this.searchResultParent = ViewBinder.find(view, R.id.search_result_parent);
            this.clearButton = ViewBinder.find(view, R.id.btn_search_clear);
            this.searchEditText = (SafeEditText) ViewBinder.find(view, R.id.search_edit);
            this.gifViewStub = (ViewStub) ViewBinder.find(view, R.id.search_gif_view_stub);
            ViewBinder.bindClick(view, new ClearClickListener(this), R.id.btn_search_clear);
            ViewBinder.bindClick(view, new BackClickListener(this), R.id.btn_back);
            ViewBinder.bindClick(view, new PlaceholderClickListener(this), R.id.placeholder);
            ViewBinder.bindClick(view, new SearchClickListener(this), R.id.btn_search);
        }
    }

    @Override
    public void onStart() {
        if (!PatchProxy.applyVoid(this, SearchEmotionGifFragment.class, "6")) {
            super.onStart();
            if (!PatchProxy.applyVoid(this, SearchEmotionGifFragment.class, "9")) {
                // Focus is enabled and requested before the keyboard is shown, and the cursor is
                // placed at the end of any existing text.
                this.searchEditText.setFocusable(true);
                this.searchEditText.setFocusableInTouchMode(true);
                this.searchEditText.requestFocus();
                try {
                    EditText editText = this.searchEditText;
                    editText.setSelection(StringUtils.getText(editText).length());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            // This call sits outside the inner patch check, so the keyboard is requested even when
            // a patch replaced the focus step.
            ViewUtils.showSoftInput(getActivity(), this.searchEditText, true);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!PatchProxy.applyVoidOneRefs(dialogInterface, this, SearchEmotionGifFragment.class, "7")) {
            if (!(getDialog() == null || getDialog().getWindow() == null)) {
                // Unregisters the listener added in onViewCreated before the dialog is torn down.
                KeyboardHelper.removeListener(getDialog().getWindow(), this.keyboardListener);
            }
            super.onDismiss(dialogInterface);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (!PatchProxy.applyVoidOneRefs(bundle, this, SearchEmotionGifFragment.class, "3")) {
            super.onActivityCreated(bundle);
            if (!(getDialog() == null || getDialog().getWindow() == null)) {
                // Keeps the keyboard visible when the window opens and resizes the window to make
                // room for it.
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    @Override
    public void dismiss() {
        if (!PatchProxy.applyVoid(this, SearchEmotionGifFragment.class, "11")) {
            if (getDialog() != null) {
                // The keyboard is hidden before the dialog closes.
                ViewUtils.hideSoftInput(getDialog().getWindow());
            }
            try {
                // Any exception from dismissing is printed and swallowed, so callers such as the
                // keyboard listener never see it.
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.applyVoid(this, SearchEmotionGifFragment.class, "10")) {
            super.onPause();
            if (getDialog() != null) {
                // Hides the keyboard whenever the fragment pauses, as long as a dialog exists.
                ViewUtils.hideSoftInput(getDialog().getWindow());
            }
        }
    }

    public void onCancelClick(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, SearchEmotionGifFragment.class, "12")) {
            // Only the back and search buttons clear autoDismiss and log a GIF_SEARCH_CANCEL
            // click; any other view passed in just dismisses.
            if (view.getId() == R.id.btn_back || view.getId() == R.id.btn_search) {
                this.autoDismiss = false;
                if (!PatchProxy.applyVoid(null, InteractiveArea.class, "4")) {
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    elementPackage.action2 = "GIF_SEARCH_CANCEL";
                    EventLogger.logClick(1, elementPackage, null);
                }
            }
            dismiss();
        }
    }
}
