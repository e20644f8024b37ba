/*
 * Maps component names to bridge objects, which are created on demand and kept in a concurrent
 * map. COMPONENT_NAMES, the switch in isComponentSupported and the switch in init(String) each
 * list the same 28 names, so adding a component means updating all three. init() walks the name
 * list and builds only the names not yet in the map, while init(String) builds one entry and
 * stores it. clear() empties the map, after which init() rebuilds every entry. The constructor,
 * clear, init and isComponentSupported first offer the call to PatchProxy, which can take it over
 * and skip the body.
 */
package app.zalnedex;

import animation.BasicAnimationBridge;
import animation.KeyframeAnimationBridge;
import animation.SpringAnimationBridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import registry.Component;
import registry.ComponentRegistryBase;

import progress.ProgressBarBridge;

import bridge.BaseBridge;
import bridge.CardBridge;

import java.util.concurrent.ConcurrentHashMap;

import toggle.SwitchBridge;

import clock.ClockBridge;

import text.MarqueeTextBridge;
import text.SpanBridge;
import text.SpanItemBridge;
import text.TextBridge;

import logging.ErrorReporter;

import event.EventBridge;

import gesture.DownEventBridge;
import gesture.LongPressEventBridge;
import gesture.PanEventBridge;
import gesture.PinchEventBridge;
import gesture.TapEventBridge;
import gesture.UpEventBridge;

import toast.ToastBridge;

import view.ViewBridge;

import request.RequestBridge;

import inputevent.InputEventBridge;

import app.tk.button.TKButtonViewManager;

import input.InputBridge;
import input.TextAreaBridge;

import router2.NavigateRouterHandler;

import canvas.CanvasBridge;

public class ComponentRegistry implements ComponentRegistryBase {
    /**
     * This order is the order in which init() creates missing components. The 28 entries are
     * distinct, so a full init() leaves 28 keys. getComponentNames returns this same array, not a
     * copy.
     */
    public static final String[] COMPONENT_NAMES = {
            "TKPinchEvent", "TKSpringAnimation", "TKUpEvent", "TKProgressBar", "TKSpanItem",
            "TKInputEvent", "TKButton", "TKTextArea", "TKKeyframeAnimation", "TKCanvas",
            "TKBasicAnimation", "TKText", "TKView", "TKLongPressEvent", "TKEvent",
            "TKTapEvent", "TKToast", "TKBaseBridge", "TKInput", "TKRequest",
            "TKPanEvent", "TKCardBridge", "TKMarqueeText", "TKRouter", "TKSwitch",
            "TKDownEvent", "TKSpan", "TKClock"};
    /**
     * Name-to-component map, shared through getComponents, so callers see later puts and clears.
     * It stays null if PatchProxy takes over the constructor.
     */
    public ConcurrentHashMap<String, Component<?>> components;

    @Override // registry.ComponentRegistryBase
    public String[] getComponentNames() {
        return COMPONENT_NAMES;
    }

    @Override // registry.ComponentRegistryBase
    public ConcurrentHashMap<String, Component<?>> getComponents() {
        return this.components;
    }

    public ComponentRegistry() {
        // When applyVoid reports the call as handled, the constructor returns before the map is
        // created.
        if (PatchProxy.applyVoid(this, ComponentRegistry.class, "1")) {
            return;
        }
        // A capacity of 38 sits above the 28 known names. ConcurrentHashMap lets threads read and
        // put without an outside lock.
        this.components = new ConcurrentHashMap<>(38);
    }

    @Override // registry.ComponentRegistryBase
    public void clear() {
        if (PatchProxy.applyVoid(this, ComponentRegistry.class, "5")) {
            return;
        }
        // Drops every built component; isComponentSupported is unaffected, and a later init() or
        // init(name) builds new instances.
        this.components.clear();
    }

    @Override // registry.ComponentRegistryBase
    public void init() {
        if (PatchProxy.applyVoid(this, ComponentRegistry.class, "4")) {
            return;
        }
        for (String name : COMPONENT_NAMES) {
            // The containsKey check skips names already built, for example by a direct init(name)
            // call: after init("TKText"), init() builds only the other 27.
            if (!this.components.containsKey(name)) {
                init(name);
            }
        }
    }

