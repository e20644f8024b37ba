/*
 * A ViewModel exposing one MutableLiveData<Boolean> loading flag, created with the value false.
 * getLoadingState returns that same instance each time, so observers and writers share it.
 */
package app.login5;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public final class LoginViewModel extends ViewModel {

    public LoginViewModel() {
        if (PatchProxy.applyVoid(this, LoginViewModel.class, "1")) {
            return;
        }
        loadingState = new MutableLiveData<>(false);
    }

    @NotNull
    public MutableLiveData<Boolean> loadingState;

    @NotNull
    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }
}
