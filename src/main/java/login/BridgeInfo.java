package login;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import util.ViewUtils;
import util.text2.StringUtils;
import utility.ViewBinder;

public class BridgeInfo extends PresenterV2 {
    public EditText nameInput;
    public View nameClearView;
    public EditText passwordInput;
    public View passwordClearView;
    public View passwordHintView;
    public CompoundButton passwordToggleView;
    public View confirmButton;
    public boolean nameHasText;
    public boolean passwordHasText;
    public Subject<Boolean> nameEmptySubject = BehaviorSubject.createDefault(true);
    public Subject<Boolean> passwordEmptySubject = BehaviorSubject.createDefault(true);
    public Subject<Boolean> passwordLoginSubject;

    @Override
    public void doBindView(View view) {
        super.doBindView(view);
        nameInput = (EditText) ViewBinder.findView(view, R.id.login_name_et);
        nameClearView = ViewBinder.findView(view, R.id.login_name_clear);
        passwordInput = (EditText) ViewBinder.findView(view, R.id.login_psd_et);
        passwordClearView = ViewBinder.findView(view, R.id.login_psd_clear);
        passwordHintView = ViewBinder.findView(view, R.id.psd_prompt);
        passwordToggleView = (CompoundButton) ViewBinder.findView(view, R.id.show_psd_btn);
        confirmButton = ViewBinder.findView(view, R.id.confirm_btn);
    }

    @Override
    public void onBind() {
        super.onBind();
        passwordLoginSubject = injectOptional("KEY_IS_PASSWORD_LOGIN");
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        nameInput.setOnFocusChangeListener(new NameFocusListener(this));
        nameClearView.setOnClickListener(new ClearNameClickListener(this));
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
        passwordInput.setOnFocusChangeListener(new PasswordFocusListener(this));
        passwordClearView.setOnClickListener(new ClearPasswordClickListener(this));
        passwordToggleView.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        autoDispose(Observable.fromCallable(new NonEmptyCheck(this)).subscribe(new StateUpdateConsumer(this)));
        if (passwordLoginSubject != null) {
            autoDispose(passwordLoginSubject.subscribe(new FocusInputConsumer(this)));
        }
    }

    public void highlightField(EditText input, View view) {
        // A focused field shows its companion view only while it holds text.
        ViewUtils.setViewVisibility(view, StringUtils.getText(input).length() > 0 ? View.VISIBLE : View.GONE, true);
    }

    public void updateSubmitState() {
        if (confirmButton != null) {
            confirmButton.setEnabled(nameHasText && passwordHasText);
        }
    }
}
