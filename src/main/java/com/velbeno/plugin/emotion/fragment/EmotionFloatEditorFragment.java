/*
 * Runs a floating dialog editor for comment text with an emoji/emotion panel, an @-mention button,
 * an optional picture button and a finish/send button. onCreateDialog first reads the
 * EmotionFloatEditorConfig from the arguments. onCreateView then inflates a layout chosen by its
 * style, wires views and click/focus listeners, and builds a PresenterV2 chain bound to a
 * PresenterContext. That context shares this fragment, the sticker list, the selected @-user set
 * and every PublishSubject, so presenters and the fragment exchange events through the same
 * subject instances. Text changes toggle the finish button and may open the user selector on a
 * typed '@'. The send paths build an EditResult, emit it on sendSubject and hand it to the
 * complete listener. Most methods first ask PatchProxy; when it answers, its result replaces the
 * whole body.
 */
package com.velbeno.plugin.emotion.fragment;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.feature.component.commonfragment.baseeditor.FitsLandscapeSystemWindowLinearLayout;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.model.SelectUsersBundle;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.gifshow.widget.EmojiEditText;
import com.velbeno.gifshow.widget.KSTextDisplayHandler;
import com.velbeno.gifshow.widget.OnViewClickListener;
import com.velbeno.plugin.emotion.append.AppendedWidget;

