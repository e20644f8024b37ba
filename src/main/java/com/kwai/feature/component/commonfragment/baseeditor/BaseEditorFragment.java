package com.kwai.feature.component.commonfragment.baseeditor;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.velbeno.gifshow.model.SelectUsersBundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import activityresult.ActivityResultListener;
import media.MediaItem;

/**
 * Base of the floating text editors (comment, emotion and danmaku input).
 */
public abstract class BaseEditorFragment extends DialogFragment implements TextWatcher {

    /**
     * Whether the soft keyboard comes up with the editor; subclasses set it from their options.
     */
    public boolean mShowKeyboard;

    public Options options = new Options();
    public boolean keyboardShowRequested;
    public boolean emojiShowRequested;
    public int inputMode;
    public Runnable loginAction;
    public View.OnClickListener atClickListener;
    public CharSequence presetText;
    public ImageButton leftButton;
    public Drawable leftButtonDrawable;
    public UserSelector userSelector;
    public OnCompleteListener onCompleteListener;
    public OnEmotionListener onEmotionListener;

    /**
     * The event the editor raises when an item of it is selected.
     */
    public static class h {
    }

    /** The editor's settings; callers fill them in before showing the editor. */
    public static class Options implements Serializable {
        public CharSequence mText;
        public int forceDayNightMode;
        public int mTheme;
        public int mTextLimit;
        public int mAtFriendMaxLimit = -1;
        public int mAtFriendMaxLimitToastResId;
        public int mSelectUserBizId;
        public int mFinishButtonBackgroundResId;
        public int mFinishButtonTextColorResId;
        public int mInputBackgroundResId;
        public CharSequence mFinishButtonText;
        public List<String> mHotWords = new ArrayList<>();
        public boolean mDismissAfterEntryComplete = true;
        public boolean mEnableAtFriends;
        public boolean mEnableEditorOpt;
        public boolean mEnableEmotion;
        public boolean mEnableEmpty;
        public boolean mEnableInputAt;
        public boolean mEnableSendPicture;
        public boolean mEnableSingleLineHint;
        public boolean mForceNewEditorStyle;
        public boolean mIsDisableEmojiClickLogger;
        public boolean mIsEditorMultiLineAdjust;
        public boolean mOnlyShowKwaiEmoji;
        public boolean mSendBtnPermanent;
        public boolean mShowAtGuideTips;
        public boolean mShowEmojiFirst;
        public boolean mShowKeyBoardFirst;
        public boolean mShowLeftBtn;

        public Options setShowEmojiFirst(boolean showEmojiFirst) {
            mShowEmojiFirst = showEmojiFirst;
            return this;
        }
    }

    /** What the editor hands back when it finishes. */
    public static class EditResult {
        public boolean canceled;
        public String text;
        public EmotionInfo emotionInfo;
        public MediaItem emoji;
        public Object richTextData;
        public List<ClientContent.StickerInfoPackage> stickerInfos;
        public Set<String> atUserIds;
        public boolean atUsersChanged;

        public static class Builder {
            public final EditResult result = new EditResult();

            public Builder setCanceled(boolean canceled) {
                result.canceled = canceled;
                return this;
            }

            public Builder setText(String text) {
                result.text = text;
                return this;
            }

            public Builder setEmotionInfo(EmotionInfo emotionInfo) {
                result.emotionInfo = emotionInfo;
                return this;
            }

            public Builder setEmoji(MediaItem emoji) {
                result.emoji = emoji;
                return this;
            }

            public Builder setRichTextData(Object richTextData) {
                result.richTextData = richTextData;
                return this;
            }

            public Builder setStickerInfos(List<ClientContent.StickerInfoPackage> stickerInfos) {
                result.stickerInfos = stickerInfos;
                return this;
            }

            public Builder setAtUserIds(Set<String> atUserIds) {
                result.atUserIds = atUserIds;
                return this;
            }

            public Builder setAtUsersChanged(boolean atUsersChanged) {
                result.atUsersChanged = atUsersChanged;
                return this;
            }

            public EditResult build() {
                return result;
            }
        }
    }

    /** One text change of the editor, as the presenters see it. */
    public static class TextChangedEvent {
        public String text;
        public int start;
        public int before;
        public int count;
        public int sourceHash;
    }

    public interface UserSelector {
        boolean isHalfScreen();

        void selectUsers(Activity activity, SelectUsersBundle bundle, ActivityResultListener callback);
    }

    public interface OnCompleteListener {
        void onComplete(EditResult result);
    }

    public interface OnEmotionListener {
        void onEmotionPanelShown();
    }

    public interface ImagePreviewHandler {
        void openImagePreview(Activity activity, MediaItem mediaItem, EmotionInfo emotionInfo,
                com.velbeno.gifshow.image.KwaiImageView kwaiImageView, int offsetY, int requestCode,
                ActivityResultListener listener);
    }

    public abstract EditText getEditText();

    public abstract int getThemeResId();

    public abstract void finishEditing();

    public OnCompleteListener getOnCompleteListener() {
        return onCompleteListener;
    }

    public OnEmotionListener getOnEmotionListener() {
        return onEmotionListener;
    }

    public void setEditorText(CharSequence text) {
        options.mText = text;
    }

    /** Wraps the context in the editor theme with the given night mode (UI_MODE_NIGHT_YES or _NO). */
    public Context createThemedContext(Context context, int nightMode) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.uiMode = nightMode | (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, getThemeResId());
        wrapper.applyOverrideConfiguration(configuration);
        return wrapper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getThemeResId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText editText = getEditText();
        if (editText == null) {
            return;
        }
        CharSequence text = presetText != null ? presetText : options.mText;
        if (text != null) {
            editText.setText(text);
            editText.setSelection(editText.getText().length());
        }
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        options.mText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
