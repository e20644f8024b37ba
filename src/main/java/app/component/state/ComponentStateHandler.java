/*
 * Carries out each state-graph transition for one Component and records the new state on it.
 * CREATE inflates a stub-backed view if needed, attaches the UI object once, moves presenters onto
 * the slice and passes CREATE to child components and the controller. BIND requires a data source,
 * binds data or the container, registers lifecycle observers and passes BIND on. UNBIND undoes
 * that and, unless keepData is set, swaps in fresh data and drops the source. DESTROY tears down
 * children first, puts a ViewStub back where its view was inflated, and clears the context and
 * data.
 */
package app.component.state;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.kwai.ksquan.R;
import ui.component.Component;
import com.kwai.page.component.ComponentException;
import com.kwai.page.component.ComponentStateGraph;
import com.kwai.page.component.ComponentStateGraph.ComponentState;
import com.kwai.page.component.ui.UIException;
import com.kwai.page.component.ui.UIFrom;

import java.util.Collection;
import java.util.Map;

import app.component.container.ContainerComponent;
import app.component.container.ContainerDataSource;
import app.component.livedata.ComponentLiveData;
import app.component.ui.KrnDynamicHostView;
import app.component.ui.ViewProvider;
import app.component.util.LifecycleObserverUtils;
import resource.ResourceUtils;
import ui.component.ComponentSlice;

public final class ComponentStateHandler implements ComponentStateGraph.StateChangeListener {

  /**
   * The single component this handler drives; every case reads and writes this component's fields
   * directly.
   */
  public final Component component;

  public ComponentStateHandler(Component component) {
    this.component = component;
  }

