/*
 * Presenter for a phone login form that has a password field and an SMS code field with a
 * fetch-code button. doBindView locates the views and onBind injects the shared subjects.
 * initListeners wires password handling, the fetch-code button and subscriptions to the
 * password-mode, phone-validity and phone-empty subjects, so it needs both earlier calls. The
 * countdown listener and bindResultConsumer built in the constructor drive the fetch-code button's
 * enabled state, color and label. setFetchCodeLoading swaps that button for a progress animation
 * while a request is pending.
 */
package app.login.ui;

import io.reactivex.subjects.Subject;

import app.rx.Consumer2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import app.base2.DimensionUtils;
import appcontext.AppContextHolder;
import response.BindClickResult;
import app.login.flow.UrlHelper;
import app.login.flow2.LoginPresenter;
import loginparams.LoginParams;
import login.flow2.SmsCodeSender;
import utility.ViewBinder;
import util.ViewUtils;
import app.view.layout2.ViewHeightUtil;
import service.registry.ValueHolder;

public class CaptchaLoginFragment extends LoginPresenter {
   public TextView fetchCodeView;
   public TextView countryCodeView;
   public EditText captchaEditText;
   public View captchaClearIcon;
   public LottieAnimationView fetchCodeProgress;
   public ViewGroup captchaInputContainer;
   public EditText passwordEditText;
   public View passwordClearIcon;
   public ViewGroup passwordInputLayout;
   public Switch showPasswordSwitch;
   public Subject<Boolean> passwordLoginSubject;
   public Subject<Boolean> phoneElegalSubject;
   public Subject<Boolean> passwordEmptySubject;
   public Subject<Integer> verifyCodeEmptySubject;
   public Subject<Boolean> phoneEmptySubject;
   public EditText phoneEditText;
   public LoginFragment loginFragment;
   /**
    * Injected through injectReference as a ValueHolder, unlike the other injections, which are
    * taken as plain values.
    */
   public ValueHolder<LoginParams> loginPageParams;
   /**
    * When true, focusInput moves focus to the given input; when false, it only moves the phone
    * cursor to the end.
    */
   public boolean needFocus;
   public SmsCodeSender.CountdownListener countdownListener;
   public UrlHelper animationProvider;
   /**
    * Set to true on each countdown tick in onProgress and cleared in onFinish.
    */
   public boolean countingDown;
   /**
    * Disables the fetch-code button and greys its text when a bind click result arrives, without
    * touching countingDown.
    */
   public Consumer2<BindClickResult> bindResultConsumer;

   public CaptchaLoginFragment() {
      // When PatchProxy handles construction, nothing below is created, so animationProvider,
      // countdownListener and bindResultConsumer stay null.
      if (!PatchProxy.applyVoid(this, CaptchaLoginFragment.class, "1")) {
         this.animationProvider = new UrlHelper();
         this.countdownListener = new SmsCodeSender.CountdownListener() {
            @Override
            public void onFinish() {
               // Restores the fetch-code button after the countdown: it clears countingDown,
               // resets the label, re-enables the button and switches its text color; before the
               // view is bound it does nothing.
               if (!PatchProxy.applyVoid(this, getClass(), "2")) {
                  if (CaptchaLoginFragment.this.fetchCodeView != null) {
                     CaptchaLoginFragment.this.countingDown = false;
                     CaptchaLoginFragment.this.fetchCodeView.setText(2131771879);
                     CaptchaLoginFragment.this.fetchCodeView.setEnabled(true);
                     CaptchaLoginFragment.this.fetchCodeView.setTextColor(CaptchaLoginFragment.this.getResources().getColor(2131105324));
                  }

               }
            }

            @Override
            public void onProgress(int second) {
               if (PatchProxy.applyVoidInt(getClass(), "1", this, second)) {
                  return;
               }

               // Each tick disables the button and shows the base label followed by the formatted
               // seconds in parentheses; for second = 30 the text is the label, then " (", then
               // the string formatted with 30, then ")".
               if (CaptchaLoginFragment.this.fetchCodeView != null) {
                  CaptchaLoginFragment.this.countingDown = true;
                  CaptchaLoginFragment.this.fetchCodeView.setEnabled(false);
                  CaptchaLoginFragment.this.fetchCodeView.setTextColor(CaptchaLoginFragment.this.getResources().getColor(2131105704));
                  CaptchaLoginFragment.this.fetchCodeView.setText(AppContextHolder.appContext.getString(2131771879) + " ("
                          + AppContextHolder.appContext.getString(2131774491, new Object[]{second}) + ")");
               }
            }
         };
         this.bindResultConsumer = new Consumer2<BindClickResult>() {
            @Override
            public void accept(BindClickResult bindClickResult) throws Exception {
               if (!PatchProxy.applyVoidOneRefs(bindClickResult, this, getClass(), "1")) {
                  // The null check keeps a result that arrives before doBindView from throwing.
                  if (CaptchaLoginFragment.this.fetchCodeView != null) {
                     CaptchaLoginFragment.this.fetchCodeView.setEnabled(false);
                     CaptchaLoginFragment.this.fetchCodeView.setTextColor(CaptchaLoginFragment.this.getResources().getColor(2131105704));
                  }

               }
            }
         };
      }
   }

