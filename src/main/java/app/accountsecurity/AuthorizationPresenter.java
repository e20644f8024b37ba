package app.accountsecurity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utility.ViewBinder;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

public class AuthorizationPresenter extends PresenterV2 {
    public View authorizationItem;

    @Override
    public void onBind() {
        // Each body runs only when PatchProxy reports that no patch took the call.
        if (!PatchProxy.applyVoid(this, AuthorizationPresenter.class, "2")) {
            this.authorizationItem.setVisibility(View.VISIBLE);
            this.authorizationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                        // The intent names no explicit component, so Android resolves it to
                        // whichever activity handles this URI.
                        AuthorizationPresenter.this.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("kwai://krn?bundleId=social-open-platform&componentName=OpenPlatformApplicationList")));
                    }
                }
            });
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, AuthorizationPresenter.class, "1")) {
            this.authorizationItem = ViewBinder.bind(view, R.id.authorization_management);
        }
    }
}