import editor.keyboard.EditorKeyboardPresenter;
import app.comment4.CommentTextUtils;
import app.comment4.FeatureSwitches;
import contextutils.ActivityUtils;
import common.AtPatterns;
import common.FragmentRegistry;
import resource.ResourceUtils;
import app.base2.ValueTransformer;
import display.scale.DensityResources;
import device.DeviceTypeUtil;
import app.emoji.EmotionSource;
import emotiondata.AppEnvironment;
import emotioneditor.AtButtonClickListener;
import emotioneditor.AtGuideTipsRunnable;
import emotioneditor.EditorFocusChangeListener;
import emotioneditor.EditorWindowFocusListener;
import emotioneditor.EmojiLogger;
import emotioneditor.EmotionButtonClickListener;
import emotioneditor.EmotionInfoCallback;
import emotioneditor.EmotionListCallback;
import emotioneditor.EmotionPackageFilter;
import emotioneditor.EmotionPackageMapper;
import emotioneditor.FinishClickListener;
import emotioneditor.FinishWrapperClickListener;
import emotioneditor.KwaiEmojiSendConsumer;
import emotioneditor.LeftButtonClickListener;
import emotioneditor.PanelShownRunnable;
import emotioneditor.PlaceholderTouchListener;
import emotioneditor.SelectionCallback;
import events.EditorStateEvent;
import appcontext.AppContextHolder;
import service.registry.TagLookup;
import layout.LayoutInflaterUtil;
import media.MediaItem;
import presenters.AppendedWidgetPresenter;
import presenters.AssociativePresenter;
import presenters.AtFloatPanelPresenter;
import presenters.AtUserDeletePresenter;
import presenters.ClickPreviewPresenter;
import presenters.EditorCorePresenter;
import presenters.EditorEmotionPresenter;
import presenters.HotWordsPresenter;
import presenters.MultiLineAdjustPresenter;
import presenters.NewEditorStylePresenter;
import emoji.quicksend.QuickSendPresenter;
import presenters.QuickSendWidthPresenter;
import presenters.SingleLineHintPresenter;
import scheduler.AppSchedulers;
import plugin3.ServiceLocator;
import sticker.EmotionItem;
import theme.ThemeDrawables;
import toast.ToastUtils;
import util.CollectionHelper;
import app.util5.MainThreadUtils;
import util.text2.StringUtils;
import util.ViewUtils;
import window.WindowModeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public class EmotionFloatEditorFragment extends BaseEditorFragment {
    public static final int UNSET_FLAG;
    public boolean atPanelPending;
    public boolean emotionPanelPending;
    public int pendingTextLength;
    /**
     * Set true by setPanelShown(true) when the keyboard is hidden to make room for the panel, and
     * false when switching back; isEmotionPanelShown counts it as "panel shown" even while
     * emotionLayout is not yet visible.
     */
    public boolean isKeyboardHidden;
    public boolean isPanelSwitching;
    /**
     * Chooses which ViewStub onCreateView inflates for the editor buttons, so it has to be set
     * before the view is created.
     */
    public boolean useBottomButtonsStub;
    /**
     * Raised by showSoftKeyboard while its keyboard request cannot be served yet, and lowered only
     * when the keyboard is actually shown there.
     */
    public boolean isSoftInputSuppressed;
    public EmojiEditText editText;
    public View rootView;
    public View dividerView;
    /**
     * Together with selectedEmoji, counts as content in hasEditorContent, so the editor can be
     * sent with no text at all.
     */
    public EmotionInfo selectedEmotion;
    public View finishButton;
    public View placeholderView;
    public MediaItem selectedEmoji;
    public View contentLayout;
    public View operationLayout;
    public ImageButton emotionButton;
    public ImageButton pictureButton;
    public View atButton;
    public View emotionLayout;
    public RecyclerView hotWordsView;
    public View emotionPanelView;
    public ImageButton panelToggleButton;
    public View finishButtonWrapper;
    public int lastKeyboardHeight;
    public int lastPanelHeight;

    /**
     * Twice the platform's scaled touch slop, computed once the view is created.
     */
    public int touchSlop;
    /**
     * Root presenter built and bound in onCreateView and destroyed in onDestroyView; every other
     * presenter is added to it.
     */
    public PresenterV2 presenterManager;
    /**
     * Filled in onCreateDialog from the arguments (or a default build), which runs before
     * onCreateView reads getStyle() to pick layout, theme and icons.
     */
    public EmotionFloatEditorConfig editorConfig;
    /**
     * Handed to presenters through PresenterContext only when it is non-null; otherwise the
     * context field keeps its default.
     */
    public EmotionSource externalEditorHelper;
    /**
     * Set just before the user selector is launched; the next onResume clears it and emits true on
     * resumeSubject once.
     */
    public boolean pendingUserSelect;
    public boolean pendingResume;
    /**
     * Ids of users chosen for @-mentions. The same set object is given to presenters as
     * PresenterContext.selectedUsers, and removeStaleAtUsers prunes it before each send.
     */
    public HashSet<String> selectedAtUsers;
    /**
     * Extra presenters, each with its own bind objects. Their presenters are added after the
     * built-in ones, and their non-null objects follow the PresenterContext in the bind arguments.
     */
    public List<androidx.core.util.Pair<List<PresenterV2>, List<Object>>> presenterGroups;
    /**
     * Null unless filled from outside. It is only consulted when mForceNewEditorStyle is on, and
     * is cleared and set back to null in onDestroyView.
     */
    public List<AppendedWidget> appendedWidgets;
    /**
     * Holds the asynchronous emoji-send subscription so that onDestroy can cancel it.
     */
    public CompositeDisposable disposables;
    public Handler mainHandler;
    /**
     * The same list object is given to presenters as stickerInfoList, which is why it is cleared
     * in place rather than replaced; send paths read it to report stickers whose keyword appears
     * in the text.
     */
    public List<EmotionItem> stickerInfos;
    public boolean isAtTriggered;
    /**
     * When true, detectAtInput ignores exactly one text change and resets the flag; onCreateView
     * sets it when the preset text is exactly "@".
     */
    public boolean skipNextAtDetect;
    public boolean isPanelSuppressed;
    public boolean isAtPanelOpen;
    /**
     * These subjects are the event channels shared with presenters through PresenterContext. Being
     * PublishSubjects, they deliver only to observers subscribed at the time of emission, so
     * events sent before presenters bind are not replayed.
     */
    public PublishSubject<Boolean> emotionPanelVisibleSubject;
    public PublishSubject<Boolean> keyboardVisibleSubject;
    public PublishSubject<Boolean> panelHiddenSubject;
    public PublishSubject<Boolean> atPanelOpenSubject;
    public PublishSubject<MediaItem> emotionSelectSubject;
    public PublishSubject<Boolean> resumeSubject;
    public PublishSubject<Boolean> finishSubject;
    public PublishSubject<String> textSubject;
    public PublishSubject<BaseEditorFragment.TextChangedEvent> textChangedSubject;
    public PublishSubject<BaseEditorFragment.EditResult> sendSubject;
    public PublishSubject<Boolean> clickPreviewSubject;
    public PublishSubject<Boolean> stickerPanelSubject;
    public PublishSubject<Boolean> keyboardStateSubject;
    public PublishSubject<Boolean> atSelectSubject;
    public EmojiLogger emojiLogger;
    /**
     * Read once per instance from the switch config, defaulting to false. It picks the dialog
     * theme and gates EditorKeyboardPresenter.
     */
    public boolean enableAnimationOpt;
    /**
     * The three callbacks are created with this fragment and handed to presenters through
     * PresenterContext.
     */
    public ValueTransformer.Callback<EmotionInfo> emotionInfoCallback;
    public ValueTransformer.Callback<MediaItem> emotionListCallback;
    public ValueTransformer.Callback<MediaItem> selectionCallback;

    static {
        UNSET_FLAG = 0;
        // Registers this fragment class once.
        FragmentRegistry registry = FragmentRegistry.getInstance();
        if (!registry.registered.contains(EmotionFloatEditorFragment.class)) {
            registry.registered.add(EmotionFloatEditorFragment.class);
        }
    }

    /**
     * If PatchProxy takes over construction, the early return leaves every collection, handler and
     * subject below null.
     */
    public EmotionFloatEditorFragment() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "1")) {
            return;
        }
        selectedAtUsers = new HashSet<>();
        presenterGroups = new ArrayList<>();
        appendedWidgets = null;
        disposables = new CompositeDisposable();
        mainHandler = new Handler(Looper.getMainLooper());
        stickerInfos = new ArrayList<>();
        isAtTriggered = false;
        skipNextAtDetect = false;
        isPanelSuppressed = false;
        isAtPanelOpen = false;
        emotionPanelVisibleSubject = PublishSubject.create();
        keyboardVisibleSubject = PublishSubject.create();
        panelHiddenSubject = PublishSubject.create();
        atPanelOpenSubject = PublishSubject.create();
        emotionSelectSubject = PublishSubject.create();
        resumeSubject = PublishSubject.create();
        finishSubject = PublishSubject.create();
        textSubject = PublishSubject.create();
        textChangedSubject = PublishSubject.create();
        sendSubject = PublishSubject.create();
        clickPreviewSubject = PublishSubject.create();
        stickerPanelSubject = PublishSubject.create();
        keyboardStateSubject = PublishSubject.create();
        atSelectSubject = PublishSubject.create();
        emojiLogger = new EmojiLogger();
        // Evaluated at construction, so a later change of the switch does not affect an editor
        // that already exists.
        enableAnimationOpt = SwitchConfigManager.getInstance()
                .getBooleanValue("enableEditorAnimationOpt", false);
        emotionInfoCallback = new EmotionInfoCallback(this);
        emotionListCallback = new EmotionListCallback(this);
        selectionCallback = new SelectionCallback(this);
    }

    @Override
    public EmojiEditText getEditText() {
        return this.editText;
    }

    public EmotionFloatEditorConfig getStyleConfig() {
        return this.editorConfig;
    }

    public boolean isAtPanelOpen() {
        return this.isAtPanelOpen;
    }

    public int getInputMode() {
        return inputMode;
    }

    public boolean isEmotionPanelSuppressed() {
        return this.isPanelSuppressed;
    }

    /**
     * Focuses the editor and moves the cursor to the end of its text; an IndexOutOfBoundsException
     * from setSelection is printed and otherwise ignored.
     */
    public void focusEditTextAtEnd() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "66")) {
            return;
        }
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.requestFocus();
        try {
            if (this.editText.getText() != null) {
                EmojiEditText edit = this.editText;
                edit.setSelection(edit.getText().length());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the heights of the divider, the operation row and, when it exists, the hot-words list;
     * for example 1 + 120 + 96 = 217 px, or 121 px when there is no hot-words view.
     */
    public int getTotalPanelHeight() {
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "30");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        int opHeight = this.dividerView.getHeight() + this.operationLayout.getHeight();
        ViewGroup topViewGroup = this.hotWordsView;
        return opHeight + (topViewGroup != null ? topViewGroup.getHeight() : 0);
    }

    /**
     * Uses the hot-words row's Y when isHotWordsVisible() holds, else the content layout's Y; the
     * float position is truncated to int.
     */
    public int getPanelTop() {
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "31");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return (int) (this.isHotWordsVisible() ? this.hotWordsView.getY()
                : this.contentLayout.getY());
    }

    /**
     * Reports true when the editor holds tagged ids that are not in selectedAtUsers. With selected
     * {a,b} and tagged {a,c}, the intersection {a} has size 1, which is less than 2, so the result
     * is true. With selected {a,b} and tagged {a}, 1 < 1 is false, so a dropped mention alone does
     * not count.
     */
    public final boolean hasAtUsersChanged() {
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "45");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        List<KSTextDisplayHandler.AtUser> kSAtUsers = this.editText.getKSTextDisplayHandler()
                .getAtUsers();
        HashSet taggedIds = new HashSet();
        HashSet selected = new HashSet(this.selectedAtUsers);
        for (KSTextDisplayHandler.AtUser ksUser : kSAtUsers) {
            taggedIds.add(ksUser.id);
        }
        selected.retainAll(taggedIds);
        return selected.size() < taggedIds.size();
    }

    /**
     * Whitespace counts as text only when isEnableFinishShowWithSpace() is on. "  " is length 2 in
     * that case and 0 otherwise; a selected emotion or emoji makes the editor non-empty either
     * way.
     */
    public final boolean hasEditorContent() {
        boolean empty = true;
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "19");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        int textLength = this.editText.getText() != null
                ? this.editorConfig.isEnableFinishShowWithSpace()
                ? this.editText.getText().toString().length()
                : this.editText.getText().toString().trim().length() : 0;
        if (textLength > 0 || this.selectedEmotion != null || this.selectedEmoji != null) {
            empty = false;
        }
        return !empty;
    }

    /**
     * Switches from the emotion panel back to typing, but only while emotionPanelView is visible
     * and PatchProxy id "72" does not take over. If the focus request did not stick, the cursor is
     * forced to the end and the keyboard is shown after a 10 ms delay. Any exception ends the
     * method quietly.
     */
    public void restoreInputFocus() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "57")) {
            return;
        }
        if (this.emotionPanelView != null
                && this.emotionPanelView.getVisibility() == View.VISIBLE
                && !PatchProxy.applyVoidBoolean(
                EmotionFloatEditorFragment.class, "72", this, false)) {
            try {
                if (this.emotionPanelView == null) {
                    return;
                }
                if (this.emotionLayout.getVisibility() == View.VISIBLE) {
                    this.emotionLayout.setVisibility(View.GONE);
                }
                this.setEmotionPanelVisible(false);
                this.finishButtonWrapper.setVisibility(View.VISIBLE);
                this.editText.requestFocus();
                if (!this.editText.hasFocus()) {
                    this.focusEditTextAtEnd();
                    keyboardShowRequested = true;
                    ViewUtils.showKeyboardDelayed(this.getActivity(), this.editText, 10);
                } else {
                    keyboardShowRequested = true;
                    ViewUtils.showKeyboard(this.getActivity(), this.editText, false);
                }
            } catch (Exception exception) {
                return;
            }
        }
    }

    /**
     * The open and closed state of the @ float panel travels on finishSubject: false here and true
     * in notifyAtPanelOpened.
     */
    public final void notifyAtPanelClosed() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "52")) {
            return;
        }
        this.finishSubject.onNext(false);
    }

    /**
     * Requires configured hot words, an existing hot-words view and that view being VISIBLE; all
     * three must hold.
     */
    public boolean isHotWordsVisible() {
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "61");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        return !CollectionHelper.isEmpty(this.options.mHotWords)
                && this.hotWordsView != null
                && this.hotWordsView.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns false before onCreateView has looked up emotionLayout.
     */
    public boolean isEmotionPanelShown() {
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "70");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        if (emotionLayout == null) {
            return false;
        }
        return this.isKeyboardHidden || this.emotionLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * A limit of 0 or less means unlimited. Otherwise the visible length measured by
     * CommentTextUtils must not exceed it; with a limit of 100, a length of 101 gives false.
     */
    public boolean isTextWithinLimit() {
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "20");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        return options.mTextLimit <= 0
                || CommentTextUtils.countVisibleLength(this.editText) <= options.mTextLimit;
    }

    public final void notifyAtPanelOpened() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "51")) {
            return;
        }
        this.finishSubject.onNext(true);
    }

    /**
     * Shows the keyboard at once only when the editor has both view focus and window focus, and
     * then clears the suppression flag. Otherwise it only requests focus and leaves
     * isSoftInputSuppressed true.
     */
    public void showSoftKeyboard() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "23")) {
            return;
        }
        if (this.editText == null) {
            return;
        }
        this.isSoftInputSuppressed = true;
        if (this.editText.hasFocus() && this.editText.hasWindowFocus()) {
            ViewUtils.showKeyboard(this.getContext(), this.editText, false);
            this.isSoftInputSuppressed = false;
            return;
        }
        if (!this.editText.hasFocus()) {
            this.editText.requestFocus();
        }
    }

    /**
     * Cancels any emoji send still in flight, then posts EditorStateEvent(2), the counterpart of
     * the event with 1 posted in onCreateDialog.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "25")) {
            return;
        }
        super.onDestroy();
        this.disposables.dispose();
        RxBus.INSTANCE.post(new EditorStateEvent(2));
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "26")) {
            return;
        }
        // Presenters are destroyed before the base class tears down the view.
        this.presenterManager.destroy();
        super.onDestroyView();
        if (this.appendedWidgets != null) {
            this.appendedWidgets.clear();
            this.appendedWidgets = null;
        }
    }

    /**
     * Consumes the one-shot flags set before leaving for other screens; only pendingUserSelect
     * produces an event, and only once.
     */
    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "24")) {
            return;
        }
        super.onResume();
        if (this.pendingUserSelect) {
            this.pendingUserSelect = false;
            this.resumeSubject.onNext(true);
        }
        if (this.pendingResume) {
            this.pendingResume = false;
        }
        if (this.atPanelPending) {
            this.atPanelPending = false;
        }
        if (this.emotionPanelPending) {
            this.emotionPanelPending = false;
        }
    }

    /**
     * Does nothing when the emotion panel is already showing. Otherwise keyboard-first wins over
     * emoji-first. New-style editors call showSoftKeyboard; others focus and show the keyboard
     * after a 250 ms delay. Emoji-first also needs mEnableEmotion.
     */
    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "22")) {
            return;
        }
        super.onStart();
        if (this.emotionLayout.getVisibility() != View.VISIBLE) {
            BaseEditorFragment.Options editorOptions = this.options;
            if (editorOptions.mShowKeyBoardFirst) {
                keyboardShowRequested = true;
                if (editorOptions.mForceNewEditorStyle) {
                    this.showSoftKeyboard();
                } else {
                    this.editText.requestFocus();
                    ViewUtils.showKeyboardDelayed(this.getActivity(), this.editText, 250);
                }
            } else if (editorOptions.mShowEmojiFirst
                    && editorOptions.mEnableEmotion) {
                emojiShowRequested = true;
                this.focusEditTextAtEnd();
                this.setEmotionPanelState(true);
            }
        }
    }

    /**
     * For styles 1 and 4, whether the panel was open is saved into the options and the panel is
     * closed. The next onStart then reopens the panel when it had been open, provided emotion is
     * enabled.
     */
    @Override
    public void onStop() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "47")) {
            return;
        }
        super.onStop();

        if (this.editorConfig.getStyle() == 1
                || this.editorConfig.getStyle() == 4) {
            this.options.setShowEmojiFirst(this.emotionLayout.getVisibility() == View.VISIBLE);
            this.setEmotionPanelState(false);
        }
    }

    /**
     * One-shot: the option flag is cleared first so later calls do nothing. Clipping is turned off
     * on the @ button's parent and grandparent so that anything drawn past their bounds stays
     * visible, and the tip runnable is posted 500 ms later.
     */
    public void showAtGuideTips() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "38")) {
            return;
        }
        if (this.options.mShowAtGuideTips) {
            this.options.mShowAtGuideTips = false;
            ((ViewGroup) this.atButton.getParent()).setClipChildren(false);
            ((ViewGroup) this.atButton.getParent()).setClipToPadding(false);
            ((ViewGroup) this.atButton.getParent().getParent())
                    .setClipChildren(false);
            ((ViewGroup) this.atButton.getParent().getParent())
                    .setClipToPadding(false);
            this.atButton.postDelayed(new AtGuideTipsRunnable(this), 500L);
        }
    }

    /**
     * Iterates over a copy because ids are removed from selectedAtUsers during the loop. Each id
     * is tested against the editor's tagged users with a probe AtUser that carries only the id, so
     * the match depends on how AtUser defines equality. For example, selected {a,b} with only a
     * still tagged leaves {a}.
     */
    public final void removeStaleAtUsers() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "44")) {
            return;
        }
        List<KSTextDisplayHandler.AtUser> kSAtUsers = this.editText.getKSTextDisplayHandler()
                .getAtUsers();
        HashSet<String> sets = new HashSet(this.selectedAtUsers);
        for (String id : sets) {
            if (!kSAtUsers.contains(new KSTextDisplayHandler.AtUser(id, "", ""))) {
                this.selectedAtUsers.remove(id);
            }
        }
    }

    @Override
    public int getThemeResId() {
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "39");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Selects one of two dialog themes according to enableAnimationOpt.
        return enableAnimationOpt ? 2131821267 : 2131821256;
    }

    /**
     * In emoji-only mode with a complete listener, the text goes through the asynchronous emoji
     * path with the selection flag set. Otherwise sendEmotionWithSelection builds the result
     * synchronously and dismisses.
     */
    @Override
    public void finishEditing() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "46")) {
            return;
        }
        String trimmed = StringUtils.textOf(this.editText).toString();
        if (options.mOnlyShowKwaiEmoji && getOnCompleteListener() != null) {
            sendKwaiEmojiText(trimmed, true);
        } else {
            sendEmotionWithSelection(trimmed);
        }
    }

    public final boolean canSubmitText() {
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "18");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        boolean canSend = this.hasEditorContent();
        if (this.editorConfig.getStyle() == 4) {
            boolean withinLimit = true;
            if (this.isTextWithinLimit()) {
                Object atApply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "21");
                boolean atCountValid;
                if (atApply != PatchProxyResult.class) {
                    atCountValid = (Boolean) atApply;
                } else {
                    BaseEditorFragment.Options editorOptions = this.options;
                    if (editorOptions.mEnableAtFriends && editorOptions.mAtFriendMaxLimit > 0) {
                        EmojiEditText edit = this.editText;
                        Object countApply = PatchProxy.applyOneRefs(edit, null, CommentTextUtils.class, "2");
                        int atCount = countApply != PatchProxyResult.class
                                ? ((Number) countApply).intValue()
                                : FeatureSwitches.isCommentAtMoreEnabled()
                                ? edit.getKSTextDisplayHandler().getAtUsers().size() : 0;
                        atCountValid = atCount <= this.options.mAtFriendMaxLimit;
                    } else {
                        atCountValid = true;
                    }
                }
                if (!atCountValid) {
                    withinLimit = false;
                }
            } else {
                withinLimit = false;
            }
            canSend &= withinLimit;
        }
        return canSend;
    }

    /**
     * Ignored while the finish button is hidden, so a hidden button cannot send. The @ limit is
     * only checked when mAtFriendMaxLimit is not -1 and a toast resource is set. Example: max 3
     * with four pattern matches in the text shows the toast and sends nothing.
     */
    public void sendText() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "40")) {
            return;
        }
        if (finishButton.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean overLimit = false;
        Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "42");
        if (apply != PatchProxyResult.class) {
            overLimit = (Boolean) apply;
        } else if (this.options.mAtFriendMaxLimit != -1
                && this.options.mAtFriendMaxLimitToastResId
                > 0) {
            int currentUsers = this.countAtUsers(
                    this.editText.getText());
            if (currentUsers
                    > this.options.mAtFriendMaxLimit) {
                overLimit = true;
                ToastUtils.show(2131821824,
                        ResourceUtils.getString(
                                this.options.mAtFriendMaxLimitToastResId,
                                this.options.mAtFriendMaxLimit));
            }
        }
        if (overLimit) {
            return;
        }
        String text = StringUtils.textOf(this.editText).toString();
        if (this.options.mOnlyShowKwaiEmoji && getOnCompleteListener() != null) {
            this.sendKwaiEmojiText(text, false);
        } else {
            this.sendPlainText(text);
        }
    }

    /**
     * Without an activity nothing happens. A logged-out user with a loginAction gets the editor
     * unfocused and the panel closed before login runs, and returns early without emitting on
     * atSelectSubject. Every other path ends by emitting false on atSelectSubject.
     */
    public void openAtUserSelector() {
        if (PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "50")) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (!QCurrentUser.me().isLogined() && loginAction != null) {
            editText.clearFocus();
            editText.setSelected(false);
            setEmotionPanelState(false);
            loginAction.run();
            return;
        }
        View.OnClickListener listener = atClickListener;
        if (listener != null) {
            listener.onClick(rootView.findViewById(com.kwai.ksquan.R.id.at_button));
        }
        // With the float panel enabled, the panel is only signalled open; the external selector
        // below is used only when it is disabled and PatchProxy id "53" does not take over.
        if (editorConfig.isEnableAtFloatPanel()) {
            notifyAtPanelOpened();
        } else if (!PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "53")) {
            boolean halfScreen = ((BaseEditorFragment.UserSelector) ServiceLocator.get(-1592401538)).isHalfScreen();
            Editable text = editText.getText();
            Object apply = PatchProxy.applyOneRefs(text, this, EmotionFloatEditorFragment.class, "54");
            // limit is the number of users still selectable, with -1 meaning unlimited when
            // mAtFriendMaxLimit is -1. Empty text gets the full max. Otherwise it is max minus the
            // current tag count, floored at 0; max 10 with 7 tags gives 3.
            int limit = -1;
            if (apply != PatchProxyResult.class) {
                limit = ((Number) apply).intValue();
            } else if (options.mAtFriendMaxLimit != -1) {
                if (StringUtils.isEmpty(text)) {
                    limit = options.mAtFriendMaxLimit;
                } else {
                    int atCount = countAtUsers(text);
                    limit = Math.max(options.mAtFriendMaxLimit - atCount, 0);
                }
            }
            // Selection is refused only when no slots remain, the max is positive and a toast
            // resource exists; with toast resource 0 the selector still opens, with a limit of 0.
            if (limit <= 0) {
                BaseEditorFragment.Options editorOptions = options;
                int maxLimit = editorOptions.mAtFriendMaxLimit;
                if (maxLimit > 0) {
                    int toastResId = editorOptions.mAtFriendMaxLimitToastResId;
                    if (toastResId != 0) {
                        ToastUtils.show(2131821824, ResourceUtils.getString(toastResId, maxLimit));
                        atSelectSubject.onNext(Boolean.FALSE);
                        return;
                    }
                }
            }
            // Set before launching so that onResume, when the selector returns, emits on
            // resumeSubject.
            pendingUserSelect = true;
            SelectUsersBundle bundle = new SelectUsersBundle().setBizId(options.mSelectUserBizId).setLimitNum(limit)
                    .setHalfScreen(halfScreen).setLimitToast(options.mAtFriendMaxLimitToastResId);
            SelectUsersCallback callback = new SelectUsersCallback(this, halfScreen);
            // Half-screen selectors overlap the editor, so focus and the emotion panel are dropped
            // first.
            if (halfScreen) {
                editText.clearFocus();
                editText.setSelected(false);
                setEmotionPanelState(false);
            }
            // An injected userSelector takes precedence; the service-locator selector is the
            // fallback, and with neither present nothing is launched, though the transition is
            // still overridden.
            BaseEditorFragment.UserSelector selector = userSelector;
            if (selector != null) {
                selector.selectUsers(getActivity(), bundle, callback);
            } else if (ServiceLocator.get(-1592401538) != null) {
                ((BaseEditorFragment.UserSelector) ServiceLocator.get(-1592401538))
                        .selectUsers(getActivity(), bundle, callback);
            }
            getActivity().overridePendingTransition(2130772096, 2130772084);
        }
        atSelectSubject.onNext(Boolean.FALSE);
    }

    @Override
    public void setEditorText(CharSequence text) {
        if (PatchProxy.applyVoidOneRefs(text, this, EmotionFloatEditorFragment.class, "67")) {
            return;
        }
        // Ignored while the fragment is not added; otherwise the text is stored in the options as
        // well as shown in the editor.
        if (isAdded()) {
            options.mText = text;
            editText.setText(text);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (PatchProxy.applyVoidOneRefs(newConfig, this, EmotionFloatEditorFragment.class, "75")) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // On a large-screen device in large-screen mode, any configuration change ends editing
        // through finishEditing.
        if (DeviceTypeUtil.isLargeScreenDevice() && DeviceTypeUtil.isLargeScreenMode()) {
            finishEditing();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (PatchProxy.applyVoidOneRefs(outState, this, EmotionFloatEditorFragment.class, "3")) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Marks the saved state so that onCreate can tell this instance is being recreated by the
        // system.
        outState.putBoolean("EmotionFloatEditorFragment_auto_restore", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, EmotionFloatEditorFragment.class, "2")) {
            return;
        }
        super.onCreate(savedInstanceState);
        // A recreated editor removes itself right away, allowing state loss, instead of
        // reappearing from saved state.
        if (savedInstanceState != null
                && savedInstanceState.getBoolean("EmotionFloatEditorFragment_auto_restore", false)
                && getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Object apply = PatchProxy.applyOneRefs(savedInstanceState, this, EmotionFloatEditorFragment.class, "10");
        if (apply != PatchProxyResult.class) {
            return (Dialog) apply;
        }
        // getArguments() must be non-null here, which newInstance ensures. A missing config falls
        // back to the default builder so editorConfig is never null afterwards.
        Serializable configuration = getArguments()
                .getSerializable("sKeyEmotionConfig");
        if (configuration == null) {
            editorConfig = new EmotionFloatEditorConfig.EmotionFloatEditorConfigBuilder().build();
        } else {
            editorConfig = (EmotionFloatEditorConfig) configuration;
        }
        RxBus.INSTANCE.post(new EditorStateEvent(1));
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object apply = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this,
                EmotionFloatEditorFragment.class, "11");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        Context context = inflater.getContext();
        // For styles other than 2, only forceDayNightMode values 32 and 16 re-theme the inflater;
        // style 2 always uses 32.
        if (editorConfig.getStyle() != 2) {
            int forceDayNightMode = options.forceDayNightMode;
            if (forceDayNightMode == 32 || forceDayNightMode == 16) {
                context = createThemedContext(context, forceDayNightMode);
                inflater = inflater.cloneInContext(context);
            }
        }
        if (editorConfig.getStyle() == 2) {
            inflater = inflater.cloneInContext(createThemedContext(context, 32));
        }
        // Layout choice: style 1 and style 4 each have their own layout; any other style except 2
        // uses the editor-opt layout when mEnableEditorOpt is set; style 2 and the rest share the
        // default layout.
        Object layoutApply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "12");
        int layoutResId;
        if (layoutApply != PatchProxyResult.class) {
            layoutResId = ((Number) layoutApply).intValue();
        } else if (editorConfig.getStyle() == 1) {
            layoutResId = 2131558728;
        } else if (editorConfig.getStyle() != 2) {
            if (editorConfig.getStyle() == 4) {
                layoutResId = 2131558727;
            } else if (options.mEnableEditorOpt) {
                layoutResId = 2131558732;
            } else {
                layoutResId = 2131558725;
            }
        } else {
            layoutResId = 2131558725;
        }
        this.rootView = LayoutInflaterUtil.inflate(inflater, layoutResId, container, false);
        // Style 4 in forced landscape clears the top inset, but only when the root is that
        // landscape layout type.
        if (editorConfig.getStyle() == 4 && editorConfig.isForceLandscape()) {
            View root = this.rootView;
            if (root instanceof FitsLandscapeSystemWindowLinearLayout) {
                ((FitsLandscapeSystemWindowLinearLayout) root).setForceClearOutLocalInsetsTop(true);
            }
        }
        // Cleared in place so presenters, which share this list, start each view creation empty.
        stickerInfos.clear();
        if (!PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "32")) {
            hotWordsView = (RecyclerView) this.rootView.findViewById(com.kwai.ksquan.R.id.hot_words);
            touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 2;
            // Inflating the chosen stub before the lookups below lets them find any views it adds;
            // a missing stub is skipped.
            ViewStub stub = (ViewStub) this.rootView.findViewById(useBottomButtonsStub
                    ? com.kwai.ksquan.R.id.bottom_emotion_editor_buttons_stub
                    : com.kwai.ksquan.R.id.emotion_editor_buttons_stub);
            if (stub != null) {
                stub.inflate();
            }
            contentLayout = this.rootView.findViewById(com.kwai.ksquan.R.id.content_layout);
            // One theme uses the slide variant of the finish button; whichever variant is not used
            // is hidden.
            if (options.mTheme == 2131820807) {
                finishButton = this.rootView.findViewById(com.kwai.ksquan.R.id.finish_button_slide);
                finishButton.setVisibility(View.VISIBLE);
                this.rootView.findViewById(com.kwai.ksquan.R.id.finish_button).setVisibility(View.GONE);
            } else {
                finishButton = this.rootView.findViewById(com.kwai.ksquan.R.id.finish_button);
                this.rootView.findViewById(com.kwai.ksquan.R.id.finish_button_slide).setVisibility(View.GONE);
            }
            finishButtonWrapper = this.rootView.findViewById(com.kwai.ksquan.R.id.finish_button_wrapper);
            // The button starts enabled; afterTextChanged later recomputes this only when
            // mSendBtnPermanent is set.
            setFinishButtonEnabled(true);
            finishButton.setOnClickListener(new FinishClickListener(this));
            finishButtonWrapper.setOnClickListener(new FinishWrapperClickListener(this));
            int finishBackgroundResId = options.mFinishButtonBackgroundResId;
            if (finishBackgroundResId > 0) {
                finishButton.setBackgroundResource(finishBackgroundResId);
            }
            int finishTextColorResId = options.mFinishButtonTextColorResId;
            if (finishTextColorResId > 0) {
                ((Button) finishButton).setTextColor(ResourceUtils.getColor(finishTextColorResId));
            }
            BaseEditorFragment.Options editorOptions = options;
            // The finish button is hidden at first unless empty sends are allowed or the button is
            // permanent; afterTextChanged changes this as text arrives.
            if (!editorOptions.mEnableEmpty && !editorOptions.mSendBtnPermanent) {
                finishButton.setVisibility(View.GONE);
            } else {
                finishButton.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(options.mFinishButtonText)) {
                ((Button) finishButton).setText(options.mFinishButtonText);
            }
            this.emotionButton = (ImageButton) this.rootView.findViewById(com.kwai.ksquan.R.id.emotion_button);
            this.pictureButton = (ImageButton) this.rootView.findViewById(com.kwai.ksquan.R.id.picture_button);
            editText = (EmojiEditText) this.rootView.findViewById(com.kwai.ksquan.R.id.editor);
            if (!PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "37")) {
                contentLayout.getViewTreeObserver().addOnPreDrawListener(new ContentPreDrawListener(this));
            }
            int inputBackgroundResId = options.mInputBackgroundResId;
            if (inputBackgroundResId > 0) {
                editText.setBackgroundResource(inputBackgroundResId);
            }
            editText.setOnFocusChangeListener(new EditorFocusChangeListener(this));
            editText.getViewTreeObserver().addOnWindowFocusChangeListener(new EditorWindowFocusListener(this));
            emotionLayout = this.rootView.findViewById(com.kwai.ksquan.R.id.emotionLayout);
            dividerView = this.rootView.findViewById(com.kwai.ksquan.R.id.divider);
            operationLayout = this.rootView.findViewById(com.kwai.ksquan.R.id.operation_layout_container);
            placeholderView = this.rootView.findViewById(com.kwai.ksquan.R.id.placeholder);
            placeholderView.setOnTouchListener(new PlaceholderTouchListener(this));
            // PatchProxy id "34" may supply the emotion click listener. With emotion disabled, the
            // button is hidden and the finish wrapper gets equal horizontal padding instead.
            if (options.mEnableEmotion) {
                ImageButton emotion = this.emotionButton;
                Object clickApply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "34");
                emotion.setOnClickListener(clickApply != PatchProxyResult.class ? (OnViewClickListener) clickApply
                        : new EmotionButtonClickListener(this, true));
            } else {
                this.emotionButton.setVisibility(View.GONE);
                int padding = DensityResources.getDimensionPixelSizeCompat(getResources(), 2131166544);
                this.rootView.findViewById(com.kwai.ksquan.R.id.finish_button_wrapper)
                        .setPadding(padding, 0, padding, 0);
            }
            // The picture button is shown only when enabled and present in the inflated layout.
            if (options.mEnableSendPicture) {
                ImageButton picture = this.pictureButton;
                if (picture != null) {
                    picture.setVisibility(View.VISIBLE);
                    ImageButton pictureButtonView = this.pictureButton;
                    Object clickApply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "35");
                    pictureButtonView.setOnClickListener(clickApply != PatchProxyResult.class
                            ? (OnViewClickListener) clickApply
                            : new PictureButtonClickListener(this, true));
                }
            }
            this.atButton = this.rootView.findViewById(com.kwai.ksquan.R.id.at_button);
            this.atButton.setContentDescription("@" + getString(2131759319));
            // With @friends disabled the button is hidden, and the editor may gain 10 dp of left
            // padding when the config asks for it.
            if (options.mEnableAtFriends) {
                View at = this.atButton;
                Object clickApply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "36");
                at.setOnClickListener(clickApply != PatchProxyResult.class ? (OnViewClickListener) clickApply
                        : new AtButtonClickListener(this, true));
            } else {
                this.atButton.setVisibility(View.GONE);
                if (editorConfig.isEnableUpdateEditorPaddingOfNoAt()) {
                    EditText edit = editText;
                    edit.setPadding(edit.getPaddingLeft() + ViewUtils.dpToPx(AppContextHolder.getContext(), 10.0F),
                            editText.getPaddingTop(), editText.getPaddingRight(), editText.getPaddingBottom());
                }
            }
            if (options.mShowLeftBtn) {
                leftButton = (ImageButton) this.rootView.findViewById(com.kwai.ksquan.R.id.left_button);
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setImageDrawable(leftButtonDrawable);
                leftButton.setOnClickListener(new LeftButtonClickListener(this));
            } else {
                this.rootView.findViewById(com.kwai.ksquan.R.id.left_button).setVisibility(View.GONE);
            }
            // Editor-opt icons take precedence; styles 1 and 4 take themed drawables; other styles
            // keep the layout's own icons.
            if (options.mEnableEditorOpt) {
                ((ImageView) this.rootView.findViewById(com.kwai.ksquan.R.id.at_button))
                        .setImageResource(2131231388);
                ((ImageView) this.rootView.findViewById(com.kwai.ksquan.R.id.emotion_button))
                        .setImageResource(2131231415);
            } else if (editorConfig.getStyle() == 1 || editorConfig.getStyle() == 4) {
                ((ImageView) this.rootView.findViewById(com.kwai.ksquan.R.id.at_button))
                        .setImageDrawable(ThemeDrawables.getDrawable(this.rootView, 2131231698));
                ((ImageView) this.rootView.findViewById(com.kwai.ksquan.R.id.emotion_button))
                        .setImageDrawable(ThemeDrawables.getDrawable(this.rootView, 2131231816));
            }
            // When there is no preset text, skipNextAtDetect keeps its current value.
            CharSequence sequence = presetText;
            if (sequence != null) {
                skipNextAtDetect = "@".equals(sequence.toString());
            }
        }
        // Presenters are added in a fixed order: the core first, optional built-ins next,
        // presenterGroups last.
        if (!PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "13")) {
            this.presenterManager = new PresenterV2();
            this.presenterManager.add(new EditorCorePresenter());
            if (editorConfig.isEnableAssociative()) {
                this.presenterManager.add(new AssociativePresenter());
            }
            if (editorConfig.isEnableClickPreview()) {
                this.presenterManager.add(new ClickPreviewPresenter());
            }
            this.presenterManager.add(new EditorEmotionPresenter());
            if (!CollectionHelper.isEmpty(options.mHotWords)) {
                this.presenterManager.add(new HotWordsPresenter());
            }
            // The appended widget is only looked for in the new editor style; the first widget
            // whose id matches the entry literal wins.
            Object widgetApply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "14");
            AppendedWidget nordeVelWidget = null;
            if (widgetApply != PatchProxyResult.class) {
                nordeVelWidget = (AppendedWidget) widgetApply;
            } else if (options.mForceNewEditorStyle && !CollectionHelper.isEmpty(this.appendedWidgets)) {
                for (AppendedWidget widget : this.appendedWidgets) {
                    if (widget.getId().equals("NordeVelEditorEntry")) {
                        nordeVelWidget = widget;
                        break;
                    }
                }
            }
            // Quick send is enabled only when appended widgets exist and none of them is the entry
            // widget. Two ordinary widgets give true; no widgets, or the entry widget present,
            // give false.
            if (editorConfig.isEnableEmojiQuickSend()) {
                PresenterV2 presenter = this.presenterManager;
                Object quickSendApply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "17");
                boolean hasWidgets;
                if (quickSendApply != PatchProxyResult.class) {
                    hasWidgets = (Boolean) quickSendApply;
                } else if (options.mForceNewEditorStyle) {
                    List<AppendedWidget> widgets = this.appendedWidgets;
                    hasWidgets = widgets != null && widgets.size() > 0;
                } else {
                    hasWidgets = false;
                }
                boolean quickSendEnabled = hasWidgets && nordeVelWidget == null;
                presenter.add(new QuickSendPresenter(quickSendEnabled));
            }
            if (enableAnimationOpt) {
                Object animationApply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "71");
                boolean animationSupported;
                if (animationApply != PatchProxyResult.class) {
                    animationSupported = (Boolean) animationApply;
                } else {
                    FragmentActivity activity = getActivity();
                    // The keyboard animation presenter is skipped in the special activity or
                    // window modes reported by the helpers.
                    animationSupported = !ActivityUtils.isSpecialMode(activity)
                            && !WindowModeUtils.isSpecialWindow(activity);
                }
                if (animationSupported) {
                    this.presenterManager.add(new EditorKeyboardPresenter(this));
                }
            }
            if (options.mForceNewEditorStyle) {
                this.presenterManager.add(new NewEditorStylePresenter());
            }
            BaseEditorFragment.Options editorOptions = options;
            if (editorOptions.mEnableSingleLineHint && !editorOptions.mForceNewEditorStyle) {
                this.presenterManager.add(new SingleLineHintPresenter());
            }
            if (editorConfig.isEnableAtDelete()
                    && SwitchConfigManager.getInstance().getBooleanValue("enableFloatEditorAtUserDelete", false)) {
                this.presenterManager.add(new AtUserDeletePresenter());
            }
            if (editorConfig.isEnableAtFloatPanel()) {
                this.presenterManager.add(new AtFloatPanelPresenter());
            }
            // The appended-widget presenter and the quick-send width presenter never both run; the
            // widget wins.
            if (nordeVelWidget != null) {
                this.presenterManager.add(new AppendedWidgetPresenter(nordeVelWidget));
            } else if (editorConfig.isEnableEmojiQuickSendWidth() && options.mForceNewEditorStyle) {
                this.presenterManager.add(new QuickSendWidthPresenter());
            }
            BaseEditorFragment.Options layoutOptions = options;
            if (layoutOptions.mForceNewEditorStyle && layoutOptions.mIsEditorMultiLineAdjust) {
                this.presenterManager.add(new MultiLineAdjustPresenter());
            }
            if (!PatchProxy.applyVoid(this, EmotionFloatEditorFragment.class, "16")) {
                for (androidx.core.util.Pair<List<PresenterV2>, List<Object>> group : presenterGroups) {
                    List<PresenterV2> groupPresenters = group.first;
                    if (groupPresenters == null) {
                        continue;
                    }
                    for (PresenterV2 groupPresenter : groupPresenters) {
                        this.presenterManager.add(groupPresenter);
                    }
                }
            }
            // Every shared field is set before create and bind, so presenters see the same lists,
            // callbacks and subjects as the fragment.
            PresenterContext presenterContext = new PresenterContext();
            presenterContext.editorOptions = options;
            presenterContext.stickerInfoList = stickerInfos;
            presenterContext.fragment = this;
            presenterContext.isShowKeyboard = keyboardShowRequested;
            presenterContext.emojiLogger = emojiLogger;
            presenterContext.emotionInfoCallback = emotionInfoCallback;
            presenterContext.emotionListCallback = emotionListCallback;
            presenterContext.selectionCallback = this.selectionCallback;
            presenterContext.isStyleDefault = editorConfig.getStyle() == 2;
            presenterContext.styleConfig = editorConfig;
            EmotionSource helper = this.externalEditorHelper;
            if (helper != null) {
                presenterContext.externalHelper = helper;
            }
            presenterContext.emotionPanelVisibleSubject = emotionPanelVisibleSubject;
            presenterContext.keyboardVisibleSubject = keyboardVisibleSubject;
            presenterContext.panelHiddenSubject = panelHiddenSubject;
            presenterContext.atPanelOpenSubject = atPanelOpenSubject;
            presenterContext.emotionSelectSubject = emotionSelectSubject;
            presenterContext.resumeSubject = resumeSubject;
            presenterContext.finishSubject = finishSubject;
            presenterContext.keyboardStateSubject = this.keyboardStateSubject;
            presenterContext.atSelectSubject = this.atSelectSubject;
            presenterContext.textSubject = textSubject;
            presenterContext.textChangedSubject = textChangedSubject;
            presenterContext.sendSubject = sendSubject;
            presenterContext.clickPreviewSubject = clickPreviewSubject;
            presenterContext.stickerPanelSubject = stickerPanelSubject;
            presenterContext.selectedUsers = selectedAtUsers;
            // create attaches presenters to the root view before bind supplies their data.
            this.presenterManager.create(this.rootView);
            // With extra groups, the bind arguments are the PresenterContext followed by each
            // group's non-null objects in group order; otherwise only the context is bound.
            if (presenterGroups.size() > 0) {
                PresenterV2 presenter = this.presenterManager;
                Object bindApply = PatchProxy.applyOneRefs(presenterContext, this,
                        EmotionFloatEditorFragment.class, "15");
                Object[] bindObjects;
                if (bindApply != PatchProxyResult.class) {
                    bindObjects = (Object[]) bindApply;
                } else {
                    ArrayList<Object> list = new ArrayList<>();
                    list.add(presenterContext);
                    for (androidx.core.util.Pair<List<PresenterV2>, List<Object>> group : presenterGroups) {
                        List<Object> extras = group.second;
                        if (extras == null) {
                            continue;
                        }
                        for (Object extra : extras) {
                            if (extra != null) {
                                list.add(extra);
                            }
                        }
                    }
                    bindObjects = list.toArray(new Object[0]);
                }
                presenter.bind(bindObjects);
            } else {
                this.presenterManager.bind(presenterContext);
            }
        }
        // When the emoji panel will open first, a logger session starts unless click logging is
        // disabled, but the panel-shown mark is recorded either way.
        if (emotionLayout.getVisibility() != View.VISIBLE) {
            BaseEditorFragment.Options editorOptions = options;
            if (editorOptions.mShowEmojiFirst && editorOptions.mEnableEmotion) {
                if (!editorOptions.mIsDisableEmojiClickLogger) {
                    emojiLogger.startSession();
                }
                emojiLogger.markPanelShown();
            }
        }
        return this.rootView;
    }

    /**
     * Updates the panel toggle icon; nothing happens until panelToggleButton is assigned.
     */
    public void updateKeyboardIcon(boolean isShown) {
        if (PatchProxy.applyVoidBoolean(
                EmotionFloatEditorFragment.class, "63", this, isShown)) {
            return;
        }
        if (this.panelToggleButton == null) {
            return;
        }
        int resId;
        if (isShown) {
            if (options.mEnableEditorOpt) {
                resId = 2131231702;
            } else if (this.editorConfig.getStyle() == 1
                    || this.editorConfig.getStyle() == 4) {
                resId = 2131231704;
            } else {
                resId = 2131231331;
            }
        } else {
            resId = 2131231355;
        }
        this.panelToggleButton.setImageDrawable(
                this.getResources().getDrawable(resId));
        // updateKeyboardIcon(true) and updateEmotionIcon(true) each reset the other with false,
        // and the false branches do not call back, so the mutual calls stop after one step.
        if (isShown) {
            this.updateEmotionIcon(false);
        }
    }

    public void updateEmotionIcon(boolean isShown) {
        if (PatchProxy.applyVoidBoolean(
                EmotionFloatEditorFragment.class, "64", this, isShown)) {
            return;
        }
        int resId;
        if (isShown) {
            if (this.options.mEnableEditorOpt) {
                resId = 2131231702;
            } else if (this.editorConfig.getStyle() == 1
                    || this.editorConfig.getStyle() == 4) {
                resId = 2131231704;
            } else {
                resId = 2131231331;
            }
        } else {
            // The hidden-state emotion icon follows the same precedence as the shown one:
            // editor-opt, then styles 1 and 4, then the default; PatchProxy id "65" may override
            // it.
            Object apply = PatchProxy.apply(this, EmotionFloatEditorFragment.class, "65");
            if (apply != PatchProxyResult.class) {
                resId = ((Number) apply).intValue();
            } else if (this.options.mEnableEditorOpt) {
                resId = 2131231415;
            } else if (this.editorConfig.getStyle() == 1
                    || this.editorConfig.getStyle() == 4) {
                resId = 2131231816;
            } else {
                resId = 2131231358;
            }
        }
        ImageButton button = this.emotionButton;
        button.setImageDrawable(ThemeDrawables.getDrawable(button, resId));
        if (isShown) {
            this.updateKeyboardIcon(false);
        }
    }

    /**
     * Two PatchProxy ids may take over. Any visible emotionPanelView is always closed first, and
     * the finish wrapper is shown again.
     */
    public void setPanelShown(boolean isShown) {
        if (PatchProxy.applyVoidBoolean(
                EmotionFloatEditorFragment.class, "58", this, isShown)) {
            return;
        }
        if (PatchProxy.applyVoidBooleanBoolean(
                EmotionFloatEditorFragment.class, "60", this, isShown, true)) {
            return;
        }
        try {
            if (this.emotionPanelView != null && this.emotionPanelView.getVisibility() == View.VISIBLE) {
                this.emotionPanelView.setVisibility(View.GONE);
                this.finishButtonWrapper.setVisibility(View.VISIBLE);
            }
            // false switches to typing: soft input on focus is re-enabled, the emotion layout is
            // hidden, and the editor is focused with the keyboard shown, after a 10 ms delay when
            // focus did not stick.
            if (!isShown) {
                this.setSoftInputShowOnFocus(true);
                this.isKeyboardHidden = false;
                this.setEmotionPanelState(false);
                this.editText.requestFocus();
                if (!this.editText.hasFocus()) {
                    this.focusEditTextAtEnd();
                    keyboardShowRequested = true;
                    ViewUtils.showKeyboardDelayed(this.getActivity(), this.editText, 10);
                } else {
                    keyboardShowRequested = true;
                    ViewUtils.showKeyboard(this.getActivity(), this.editText,
                            false);
                }
            } else {
                // true switches to the panel. Soft input on focus is disabled first, so focusing
                // the editor will not raise the keyboard, and then the keyboard is hidden. A
                // logger session starts, the panel runnable is posted after 300 ms, and the
                // emotion listener is told.
                this.setSoftInputShowOnFocus(false);
                if (this.editorConfig.isEnableAtFloatPanel()) {
                    this.notifyAtPanelClosed();
                }
                // A null dialog makes this line throw, and the catch below then ends the method
                // silently, skipping the rest of the panel switch.
                ViewUtils.hideKeyboard(this.getDialog().getWindow());
                this.isPanelSwitching = false;
                this.isKeyboardHidden = true;
                this.emojiLogger.startSession();
                this.emojiLogger.markPanelShown();
                MainThreadUtils.runLater(new PanelShownRunnable(this), 300L);
                if (this.getOnEmotionListener() != null) {
                    this.getOnEmotionListener().onEmotionPanelShown();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Controls emotionPanelView, not emotionLayout. The icon update is skipped when the fragment
     * is not added, because resource lookups need an attached fragment.
     */
    public void setEmotionPanelVisible(boolean isVisible) {
        if (PatchProxy.applyVoidBoolean(
                EmotionFloatEditorFragment.class, "73", this, isVisible)) {
            return;
        }
        if (emotionPanelView == null) {
            return;
        }
        emotionPanelView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (!isAdded()) {
            return;
        }
        updateKeyboardIcon(isVisible);
    }

    /**
     * The subject is notified before the view changes, so subscribers hear about it even when the
     * fragment is no longer added and the icon update is skipped.
     */
    public void setEmotionPanelState(boolean isShown) {
        if (PatchProxy.applyVoidBoolean(
                EmotionFloatEditorFragment.class, "62", this, isShown)) {
            return;
        }
        emotionPanelVisibleSubject.onNext(isShown);
        emotionLayout.setVisibility(isShown ? View.VISIBLE : View.GONE);
        if (!isAdded()) {
            return;
        }
        updateEmotionIcon(isShown);
    }

    /**
     * Applies only to the new editor style; otherwise focusing the editor keeps its default
     * soft-input behavior.
     */
    public final void setSoftInputShowOnFocus(boolean show) {
        if (PatchProxy.applyVoidBoolean(
                EmotionFloatEditorFragment.class, "59", this, show)) {
            return;
        }
        if (editText != null && options.mForceNewEditorStyle) {
            editText.setShowSoftInputOnFocus(show);
        }
    }

    public void setPanelSuppressed(boolean suppressed) {
        isPanelSuppressed = suppressed;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.applyVoidOneRefs(s, this, EmotionFloatEditorFragment.class, "27")) {
            return;
        }
        super.afterTextChanged(s);
        int length = 0;
        // Spaces count only when the config allows; "  " gives 2 with it and 0 without.
        if (editorConfig.isEnableFinishShowWithSpace()) {
            length = editText.getText().toString().length();
        } else {
            length = editText.getText().toString().trim().length();
        }
        // With empty sends allowed, the button is left as onCreateView set it.
        if (!options.mEnableEmpty) {
            if (length <= 0 && !options.mSendBtnPermanent) {
                finishButton.setVisibility(View.GONE);
            } else {
                finishButton.setVisibility(View.VISIBLE);
            }
            if (options.mSendBtnPermanent) {
                // For a permanent button, the enabled state is recomputed except in the new style
                // with no text; style 4 still recomputes when an emotion or emoji is selected.
                // Example: new style, empty text, style 1 leaves the state unchanged.
                if (!options.mForceNewEditorStyle || length != 0
                        || (editorConfig.getStyle() == 4
                        && hasEditorContent())) {
                    setFinishButtonEnabled(canSubmitText());
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (PatchProxy.isSupport(EmotionFloatEditorFragment.class)
                && PatchProxy.applyVoidFourRefs(s, start, before, count, this,
                EmotionFloatEditorFragment.class, "28")) {
            return;
        }
        try {
            super.onTextChanged(s, start, before, count);
            // @ detection runs before the event is published, so a typed '@' may open the selector
            // before subscribers see the change.
            if (options.mEnableInputAt) {
                detectAtInput(s, start, before, count);
            }
            BaseEditorFragment.TextChangedEvent event = new BaseEditorFragment.TextChangedEvent();
            event.text = s != null ? s.toString() : "";
            event.start = start;
            event.count = count;
            event.before = before;
            // The source hash is this fragment's hashCode(), which identifies the instance that
            // produced the event.
            event.sourceHash = hashCode();
            textChangedSubject.onNext(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Opens the user selector when a single '@' or full-width '\uff20' is typed.
    public final void detectAtInput(CharSequence s, int start, int before, int count) {
        if (PatchProxy.isSupport(EmotionFloatEditorFragment.class)
                && PatchProxy.applyVoidFourRefs(s, start, before, count, this,
                EmotionFloatEditorFragment.class, "29")) {
            return;
        }
        // The skip consumes exactly one text change, whatever was inserted.
        if (skipNextAtDetect) {
            skipNextAtDetect = false;
            return;
        }
        String inserted = "";
        String text;
        if (s != null) {
            text = s.toString();
        } else {
            text = "";
        }
        // Only single-character insertions are checked. Typing '@' at start 5 reads index 5, while
        // pasting "@a" has count 2 and is ignored.
        if (text.length() > 0 && count == 1) {
            inserted = text.substring(start, start + 1);
        }
        if ("@".equals(inserted) || "\uff20".equals(inserted)) {
            isAtTriggered = true;
            openAtUserSelector();
        }
    }

    /**
     * Sets both flags, so a disabled button also stops taking clicks.
     */
    public void setFinishButtonEnabled(boolean enabled) {
        if (PatchProxy.applyVoidBoolean(
                EmotionFloatEditorFragment.class, "33", this, enabled)) {
            return;
        }
        finishButton.setEnabled(enabled);
        finishButton.setClickable(enabled);
    }

    public void setAtPanelOpen(boolean isOpen) {
        isAtPanelOpen = isOpen;
    }

    /**
     * args must be non-null. It is changed in place by storing the config under the key that
     * onCreateDialog reads back.
     */
    public static EmotionFloatEditorFragment newInstance(@NonNull EmotionFloatEditorConfig config, Bundle args) {
        Object apply = PatchProxy.applyTwoRefs(config, args, null, EmotionFloatEditorFragment.class, "7");
        if (apply != PatchProxyResult.class) {
            return (EmotionFloatEditorFragment) apply;
        }
        EmotionFloatEditorFragment fragment = new EmotionFloatEditorFragment();
        args.putSerializable("sKeyEmotionConfig", config);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sticker packages are collected only for stickers whose keyword appears in the text. Stale @
     * users are pruned before the id set and change flag are read. The result is emitted on
     * sendSubject before the complete listener runs, and the editor is dismissed even when there
     * is no listener.
     */
    public final void sendEmotionWithSelection(String text) {
        if (PatchProxy.applyVoidOneRefs(text, this, EmotionFloatEditorFragment.class, "48")) {
            return;
        }
        if (getOnCompleteListener() != null) {
            ArrayList<ClientContent.StickerInfoPackage> stickerPackages = new ArrayList<>();
            for (EmotionItem item : stickerInfos) {
                if (item.sticker != null && text.contains(item.keyword)) {
                    stickerPackages.add(emojiLogger.toStickerInfoPackage(item));
                }
            }
            removeStaleAtUsers();
            BaseEditorFragment.EditResult.Builder builder = new BaseEditorFragment.EditResult.Builder();
            builder.setCanceled(true);
            builder.setText(text);
            builder.setEmotionInfo(selectedEmotion);
            builder.setEmoji(selectedEmoji);
            builder.setRichTextData(editText.getRichTextData());
            builder.setStickerInfos(stickerPackages);
            builder.setAtUserIds(selectedAtUsers);
            builder.setAtUsersChanged(hasAtUsersChanged());
            BaseEditorFragment.EditResult response = builder.build();
            sendSubject.onNext(response);
            getOnCompleteListener().onComplete(response);
        }
        dismiss();
    }

    /**
     * Null or empty text gives 0; otherwise every match of the @-user pattern counts, repeated
     * mentions included.
     */
    public final int countAtUsers(CharSequence text) {
        Object apply = PatchProxy.applyOneRefs(text, this, EmotionFloatEditorFragment.class, "55");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        if (StringUtils.isEmpty(text)) {
            return 0;
        }
        ArrayList<String> matches = new ArrayList<>();
        Matcher matcher = AtPatterns.AT_USER_PATTERN.matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group(0));
        }
        return matches.size();
    }

    /**
     * Collects stickers and prunes stale @ users before building any result, so the set and the
     * change flag agree with the current text.
     */
    public final void sendPlainText(String text) {
        if (PatchProxy.applyVoidOneRefs(text, this, EmotionFloatEditorFragment.class, "43")) {
            return;
        }
        ArrayList<ClientContent.StickerInfoPackage> stickerPackages = new ArrayList();
        for (EmotionItem item : stickerInfos) {
            if (item.sticker != null && text.contains(item.keyword)) {
                stickerPackages.add(emojiLogger.toStickerInfoPackage(item));
            }
        }
        removeStaleAtUsers();
        if (getOnCompleteListener() != null) {
            BaseEditorFragment.EditResult response;
            // Nothing at all to send: allowed-empty mode produces an empty result, otherwise a
            // canceled empty result. Whitespace-only text is not empty here and goes to the full
            // branch.
            if (StringUtils.isEmpty(text)
                    && selectedEmotion == null
                    && selectedEmoji == null) {
                if (options.mEnableEmpty) {
                    BaseEditorFragment.EditResult.Builder builder = new BaseEditorFragment.EditResult.Builder();
                    builder.setText("");
                    response = builder.build();
                } else {
                    BaseEditorFragment.EditResult.Builder builder = new BaseEditorFragment.EditResult.Builder();
                    builder.setCanceled(true);
                    builder.setText("");
                    response = builder.build();
                }
            } else {
                BaseEditorFragment.EditResult.Builder builder = new BaseEditorFragment.EditResult.Builder();
                builder.setText(text);
                builder.setRichTextData(editText.getRichTextData());
                builder.setEmotionInfo(selectedEmotion);
                builder.setEmoji(selectedEmoji);
                builder.setRichTextData(editText.getRichTextData());
                builder.setStickerInfos(stickerPackages);
                builder.setAtUserIds(new HashSet(selectedAtUsers));
                builder.setAtUsersChanged(hasAtUsersChanged());
                response = builder.build();
            }
            sendSubject.onNext(response);
            getOnCompleteListener().onComplete(response);
        }
        // The editor is left untouched only when spaces count, the trimmed text is empty and
        // nothing is selected. Otherwise it is dismissed, or cleared for another entry with the
        // sticker list reset and the button hidden unless permanent.
        if (!this.editorConfig.isEnableFinishShowWithSpace()
                || !StringUtils.isEmpty(text.trim())
                || this.selectedEmotion != null
                || this.selectedEmoji != null) {
            if (this.options.mDismissAfterEntryComplete) {
                this.dismiss();
            } else {
                this.editText.setText("");
                if (!this.options.mSendBtnPermanent) {
                    this.finishButton.setVisibility(View.GONE);
                }
                this.stickerInfos.clear();
            }
        }
    }

    public final void sendKwaiEmojiText(String text, boolean isEmotionSelected) {
        if (PatchProxy.applyVoidObjectBoolean(
                EmotionFloatEditorFragment.class, "49", this, text, isEmotionSelected)) {
            return;
        }
        // Empty text skips the lookup and goes straight to the synchronous path chosen by the
        // flag.
        if (StringUtils.isEmpty(text)) {
            if (isEmotionSelected) {
                this.sendEmotionWithSelection(text);
            } else {
                this.sendPlainText(text);
            }
            return;
        }
        // Null packages are removed from a copy, so the environment's own list is not changed.
        ArrayList arrayList = new ArrayList(AppEnvironment.get().getEmotionPackages());
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        // Packages are filtered and mapped against the text off the main thread, gathered and
        // flattened into one list, and handed to the consumer on the main thread. The subscription
        // is kept in disposables, so onDestroy cancels a send still in flight.
        disposables.add(
                Observable.fromIterable(arrayList)
                        .subscribeOn(AppSchedulers.ASYNC)
                        .filter(new EmotionPackageFilter(text))
                        .flatMap(new EmotionPackageMapper(text))
                        .toList()
                        .flatMapObservable(ListFlattener.INSTANCE)
                        .observeOn(AppSchedulers.MAIN)
                        .subscribe(new KwaiEmojiSendConsumer(
                                this,
                                isEmotionSelected,
                                text)));
    }

    /**
     * Shared state handed to every presenter at bind time. onCreateView fills all its fields
     * before bind.
     */
    public static class PresenterContext
            implements TagLookup {
        public Set<String> selectedUsers;
        public BaseEditorFragment.Options editorOptions;
        public EmotionFloatEditorFragment fragment;
        public boolean isShowKeyboard;
        public List<EmotionItem> stickerInfoList;
        public EmojiLogger emojiLogger;
        public ValueTransformer.Callback<EmotionInfo> emotionInfoCallback;
        public ValueTransformer.Callback<MediaItem> emotionListCallback;
        public ValueTransformer.Callback<MediaItem> selectionCallback;
        public PublishSubject<MediaItem> emotionSelectSubject;
        public PublishSubject<Boolean> panelHiddenSubject;
        public PublishSubject<Boolean> atPanelOpenSubject;
        public boolean isStyleDefault;
        public EmotionFloatEditorConfig styleConfig;
        public EmotionSource externalHelper;
        public PublishSubject<Boolean> emotionPanelVisibleSubject;
        public PublishSubject<Boolean> keyboardVisibleSubject;
        public PublishSubject<Boolean> resumeSubject;
        public PublishSubject<Boolean> finishSubject;
        public PublishSubject<Boolean> keyboardStateSubject;
        public PublishSubject<Boolean> atSelectSubject;
        public PublishSubject<String> textSubject;
        public PublishSubject<BaseEditorFragment.TextChangedEvent> textChangedSubject;
        public PublishSubject<BaseEditorFragment.EditResult> sendSubject;
        public PublishSubject<Boolean> clickPreviewSubject;
        public PublishSubject<Boolean> stickerPanelSubject;

        @Override
        public Object getObjectByTag(String tag) {
            Object apply = PatchProxy.applyOneRefs(tag, this, PresenterContext.class, "1");
            if (apply != PatchProxyResult.class) {
                return apply;
            }
            // The "provider" tag gets a new registrar on each call; any other tag gives null.
            if (tag.equals("provider")) {
                return new EmotionFloatEditorListenerRegistrar();
            }
            return null;
        }

        @Override
        public Map<Class, Object> getObjectsByTag(String tag) {
            Object apply = PatchProxy.applyOneRefs(tag, this, PresenterContext.class, "2");
            if (apply != PatchProxyResult.class) {
                return (Map) apply;
            }
            HashMap<Class, Object> map = new HashMap<>();
            if (tag.equals("provider")) {
                map.put(
                        PresenterContext.class,
                        new EmotionFloatEditorListenerRegistrar());
            } else {
                // An unknown tag yields a map holding a null value under this class key, not an
                // empty map.
                map.put(PresenterContext.class, null);
            }
            return map;
        }
    }
}
