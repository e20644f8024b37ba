package app.fragment;

import androidx.fragment.app.e_2;

import androidx.annotation.NonNull;

public interface FragmentStateListener { //注意这里是接口

    /**
     * Add and remove take the same callbacks object; null is not accepted.
     */
    void addListener(@NonNull e_2.b_2 callbacks);

    void removeListener(@NonNull e_2.b_2 callbacks);

    void removeAllListeners();
}
