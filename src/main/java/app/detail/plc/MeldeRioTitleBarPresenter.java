/*
 * Presenter for the detail title bar that finds the back, more and bar views and wires the back
 * icon to BackClickListener. For rank videos it waits on rankFeedPublisher so that
 * PhotoShowConsumer can reveal the more icon once a photo arrives; for other video types the more
 * icon is hidden. doBindView and doInject must both run before onBind, since onBind reads the
 * views and videoType.
 */
package app.detail.plc;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;

import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

public final class MeldeRioTitleBarPresenter extends MeldeRioBasePresenter {
    @Nullable
    public ViewGroup title_bar;

    @Nullable
    public KwaiImageView back_icon;

    @Nullable
    public KwaiImageView more_icon;

    @Override
    public void doBindView(@Nullable View view) {
        ViewGroup viewGroup;
        KwaiImageView kwaiImageView;
        KwaiImageView kwaiImageView2;
        if (!PatchProxy.applyVoidOneRefs(view, this, MeldeRioTitleBarPresenter.class, "3")) {
            // A null root leaves all three views null, and onBind then skips the back listener and
            // the hide step.
            if (view != null) {
                viewGroup = (ViewGroup) view.findViewById(R.id.title_bar);
            } else {
                viewGroup = null;
            }
            this.title_bar = viewGroup;
            if (view != null) {
                kwaiImageView = (KwaiImageView) view.findViewById(R.id.back_icon);
            } else {
                kwaiImageView = null;
            }
            this.back_icon = kwaiImageView;
            if (view != null) {
                kwaiImageView2 = (KwaiImageView) view.findViewById(R.id.more_icon);
            } else {
                kwaiImageView2 = null;
            }
            this.more_icon = kwaiImageView2;
        }
    }

    @Override
    public void doInject() {
        if (!PatchProxy.applyVoid(this, MeldeRioTitleBarPresenter.class, "2")) {
            super.doInject();
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, MeldeRioTitleBarPresenter.class, "1")) {
            super.onBind();
            // A second PatchProxy check guards the listener and visibility setup separately from
            // super.onBind.
            if (!PatchProxy.applyVoid(this, MeldeRioTitleBarPresenter.class, "4")) {
                KwaiImageView kwaiImageView = this.back_icon;
                if (kwaiImageView != null) {
                    kwaiImageView.setOnClickListener(new BackClickListener(this));
                }
                // For rank pages the more icon is left as it is until PhotoShowConsumer shows it
                // for a published photo; without an injected publisher no subscription is made.
                if (isRankType()) {
                    Observable rankFeedPublisher2 = getRankFeedPublisher();
                    if (rankFeedPublisher2 != null) {
                        rankFeedPublisher2.subscribe(new PhotoShowConsumer(this));
                    }
                } else {
                    KwaiImageView kwaiImageView2 = this.more_icon;
                    if (kwaiImageView2 != null) {
                        kwaiImageView2.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
