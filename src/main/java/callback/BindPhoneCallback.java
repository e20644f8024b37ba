package callback;

public interface BindPhoneCallback {

    void onBindSuccess();

    void onBindFailure();

    void onBindCancel();
}
