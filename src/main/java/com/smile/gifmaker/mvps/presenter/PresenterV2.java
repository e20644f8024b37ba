package com.smile.gifmaker.mvps.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.smile.gifshow.annotation.provider.v2.Accessor;

import provider.ProviderFactory;
import service.registry.TagLookup;
import service.registry.TaggedValue;
import service.registry.TypeRegistry;
import ui.binding.PresenterHost;

public class PresenterV2 implements PresenterHost<PresenterV2> {

    private final List<PresenterV2> mChildren = new ArrayList<>();
    private final CompositeDisposable mAutoDisposes = new CompositeDisposable();
    private final List<Object> mAutoInjects = new ArrayList<>();
    private Object[] mCallerContext = new Object[0];
    private View mRootView;
    private Activity mActivity;
    private boolean mCreated;
    private boolean mBound;

    public PresenterV2 add(PresenterV2 presenter) {
        return add(mChildren.size(), presenter);
    }

    @Deprecated
    public PresenterV2 add(int index, PresenterV2 presenter) {
        mChildren.add(index, presenter);
        if (mActivity != null) {
            presenter.setActivity(mActivity);
        }
        if (mCreated) {
            presenter.create(mRootView);
        }
        return this;
    }

    public final void create(View rootView) {
        mRootView = rootView;
        doBindView(rootView);
        onCreate();
        bindGestureListeners();
        mCreated = true;
        for (PresenterV2 child : mChildren) {
            child.create(rootView);
        }
    }

    @Override
    public void bindView(View view) {
        create(view);
    }

    public final void bind(Object... callerContext) {
        mCallerContext = callerContext == null ? new Object[0] : callerContext;
        injectAutoParams();
        doInject();
        bindInjectables();
        readArguments();
        onInject();
        mBound = true;
        onBind();
        onBindContent();
        initListeners();
        addListeners();
        beforeNestedPresenterSetup();
        b0();
        setupPlayer();
        bindData();
        setupPreviewImage();
        for (PresenterV2 child : mChildren) {
            child.bind(callerContext);
        }
    }

    /**
     * params (a TagLookup whose "injector" tag is a TypeRegistry) is filled from the caller
     * contexts on each bind.
     */
    public void autoInject(Object params) {
        mAutoInjects.add(params);
    }

    @SuppressWarnings("unchecked")
    private void injectAutoParams() {
        for (Object params : mAutoInjects) {
            TypeRegistry<Object> injector = (TypeRegistry<Object>) ((TagLookup) params).getObjectByTag("injector");
            injector.register(params);
            for (Object context : mCallerContext) {
                injector.attach(params, context);
            }
        }
    }

    @Override
    public void dispatch(Object... args) {
        bind(args);
    }

    @Override
    public final void unbind() {
        for (PresenterV2 child : mChildren) {
            child.unbind();
        }
        if (mBound) {
            mBound = false;
            removeListeners();
            onUnbind();
            afterViewCreated();
            releasePlayer();
        }
    }

    @Override
    public final void destroy() {
        unbind();
        for (PresenterV2 child : mChildren) {
            child.destroy();
        }
        onDestroy();
        onPageDestroy();
        mAutoDisposes.clear();
        mCreated = false;
    }

    @Override
    public boolean isReady() {
        return mCreated;
    }

    public boolean isCreated() {
        return mCreated;
    }

    protected void doBindView(View rootView) {
    }

    protected void onCreate() {
    }

    protected void doInject() {
    }

    protected void onInject() {
    }

    protected void onBind() {
    }

    protected void readArguments() {
    }

    protected void onBindContent() {
    }

    protected void initListeners() {
    }

    protected void onUnbind() {
    }

    /** Called on each bind after initListeners(); removeListeners() undoes it on unbind. */
    protected void addListeners() {
    }

    protected void removeListeners() {
    }

    protected void beforeNestedPresenterSetup() {
    }

    protected void afterViewCreated() {
    }

    protected void bindGestureListeners() {
    }

    protected void bindInjectables() {
    }

    protected void setupPreviewImage() {
    }

    protected void b0() {
    }

    protected void setupPlayer() {
    }

    protected void bindData() {
    }

    protected void releasePlayer() {
    }

    protected void onPageDestroy() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onDestroy() {
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
        for (PresenterV2 child : mChildren) {
            child.setActivity(activity);
        }
    }

    @Override
    public Activity getActivity() {
        if (mActivity != null) {
            return mActivity;
        }
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Context getContext() {
        return mRootView == null ? null : mRootView.getContext();
    }

    public View getRootView() {
        return mRootView;
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public void addToAutoDisposes(Disposable disposable) {
        mAutoDisposes.add(disposable);
    }

    public void autoDispose(Disposable disposable) {
        mAutoDisposes.add(disposable);
    }

    public void addDisposable(Disposable disposable) {
        mAutoDisposes.add(disposable);
    }

    public void addSubscription(Disposable disposable) {
        mAutoDisposes.add(disposable);
    }

    @SuppressWarnings("unchecked")
    public <T> T inject(String name) {
        for (Object context : mCallerContext) {
            if (context instanceof TaggedValue && name.equals(((TaggedValue) context).tag)) {
                return (T) ((TaggedValue) context).value;
            }
            if (context instanceof Map && ((Map<?, ?>) context).containsKey(name)) {
                return (T) ((Map<?, ?>) context).get(name);
            }
            // A context that names its provider (a TagLookup) hands out its fields by key.
            if (context instanceof TagLookup
                    && ((TagLookup) context).getObjectByTag("provider") instanceof ProviderFactory) {
                Accessor accessor = ((ProviderFactory) ((TagLookup) context).getObjectByTag("provider"))
                        .createBinder(context).getAccessor(name);
                if (accessor != null) {
                    return (T) accessor.get();
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> T inject(Class<T> type) {
        for (Object context : mCallerContext) {
            if (type.isInstance(context)) {
                return (T) context;
            }
            if (context instanceof TaggedValue && type.isInstance(((TaggedValue) context).value)) {
                return (T) ((TaggedValue) context).value;
            }
        }
        return null;
    }

    public <T> T injectNamed(String name) {
        return inject(name);
    }

    public <T> T injectByClass(Class<T> type) {
        return inject(type);
    }

    public <T> T injectTyped(String name, Class<T> type) {
        return type.cast(inject(name));
    }

    public <T> T injectOptional(String name) {
        return inject(name);
    }

    public <T> T injectByKey(String key) {
        return inject(key);
    }

    public <T> T injectByName(String name) {
        return inject(name);
    }

    public <T> T injectRef(String name) {
        return inject(name);
    }

    public <T> T injectReference(String name) {
        return inject(name);
    }

    public <T> T getInjection(String name) {
        return inject(name);
    }

    public <T> T getSharedObject(String name) {
        return inject(name);
    }

    public <T> T findByName(String name) {
        return inject(name);
    }

    public <T> T findByClass(Class<T> type) {
        return inject(type);
    }

    public <T> T getParam(String name) {
        return inject(name);
    }

    public <T> T lookup(String name) {
        return inject(name);
    }

    public <T> T T(String name) {
        return inject(name);
    }

    public <T> T W(String name) {
        return inject(name);
    }

    public <T> T injectRequired(String name) {
        T value = inject(name);
        if (value == null) {
            throw new IllegalStateException("no injection for " + name);
        }
        return value;
    }
}
