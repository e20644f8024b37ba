/*
 * Extends a React Native modal host so its content is shown either by delegating to the superclass
 * (official mode) or as a fragment placed over the activity's content. Each addView searches the
 * new child for a ModalContentView, copies its flag into officialModal, then calls c() to show
 * through showOfficialModal or showModalFragment. Setters mirror their values into fields for the
 * fragment path, and several set pendingUpdate so the next show replaces an existing fragment. b()
 * and detachment remove the fragment only in fragment mode. Every method first offers the call to
 * PatchProxy and returns its result instead when it handles it.
 */
package app.modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.views.modal.ReactModalHostView;
import com.kwai.modal.KrnAbstractModalFragment;
import com.kwai.modal.ModalFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.Logger2;

public class ModalHostView extends ModalHostViewBase {
  // 是否使用官方modal
  // true: 官方modal; false: 自定义modal
  // 根据布局层级中第一个遇到的ModalContentView中定义的useOfficialModal决定
  public boolean officialModal;
  /**
   * These fields copy values given to the setters below so the fragment path can apply them when
   * building a fragment. The superclass still receives each value.
   */
  public DialogInterface.OnShowListener showListener;
  public ReactModalHostView.OnRequestCloseListener requestCloseListener;
  public String animationType;
  public boolean hardwareAccelerated;
  public boolean transparent;
  /**
   * This holds the fragment last created by showModalFragment. While it is non-null, later shows
   * return early unless pendingUpdate is set.
   */
  public KrnAbstractModalFragment modalFragment;
  /**
   * Stays false until the first addView, and c() does nothing before that.
   */
  public boolean hasChild;
  /**
   * Set by the animation, status-bar and hardware-acceleration setters. The next showModalFragment
   * then removes the current fragment, builds a new one and clears this flag.
   */
  public boolean pendingUpdate;

  public ModalHostView(Context context) {
    super(context);
    // If PatchProxy takes the constructor, the defaults below are skipped and officialModal keeps
    // Java's default of false.
    if (PatchProxy.applyVoidOneRefs(context, this, ModalHostView.class, "1")) {
      return;
    }
    officialModal = true;
    hasChild = false;
  }

  /**
   * Casts the context to ReactContext, so the view must be created with a React context or a
   * ClassCastException follows. c() treats a null result as nothing to show on.
   */
  private Activity getCurrentActivity() {
    Object result = PatchProxy.apply(this, ModalHostView.class, "18");
    if (result != PatchProxyResult.class) {
      return (Activity) result;
    }
    return ((ReactContext)getContext()).getCurrentActivity();
  }

