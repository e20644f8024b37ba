/*
 * Code-entry widget that shows one box per character but takes all typing through one invisible
 * EditText laid over the boxes. initView reads the styled attributes and builds codeLength slots.
 * Each slot is a RelativeLayout holding a centered TextView, a cursor view and an optional bottom
 * line. initView then adds the EditText and gives it focus and the soft keyboard. enteredCodes is
 * the state every display method reads: refreshDisplay copies it into the slot texts,
 * resetSlotStates moves the blinking cursor and the highlight to the first empty slot, and the
 * listener learns whether the code is complete. Key and text handling live in CodeTextWatcher and
 * BackspaceKeyListener, which receive this view.
 */
package com.kwai.llmerchant.login.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base2.DimensionUtils;
import app.eventindex.ResourceIds;
import app.verifycode.BackspaceKeyListener;
import app.verifycode.CodeTextWatcher;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.privacykit.interceptor.ClipboardInterceptor;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public class VerificationCodeInputView extends RelativeLayout {
  public Context context;
  /**
   * Entries in slot order. Its size is the index of the active slot, and setCode stops adding once
   * the size reaches codeLength.
   */
  public List<String> enteredCodes;
  /**
   * Number of slots, 4 by default. Every slot array is sized by it.
   */
  public int codeLength;
  public VCInputType inputType;
  public int slotHeight;
  public int textColor;
  public float textSize;
  /**
   * Holds either a drawable resource id (positive) or a color int, as set in initView, and
   * applySlotBackground tells them apart by sign.
   */
  public int slotBackground;
  public LinearLayout codeContainer;
  public RelativeLayout[] slotLayouts;
  public TextView[] slotTexts;
  public View[] slotCursors;
  public EditText inputEditText;
  public OnInputListener inputListener;
  public ValueAnimator cursorAnimator;
  public PopupWindow popupWindow;
  public boolean hasSpacing;
  public int slotSpacing;
  public int horizontalPadding;
  public boolean hasLine;
  public int lineHeight;
  public int inactiveLineColor;
  public int activeLineColor;
  public View[] slotBottomLines;
  public int cursorWidth;
  public int cursorHeight;
  public int cursorColor;
  /**
   * True only when the active-background attribute is present. Otherwise resetSlotStates never
   * touches slot backgrounds.
   */
  public boolean hasSlotBackground;
  public int activeSlotBackground;
  /**
   * Derived once from the screen width, not from this view's measured width.
   */
  public int slotWidth;

  public VerificationCodeInputView(Context context) {
    super(context);
    if (!PatchProxy.applyVoidOneRefs(context, this, VerificationCodeInputView.class, "1")) {
      // enteredCodes must exist before initView, because initView ends with resetSlotStates, which
      // reads its size.
      this.enteredCodes = new ArrayList();
      initView(context, (AttributeSet) null);
    }
  }

  // A positive value is a drawable resource, anything else a color
  public final void applySlotBackground(RelativeLayout relativeLayout, int background) {
    if (!PatchProxy.applyVoidObjectInt(VerificationCodeInputView.class, "10", this, relativeLayout, background)) {
      // Resource ids are positive, while opaque colors are negative ints, such as the default -1.
      // A color of 0 (transparent) also takes the color branch.
      if (background > 0) {
        relativeLayout.setBackgroundResource(background);
      } else {
        relativeLayout.setBackgroundColor(background);
      }
    }
  }

  /**
   * Returns the first clip item's text only when the clipboard holds a plain-text clip with
   * non-empty text. Otherwise it returns null, including when the clipboard service is null. Clip
   * access goes through ClipboardInterceptor rather than calling the manager directly.
   */
  public final String getClipboardString() {
    Object apply = PatchProxy.apply(this, VerificationCodeInputView.class, "11");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService("clipboard");
    if (clipboardManager != null && ClipboardInterceptor.hasPrimaryClip(clipboardManager) && clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
      ClipData.Item itemAt = ClipboardInterceptor.getPrimaryClip(clipboardManager).getItemAt(0);
      if (itemAt != null && !TextUtils.isEmpty(itemAt.getText())) {
        return itemAt.getText().toString();
      }
    }
    return null;
  }

  public final void initView(Context context, AttributeSet attributeSet) {
    // The attribute indexes read below follow the order of the verificationCodeInputView
    // styleable. The typed array is recycled only after every read and the view building are done.
    if (!PatchProxy.applyVoidTwoRefs(context, attributeSet, this, VerificationCodeInputView.class, "4")) {
      this.context = context;
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.StyleableIds.verificationCodeInputView);
      this.codeLength = typedArray.getInteger(8, 4);
      // The stored int is used as an index into VCInputType.values(), so it must be 0 to 3. The
      // default is NUMBER.
      this.inputType = VCInputType.values()[typedArray.getInt(7, VCInputType.NUMBER.ordinal())];
      this.slotHeight = typedArray.getDimensionPixelSize(6, DimensionUtils.dpToPx(40.0f));
      this.textColor = typedArray.getColor(10, -16777216);
      this.textSize = (float) typedArray.getDimensionPixelSize(11, DimensionUtils.dpToPx(14.0f));
      // A resource reference wins. For a plain color, getResourceId returns the -1 default and the
      // color is read instead, which also defaults to -1.
      int resourceId = typedArray.getResourceId(0, -1);
      this.slotBackground = resourceId;
      if (resourceId < 0) {
        this.slotBackground = typedArray.getColor(0, -1);
      }
      // Checked separately because activeSlotBackground alone cannot tell an unset attribute from
      // one whose value is -1.
      this.hasSlotBackground = typedArray.hasValue(5);
      int resourceId2 = typedArray.getResourceId(5, -1);
      this.activeSlotBackground = resourceId2;
      if (resourceId2 < 0) {
        this.activeSlotBackground = typedArray.getColor(5, -1);
      }
      // Without the attribute, slotSpacing stays 0 and neighbouring slots touch.
      this.hasSpacing = typedArray.hasValue(9);
      if (this.hasSpacing) {
        this.slotSpacing = typedArray.getDimensionPixelSize(9, 0);
      }
      this.cursorWidth = typedArray.getDimensionPixelOffset(3, DimensionUtils.dpToPx(2.0f));
      this.cursorHeight = typedArray.getDimensionPixelOffset(2, DimensionUtils.dpToPx(30.0f));
      this.cursorColor = typedArray.getColor(1, Color.parseColor("#C3C3C3"));
      this.lineHeight = typedArray.getDimensionPixelOffset(14, DimensionUtils.dpToPx(1.0f));
      this.inactiveLineColor = typedArray.getColor(12, Color.parseColor("#F0F0F0"));
      this.activeLineColor = typedArray.getColor(13, Color.parseColor("#C3C3C3"));
      this.hasLine = typedArray.getBoolean(15, false);
      this.horizontalPadding = typedArray.getDimensionPixelOffset(4, 0);
      // Screen width without padding and the gaps between slots, shared evenly by the slots
      this.slotWidth = (ViewUtils.getScreenWidth(context) - (this.horizontalPadding * 2) - (this.codeLength - 1) * this.slotSpacing) / this.codeLength;
      // All slot arrays and child views are created inside this block. If PatchProxy takes it
      // over, none of them are built here.
      if (!PatchProxy.applyVoid(this, VerificationCodeInputView.class, "5")) {
        this.slotLayouts = new RelativeLayout[this.codeLength];
        this.slotTexts = new TextView[this.codeLength];
        this.slotBottomLines = new View[this.codeLength];
        this.slotCursors = new View[this.codeLength];
        LinearLayout linearLayout = new LinearLayout(this.context);
        this.codeContainer = linearLayout;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.codeContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        this.codeContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Each slot is stored at index i in every array and then appended to the container, so
        // array index and on-screen position match.
        for (int i = 0; i < this.codeLength; i++) {
          RelativeLayout relativeLayout = new RelativeLayout(this.context);
          Object applyInt = PatchProxy.applyInt(VerificationCodeInputView.class, "12", this, i);
          LinearLayout.LayoutParams slotParams;
          if (applyInt != PatchProxyResult.class) {
            slotParams = (LinearLayout.LayoutParams) applyInt;
          } else {
            slotParams = new LinearLayout.LayoutParams(this.slotWidth, this.slotHeight);
            // Half the spacing on each inner side makes every gap add up to slotSpacing, while the
            // outer edges get none. With spacing 20, slot 0 gets margins 0/10, inner slots 10/10
            // and the last slot 10/0. An odd spacing such as 15 gives halves of 7, so each gap
            // loses a pixel.
            int halfSpacing = this.slotSpacing / 2;
            if (i == 0) {
              slotParams.leftMargin = 0;
              slotParams.rightMargin = halfSpacing;
            } else if (i == this.codeLength - 1) {
              slotParams.leftMargin = halfSpacing;
              slotParams.rightMargin = 0;
            } else {
              slotParams.leftMargin = halfSpacing;
              slotParams.rightMargin = halfSpacing;
            }
          }
          relativeLayout.setLayoutParams(slotParams);
          applySlotBackground(relativeLayout, this.slotBackground);
          this.slotLayouts[i] = relativeLayout;
          TextView slotTextView = new TextView(this.context);
          if (!PatchProxy.applyVoidOneRefs(slotTextView, this, VerificationCodeInputView.class, "6")) {
            slotTextView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            slotTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            slotTextView.setGravity(Gravity.CENTER);
            slotTextView.setTextColor(this.textColor);
            slotTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
            // Slot texts get the same input type as the EditText, so the password types also mask
            // the characters shown in the slots.
            setInputType(slotTextView);
            slotTextView.setPadding(0, 0, 0, 0);
          }
          relativeLayout.addView(slotTextView);
          this.slotTexts[i] = slotTextView;
          View slotCursorView = new View(this.context);
          if (!PatchProxy.applyVoidOneRefs(slotCursorView, this, VerificationCodeInputView.class, "7")) {
            RelativeLayout.LayoutParams cursorParams = new RelativeLayout.LayoutParams(this.cursorWidth, this.cursorHeight);
            // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centers the cursor in its slot.
            cursorParams.addRule(13);
            // The cursor starts with no background. Only resetSlotStates and the blink animator
            // give it color.
            slotCursorView.setLayoutParams(cursorParams);
          }
          relativeLayout.addView(slotCursorView);
          this.slotCursors[i] = slotCursorView;
          if (this.hasLine) {
            View slotBottomLineView = new View(this.context);
            if (!PatchProxy.applyVoidOneRefs(slotBottomLineView, this, VerificationCodeInputView.class, "8")) {
              RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.lineHeight);
              // Rule 12 is ALIGN_PARENT_BOTTOM, which pins the line to the slot's bottom edge.
              lineParams.addRule(12);
              slotBottomLineView.setLayoutParams(lineParams);
              slotBottomLineView.setBackgroundColor(this.inactiveLineColor);
            }
            relativeLayout.addView(slotBottomLineView);
            this.slotBottomLines[i] = slotBottomLineView;
          }
          this.codeContainer.addView(relativeLayout);
        }
        addView(this.codeContainer);
        // Transparent EditText laid over the slots that receives the actual input
        EditText editText = new EditText(this.context);
        this.inputEditText = editText;
        if (!PatchProxy.applyVoidOneRefs(editText, this, VerificationCodeInputView.class, "9")) {
          RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
          // Rules 6 and 8 are ALIGN_TOP and ALIGN_BOTTOM, relative to the container's id, so the
          // EditText sits over the slot row.
          editParams.addRule(6, this.codeContainer.getId());
          editParams.addRule(8, this.codeContainer.getId());
          // This number type is set first and then replaced by setInputType with the configured
          // type.
          editText.setInputType(InputType.TYPE_CLASS_NUMBER);
          editText.setLayoutParams(editParams);
          setInputType(editText);
          // A transparent background and text plus a hidden cursor make the EditText invisible
          // while it still takes taps and keys. The slots show what it receives.
          editText.setBackgroundColor(0);
          editText.setTextColor(0);
          editText.setCursorVisible(false);
          editText.addTextChangedListener(new CodeTextWatcher(this));
          editText.setOnKeyListener(new BackspaceKeyListener(this));
          editText.setOnLongClickListener(NoOpLongClickListener.INSTANCE);
          if (!PatchProxy.applyVoidOneRefs(editText, this, VerificationCodeInputView.class, "22")) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // Focus and the soft keyboard are requested as soon as the view is built, not when it
            // is attached.
            editText.requestFocus();
            ViewUtils.showSoftInput(getContext(), editText, 0);
          }
        }
        addView(this.inputEditText);
        // enteredCodes is empty at this point, so the cursor and highlight land on slot 0.
        resetSlotStates();
      }
      // Recycled even when PatchProxy took over the build block above.
      typedArray.recycle();
    }
  }

  /**
   * Call after every change to enteredCodes. Slots past the entered count are set to empty text,
   * so dropping the last entry blanks its slot. With 4 slots and three entries, slot 3 is blank,
   * gets the cursor, and onCodeIncomplete fires. A fourth entry makes onCodeComplete receive the
   * joined string.
   */
  public final void refreshDisplay() {
    if (!PatchProxy.applyVoid(this, VerificationCodeInputView.class, "16")) {
      int i = 0;
      while (i < this.codeLength) {
        TextView textView = this.slotTexts[i];
        if (this.enteredCodes.size() > i) {
          textView.setText(this.enteredCodes.get(i));
        } else {
          textView.setText("");
        }
        i++;
      }
      resetSlotStates();
      // The listener is optional, and with none set only the display updates. It is notified on
      // every refresh, not only when completeness changes.
      if (!PatchProxy.applyVoid(this, VerificationCodeInputView.class, "19") && this.inputListener != null) {
        if (this.enteredCodes.size() == this.codeLength) {
          this.inputListener.onCodeComplete(getCode());
        } else {
          this.inputListener.onCodeIncomplete();
        }
      }
    }
  }

  /**
   * Returns every slot to its idle look (no cursor color, inactive line, normal background) and
   * then marks the slot at index enteredCodes.size() as active. When all slots are filled, that
   * index equals codeLength, so no slot is marked and no cursor blinks.
   */
  public final void resetSlotStates() {
    if (!PatchProxy.applyVoid(this, VerificationCodeInputView.class, "17")) {
      ValueAnimator valueAnimator = this.cursorAnimator;
      if (valueAnimator != null) {
        // Cancelling the old animator first keeps at most one cursor blinking.
        valueAnimator.cancel();
      }
      for (int i = 0; i < this.codeLength; i++) {
        // ValueAnimator.cancel stops at the current value, so any color left on the cursor is
        // cleared here.
        this.slotCursors[i].setBackgroundColor(0);
        if (this.hasLine) {
          this.slotBottomLines[i].setBackgroundColor(this.inactiveLineColor);
        }
        if (this.hasSlotBackground) {
          applySlotBackground(this.slotLayouts[i], this.slotBackground);
        }
      }
      // Highlight the next empty slot
      if (this.enteredCodes.size() < this.codeLength) {
        setCursorView(this.slotCursors[this.enteredCodes.size()]);
        if (this.hasLine) {
          this.slotBottomLines[this.enteredCodes.size()].setBackgroundColor(this.activeLineColor);
        }
        if (this.hasSlotBackground) {
          applySlotBackground(this.slotLayouts[this.enteredCodes.size()], this.activeSlotBackground);
        }
      }
    }
  }

  public final void setCursorView(View view) {
    if (!PatchProxy.applyVoidOneRefs(view, this, VerificationCodeInputView.class, "18")) {
      // Each call creates and starts a new animator, so the caller cancels the previous one first,
      // as resetSlotStates does.
      this.cursorAnimator = ObjectAnimator.ofInt(view, "backgroundColor", new int[]{this.cursorColor, Color.TRANSPARENT});
      this.cursorAnimator.setDuration(1500);
      // A repeat count of -1 is ValueAnimator.INFINITE, and mode 1 is RESTART. With
      // ColorToggleEvaluator and the default symmetric interpolator, the cursor shows cursorColor
      // for the first 750 ms of each 1500 ms cycle and is transparent for the rest.
      this.cursorAnimator.setRepeatCount(-1);
      this.cursorAnimator.setRepeatMode(1);
      this.cursorAnimator.setEvaluator(ColorToggleEvaluator.INSTANCE);
      this.cursorAnimator.start();
    }
  }

  public final void setInputType(TextView textView) {
    // Applied to both the hidden EditText and every slot TextView, so the keyboard type and the
    // masking agree.
    if (!PatchProxy.applyVoidOneRefs(textView, this, VerificationCodeInputView.class, "13")) {
      switch (this.inputType) {
        case NUMBER:
          textView.setInputType(InputType.TYPE_CLASS_NUMBER);
          return;
        case NUMBERPASSWORD:
          textView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
          return;
        case TEXT:
          textView.setInputType(InputType.TYPE_CLASS_TEXT);
          return;
        case TEXTPASSWORD:
          textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          return;
        default:
          textView.setInputType(InputType.TYPE_CLASS_NUMBER);
          return;
      }
    }
  }

  public final String getCode() {
    Object apply = PatchProxy.apply(this, VerificationCodeInputView.class, "20");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    // Joins the entries in slot order. An empty list gives an empty string.
    StringBuilder builder = new StringBuilder();
    for (String code : this.enteredCodes) {
      builder.append(code);
    }
    return builder.toString();
  }

  @Override
  public void onDetachedFromWindow() {
    // getContext() must be an Activity here for the cast to succeed. The cursor animator repeats
    // forever, so it is cancelled when the view leaves the window.
    if (!PatchProxy.applyVoid(this, VerificationCodeInputView.class, "23")) {
      super.onDetachedFromWindow();
      ViewUtils.hideSoftInput((Activity) getContext());
      ValueAnimator valueAnimator = this.cursorAnimator;
      if (valueAnimator != null) {
        valueAnimator.cancel();
      }
    }
  }

  public void setCode(String code) {
    // Appends rather than replaces: each character fills the next free slot after any already
    // entered, and characters beyond codeLength are dropped. With 4 slots, "9" already entered and
    // input "123456", enteredCodes becomes [9, 1, 2, 3]. Null or empty input changes nothing and
    // skips refreshDisplay.
    if (!PatchProxy.applyVoidOneRefs(code, this, VerificationCodeInputView.class, "15") && !TextUtils.isEmpty(code)) {
      for (int i = 0; i < code.length(); i++) {
        if (this.enteredCodes.size() < this.codeLength) {
          this.enteredCodes.add(String.valueOf(code.charAt(i)));
        }
      }
      refreshDisplay();
    }
  }

  public void setOnInputListener(OnInputListener onInputListener) {
    // Replaces any previous listener. Passing null turns the notifications off.
    this.inputListener = onInputListener;
  }

  public VerificationCodeInputView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Same setup as the one-argument constructor, with the styled attributes taken from the given
    // set.
    if (!PatchProxy.applyVoidTwoRefs(context, attributeSet, this, VerificationCodeInputView.class, "2")) {
      this.enteredCodes = new ArrayList();
      initView(context, attributeSet);
    }
  }

  /**
   * Called from refreshDisplay after each change: onCodeComplete with the joined code once every
   * slot is filled, onCodeIncomplete otherwise.
   */
  public interface OnInputListener {
    void onCodeComplete(String code);

    void onCodeIncomplete();
  }

  /**
   * Declaration order matters, because initView reads the styled attribute as an ordinal into
   * values().
   */
  public enum VCInputType {
    NUMBER,
    NUMBERPASSWORD,
    TEXT,
    TEXTPASSWORD
  }
}
