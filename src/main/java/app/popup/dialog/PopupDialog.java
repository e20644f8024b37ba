/*
 * Configures and runs a dialog popup. The nested Builder gathers texts, icon, input field, list
 * and callback settings, and create() turns it into a PopupDialog that keeps reading that same
 * Builder. bindViews looks up each optional view by ID in the dialog's layout, fills only those
 * present, and routes clicks on the positive, negative and close views to onClick. onClick runs
 * the matching builder listeners and, while dismissOnButtonClick holds, dismisses the dialog. For
 * an input layout, updatePositiveButtonState enables the positive button by text length, and
 * hideKeyboard passes the stored keyboard listener to KeyboardHelper.removeListener and hides the
 * soft keyboard.
 */
package app.popup.dialog;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RootDrawable;
import com.facebook.drawee.generic.RoundingParams;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.album.imageloader.CompatImageView;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupContext;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.kwai.library.widget.popup.common.id.DIALOG_FT;
import com.kwai.library.widget.popup.common.id.DIALOG_TYPE;

import app.base2.DimensionUtils;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;
import callback.DisplayOptions;
import util.ViewUtils;
import keyboard.KeyboardHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PopupDialog extends Popup implements View.OnClickListener {
    /**
     * The layout's input field, set by bindViews and null when the layout has none; onClick and
     * hideKeyboard skip their input work while it is null.
     */
    public EditText inputView;
    /**
     * Created in bindViews only when an input field exists, and kept so hideKeyboard can hand the
     * same instance to KeyboardHelper.removeListener.
     */
    public KeyboardHelper.Listener keyboardListener;

    /**
     * Mutable settings object; every setter returns this cast to the caller's chosen subtype T, so
     * chains keep subclass methods, but the cast is unchecked and a wrong T fails with
     * ClassCastException where the result is assigned.
     */
    public static class Builder extends Popup.Builder {
        public ButtonClickListener closeListener;
        public ButtonClickListener negativeListener;
        public CharSequence negativeText;
        public ButtonClickListener positiveListener;
        public CharSequence positiveText;
        public CharSequence content;

        /**
         * Set by create() to the dialog it made, so the builder refers back to the latest dialog.
         */
        public PopupDialog popup;
        public Drawable iconDrawable;
        public View iconView;
        public boolean disableInputListener;
        public boolean disableSelectionCallback;
        public boolean disableItemCallback;
        public boolean inputClearEnabled;
        /**
         * True by default: positive, negative and close clicks dismiss the dialog after their
         * listeners run.
         */
        public boolean dismissOnButtonClick = true;
        public CharSequence title;
        public CharSequence detail;
        public CharSequence inputHint;
        public CharSequence inputText;
        public List<CharSequence> items;
        /**
         * Starts empty rather than null; bindViews and onClick sort it in place, so the list stays
         * in ascending order after either runs.
         */
        public List<Integer> selectedIndices = new ArrayList<>();

        public int pendingState;
        public int minInputLength;
        public int maxInputLength;
        public int titleIconResId;
        /**
         * -1 means no resource, and bindViews then sets no placeholder or failure image.
         */
        public int iconResId = -1;

        public boolean closeButtonVisible = true;

        /**
         * -1 leaves the layout's own input type untouched.
         */
        public int inputType = -1;
        public int inputMaxLines = 1;

        public boolean inputRequired = true;

        public ImageView.ScaleType iconScaleType = ImageView.ScaleType.FIT_CENTER;
        /**
         * Passed as the position to itemClickListener on a positive click; -1 unless setItemIndex
         * is called.
         */
        public int itemIndex = -1;
        public InputConfirmListener inputListener;
        public SelectionListener selectionListener;
        public ItemClickListener itemClickListener;
        public ItemClickListener secondaryItemClickListener;
        public View.OnClickListener titleIconClickListener;

        public ImageSize iconSize;
        public int contentColor;

        /**
         * Applied in the order they were added, after all built-in binding.
         */
        public List<DisplayOptions<PopupDialog>> customizers = new ArrayList<>();
        public RecyclerView.LayoutManager layoutManager;
        public RecyclerView.Adapter adapter;

        public Uri iconUri;
        /**
         * The four corner fields hold dimension resource IDs, not pixels; 0 gives a square corner
         * through getDimension2.
         */
        public int cornerRadiusTopLeft;
        public int cornerRadiusTopRight;
        public int cornerRadiusBottomLeft;
        public int cornerRadiusBottomRight;
        /**
         * When true, bindViews defers handling of iconUri by 150 ms instead of setting it at once.
         */
        public boolean delayIconLoad = false;

        /**
         * Dialog defaults: the dialog popup type, exclusion of popups of the same type, a black
         * background at alpha 76 of 255, and fixed show and dismiss animator callbacks.
         */
        public Builder(@NonNull Activity context, DIALOG_FT ft, DIALOG_TYPE type, String overrideTag) {
            super(context, ft, type, overrideTag);
            this.popupType = "popup_type_dialog";
            this.excluded = PopupInterface.Excluded.SAME_TYPE;
            this.background = new ColorDrawable(Color.BLACK);
            this.background.setAlpha(76);
            this.showAnimatorCallback = DialogEnterAnimation.INSTANCE;
            this.dismissAnimatorCallback = BridgeModuleManager.INSTANCE;
        }

        /**
         * Applies the same defaults as the other constructor, without the ft, type or override tag
         * arguments.
         */
        @Deprecated
        public Builder(@NonNull Activity context) {
            super(context);
            this.popupType = "popup_type_dialog";
            this.excluded = PopupInterface.Excluded.SAME_TYPE;
            this.background = new ColorDrawable(Color.BLACK);
            this.background.setAlpha(76);
            this.showAnimatorCallback = DialogEnterAnimation.INSTANCE;
            this.dismissAnimatorCallback = BridgeModuleManager.INSTANCE;
        }

        /**
         * Resolves the text through the activity and delegates to setTitle, so both routes store
         * the same field.
         */
        public <T extends Builder> T setTitleResId(int resId) {
            return setTitle(this.activity.getText(resId));
        }

        public <T extends Builder> T setTitle(@NonNull CharSequence title) {
            this.title = title;
            return (T) this;
        }

        public <T extends Builder> T setIconResId(int resId) {
            // Resolves the drawable immediately through the activity's resources; bindViews gives
            // iconDrawable priority over iconUri.
            return setIconDrawable(this.activity.getResources().getDrawable(resId));
        }

        public <T extends Builder> T setIconDrawable(@NonNull Drawable drawable) {
            this.iconDrawable = drawable;
            return (T) this;
        }

        public List<CharSequence> getItems() {
            return items;
        }

        public <T extends Builder> T setItems(@NonNull CharSequence... items) {
            // Replaces any earlier list with a fresh list holding the arguments, so later writes
            // to the passed array do not reach it.
            this.items = new ArrayList<CharSequence>();
            Collections.addAll(this.items, items);
            return (T) this;
        }

        public CharSequence getNegativeText() {
            return negativeText;
        }

        public <T extends Builder> T setNegativeText(@NonNull CharSequence text) {
            this.negativeText = text;
            return (T) this;
        }

        public <T extends Builder> T setNegativeTextResId(int resId) {
            return setNegativeText(this.activity.getText(resId));
        }

        @Override
        @Deprecated
        public <T extends Popup.Builder> T setDismissListener(PopupInterface.DismissListener dismissListener) {
            // Stores the listener straight into the base builder's field.
            this.dismissListener = dismissListener;
            return (T) this;
        }

        public <T extends Builder> T setNegativeListener(
            @NonNull ButtonClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return (T) this;
        }

        public CharSequence getPositiveText() {
            return positiveText;
        }

        public <T extends Builder> T setPositiveText(@NonNull CharSequence text) {
            this.positiveText = text;
            return (T) this;
        }

        public <T extends Builder> T setPositiveTextResId(int resId) {
            return setPositiveText(this.activity.getText(resId));
        }

        public <T extends Builder> T setPositiveListener(
            @NonNull ButtonClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return (T) this;
        }

        public <T extends Builder> T setDismissOnButtonClick(
            boolean disableDismissOnButtonClicked) {
            // The argument is stored as is: true keeps dismissal on button clicks, false turns it
            // off.
            this.dismissOnButtonClick = disableDismissOnButtonClicked;
            return (T) this;
        }

        public <T extends Builder> T setContent(@NonNull CharSequence content) {
            this.content = content;
            return (T) this;
        }

        public <T extends Builder> T setContentResId(int resId) {
            return setContent(this.activity.getText(resId));
        }

        public <T extends Builder> T setContentColor(int color) {
            // Read by bindViews and handed to the content layout action; stays 0 unless set.
            this.contentColor = color;
            return (T) this;
        }

        public <T extends Builder> T setCloseButtonVisible(boolean visible) {
            // Only sets visibility; bindViews attaches the click listener to the close view either
            // way.
            this.closeButtonVisible = visible;
            return (T) this;
        }

        public <T extends Builder> T setItemClickListener(
            ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return (T) this;
        }

        public <T extends Builder> T setItemIndex(int itemIndex) {
            this.itemIndex = itemIndex;
            return (T) this;
        }

        public <T extends Builder> T addCustomizer(
            @NonNull DisplayOptions<PopupDialog> customizer) {
            // Each call appends, so adding the same customizer twice makes it run twice.
            this.customizers.add(customizer);
            return (T) this;
        }

        public <T extends Builder> T setCloseListener(ButtonClickListener closeListener) {
            this.closeListener = closeListener;
            return (T) this;
        }

        public KwaiDialogOption dialogOption;

        public <T extends Builder> T setDialogOption(KwaiDialogOption dialogOption) {
            this.dialogOption = dialogOption;
            return (T) this;
        }

        /**
         * Hiding the positive button drops its text, so bindViews leaves it gone.
         */
        public <T extends Builder> T setShowPositiveButton(boolean show) {
            // Passing true changes nothing, so it cannot bring back text dropped by an earlier
            // false.
            if (!show) {
                this.positiveText = null;
            }
            return (T) this;
        }

        @Override
        public PopupDialog create() {
            // Each call makes a new dialog and overwrites popup.
            this.popup = new PopupDialog(this);
            return this.popup;
        }
    }

    public PopupDialog(Builder builder) {
        super(builder);
    }

    /**
     * Always reports false, whatever the builder holds.
     */
    @Override
    public boolean isTouchOutsideDismissible() {
        return false;
    }

    @NonNull
    public Builder getBuilder() {
        // The cast holds because the dialog's only constructor takes a Builder.
        return (Builder) builder;
    }

    /**
     * Does nothing without an input field; the soft keyboard is hidden only while the field still
     * has a window token, that is, while it is attached to a window.
     */
    @Override
    public void hideKeyboard(Bundle savedInstanceState) {
        if (this.inputView != null) {
            KeyboardHelper.removeListener(getActivity().getWindow(), this.keyboardListener);
            IBinder token = this.inputView.getWindowToken();
            Handler h = PopupUtils.mainHandler;
            if (token != null) {
                InputMethodManager imm = (InputMethodManager) PopupContext.get()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(token, 0);
                }
            }
        }
    }

    /**
     * Enables the positive button only when the text meets the builder's rules. A limit of 0 means
     * that bound is off. Empty text disables the button when input is required. For example,
     * with min 2 and max 5, "a" and "abcdef" disable it and "abc" enables it.
     */
    public void updatePositiveButtonState(CharSequence s) {
        // Nothing happens when the layout has no positive view.
        TextView positiveView = (TextView) findViewById(R.id.positive);
        if (positiveView == null) {
            return;
        }
        Builder builder = getBuilder();
        boolean shouldDisable = false;
        // Checks run in order and the first match wins; with inputRequired false, min 0 and max 3,
        // empty text passes all three and enables the button.
        if (TextUtils.isEmpty(s) && builder.inputRequired) {
            shouldDisable = true;
        } else if (builder.minInputLength > 0 &&
            (TextUtils.isEmpty(s) || s.length() < builder.minInputLength)) {
            shouldDisable = true;
        } else if (builder.maxInputLength > 0 && !TextUtils.isEmpty(s) &&
            s.length() > builder.maxInputLength) {
            shouldDisable = true;
        }
        if (shouldDisable) {
            positiveView.setEnabled(false);
        } else {
            positiveView.setEnabled(true);
        }
    }

    /**
     * Runs the listeners for the clicked view in a fixed order; IDs other than positive, negative
     * and close are ignored.
     */
    @Override
    public final void onClick(View v) {
        Builder builder = (Builder) this.builder;
        {
            int id = v.getId();
            if (id == R.id.positive) {
                // On positive, the button listener runs first, then the item, selection and input
                // callbacks, each unless its disable flag is set, and only after all of them is
                // the dialog dismissed.
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick(this, v);
                }
                if (!builder.disableItemCallback) {
                    Builder b = getBuilder();
                    if (b.itemClickListener != null) {
                        // The view passed is null and the position is itemIndex, which is -1
                        // unless set.
                        b.itemClickListener
                            .onItemClick(this, null, b.itemIndex);
                    }
                }
                if (!builder.disableSelectionCallback) {
                    Builder b = getBuilder();
                    if (b.selectionListener != null) {
                        // Sorting in place gives the listener ascending indices, e.g. [3, 0, 2]
                        // becomes [0, 2, 3], and leaves the builder's list sorted.
                        Collections.sort(b.selectedIndices);
                        b.selectionListener
                            .onSelection(this, b.selectedIndices);
                    }
                }
                if (!builder.disableInputListener) {
                    Builder b = getBuilder();
                    // Skipped when the layout has no input field; the text is the field's content
                    // at click time.
                    if (b.inputListener != null && this.inputView != null) {
                        b.inputListener.onInput(this, this.inputView, this.inputView.getText());
                    }
                }
                if (builder.dismissOnButtonClick) {
                    // Positive dismisses through dismissWith, while negative and close call
                    // dismiss with a different argument value.
                    dismissWith(4);
                    return;
                }
                return;
            } if (id == R.id.negative) {
                // Negative and close follow the same steps and differ only in which listener runs.
                if (builder.negativeListener != null) {
                    builder.negativeListener.onClick(this, v);
                }
                if (builder.dismissOnButtonClick) {
                    dismiss(3);
                    return;
                }
                return;
            } if (id == R.id.close) {
                if (builder.closeListener != null) {
                    builder.closeListener.onClick(this, v);
                }
                if (builder.dismissOnButtonClick) {
                    dismiss(3);
                    return;
                }
                return;
            }
                return;
        }
    }

    /**
     * Binds the builder into whichever views the layout has, in order: title, title icon, content,
     * detail, buttons, close, icon, input, list, then customizers; a missing view ID just skips
     * its part.
     */
    @Override
    public void bindViews(Bundle savedInstanceState) {
        TextView titleView = (TextView) findViewById(R.id.title);
        if (titleView != null) {
            Builder builder = getBuilder();
            // Builder text wins; otherwise the view stays visible only if the layout itself gave
            // it text. Content, detail and both buttons follow the same rule.
            if (!TextUtils.isEmpty(builder.title)) {
                titleView.setText(builder.title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(TextUtils.isEmpty(titleView.getText()) ? View.GONE : View.VISIBLE);
            }
        }
        View titleIconView;
        Builder builder = getBuilder();
        CharSequence title = builder.title;
        int resId = builder.titleIconResId;
        // The title icon appears only with a non-empty title, a nonzero titleIconResId and an
        // ImageView at that ID; the spacer view is shown together with it.
        if (!TextUtils.isEmpty(title) && resId != 0 &&
            ((titleIconView = findViewById(R.id.widget_popup_title_tip)) instanceof ImageView)) {
            ImageView imgView = (ImageView) titleIconView;
            imgView.setImageResource(resId);
            imgView.setVisibility(View.VISIBLE);
            if (builder.titleIconClickListener != null) {
                imgView.setOnClickListener(builder.titleIconClickListener);
            }
            View widget_popup_title_space = findViewById(R.id.widget_popup_title_space);
            if (widget_popup_title_space != null) {
                widget_popup_title_space.setVisibility(View.VISIBLE);
            }
        }
        TextView contentView = (TextView) findViewById(R.id.content);
        if (contentView != null) {
            Builder builder2 = getBuilder();
            if (!TextUtils.isEmpty(builder2.content)) {
                contentView.setText(builder2.content);
                // LinkMovementMethod makes link spans in the content respond to taps.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(
                    TextUtils.isEmpty(contentView.getText()) ? View.GONE : View.VISIBLE);
            }
            // Registers a layout action built from the content color and the content view.
            PopupUtils.onLayout(contentView, new ContentLayoutAction(builder2.contentColor, contentView));
        }
        TextView dv = (TextView) findViewById(R.id.detail);
        if (dv != null) {
            Builder b = getBuilder();
            if (!TextUtils.isEmpty(b.detail)) {
                dv.setText(b.detail);
                dv.setVisibility(View.VISIBLE);
            } else {
                dv.setVisibility(TextUtils.isEmpty(dv.getText()) ? View.GONE : View.VISIBLE);
            }
        }
        Builder builder3 = getBuilder();
        TextView positiveView = (TextView) findViewById(R.id.positive);
        if (positiveView != null) {
            if (!TextUtils.isEmpty(builder3.positiveText)) {
                positiveView.setText(builder3.positiveText);
                positiveView.setVisibility(View.VISIBLE);
            } else {
                positiveView.setVisibility(TextUtils.isEmpty(positiveView.getText()) ? View.GONE : View.VISIBLE);
            }
            // A button left gone gets no click listener, so it never reaches onClick.
            if (positiveView.getVisibility() == View.VISIBLE) {
                positiveView.setOnClickListener(this);
            }
        }
        TextView negativeView = (TextView) findViewById(R.id.negative);
        if (negativeView != null) {
            if (!TextUtils.isEmpty(builder3.negativeText)) {
                negativeView.setText(builder3.negativeText);
                negativeView.setVisibility(View.VISIBLE);
            } else {
                negativeView.setVisibility(TextUtils.isEmpty(negativeView.getText()) ? View.GONE : View.VISIBLE);
            }
            if (negativeView.getVisibility() == View.VISIBLE) {
                negativeView.setOnClickListener(this);
            }
        }
        View close_btn = findViewById(R.id.close);
        if (close_btn != null) {
            // The close view gets the click listener even when hidden.
            close_btn.setVisibility(builder3.closeButtonVisible ? View.VISIBLE : View.GONE);
            close_btn.setOnClickListener(this);
        }
        View iconFrame = findViewById(R.id.icon);
        if (iconFrame != null) {
            Builder b3 = getBuilder();
            // A custom iconView takes the icon frame's place at the same child index with the
            // frame's layout params; if the frame has no ViewGroup parent or is not found in it,
            // nothing is replaced.
            if (b3.iconView != null) {
                ViewParent parent = iconFrame.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup parentVg = (ViewGroup) parent;
                    int index = parentVg.indexOfChild(iconFrame);
                    if (index != -1) {
                        ViewGroup.LayoutParams lp = iconFrame.getLayoutParams();
                        parentVg.removeView(iconFrame);
                        parentVg.addView(b3.iconView, index, lp);
                    }
                }
            } else if (iconFrame instanceof CompatImageView) {
                CompatImageView compatImageView = (CompatImageView) iconFrame;
                // Each radius goes through getDimension2, so a 0 resource ID gives a square
                // corner.
                float topLeft = getDimension2(b3.cornerRadiusTopLeft);
                float topRight = getDimension2(b3.cornerRadiusTopRight);
                float bottomLeft = getDimension2(b3.cornerRadiusBottomLeft);
                float bottomRight = getDimension2(b3.cornerRadiusBottomRight);
                RoundingParams roundingParams = new RoundingParams();
                // RoundingParams takes bottom-right before bottom-left, hence this argument order.
                roundingParams.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
                compatImageView.getHierarchy().setRoundingParams(roundingParams);
                compatImageView.setCompatScaleType(b3.iconScaleType);
                if (b3.iconResId != -1) {
                    compatImageView.getHierarchy().setPlaceholderImage(b3.iconResId);
                    compatImageView.getHierarchy().setFailureImage(b3.iconResId);
                }
                ViewGroup.LayoutParams llp = compatImageView.getLayoutParams();
                // Size is applied only when both iconSize and the view's layout params exist.
                if (b3.iconSize != null && llp != null) {
                    llp.width = b3.iconSize.getWidth();
                    llp.height = b3.iconSize.getHeight();
                    // Width and height both -2 cap the icon at 96 dp tall and 120 dp wide;
                    // otherwise a positive aspect ratio is applied, and zero or negative leaves it
                    // as it was.
                    if (b3.iconSize.getWidth() == -2 && b3.iconSize.getHeight() == -2) {
                        compatImageView.setMaxHeight(DimensionUtils.dpToPx(96.0f));
                        compatImageView.setMaxWidth(DimensionUtils.dpToPx(120.0f));
                    } else if (b3.iconSize.getAspectRatio() > 0.0f) {
                        compatImageView.setAspectRatio(b3.iconSize.getAspectRatio());
                    }
                    compatImageView.setLayoutParams(llp);
                }
                // Source priority: iconDrawable, then iconUri, then whatever the view already
                // shows.
                if (b3.iconDrawable != null) {
                    compatImageView.setImageDrawable(b3.iconDrawable);
                    compatImageView.setScaleType(b3.iconScaleType);
                    compatImageView.setVisibility(View.VISIBLE);
                } else if (b3.iconUri != null) {
                    // Clears the old image and turns fading off before the URI is handled.
                    compatImageView.setImageDrawable(null);
                    compatImageView.getHierarchy().setFadeDuration(0);
                    if (b3.delayIconLoad) {
                        // With delayIconLoad, a task built from the view and builder is posted to
                        // run 150 ms later instead of setting the URI now, and visibility is not
                        // set here.
                        compatImageView.postDelayed(
                            new NfcFunction(compatImageView, b3),
                            150L);
                    } else {
                        compatImageView.setCompatImageUri(b3.iconUri);
                        compatImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Drawable drawable = compatImageView.getDrawable();
                    boolean hide = true;
                    // A RootDrawable with no controller counts as no image, so the icon is hidden
                    // in that case.
                    if (drawable != null && (!(drawable instanceof RootDrawable) ||
                        compatImageView.getController() != null)) {
                        hide = false;
                    }

                    compatImageView.setVisibility(hide ? View.GONE : View.VISIBLE);
                }
            }
        }
        this.inputView = (EditText) findViewById(R.id.input);
        if (this.inputView != null) {
            Builder b4 = getBuilder();
            if (!TextUtils.isEmpty(b4.inputHint)) {
                this.inputView.setHint(b4.inputHint);
            }
            if (!TextUtils.isEmpty(b4.inputText)) {
                this.inputView.setText(b4.inputText);
                // Places the cursor after the preset text.
                this.inputView.setSelection(b4.inputText.length());
            }
            View clear = findViewById(R.id.input_clear);
            // showClear needs both the builder flag and a clear view in the layout.
            boolean showClear = b4.inputClearEnabled && clear != null;
            if (showClear) {
                // Only shows the clear view when text is present; it is not hidden here when the
                // text is empty.
                if (!TextUtils.isEmpty(inputView.getText().toString())) {
                    clear.setVisibility(View.VISIBLE);
                }
                // Replaces only the right padding, with 30 dp, keeping left, top and bottom.
                inputView.setPadding(inputView.getPaddingLeft(), inputView.getPaddingTop(),
                    ViewUtils.dpToPx(getActivity(), 30.0f), inputView.getPaddingBottom());
                clear.setOnClickListener(new ClearInputListener(this));
            }
            this.inputView.setMaxLines(b4.inputMaxLines);
            if (b4.inputType != -1) {
                this.inputView.setInputType(b4.inputType);
                // Applies password masking when the variation bits are not 144 but include bit
                // 128; e.g. inputType 129 masks to variation 128, so masking is applied, while
                // variation 144 is left unmasked.
                if ((b4.inputType & InputType.TYPE_MASK_VARIATION) != 144 &&
                    (b4.inputType & 128) == 128) {
                    this.inputView.setTransformationMethod(
                        PasswordTransformationMethod.getInstance());
                }
            }
            // With both bounds 0 this call is skipped, so an empty required field does not disable
            // the button at bind time.
            if (b4.minInputLength > 0 || b4.maxInputLength > 0) {
                updatePositiveButtonState(this.inputView.getText());
            }
            // The text watcher receives the dialog, the builder, showClear and the clear view,
            // which may be null.
            this.inputView.addTextChangedListener(
                new CrashFileType(this, b4, showClear, clear));
            this.keyboardListener = new PageNavigator(this);
            // fromContent picks the popup view as reference and a 100 ms delay for the layout
            // action; otherwise the window's decor view and 0.
            View referenceView = builder.fromContent ? getPopupView() : getActivity().getWindow().getDecorView();
            KeyboardHelper.addListener(referenceView, this.keyboardListener);
            PopupUtils.onLayout(this.inputView,
                new GeneralOptions(this,
                    builder.fromContent ? 100L : 0L));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            Builder b5 = getBuilder();
            if (b5.layoutManager != null) {
                recyclerView.setLayoutManager(b5.layoutManager);
            } else {
                // The default manager is stored back in the builder, so a later bind reuses it.
                b5.layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(b5.layoutManager);
            }
            // Sorted before the adapter is attached; the adapter may be null if none was set.
            Collections.sort(b5.selectedIndices);
            recyclerView.setAdapter(b5.adapter);
            PopupUtils.onLayout(recyclerView, new FileManagerDelegateImpl(b5, recyclerView));
        }
        // Runs after every built-in step, so each customizer sees views already bound and can
        // override them.
        Iterator it = getBuilder().customizers.iterator();
        while (it.hasNext()) {
            ((DisplayOptions) it.next()).apply(this);
        }
    }

    /**
     * Resource ID 0 gives 0 without a lookup; any other ID is read as a dimension in pixels.
     */
    public final float getDimension2(int resId) {
        return resId == 0 ? 0  : getContext().getResources().getDimension(resId);
    }
}
