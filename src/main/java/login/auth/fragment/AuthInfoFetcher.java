/*
 * Resolves auth data for a fragment from its host activity and hands it synchronously to a
 * callback. A host that does not implement AuthPresenterProvider gets an IllegalStateException
 * instead of a callback.
 */
package login.auth.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;

import callback.ValueConsumer;
import app.auth.AuthState;
import galrirel.AuthPresenterProvider;

public class AuthInfoFetcher {

    /**
     * 从宿主 activity 取出授权信息并交给 valueConsumer, activity 必须实现 AuthPresenterProvider
     */
    public static void fetch(final Fragment targetFragment, final ValueConsumer<AuthState> valueConsumer) {
        if (PatchProxy.applyVoidTwoRefs(targetFragment, valueConsumer, null, AuthInfoFetcher.class, "1")) {
            return;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        FragmentActivity activity = targetFragment.requireActivity();
        if (activity instanceof AuthPresenterProvider) {
            valueConsumer.accept(((AuthPresenterProvider) activity).getAuthPresenter());
        } else {
            throw new IllegalStateException("调用不合法, activity必须实现IAuthInfoContext");
        }
    }

}
