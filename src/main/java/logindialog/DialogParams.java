package logindialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import java.util.Collections;

import login.protocol.ProtocolDialogPresenter;
import login.ui.LoginStateListener;
import loginparams.LoginParams;

/**
 * The protocol popup's content: binds ProtocolDialogPresenter to the dialog layout and reports
 * show and dismiss to the listener.
 */
public class DialogParams implements PopupInterface.OnViewStateCallback {
    public final boolean showCheckbox;
    public final LoginParams loginParams;
    public final LoginStateListener listener;
    public int entryFrom;

    public DialogParams(boolean showCheckbox, LoginParams loginParams, LoginStateListener listener) {
        this.showCheckbox = showCheckbox;
        this.loginParams = loginParams;
        this.listener = listener;
    }

    @Override
    public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.login_protocol_dialog, container, false);
        // Style 1 is the centered dialog.
        ProtocolDialogPresenter presenter = new ProtocolDialogPresenter(showCheckbox, 1, loginParams);
        presenter.setActivity(popup.getActivity());
        presenter.create(view);
        presenter.bind(Collections.singletonMap("POPUP", popup));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                presenter.destroy();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        return view;
    }
}