  /**
   * Depth-first, pre-order search that returns the first ModalContentView at or below root, or
   * null if there is none. For children [A, B] that both contain one, A's is returned because A's
   * subtree is searched completely first.
   */
  public View findContentView(View root) {
    Object result = PatchProxy.applyOneRefs(root, this, ModalHostView.class, "3");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }
    if (root instanceof ModalContentView) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) root;
      int size = parent.getChildCount();
      for (int i = 0; i < size; i++) {
        View contentView = findContentView(parent.getChildAt(i));
        if (contentView != null) {
          return contentView;
        }
      }
    }
    return null;
  }

  @Override
  public void addView(View child, int index) {
    if (PatchProxy.applyVoidObjectInt(ModalHostView.class, "2", this, child, index)) {
      return;
    }
    super.addView(child, index);
    // Only the first ModalContentView in this child counts. If none is found, officialModal keeps
    // its current value, and each later addView may overwrite it.
    View contentView = findContentView(child);
    if (contentView instanceof ModalContentView) {
      officialModal = ((ModalContentView)contentView).useOfficialModal;
    }
    // c() runs on every addView, so the fragment path relies on its own early return to avoid
    // adding the fragment twice.
    hasChild = true;
    c();
  }

  // Shows the modal once content exists, either as the official dialog or as a fragment
  @Override
  public void c() {
    if (PatchProxy.applyVoid(this, ModalHostView.class, "4")) {
      return;
    }
    if (!hasChild) {
      return;
    }
    // Skips showing when no activity is current or the activity is finishing.
    Activity currentActivity = getCurrentActivity();
    if (currentActivity == null || currentActivity.isFinishing()) {
      return;
    }
    if (officialModal) {
      showOfficialModal(currentActivity);
    } else {
      showModalFragment(currentActivity);
    }
  }

  private void showModalFragment(Activity activity) {
    if (PatchProxy.applyVoid(this, ModalHostView.class, "6")) {
      return;
    }
    try {
      // A fragment from an earlier show is kept as is unless a setter set pendingUpdate. In that
      // case it is removed before a replacement is built.
      if (modalFragment != null) {
        if (!pendingUpdate) {
          return;
        }
        hideModal();
      }
      // Cleared before building, so one pending change causes one rebuild. Later c() calls return
      // early until a setter sets the flag again.
      pendingUpdate = false;
      View contentView = getContentView();
      Activity hostActivity = getCurrentActivity();
      // With an activity that is not a FragmentActivity, nothing is shown and the show listener is
      // not called.
      if (hostActivity instanceof FragmentActivity) {
        KrnAbstractModalFragment modalFragment;
        // PatchProxy may supply the fragment. Otherwise a registered ModalRegistry provider
        // creates it, falling back to a plain ModalFragment.
        Object result = PatchProxy.apply(null, ModalRegistry.class, "1");
        if (result != PatchProxyResult.class) {
          modalFragment = (KrnAbstractModalFragment) result;
        } else {
          ModalFragmentProvider provider = ModalRegistry.fragmentProvider;
          if (provider != null) {
            modalFragment = provider.createFragment();
          } else {
            modalFragment = new ModalFragment();
          }
        }
        this.modalFragment = modalFragment;
        this.modalFragment.setContentView(contentView);
        this.modalFragment.onRequestCloseListener = requestCloseListener;
        this.modalFragment.setTransparent(transparent);
        this.modalFragment.setUseHardwareLayer(hardwareAccelerated);
        FragmentTransaction transaction = createTransaction((FragmentActivity) hostActivity);
        // replace puts the fragment into the activity's root content container, removing any
        // fragment already in that container.
        transaction.replace(android.R.id.content, this.modalFragment, "krn_modal_fragment");
        // commitAllowingStateLoss commits even after the activity has saved its state, where
        // commit would throw. The change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        if (showListener != null) {
          // This path has no Dialog, so the listener receives null.
          showListener.onShow(null);
        }
        Logger2.info("KrnReactModalHostView", " showModalFragment");
      }
    } catch (Exception e) {
      // Any exception is only logged, which leaves the modal unshown.
      Logger2.error("KrnReactModalHostView", "showModalFragment error", e);
    }
  }

  public final FragmentTransaction createTransaction(FragmentActivity activity) {
    Object result = PatchProxy.applyOneRefs(activity, this, ModalHostView.class, "7");
    if (result != PatchProxyResult.class) {
      return (FragmentTransaction) result;
    }
    int openAnimation = 0, closeAnimation = 0;
    // Maps animationType to an enter/exit pair: "fade" and "slide" get custom animations. Null or
    // any other value leaves the transaction without custom animations.
    if ("fade".equals(animationType)) {
      openAnimation = R.anim.fade_in2;
      closeAnimation = R.anim.fade_out2;
    } else if ("slide".equals(animationType)) {
      openAnimation = R.anim.slide_in_bottom2;
      closeAnimation = R.anim.slide_out_bottom2;
    }
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
    if (openAnimation != 0 && closeAnimation != 0) {
      transaction.setCustomAnimations(openAnimation, closeAnimation);
    }
    return transaction;
  }

  public void hideModal() {
    if (PatchProxy.applyVoid(this, ModalHostView.class, "16")) {
      return;
    }
    // Asserts that the caller is on the UI thread before touching fragments.
    UiThreadUtil.assertOnUiThread();
    Logger2.info("KrnReactModalHostView", " hideModalFragment");
    Activity activity = getCurrentActivity();
    // Does nothing when no fragment was created or the activity is not a FragmentActivity.
    if (modalFragment != null && activity instanceof FragmentActivity) {
      // Passes the current animation type to the fragment before removal. createTransaction uses
      // the same type for the exit animation.
      modalFragment.setAnimationType(animationType);
      FragmentTransaction transaction = createTransaction((FragmentActivity) activity);
      transaction.remove(modalFragment).commitAllowingStateLoss();
    }
  }

  public final void showOfficialModal(Activity activity) {
    if (PatchProxy.applyVoidOneRefs(activity, this, ModalHostView.class, "5")) {
      return;
    }
    // Delegates to the superclass first. The window adjustment below only reads getDialog()
    // afterwards.
    super.c();
    Logger2.info("KrnReactModalHostView", " showOfficialModal");
    // Runs only below API 30. If both the activity window and the dialog window carry all three
    // layout flags, the registry's window controller gets the dialog window with fitsSystemWindow
    // true.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      Dialog dialog = getDialog();
      if (dialog == null) {
        return;
      }
      try {
        Window parantWindow = activity.getWindow();
        Window currentWindow = dialog.getWindow();
        if (hasFitSystemWindowFlags(parantWindow) && hasFitSystemWindowFlags(currentWindow)) {
          ModalRegistry.getWindowController().applySystemUi(dialog.getWindow(), true);
          Logger2.info("KrnReactModalHostView", "update react native modal dialog decorView systemUiVisibility to fits system window");
        }
      } catch (Exception e) {
        // Failures only get logged, and the method then returns normally.
        Logger2.error("KrnReactModalHostView", "update react native modal dialog decorView systemUiVisibility error", e);
      }
    }
  }

  /**
   * Runs the superclass's b() and, in fragment mode, also removes the fragment through hideModal.
   */
  @Override
  public void b() {
    if (PatchProxy.applyVoid(this, ModalHostView.class, "15")) {
      return;
    }
    super.b();
    if (!officialModal) {
      hideModal();
    }
  }

  /**
   * Stored for createTransaction and hideModal. Sets pendingUpdate so an existing fragment is
   * rebuilt with the new animations.
   */
  @Override
  public void setAnimationType(String animationType) {
    if (PatchProxy.applyVoidOneRefs(animationType, this, ModalHostView.class, "8")) {
      return;
    }
    super.setAnimationType(animationType);
    this.animationType = animationType;
    pendingUpdate = true;
  }

  /**
   * The value only reaches the superclass. The fragment path just sees pendingUpdate and rebuilds.
   */
  @Override
  public void setStatusBarTranslucent(boolean statusBarTranslucent) {
    if (PatchProxy.applyVoidBoolean(ModalHostView.class, "9", this, statusBarTranslucent)) {
      return;
    }
    super.setStatusBarTranslucent(statusBarTranslucent);
    pendingUpdate = true;
  }

  /**
   * Stored for the next fragment built. pendingUpdate is left unchanged, so a fragment already
   * shown keeps its transparency until another setter triggers a rebuild.
   */
  @Override
  public void setTransparent(boolean transparent) {
    if (PatchProxy.applyVoidBoolean(ModalHostView.class, "10", this, transparent)) {
      return;
    }
    super.setTransparent(transparent);
    this.transparent = transparent;
  }

  /**
   * Stored so the fragment path can call it right after committing a fragment.
   */
  @Override
  public void setOnShowListener(DialogInterface.OnShowListener listener) {
    if (PatchProxy.applyVoidOneRefs(listener, this, ModalHostView.class, "11")) {
      return;
    }
    super.setOnShowListener(listener);
    this.showListener = listener;
  }

  /**
   * Stored and handed to each new fragment as its onRequestCloseListener.
   */
  @Override
  public void setOnRequestCloseListener(ReactModalHostView.OnRequestCloseListener listener) {
    if (PatchProxy.applyVoidOneRefs(listener, this, ModalHostView.class, "12")) {
      return;
    }
    super.setOnRequestCloseListener(listener);
    this.requestCloseListener = listener;
  }

  /**
   * Stored for setUseHardwareLayer on the next fragment. Sets pendingUpdate so an existing
   * fragment is rebuilt.
   */
  @Override
  public void setHardwareAccelerated(boolean hardwareAccelerated) {
    if (PatchProxy.applyVoidBoolean(ModalHostView.class, "13", this, hardwareAccelerated)) {
      return;
    }
    super.setHardwareAccelerated(hardwareAccelerated);
    this.hardwareAccelerated = hardwareAccelerated;
    pendingUpdate = true;
  }

  /**
   * Removes the fragment when the host leaves its window in fragment mode. Official mode gets only
   * the superclass's handling.
   */
  @Override
  public void onDetachedFromWindow() {
    if (PatchProxy.applyVoid(this, ModalHostView.class, "14")) {
      return;
    }
    super.onDetachedFromWindow();
    if (!officialModal) {
      hideModal();
    }
  }

  /**
   * True only when LAYOUT_STABLE (0x100), LAYOUT_HIDE_NAVIGATION (0x200) and LAYOUT_FULLSCREEN
   * (0x400) are all set, and false for a null window or decor view. Example: 0x700 gives true,
   * while 0x500 gives false because 0x200 is missing.
   */
  public final boolean hasFitSystemWindowFlags(Window window) {
    Object result = PatchProxy.applyOneRefs(window, this, ModalHostView.class, "17");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    if (window == null) {
      return false;
    }
    View decorView = window.getDecorView();
    if (decorView == null) {
      return false;
    }
    int sysVisibility = decorView.getSystemUiVisibility();
    return (sysVisibility & View.SYSTEM_UI_FLAG_LAYOUT_STABLE) != 0 && (sysVisibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0 && (sysVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
  }
}