   @Override
   public void onBind() {
      // initListeners subscribes to the subjects injected here and checks each one for null before
      // subscribing.
      if (!PatchProxy.applyVoid(this, CaptchaLoginFragment.class, "2")) {
         super.onBind();
         this.loginPageParams = this.injectReference("LOGIN_PAGE_PARAMS");
         this.passwordLoginSubject = (Subject)this.injectRef("KEY_IS_PASSWORD_LOGIN");
         this.phoneElegalSubject = (Subject)this.injectRef("KEY_IS_INPUT_PHONE_ELEGAL");
         this.passwordEmptySubject = (Subject)this.injectRef("KEY_IS_USER_INPUT_PASSWORD_EMPTY");
         this.verifyCodeEmptySubject = (Subject)this.injectRef("KEY_IS_USER_INPUT_VERIFY_CODE_EMPTY");
         this.phoneEmptySubject = (Subject)this.injectRef("KEY_IS_USER_INPUT_PHONE_EMPTY");
         this.loginFragment = (LoginFragment)this.inject("FRAGMENT");
      }
   }

   @Override
   public void initListeners() {
      if (!PatchProxy.applyVoid(this, CaptchaLoginFragment.class, "4")) {
         // Each PatchProxy check guards one block on its own: password handling, the fetch-code
         // button, then the subject subscriptions.
         if (!PatchProxy.applyVoid(this, CaptchaLoginFragment.class, "5")) {
            // The switch and both clear icons are scaled to the same dimension resource before any
            // listener is attached.
            ViewHeightUtil.applyScaledSize(this.showPasswordSwitch, DimensionUtils.getDimen(2131165588));
            ViewHeightUtil.applyScaledSize(this.captchaClearIcon, DimensionUtils.getDimen(2131165588));
            ViewHeightUtil.applyScaledSize(this.passwordClearIcon, DimensionUtils.getDimen(2131165588));
            this.passwordEditText.setCustomSelectionActionModeCallback(new KrnCommonParams(this));
            // The switch is reset to unchecked before its change listener is attached, so this
            // reset does not reach PasswordVisibilityListener2.
            this.showPasswordSwitch.setChecked(false);
            this.passwordEditText.addTextChangedListener(new PhoneInputWatcher(this));
            this.passwordEditText.setOnFocusChangeListener(new AccountFocusListener(this));
            this.showPasswordSwitch.setOnCheckedChangeListener(new PasswordVisibilityListener2(this));
            this.passwordClearIcon.setOnClickListener(new ClearTextClickListener2(this));
            this.passwordEditText.addTextChangedListener(new InputEmptyWatcher(this));
         }

         if (!PatchProxy.applyVoid(this, CaptchaLoginFragment.class, "6")) {
            // Starts in the non-loading state: progress hidden, fetch-code button and code clear
            // icon visible.
            this.setFetchCodeLoading(false);
            this.fetchCodeView.setOnClickListener(new SubmitClickListener(this));
            this.captchaEditText.setOnFocusChangeListener(new PasswordFocusListener(this));
            this.captchaClearIcon.setOnClickListener(new ClearAccountClickListener(this));
            this.captchaEditText.addTextChangedListener(new PhoneLengthWatcher(this));
            // Each subscription is registered through autoDispose; subjects that were not injected
            // are skipped.
            if (this.phoneEmptySubject != null) {
               this.autoDispose(this.phoneEmptySubject.subscribe(new ButtonVisibilityConsumer(this)));
            }
         }

         if (!PatchProxy.applyVoid(this, CaptchaLoginFragment.class, "7")) {
            if (this.passwordLoginSubject != null) {
               this.autoDispose(this.passwordLoginSubject.subscribe(new ResetFieldsConsumer(this)));
            }

            if (this.phoneElegalSubject != null) {
               this.autoDispose(this.phoneElegalSubject.subscribe(new LoadingStateConsumer(this)));
            }
         }

      }
   }

