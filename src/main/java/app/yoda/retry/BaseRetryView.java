/*
 * Error and retry overlay for a web view fragment, backed by a KwaiEmptyStateView looked up in the
 * supplied root view. The constructor stores the fragment and root view and then calls initViews.
 * That finds the empty view, wires retry, applies fragment arguments for background and icon, and
 * styles the view from the web view's dark mode type. showError picks the icon, description and
 * button text from an error code and binds the button to either reload or finishing the activity.
 * show and hide toggle visibility. The setters and initViews are overridable, and those overrides
 * run from this constructor.
 */
package app.yoda.retry;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateInit;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import darkmode.DarkModeResources;

import toast.ToastUtils;

import util.NetworkUtils2;

public class BaseRetryView implements ErrorStateView {

    /**
     * Supplied container used for view lookups, the network check and the toast's context.
     */
    public View rootView;

    /**
     * Null if the layout lacks kwai_retry_view; the setters, show and hide check for this.
     */
    public KwaiEmptyStateView emptyView;
    public KwaiYodaWebViewFragment fragment;

    public BaseRetryView(KwaiYodaWebViewFragment kwaiYodaWebViewFragment, View view) {
        if (PatchProxy.applyVoidTwoRefs(kwaiYodaWebViewFragment, view, this, BaseRetryView.class, "1")) {
            return;
        }
        this.fragment = kwaiYodaWebViewFragment;
        this.rootView = view;
        // Runs before any subclass constructor body, so an overriding initViews sees only fields
        // that are already assigned.
        initViews();
    }

    @Override
    public View getView() {
        return this.emptyView;
    }

    @Override
    public void hide() {
        if (PatchProxy.applyVoid(this, BaseRetryView.class, "6")) {
            return;
        }
        KwaiEmptyStateView kwaiEmptyStateView = this.emptyView;
        if (kwaiEmptyStateView != null) {
            // show() uses View.VISIBLE.
            kwaiEmptyStateView.setVisibility(View.GONE);
        }
    }

    public void initViews() {
        if (PatchProxy.applyVoid(this, BaseRetryView.class, "2")) {
            return;
        }
        this.emptyView = (KwaiEmptyStateView) this.rootView.findViewById(R.id.kwai_retry_view);
        setRetryListener(new View.OnClickListener() {
            public void onClick(View view) {
                BaseRetryView.this.onRetryClick(view);
            }
        });
        View view = this.emptyView;
        // Without fragment arguments neither key is applied. The background color needs a non-null
        // view, but the icon key is applied regardless because setIcon null-checks itself.
        if (!PatchProxy.applyVoidOneRefs(view, this, BaseRetryView.class, "4") && this.fragment.getArguments() != null) {
            if (view != null && this.fragment.getArguments().containsKey("KEY_RETRY_VIEW_BG_COLOR")) {
                view.setBackgroundColor(this.fragment.getArguments().getInt("KEY_RETRY_VIEW_BG_COLOR"));
            }
            if (this.fragment.getArguments().containsKey("KEY_RETRY_VIEW_ICON")) {
                setIcon(this.fragment.getArguments().getInt("KEY_RETRY_VIEW_ICON"));
            }
        }
        // Maps the launch model's dark mode type: "0" uses the view-based color; "1" uses color
        // mode 2, builder style 3 and the dark network listener; "2" or any other string uses mode
        // 1, style 2 and the light listener. When a web view exists, this background replaces the
        // one from KEY_RETRY_VIEW_BG_COLOR.
        if (!PatchProxy.applyVoid(this, BaseRetryView.class, "3") && this.emptyView != null) {
            YodaBaseWebView webView = this.fragment.getYodaWebView();
            KwaiEmptyStateView.Builder newBuilder = KwaiEmptyStateView.builder();
            if (webView != null) {
                String darkModeType = webView.getLaunchModel().getDarkModeType();
                int darkMode = -1;
                switch (darkModeType) {
                    case "0":
                        darkMode = 0;
                        break;
                    case "1":
                        darkMode = 1;
                        break;
                    case "2":
                        darkMode = 2;
                        break;
                    default:
                        break;
                }
                if (darkMode != 0) {
                    if (darkMode != 1) {
                        this.emptyView.setBackgroundColor(DarkModeResources.getColor(this.emptyView.getContext(), 2131099733, 1));
                        newBuilder.style = 2;
                        newBuilder.setNetworkResolveListener(KwaiEmptyStateInit.INSTANCE.getLightNetworkResolveClickListener());
                    } else {
                        this.emptyView.setBackgroundColor(DarkModeResources.getColor(this.emptyView.getContext(), 2131099733, 2));
                        newBuilder.style = 3;
                        newBuilder.setNetworkResolveListener(KwaiEmptyStateInit.INSTANCE.getDarkNetworkResolveClickListener());
                    }
                } else {
                    this.emptyView.setBackgroundColor(DarkModeResources.getViewColor(this.emptyView, 2131099733));
                }
            }
            // Applied even without a web view, in which case the builder keeps the settings it was
            // created with.
            newBuilder.applyTo(this.emptyView);
        }
    }

