/*
 * Groups the objects a list component shares (event bus, data center, module context, module
 * configuration and paged list) into one mutable holder that also answers tag lookups. Every
 * method first offers the call to PatchProxy and returns the patched result when one applies.
 * Otherwise the constructor stores its arguments, and both lookups build a fresh ProviderRegistrar
 * for the tag "provider".
 */
package app.loadmore.bus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;

import datacenter.DataCenter;
import paging.PagedList;
import app.presenter.DiffConfig;
import presenter.ModuleContext;
import service.registry.TagLookup;

import java.util.HashMap;
import java.util.Map;

public class ComponentBindings {

    public static class ComponentHolder implements TagLookup {
        public ComponentEventBus eventBus;
        public DataCenter dataCenter;
        public ModuleContext moduleContext;
        public DiffConfig componentModule;
        public PagedList pageList;

        public ComponentHolder(ComponentEventBus eventBus, DataCenter dataCenter, ModuleContext moduleContext, DiffConfig componentModule, PagedList pagedList) {
            // When a patch handles construction, the method returns early and every field stays
            // null.
            if (PatchProxy.isSupport(ComponentHolder.class) && PatchProxy.applyVoid(new Object[]{eventBus, dataCenter, moduleContext, componentModule, pagedList}, this, ComponentHolder.class, "1")) {
                return;
            }
            this.eventBus = eventBus;
            this.dataCenter = dataCenter;
            this.moduleContext = moduleContext;
            this.componentModule = componentModule;
            this.pageList = pagedList;
        }

        @Override
        public Object getObjectByTag(String tag) {
            Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, ComponentHolder.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return applyOneRefs;
            }
            // A null tag throws NullPointerException here; any tag other than "provider" yields
            // null, and each matching call builds a new registrar.
            if (tag.equals("provider")) {
                return new ProviderRegistrar();
            }
            return null;
        }

        @Override
        public Map<Class, Object> getObjectsByTag(String tag) {
            Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, ComponentHolder.class, "3");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Map) applyOneRefs;
            }
            // Unpatched, the result always has exactly one entry keyed by the holder class: the
            // registrar for "provider", otherwise a null value, so containsKey is true for any
            // tag.
            HashMap hashMap = new HashMap();
            if (tag.equals("provider")) {
                hashMap.put(ComponentHolder.class, new ProviderRegistrar());
            } else {
                hashMap.put(ComponentHolder.class, null);
            }
            return hashMap;
        }
    }
}