   @Override
   public void doBindView(View rootView) {
      // Assigns every view that initListeners and setFetchCodeLoading use, so it has to run before
      // them.
      if (!PatchProxy.applyVoidOneRefs(rootView, this, CaptchaLoginFragment.class, "3")) {
         super.doBindView(rootView);
         this.passwordInputLayout = (ViewGroup)ViewBinder.findView(rootView, R.id.password_input);
         this.captchaInputContainer = (ViewGroup)ViewBinder.findView(rootView, R.id.captcha_code_input);
         this.passwordEditText = (EditText)ViewBinder.findView(rootView, R.id.password_et);
         this.captchaEditText = (EditText)ViewBinder.findView(rootView, R.id.captcha_code_et);
         this.passwordClearIcon = ViewBinder.findView(rootView, R.id.icon_clear);
         this.showPasswordSwitch = (Switch)ViewBinder.findView(rootView, R.id.show_psd_btn);
         this.fetchCodeView = (TextView)ViewBinder.findView(rootView, R.id.fetch_code_tv);
         this.countryCodeView = (TextView)ViewBinder.findView(rootView, R.id.country_code);
         this.phoneEditText = (EditText)ViewBinder.findView(rootView, R.id.phone_et);
         this.captchaClearIcon = ViewBinder.findView(rootView, R.id.captcha_code_icon_clear);
         this.fetchCodeProgress = (LottieAnimationView)ViewBinder.findView(rootView, R.id.fetch_code_progressbar);
      }
   }

   public final void setFetchCodeLoading(boolean isLoading) {
      if (!PatchProxy.applyVoidBoolean(CaptchaLoginFragment.class, "10", this, isLoading)) {
         // Does nothing unless the progress view, the fetch-code button and the code clear icon
         // are all bound.
         if (this.fetchCodeProgress != null && this.fetchCodeView != null && this.captchaClearIcon != null) {
            this.fetchCodeProgress.clearAnimation();
            // Loading shows the progress view and loads the animation from
            // animationProvider.getUrl(1); not loading hides it.
            if (isLoading) {
               this.fetchCodeProgress.setVisibility(View.VISIBLE);
               this.fetchCodeProgress.setAnimationFromUrl(this.animationProvider.getUrl(1));
            } else {
               this.fetchCodeProgress.setVisibility(View.GONE);
            }

            // Re-applies the progress visibility, then gives the button and clear icon the
            // opposite state: isLoading = true leaves progress VISIBLE with button and icon GONE,
            // and false reverses all three.
            this.fetchCodeProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            this.fetchCodeView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
            this.captchaClearIcon.setVisibility(isLoading ? View.GONE : View.VISIBLE);
         }

      }
   }

   public final void focusInput(ViewGroup inputLayout, EditText editText) {
      if (!PatchProxy.applyVoidTwoRefs(inputLayout, editText, this, CaptchaLoginFragment.class, "8")) {
         // Returns early when the presenter has no activity, since ViewUtils.requestEditFocus
         // needs one.
         if (this.getActivity() == null) {
            return;
         }

         // With needFocus set and both views given, focuses the layout and passes the edit text to
         // ViewUtils with 100; otherwise a non-empty phone field gets its cursor set to its
         // length, e.g. index 11 for 11 digits.
         if (this.needFocus && editText != null && inputLayout != null) {
            inputLayout.requestFocus();
            ViewUtils.requestEditFocus(this.getActivity(), editText, 100);
         } else if (this.phoneEditText != null && this.phoneEditText.getText() != null && this.phoneEditText.getText().length() > 0) {
            this.phoneEditText.setSelection(this.phoneEditText.getText().length());
         }
      }

   }

   /**
    * Checks the number with the server; both answers go on to request the code.
    */
   public void startLoginWithPassword() {
      // The loading state is shown first, so the fetch-code button is hidden while
      // requestVerifyState runs. LoginResultConsumer and LoginErrorConsumer2 receive the outcome,
      // and the subscription goes through autoDispose. countryCodeView and phoneEditText must
      // already be bound.
      this.setFetchCodeLoading(true);
      this.autoDispose(this.requestVerifyState(this.countryCodeView.getText().toString(), this.phoneEditText.getText().toString())
              .subscribe(new LoginResultConsumer(this), new LoginErrorConsumer2(this)));
   }

}
