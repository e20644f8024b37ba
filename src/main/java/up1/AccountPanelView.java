package up1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.ksquan.R;

import java.util.List;

import app.login5.UserProfile2;

/** The panel of a login screen that lets the user pick one of the accounts bound to a phone number. */
public class AccountPanelView {
    public final View panel;
    public final ViewGroup accountList;

    public boolean loading;

    public interface Callback {
        void onMeldeRioLogin(String phoneMultiToken);
    }

    public AccountPanelView(View root) {
        panel = root.findViewById(R.id.account_panel);
        accountList = root.findViewById(R.id.account_list);
    }

    public boolean isVisible() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    public void showAccounts(Callback callback, List<UserProfile2> accounts) {
        accountList.removeAllViews();
        for (UserProfile2 account : accounts) {
            TextView item = new TextView(panel.getContext());
            item.setText(account.mName);
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> {
                if (!loading) {
                    loading = true;
                    callback.onMeldeRioLogin(account.mUserId);
                }
            });
            accountList.addView(item);
        }
        panel.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading = false;
    }

    public void notifySuccess() {
        loading = false;
        hide();
    }

    public void notifyFailure() {
        loading = false;
    }
}
