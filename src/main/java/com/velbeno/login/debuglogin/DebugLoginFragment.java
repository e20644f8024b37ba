package com.velbeno.login.debuglogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The debug login page: a title bar whose back button leaves the page.
 */
public class DebugLoginFragment extends Fragment {
    public PresenterV2 presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.debug_login_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.presenter = new PresenterV2();
        this.presenter.add(new DebugLoginBackPresenter());
        this.presenter.create(view);
        this.presenter.bind(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.presenter != null) {
            this.presenter.destroy();
        }
    }
}
