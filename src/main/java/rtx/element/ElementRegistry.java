/*
 * Registry of the RTX element components, keyed by name. isSupported recognizes exactly the nine
 * names in ELEMENT_NAMES. init(tag) creates a new component for one of them, stores it in the
 * concurrent map under that name, replacing any earlier entry, and returns it, while an unknown
 * tag is reported and gives null. The no-argument init adds only the names not yet present, and
 * clear empties the map so a later init rebuilds every entry. Each method first defers to a
 * PatchProxy hook, whose result, when given, is used instead.
 */
package rtx.element;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import component.Component;
import component.ComponentRegistryBase;

import bridgeutil.ErrorReporter;

import java.util.concurrent.ConcurrentHashMap;

import listraw.ListRawElement;

import rtxcore.Element;
import rtxcore.ImageElement;
import rtxcore.RootElement;
import rtxcore.TextElement;
import rtxcore.TextInputElement;

import scroll.ScrollElement;

import sectionlist.SectionListRawElement;

import waterflow.WaterflowListRawElement;

public class ElementRegistry implements ComponentRegistryBase {
    /**
     * This array sets the creation order in init(); the switch statements in isSupported and
     * init(String) list the same names, and a name missing from init(String) would be reported and
     * left unstored.
     */
    public static final String[] ELEMENT_NAMES = {
            "RTXSectionListRawElement",
            "RTXTextInputElement",
            "RTXRootElement",
            "RTXTextElement",
            "RTXWaterflowListRawElement",
            "RTXScrollElement",
            "RTXImageElement",
            "RTXListRawElement",
            "RTXElement",
    };

    /**
     * Name-to-component map, created with initial capacity 13 for the nine entries;
     * ConcurrentHashMap lets several threads read and update it without external locking.
     */
    public ConcurrentHashMap<String, Component<?>> registry;

    public ElementRegistry() {
        if (PatchProxy.applyVoid(this, ElementRegistry.class, "1")) {
            return;
        }
        registry = new ConcurrentHashMap<>(13);
    }

    @Override
    public ConcurrentHashMap<String, Component<?>> getRegistry() {
        return registry;
    }

    @Override
    public String[] getElementNames() {
        return ELEMENT_NAMES;
    }

    @Override
    public boolean isSupported(String tag) {
        // A non-sentinel patch result is returned as the answer; otherwise the name is matched
        // exactly and case-sensitively, and a null tag throws in the string switch.
        Object result = PatchProxy.applyOneRefs(tag, this, ElementRegistry.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        switch (tag) {
            case "RTXSectionListRawElement":
            case "RTXTextInputElement":
            case "RTXRootElement":
            case "RTXTextElement":
            case "RTXWaterflowListRawElement":
            case "RTXScrollElement":
            case "RTXImageElement":
            case "RTXListRawElement":
            case "RTXElement":
                return true;
            default:
                return false;
        }
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(this, ElementRegistry.class, "5")) {
            return;
        }
        // getRegistry keeps returning this same map, now empty, and a later init() recreates all
        // nine entries.
        registry.clear();
    }

    @Override
    public Component init(String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, ElementRegistry.class, "3");
        if (result != PatchProxyResult.class) {
            return (Component) result;
        }
        // Each case creates a new instance, so calling init(tag) twice replaces the stored
        // component and returns the newer one.
        switch (tag) {
            case "RTXSectionListRawElement":
                SectionListRawElement sectionListRawElement = new SectionListRawElement();
                registry.put("RTXSectionListRawElement", sectionListRawElement);
                return sectionListRawElement;
            case "RTXTextInputElement":
                TextInputElement textInputElement = new TextInputElement();
                registry.put("RTXTextInputElement", textInputElement);
                return textInputElement;
            case "RTXRootElement":
                RootElement rootElement = new RootElement();
                registry.put("RTXRootElement", rootElement);
                return rootElement;
            case "RTXTextElement":
                TextElement textElement = new TextElement();
                registry.put("RTXTextElement", textElement);
                return textElement;
            case "RTXWaterflowListRawElement":
                WaterflowListRawElement waterflowListRawElement = new WaterflowListRawElement();
                registry.put("RTXWaterflowListRawElement", waterflowListRawElement);
                return waterflowListRawElement;
            case "RTXScrollElement":
                ScrollElement scrollElement = new ScrollElement();
                registry.put("RTXScrollElement", scrollElement);
                return scrollElement;
            case "RTXImageElement":
                ImageElement imageElement = new ImageElement();
                registry.put("RTXImageElement", imageElement);
                return imageElement;
            case "RTXListRawElement":
                ListRawElement listRawElement = new ListRawElement();
                registry.put("RTXListRawElement", listRawElement);
                return listRawElement;
            case "RTXElement":
                Element element = new Element();
                registry.put("RTXElement", element);
                return element;
            default:
                // An unknown name is reported, nothing is stored, and null is returned.
                ErrorReporter.report();
                return null;
        }
    }

    @Override
    public void init() {
        if (PatchProxy.applyVoid(this, ElementRegistry.class, "4")) {
            return;
        }
        // Example: after init("RTXTextElement") alone, this loop creates the other eight and keeps
        // the existing text element.
        for (String tag : ELEMENT_NAMES) {
            if (!registry.containsKey(tag)) {
                init(tag);
            }
        }
    }
}
