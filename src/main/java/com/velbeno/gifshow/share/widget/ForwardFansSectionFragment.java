package com.velbeno.gifshow.share.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.kuaishou.tachikoma.api.TKViewContainer;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ad.view.AdViewProvider;
import app.progress.ProgressBarHost;
import app.progress.ProgressBarUpdateTask;
import app.share.report.ShareEventCallback;
import app.sharepanel.BundleAdapter;
import app.sharepanel.BundleUpdateConsumer;
import app.sharepanel.Dismissable;
import app.sharepanel.PanelListener;
import app.sharepanel.ShareActionCallback;
import app.sharepanel.UiTransform;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import painter.SharePanelConfig;
import panel.PanelConfig;
import postermodel.PosterModel;
import share.model.PanelState;
import share.panel.ActionBatch;
import share.panel.ExecutableOp;
import share.panel.PlaceHolderUpdate;
import share.panel.ShareOperationController;

/**
 * The share panel of the forward (share to fans) flow: a bottom dialog with one row per operation group.
 */
public class ForwardFansSectionFragment extends DialogFragment implements ShareOperationController, Dismissable, UiTransform {
    public static final Companion Companion = new Companion();

    public GifshowActivity activity;
    public int panelType;
    public final List<ActionBatch> bundles = new ArrayList<>();
    public PanelConfig.ThemeConfig theme = new PanelConfig.ThemeConfig();
    public PanelConfig.SharePanel painterStyle;
    public ShareEventCallback eventCallback;
    public Function1<? super PosterModel, Unit> painterModelCallback;
    public PosterModel painterModel;
    public ExecutableOp pendingOperation;
    public JsonObject posterParams;
    public ArrayList<PanelState> posterList;
    public SharePanelConfig sharePanelConfig;
    public PanelConfig.PanelPoster posterConfig;
    public AdViewProvider shareDataConfig;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public RecyclerView recyclerView;
    public PanelListener panelListener;
    public Dialog dialog;
    /** The native row shown in place of a TK area whose config asks for a native retry. */
    public ActionBatch retryBundle;
    /** Holds the TK areas of the panel (posterList), above the rows. */
    public LinearLayout areaContainer;

    public static final class Companion {
        public ForwardFansSectionFragment newInstance(GifshowActivity activity, int panelType) {
            ForwardFansSectionFragment fragment = new ForwardFansSectionFragment();
            fragment.activity = activity;
            fragment.panelType = panelType;
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        areaContainer = new LinearLayout(inflater.getContext());
        areaContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(areaContainer);
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setId(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new BundleAdapter(bundles, theme, this, null, eventCallback, this));
        root.addView(recyclerView);
        if (posterList != null) {
            for (PanelState tkConfig : posterList) {
                renderTkArea(tkConfig);
            }
        }
        return root;
    }

    /**
     * Renders one TK area of the panel. The TK engine is a stand-in that draws no template, so the
     * render ends at once with no content height; the area's progress listener then shows it and
     * reports the render.
     */
    private void renderTkArea(PanelState tkConfig) {
        TKViewContainer view = new TKViewContainer(areaContainer.getContext());
        view.setData(tkConfig.mTkTemplateId, tkConfig.mTkContent);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBarHost host = new ProgressBarHost();
        host.progressFrame = view;
        host.listener = new ShareActionCallback(this, tkConfig, view);
        Ref.IntRef contentHeight = new Ref.IntRef();
        Ref.IntRef contentWidth = new Ref.IntRef();
        contentWidth.element = 1;
        areaContainer.post(new ProgressBarUpdateTask(host, contentHeight, contentWidth));
    }

    /** Shows a TK area's view above the rows. */
    public void showView(View view) {
        if (areaContainer != null && view.getParent() == null) {
            areaContainer.addView(view);
        }
    }

    /** Shows the native row in place of a TK area's view. */
    public void showBundle(View view, ActionBatch bundle) {
        if (areaContainer != null) {
            areaContainer.removeView(view);
        }
        bundles.add(0, bundle);
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (eventCallback != null) {
            eventCallback.onEventBegin(null);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (eventCallback != null) {
            eventCallback.onEventUpdate(null);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
        disposables.clear();
        if (eventCallback != null) {
            eventCallback.onEventEnd(null);
        }
    }

    @Override
    public void show() {
        show(activity.getSupportFragmentManager(), getShareOperationId());
    }

    @Override
    public void dismiss() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean isSharing() {
        return isAdded();
    }

    @Override
    public String getShareOperationId() {
        return "forward_fans_section_" + panelType;
    }

    @Override
    public void setShareOperations(List<ActionBatch> list) {
        bundles.clear();
        bundles.addAll(list);
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void subscribeShareResult(Observable<PlaceHolderUpdate> observable) {
        disposables.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BundleUpdateConsumer<>(this), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.w("ForwardFansSection", "share panel update failed", throwable);
            }
        }));
    }

    @Override
    public void setPrepareObservable(Observable<PlaceHolderUpdate> observable) {
        subscribeShareResult(observable);
    }

    @Override
    public void setPainterModelCallback(Function1<? super PosterModel, Unit> function1) {
        painterModelCallback = function1;
    }

    @Override
    public void setPainterConfig(PanelConfig.ThemeConfig themeConfig) {
        theme = themeConfig;
    }

    @Override
    public void setPainterModel(PosterModel painterModel) {
        this.painterModel = painterModel;
    }

    @Override
    public void setPainterStyle(PanelConfig.SharePanel painterStyle) {
        this.painterStyle = painterStyle;
    }

    @Override
    public void setPerformanceCallback(ShareEventCallback shareEventCallback) {
        eventCallback = shareEventCallback;
    }

    @Override
    public void setPosterConfigLegacy(PanelConfig.PanelPoster posterConfig) {
        this.posterConfig = posterConfig;
    }

    @Override
    public void setPosterList(ArrayList<PanelState> arrayList) {
        posterList = arrayList;
    }

    @Override
    public void setPosterParams(JsonObject jsonObject) {
        posterParams = jsonObject;
    }

    @Override
    public void setShareCallback(ExecutableOp executableOp) {
        pendingOperation = executableOp;
    }

    @Override
    public void setShareDataConfig(AdViewProvider threadPoolParams) {
        shareDataConfig = threadPoolParams;
    }

    @Override
    public void setSharePanelConfig(SharePanelConfig sharePanelConfig) {
        this.sharePanelConfig = sharePanelConfig;
    }

    @Override
    public int layoutFor(int i) {
        return R.layout.share_panel_item;
    }

    @Override
    public int measureOperation(ExecutableOp executableOp, int i, int i2) {
        return 0;
    }

    @Override
    public void onBundleDecorate(ActionBatch actionBatch, View view, int i, int i2, PanelConfig.TouchInfo touchInfo) {
    }

    @Override
    public boolean onBundleAction(ActionBatch actionBatch, View view, int i, int i2, PanelConfig.TouchInfo touchInfo) {
        return false;
    }

    @Override
    public void onOperationDecorate(ExecutableOp executableOp, View view, int i, int i2, int i3, PanelConfig.ItemConfig itemConfig) {
    }

    @Override
    public boolean onOperationAction(ExecutableOp executableOp, View view, int i, int i2, int i3, PanelConfig.ItemConfig itemConfig) {
        return false;
    }

    @Override
    public int spanOf(ActionBatch actionBatch, int i) {
        return 1;
    }

    @Override
    public int typeOf(int i) {
        return R.layout.share_panel_bundle;
    }

    @Override
    public List<RecyclerView.ItemDecoration> decorationsFor(int i) {
        return Collections.emptyList();
    }
}