    @Override // registry.ComponentRegistryBase
    public boolean isComponentSupported(String name) {
        // applyOneRefs returns the PatchProxyResult.class sentinel when it does not take over; any
        // other value becomes the answer.
        Object result = PatchProxy.applyOneRefs(name, this, ComponentRegistry.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // Answers from the fixed name set without touching the map, so a name stays supported
        // after clear(). Matching is case-sensitive, so "tkview" gives false, and a null name
        // throws NullPointerException from the String switch.
        switch (name) {
            case "TKEvent":
            case "TKView":
            case "TKText":
            case "TKInput":
            case "TKTextArea":
            case "TKProgressBar":
            case "TKSpan":
            case "TKSpanItem":
            case "TKTapEvent":
            case "TKLongPressEvent":
            case "TKPanEvent":
            case "TKDownEvent":
            case "TKUpEvent":
            case "TKPinchEvent":
            case "TKCanvas":
            case "TKBasicAnimation":
            case "TKKeyframeAnimation":
            case "TKSpringAnimation":
            case "TKButton":
            case "TKToast":
            case "TKRequest":
            case "TKCardBridge":
            case "TKMarqueeText":
            case "TKRouter":
            case "TKSwitch":
            case "TKClock":
            case "TKBaseBridge":
            case "TKInputEvent":
                return true;
            default:
                return false;
        }
    }

    @Override // registry.ComponentRegistryBase
    public Component init(String name) {
        // Same sentinel check as in isComponentSupported; a patched result is returned as the
        // component.
        Object result = PatchProxy.applyOneRefs(name, this, ComponentRegistry.class, "3");
        if (result != PatchProxyResult.class) {
            return (Component) result;
        }
        // Every known name creates a new instance, stores it under that same name and returns it,
        // replacing any component already mapped there. To keep an existing instance, check the
        // map first, as init() does.
        switch (name) {
            case "TKEvent":
                EventBridge bridge = new EventBridge();
                this.components.put("TKEvent", bridge);
                return bridge;
            case "TKView":
                ViewBridge bridge2 = new ViewBridge();
                this.components.put("TKView", bridge2);
                return bridge2;
            case "TKText":
                TextBridge bridge3 = new TextBridge();
                this.components.put("TKText", bridge3);
                return bridge3;
            case "TKInput":
                InputBridge bridge4 = new InputBridge();
                this.components.put("TKInput", bridge4);
                return bridge4;
            case "TKTextArea":
                TextAreaBridge bridge5 = new TextAreaBridge();
                this.components.put("TKTextArea", bridge5);
                return bridge5;
            case "TKProgressBar":
                ProgressBarBridge bridge6 = new ProgressBarBridge();
                this.components.put("TKProgressBar", bridge6);
                return bridge6;
            case "TKSpan":
                SpanBridge bridge7 = new SpanBridge();
                this.components.put("TKSpan", bridge7);
                return bridge7;
            case "TKSpanItem":
                SpanItemBridge bridge8 = new SpanItemBridge();
                this.components.put("TKSpanItem", bridge8);
                return bridge8;
            case "TKTapEvent":
                TapEventBridge bridge9 = new TapEventBridge();
                this.components.put("TKTapEvent", bridge9);
                return bridge9;
            case "TKLongPressEvent":
                LongPressEventBridge bridge10 = new LongPressEventBridge();
                this.components.put("TKLongPressEvent", bridge10);
                return bridge10;
            case "TKPanEvent":
                PanEventBridge bridge11 = new PanEventBridge();
                this.components.put("TKPanEvent", bridge11);
                return bridge11;
            case "TKDownEvent":
                DownEventBridge bridge12 = new DownEventBridge();
                this.components.put("TKDownEvent", bridge12);
                return bridge12;
            case "TKUpEvent":
                UpEventBridge bridge13 = new UpEventBridge();
                this.components.put("TKUpEvent", bridge13);
                return bridge13;
            case "TKPinchEvent":
                PinchEventBridge bridge14 = new PinchEventBridge();
                this.components.put("TKPinchEvent", bridge14);
                return bridge14;
            case "TKCanvas":
                CanvasBridge bridge15 = new CanvasBridge();
                this.components.put("TKCanvas", bridge15);
                return bridge15;
            case "TKBasicAnimation":
                BasicAnimationBridge bridge16 = new BasicAnimationBridge();
                this.components.put("TKBasicAnimation", bridge16);
                return bridge16;
            case "TKKeyframeAnimation":
                KeyframeAnimationBridge bridge17 = new KeyframeAnimationBridge();
                this.components.put("TKKeyframeAnimation", bridge17);
                return bridge17;
            case "TKSpringAnimation":
                SpringAnimationBridge bridge18 = new SpringAnimationBridge();
                this.components.put("TKSpringAnimation", bridge18);
                return bridge18;
            case "TKButton":
                // TKButton and TKRouter map to a view manager and a router handler rather than a
                // bridge class, but they are stored the same way.
                TKButtonViewManager manager = new TKButtonViewManager();
                this.components.put("TKButton", manager);
                return manager;
            case "TKToast":
                ToastBridge bridge19 = new ToastBridge();
                this.components.put("TKToast", bridge19);
                return bridge19;
            case "TKRequest":
                RequestBridge bridge20 = new RequestBridge();
                this.components.put("TKRequest", bridge20);
                return bridge20;
            case "TKCardBridge":
                CardBridge bridge21 = new CardBridge();
                this.components.put("TKCardBridge", bridge21);
                return bridge21;
            case "TKMarqueeText":
                MarqueeTextBridge bridge22 = new MarqueeTextBridge();
                this.components.put("TKMarqueeText", bridge22);
                return bridge22;
            case "TKRouter":
                NavigateRouterHandler handler = new NavigateRouterHandler();
                this.components.put("TKRouter", handler);
                return handler;
            case "TKSwitch":
                SwitchBridge bridge23 = new SwitchBridge();
                this.components.put("TKSwitch", bridge23);
                return bridge23;
            case "TKClock":
                ClockBridge bridge24 = new ClockBridge();
                this.components.put("TKClock", bridge24);
                return bridge24;
            case "TKBaseBridge":
                BaseBridge bridge25 = new BaseBridge();
                this.components.put("TKBaseBridge", bridge25);
                return bridge25;
            case "TKInputEvent":
                InputEventBridge bridge26 = new InputEventBridge();
                this.components.put("TKInputEvent", bridge26);
                return bridge26;
            // An unknown name is reported through ErrorReporter and yields null, with nothing
            // stored, so callers of init(name) must handle a null return.
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