  @Override
  public final void onStateChange(ComponentStateGraph.ComponentState state) {
    // A state with no case here falls to default and leaves the component unchanged.
    switch (state) {
      case INIT:
        component.state = ComponentState.INIT;
        break;
      case CREATE: {
        //Stub类型的自动执行inflate
        KrnDynamicHostView uiHolder = component.uiHolder;
        // Only a stub-backed holder whose view is not yet inflated goes through this block; once
        // the view exists, later passes skip it.
        if (uiHolder.from == UIFrom.STUB_VIEW && uiHolder.view == null) {
          ViewStub stub = uiHolder.stub;
          if (stub == null) {
            throw new UIException(uiHolder.shortName + ": ViewStub为空");
          }
          int layoutResId = stub.getLayoutResource();
          // A stub that declares its own layout resource is rejected; the layout must come from
          // uiHolder.layoutId, and the message points to tools:layout for previews.
          if (layoutResId != 0) {
            throw new UIException(uiHolder.shortName + ": 不允许xml布局中为ViewStub声明layout，如要预览请改为：tools:layout=\"" +
                    ResourceUtils.getResourceName(layoutResId, uiHolder.context.getResources()) + "\"");
          }

          //检查是否替换了ViewStub，这种做法不应该出现
          if (uiHolder.stub.getInflatedId() != -1) {
            throw new UIException(uiHolder.shortName +
                    ": xml中的ViewStub不要写inflateId，期望UIWidget中的id是稳定的，不允许被替换: " +
                    ResourceUtils.getResourceName(uiHolder.stub.getInflatedId(), uiHolder.context.getResources()));
          }

          // inflate() puts the inflated view into the stub's place in its parent; DESTROY later
          // reverses this.
          if (uiHolder.layoutId != 0) {
            uiHolder.stub.setLayoutResource(uiHolder.layoutId);
            uiHolder.view = uiHolder.stub.inflate();
          }

          if (uiHolder.view == null) {
            uiHolder.ui.layoutId();
          }

          //最后进行布局检查
          if (uiHolder.view == null) {
            uiHolder.ui.layoutId();
            throw new UIException(uiHolder.shortName +
                    ": 没有Layout，请在UI中重写 defaultLayout() 方法提供布局");
          }
        }

        //这里要取得View，绑定默认的UI对象。
        View view = uiHolder.view;
        // Holders that are not stub-backed must already carry a view.
        if (view == null) {
          throw new ComponentException("Component需要绑定View");
        }

        // An existing component context is kept; the holder's context only fills an empty one.
        if (component.context == null) {
          component.context = uiHolder.context;
        }
        ViewProvider provider = uiHolder.provider;

        if (provider != null) {
          // getAndSet(true) attaches each UI object at most once, even if CREATE runs again; a
          // provider's view and context win over the holder's view.
          if (!uiHolder.ui.attached.getAndSet(true)) {
            uiHolder.ui.provider = provider;
            uiHolder.ui.view = provider.getView();
            uiHolder.ui.context = provider.getContext();
            uiHolder.ui.onAttached();
          }
        } else {
          if (!uiHolder.ui.attached.getAndSet(true)) {
            uiHolder.ui.view = view;
            uiHolder.ui.context = view.getContext();
            uiHolder.ui.onAttached();
          }
        }

        // Runs after the UI is attached but before presenters and child components see CREATE.
        component.onViewCreated();
        //这个地方把绑定到Component上的Presenter挂靠到slice上
        if (component.presenters != null) {
          // The slice is created lazily with the owner so that presenters have somewhere to
          // attach.
          if (component.slice == null) {
            component.slice = new ComponentSlice<>((LifecycleOwner) component.owner.get());
          }
          component.presenters.attachPresenters(component.slice);
        }

        //分发Inflate事件给Slice
        //这里为所有子Component注入UI，并改变状态。
        if (component.slice != null && component.slice.hasComponents()) {
          component.slice.ui = component.uiHolder.ui;
          component.slice.changeState(ComponentState.CREATE);
        }
        LifecycleOwner owner = (LifecycleOwner) component.owner.get();

        // The controller is moved to CREATE along with the component, so it also receives BIND
        // and later states.
        if (component.controller != null) {
          component.controller.setState(ComponentState.CREATE);
        }

        // When the debug flag is on, the view is tagged with its component for tracing.
        if (Debug2.enabled) {
          component.ui.view.setTag(R.id.trace_component_info, component);
        }

        // The state is recorded last, so anything run above still sees the previous state.
        component.state = ComponentState.CREATE;
        break;
      }
      case BIND: {
        // keepData is reset on every BIND, so only a setting made while bound decides what UNBIND
        // keeps.
        component.keepData = false;
        component.bound = true;

        if (component.dataSource == null) {
          throw new ComponentException("没有提供数据源，请提供数据源");
        }
        // A container's data source is cast to ContainerDataSource, so a container must be given
        // one; other components bind componentData and mark it bound.
        if (component instanceof ContainerComponent) {
          ((ContainerDataSource) component.dataSource).bindContainer((ContainerComponent) component);
        } else {
          component.dataSource.bindData(component.componentData);
          component.componentData.bound.getAndSet(true);
        }

        if (component.controller != null) {
          component.controller.setState(ComponentState.BIND);
        }

        // Registered against the owner here and unregistered in UNBIND.
        LifecycleObserverUtils.register(component.lifecycleObservers, component.owner);

        // Children receive the parent's data before their BIND.
        if (component.slice != null && component.slice.hasComponents()) {
          component.slice.data = component.componentData;
          component.slice.changeState(ComponentState.BIND);
        }

        // The state is set before onBound, so the callback sees BIND.
        component.state = ComponentState.BIND;
        component.onBound();
        break;
      }
      case UNBIND: {
        if (component.controller != null) {
          // The controller only moves forward: one already at UNBIND or a later state such as
          // DESTROY is left alone, while one at BIND is moved to UNBIND.
          if (component.controller.state.index() < ComponentState.UNBIND.index()) {
            component.controller.setState(ComponentState.UNBIND);
          }
        }

        //移除数据上注册的观察者
        if (component.componentData.observers != null) {
          for (Map.Entry entry : (Collection<Map.Entry>) component.componentData.observers.entries()) {
            ((ComponentLiveData) entry.getKey()).removeObserver((Observer) entry.getValue());
          }
          component.componentData.observers.clear();
        }
        if (component.componentData.disposable != null) {
          // Nulled after disposing, so a later UNBIND does not dispose it again.
          component.componentData.disposable.dispose();
          component.componentData.disposable = null;
        }

        LifecycleObserverUtils.unregister(component.lifecycleObservers, component.owner);

        if (component.slice != null && component.slice.hasComponents()) {
          component.slice.changeState(ComponentState.UNBIND);
        }

        component.bound = false;
        component.state = ComponentState.UNBIND;
        component.onUnbound();

        // Without keepData, the next BIND needs a newly supplied data source or it throws for the
        // missing source.
        if (!component.keepData) {
          component.componentData = component.createData();
          component.dataSource = null;
        }
        break;
      }
      case DESTROY: {
        // Children are destroyed before the controller and before this component's own cleanup.
        if (component.slice != null && component.slice.hasComponents()) {
          component.slice.changeState(ComponentState.DESTROY);
        }
        if (component.controller != null) {
          if (component.controller.state.index() < ComponentState.DESTROY.index()) {
            component.controller.setState(ComponentState.DESTROY);
          }
        }

        //清理Presenters
        if (component.presenters != null) {
          component.presenters.clear();
        }

        //销毁与清理
        KrnDynamicHostView uiHolder = component.uiHolder;
        if (uiHolder.view != null) {
          ViewParent parent = uiHolder.view.getParent();
          //处理ViewStub，目前策略为补回。
          if (uiHolder.from == UIFrom.STUB_VIEW && uiHolder.stub != null && parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (uiHolder.view != null) {
              int index = viewGroup.indexOfChild(uiHolder.view);
              viewGroup.removeViewInLayout(uiHolder.view);
              ViewGroup.LayoutParams params = uiHolder.view.getLayoutParams();
              if (params != null) {
                viewGroup.addView(uiHolder.stub, index, params);
              } else {
                viewGroup.addView(uiHolder.stub, index);
              }
            }
          }
          // Holder references are cleared whether or not the stub was restored.
          uiHolder.view = null;
          uiHolder.stub = null;
        }

        //注意，Context销毁的地方为这里
        component.context = null;
        component.componentData = null;

        component.state = ComponentState.DESTROY;
        break;
      }
      default:
        break;
    }
  }
}
