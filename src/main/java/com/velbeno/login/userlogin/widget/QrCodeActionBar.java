/*
 * Title bar with optional left and right buttons and a title text, whose child views are found
 * after inflation. The constructors read two boolean style attributes. onFinishInflate then binds
 * the children through doBindView, makes visible the buttons and title that exist, and wires their
 * clicks to the listener fields or to the enclosing Activity's back action.
 */
package com.velbeno.login.userlogin.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import app.eventindex.ResourceIds;

import ui.binding.ViewBindable;

import actionbar.NfcFunction;
import actionbar.TitleGlobalLayoutListener;

import utility.ViewBinder;

public class QrCodeActionBar extends RelativeLayout implements ViewBindable {
  public TextView titleTextView;
  public View titleRoot;
  public View leftButton, rightButton;
  /**
   * The left and right button handlers read these at click time, so callers can assign them after
   * inflation.
   */
  public View.OnClickListener titleClickListener, leftClickListener, rightClickListener;

  public boolean enableDefaultStyle;
  public boolean finishActivityOnLeftClick;
  public static final int DEFAULT_VALUE = 0;
  /**
   * Set to true by the three-argument constructor, which the other constructors reach, unless the
   * patch hook takes over there.
   */
  public boolean enableDynamicAdjustTitleSize;

  public QrCodeActionBar(Context context) {
    this(context, null, DEFAULT_VALUE);
  }

  public QrCodeActionBar(Context context, AttributeSet attrs) {
    this(context, attrs, DEFAULT_VALUE);
    readStyledAttributes(context, attrs);
  }

  public QrCodeActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    if (!PatchProxy.applyVoidObjectObjectInt(QrCodeActionBar.class, "2", this, context, attrs, defStyleAttr)) {
      this.enableDynamicAdjustTitleSize = true;
      readStyledAttributes(context, attrs);
    }
  }

  public void readStyledAttributes(Context context, AttributeSet attrs) {

    if (!PatchProxy.applyVoidTwoRefs(context, attrs, this, QrCodeActionBar.class, "4")) {
      // Index 1 sets enableDefaultStyle, defaulting to true, and index 3 sets
      // finishActivityOnLeftClick, defaulting to false. The TypedArray is recycled right after.
      TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.actionBarAttrs);
      enableDefaultStyle = ta.getBoolean(1, true);
      finishActivityOnLeftClick = ta.getBoolean(3, false);

      ta.recycle();
    }
  }

  public View getLeftButton() {
    return leftButton;
  }

  public View getRightButton() {
    return rightButton;
  }

  public TextView getTitleTextView() {
    return titleTextView;
  }

  public void setEnableDynamicAdjustTitleSize(boolean enable) {
    enableDynamicAdjustTitleSize = enable;
  }

  @Override
  public void onFinishInflate() {
    // When inflation is disabled, super.onFinishInflate and all binding are skipped, so the view
    // fields stay null.
    if (PatchProxy.applyVoid(this, QrCodeActionBar.class, "5") || !SystemUtil.isInflateEnabled()) {
      return;
    }

    super.onFinishInflate();

    // Binding must come first, because titleRoot is used with no null check, so the layout has to
    // contain title_root.
    doBindView(this);

    titleRoot.setOnClickListener(new NfcFunction(this));

    if (leftButton != null) {
      leftButton.setVisibility(View.VISIBLE);

      // A default content description is added only if the layout gave the button none.
      if (TextUtils.isEmpty(leftButton.getContentDescription())) {
        leftButton.setContentDescription(getContext().getString(2131759833));
      }
      leftButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
            return;
          }
          if (!PatchProxy.applyVoidOneRefs(v, QrCodeActionBar.this, QrCodeActionBar.class, "22")) {
            // finishActivityOnLeftClick takes precedence, and leftClickListener is then ignored.
            // getActivity can return null, and any throwable from the back action is swallowed, so
            // the click then does nothing.
            if (finishActivityOnLeftClick) {
              try {
                getActivity().onBackPressed();
              } catch (Throwable e) {
              }
            } else if (leftClickListener != null) {
              leftClickListener.onClick(v);
            }
          }
        }
      });
    }
    if (rightButton != null) {
      rightButton.setVisibility(View.VISIBLE);
      rightButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
            return;
          }
          if (!PatchProxy.applyVoidOneRefs(v, QrCodeActionBar.this, QrCodeActionBar.class, "24")) {
            if (rightClickListener != null) {
              rightClickListener.onClick(v);
            }
          }
        }
      });
    }
    if (titleTextView != null) {
      titleTextView.setVisibility(View.VISIBLE);
      if (!PatchProxy.applyVoid(this, QrCodeActionBar.class, "7")) {
        // The title layout listener is attached only when the title view exists and the patch hook
        // does not take over.
        titleTextView.getViewTreeObserver().addOnGlobalLayoutListener(new TitleGlobalLayoutListener(this));
      }
    }
  }

  public Activity getActivity() {
    Object result = PatchProxy.apply(this, QrCodeActionBar.class, "23");
    if (result != PatchProxyResult.class) {
      return (Activity) result;
    }
    Context context = getContext();
    // Unwraps base contexts until an Activity appears. It returns null once a context is no longer
    // a ContextWrapper.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  @Override
  public void doBindView(View rootView) {
    if (PatchProxy.applyVoidOneRefs(rootView, this, QrCodeActionBar.class, "1")) {
      return;
    }

    titleTextView = (TextView) ViewBinder.findById(rootView, R.id.title_tv);
    titleRoot = ViewBinder.findById(rootView, R.id.title_root);
    rightButton = ViewBinder.findById(rootView, R.id.right_btn);
    leftButton = ViewBinder.findById(rootView, R.id.left_btn);
  }

  public interface QrActionBarMarker {}
}
