// Stand-in for the DTF face SDK's loading page (com.dtf.face.ui.toyger.FaceLoadingFragment): a progress view, a guide page container and message boxes.
package com.dtf.face.ui.toyger;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dtf.face.api.IDTLoadingFragment;

public class FaceLoadingFragment extends Fragment implements IDTLoadingFragment {
    public FrameLayout root;
    public ProgressBar loadingView;
    public FrameLayout authorizationContainer;
    public ICloseCallBack closeCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ensureViews();
        return root;
    }

    private void ensureViews() {
        if (root != null) {
            return;
        }
        root = new FrameLayout(getActivity());
        authorizationContainer = new FrameLayout(getActivity());
        authorizationContainer.setVisibility(View.GONE);
        root.addView(authorizationContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(getActivity());
        root.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setCloseCallBack(ICloseCallBack callBack) {
        closeCallBack = callBack;
    }

    @Override
    public void onUILoadSuccess() {
    }

    @Override
    public void initTitleBar(boolean outsideGuide) {
    }

    @Override
    public void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAuthorizationView() {
        if (authorizationContainer != null) {
            authorizationContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAuthorizationView() {
        if (authorizationContainer != null) {
            authorizationContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public FrameLayout getAuthorizationViewContainer() {
        if (getActivity() != null) {
            ensureViews();
        }
        return authorizationContainer;
    }

    @Override
    public void showMessageBox(String title, String message, String okText, String cancelText, String errorCode, final IMessageBoxCB callback) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(okText, (dialog, which) -> callback.onOK());
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, (dialog, which) -> callback.onCancel());
        }
        builder.show();
    }
}
