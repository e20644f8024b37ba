/*
 * Hosts a demo of the sliding pager. onCreate inflates the layout and binds the pager, the four
 * buttons and the refresh view, then initDataSource wires them all to one DemoDataController. That
 * controller is shared by the refresh, delete, add and replace listeners and by the
 * GrootPresenter, which drives viewPager with pages from DemoSourceFactory. Loading is started
 * last, and onDestroy releases the presenter and drops the refresh listener.
 */
package com.kwai.library.groot.slide.demo;

import android.os.Bundle;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;
import com.kwai.library.slide.base.pagelist.DefaultPageList;
import com.kwai.library.slide.base.widget.SlidePlayRefreshView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import com.velbeno.gifshow.activity.GifshowActivity;

import slideconfig.SlideConfig;

import demo.AddClickListener;
import demo.DeleteClickListener;
import demo.DemoDataController;
import demo.DemoSourceFactory;
import demo.RefreshClickListener;
import demo.ReplaceClickListener;

import mediafilter.SlideMediaPredicateFactory;

import slidepresenter.GrootPresenter;

/**
 * 底层模块DemoActivity，layout默认含有 ViewPager，TextView.
 */
public class DemoActivity extends GifshowActivity {
    /**
     * Created in initDataSource and released in onDestroy, so it stays null until onCreate has run
     * to its end.
     */
    public GrootPresenter presenter;
    /**
     * The view fields are filled from the layout in onCreate, and they must be set before
     * initDataSource uses them.
     */
    public KwaiGrootViewPager viewPager;
    public TextView refreshBtn;
    public TextView deleteBtn;
    public TextView addBtn;
    public TextView replaceBtn;
    public SlidePlayRefreshView refreshLayout;

    public List<QPhoto> getPhotoList() {
        // Each method first asks PatchProxy. Any result other than the PatchProxyResult.class
        // sentinel replaces the method's own result or makes it return early.
        Object applyResult = PatchProxy.apply(this, DemoActivity.class, "5");
        if (applyResult != PatchProxyResult.class) {
            return (List<QPhoto>) applyResult;
        }
        // Without such a result, a new empty list is returned on every call, so this method
        // supplies no photos.
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, DemoActivity.class, "1")) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groot_demo);
        viewPager = findViewById(R.id.groot_view_pager);
        refreshBtn = findViewById(R.id.refresh_btn);
        deleteBtn = findViewById(R.id.delete_btn);
        addBtn = findViewById(R.id.add_btn);
        replaceBtn = findViewById(R.id.replace_btn);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Called only after every findViewById above, because it sets listeners on these views and
        // passes viewPager to the presenter.
        initDataSource();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, DemoActivity.class, "3")) {
            return;
        }
        super.onDestroy();
        // The presenter is released after the superclass teardown. Only the refresh button's
        // listener is cleared here.
        presenter.release();
        refreshBtn.setOnClickListener(null);
    }

    private void initDataSource() {
        if (PatchProxy.applyVoid(this, DemoActivity.class, "2")) {
            return;
        }
        // The same type goes to the predicate factory and to the controller, so the filter and the
        // controller agree on ALL.
        SlideMediaType mediaType = SlideMediaType.ALL;

        // 演示使用分页数据源
        DemoDataController demoDataController = new DemoDataController(new DefaultPageList(),
                SlideMediaPredicateFactory.mutualExclusivity(mediaType, true), mediaType);

        // All four listeners and the presenter share this one controller, so the button actions
        // and the pager act on the same data source.
        refreshBtn.setOnClickListener(new RefreshClickListener(this, demoDataController));
        deleteBtn.setOnClickListener(new DeleteClickListener(this, demoDataController));
        addBtn.setOnClickListener(new AddClickListener(this, demoDataController));
        replaceBtn.setOnClickListener(new ReplaceClickListener(this, demoDataController));

        // Only duplicate-item logging is switched on; every other option keeps the builder's
        // default.
        SlideConfig slideConfig = new SlideConfig.Builder()
                .enableLogDuplicateItem(true)
                .build();
        presenter = new GrootPresenter(getSupportFragmentManager(), demoDataController, viewPager,
                new DemoSourceFactory(), slideConfig);
        // 初始化滑动组件
        presenter.initialize(null);

        // 启动加载数据
        demoDataController.load(false);
    }
}