    public void onBackClick(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, BaseRetryView.class, "13")) {
            // getActivity is null once the fragment is detached, and then nothing happens.
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void onRetryClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, BaseRetryView.class, "12")) {
            return;
        }
        // Reloads only when connected; otherwise it shows a toast with a string from the root
        // view's resources and leaves the page unchanged.
        if (NetworkUtils2.isNetworkConnected(this.rootView.getContext())) {
            this.fragment.getYodaWebView().reload();
        } else {
            ToastUtils.show(2131821822, this.rootView.getContext().getResources().getString(2131769381));
        }
    }

    public void setDescriptionText(int resId) {
        if (PatchProxy.applyVoidInt(BaseRetryView.class, "9", this, resId)) {
            return;
        }
        KwaiEmptyStateView kwaiEmptyStateView = this.emptyView;
        if (kwaiEmptyStateView != null) {
            kwaiEmptyStateView.setDescription(resId);
        }
    }

    public void setIcon(int resId) {
        if (PatchProxy.applyVoidInt(BaseRetryView.class, "8", this, resId)) {
            return;
        }
        Drawable drawable;
        // Uses the same dark mode mapping as initViews: "0" gives drawable mode 0, "1" mode 2, and
        // any other string mode 1. With no web view the drawable is resolved against the empty
        // view.
        YodaBaseWebView webView = this.fragment.getYodaWebView();
        if (webView != null) {
            String darkModeType = webView.getLaunchModel().getDarkModeType();
            int darkMode = -1;
            switch (darkModeType) {
                case "0":
                    darkMode = 0;
                    break;
                case "1":
                    darkMode = 1;
                    break;
                case "2":
                    darkMode = 2;
                    break;
                default:
                    break;
            }
            if (darkMode != 0) {
                if (darkMode != 1) {
                    drawable = DarkModeResources.getDrawable(resId, 1);
                } else {
                    drawable = DarkModeResources.getDrawable(resId, 2);
                }
            } else {
                drawable = DarkModeResources.getDrawable(resId, 0);
            }
        } else {
            drawable = DarkModeResources.getViewDrawable(this.emptyView, resId);
        }
        KwaiEmptyStateView kwaiEmptyStateView = this.emptyView;
        if (kwaiEmptyStateView != null) {
            kwaiEmptyStateView.setIcon(drawable);
        }
    }

    public void setMessageText(int resId) {
        if (PatchProxy.applyVoidInt(BaseRetryView.class, "10", this, resId)) {
            return;
        }
        KwaiEmptyStateView kwaiEmptyStateView = this.emptyView;
        if (kwaiEmptyStateView != null) {
            // The string is looked up through the empty view's resources and shown as the empty
            // view's message.
            kwaiEmptyStateView.setMessage(kwaiEmptyStateView.getResources().getString(resId));
        }
    }

    public void setRetryListener(View.OnClickListener onClickListener) {
        if (PatchProxy.applyVoidOneRefs(onClickListener, this, BaseRetryView.class, "11")) {
            return;
        }
        KwaiEmptyStateView kwaiEmptyStateView = this.emptyView;
        if (kwaiEmptyStateView != null) {
            kwaiEmptyStateView.setRetryListener(onClickListener);
        }
    }

    @Override
    public void show() {
        if (PatchProxy.applyVoid(this, BaseRetryView.class, "5")) {
            return;
        }
        KwaiEmptyStateView kwaiEmptyStateView = this.emptyView;
        if (kwaiEmptyStateView != null) {
            kwaiEmptyStateView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int errorCode) {
        if (PatchProxy.applyVoidInt(BaseRetryView.class, "7", this, errorCode)) {
            return;
        }
        // Codes -2, -6, -8 and -5 form one group that keeps the current icon. Because none of them
        // lies in 400–599 or equals -11, the group also keeps the current description.
        boolean z = false;
        if (errorCode == -2 || errorCode == -6 || errorCode == -8 || errorCode == -5) {
            z = true;
        }
        if (!z) {
            setIcon(2131231690);
        }
        // Codes 400–599 and -11 get one description, and any other code outside the group gets
        // another; for example, 404 gets the generic icon and the first description.
        if ((errorCode >= 400 && errorCode < 600) || errorCode == -11) {
            setDescriptionText(2131775668);
        } else if (!z) {
            setDescriptionText(2131775670);
        }
        // The button becomes retry when the view is disabled, when the code is in the group, or
        // when it is 400–599 or -11.
        if (!isEnabled() || z || ((errorCode >= 400 && errorCode < 600) || errorCode == -11)) {
            setMessageText(2131758460);
            setRetryListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BaseRetryView.this.onRetryClick(view);
                }
            });
            return;
        }
        // Only the remaining codes reach this point, for example 0 or -1 while enabled, and their
        // button finishes the activity instead.
        setMessageText(2131759833);
        setRetryListener(new View.OnClickListener() {
            public void onClick(View view) {
                BaseRetryView.this.onBackClick(view);
            }
        });
    }

    /**
     * Constant true, so here the back branch of showError depends only on the code; YodaRetryPage
     * overrides this with a field.
     */
    public boolean isEnabled() {
        return true;
    }

}
