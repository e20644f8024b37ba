package com.velbeno.gifshow.matrix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.push.model.KwaiPushMsgData;

public abstract class MatrixBaseDialog extends DialogFragment {
    public static final String KEY_PUSH_MSG_DATA = "push_msg_data";
    public View contentView;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindClickListeners();

    public abstract void updateContent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        updateContent();
    }

    public <T extends View> T findView(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    public KwaiPushMsgData getPushMsgData() {
        Bundle arguments = getArguments();
        return arguments != null ? (KwaiPushMsgData) arguments.getSerializable(KEY_PUSH_MSG_DATA) : null;
    }

    public boolean isDataValid() {
        return getPushMsgData() != null;
    }

    public View.OnClickListener getCloseClickListener() {
        return view -> dismissAllowingStateLoss();
    }

    public View.OnClickListener getContentClickListener() {
        return view -> {
            KwaiPushMsgData data = getPushMsgData();
            if (data != null && !TextUtils.isEmpty(data.uri)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.uri)));
            }
            dismissAllowingStateLoss();
        };
    }
}
