/*
 * Holds the boolean data-ready subject read by NordeVelWidgetPresenter through the name
 * NordeVelProvider binds, and answers TagLookup queries so that a NordeVelProvider can be obtained
 * for the holder. Only the tag "provider" produces anything.
 */
package nordevel.entry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import service.registry.TagLookup;

public final class NordeVelSubjectHolder implements TagLookup {

    @NotNull
    public Subject<Boolean> subject;

    public NordeVelSubjectHolder() {
        if (PatchProxy.applyVoid(this, NordeVelSubjectHolder.class, "1")) {
            return;
        }
        // BehaviorSubject replays its latest value to each new subscriber, so a subscriber first
        // sees false, or true if true was emitted before it subscribed.
        BehaviorSubject<Boolean> defaultSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(defaultSubject, "createDefault(false)");
        this.subject = defaultSubject;
    }

    @Override // service.registry.TagLookup
    public Object getObjectByTag(String tag) {
        Object patchResult = PatchProxy.applyOneRefs(tag, this, NordeVelSubjectHolder.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return patchResult;
        }
        // A null tag throws NullPointerException here; each "provider" call creates a new
        // NordeVelProvider, and any other tag gives null.
        if (tag.equals("provider")) {
            return new NordeVelProvider();
        }
        return null;
    }

    @Override // service.registry.TagLookup
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object patchResult = PatchProxy.applyOneRefs(tag, this, NordeVelSubjectHolder.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Map) patchResult;
        }
        // The map always holds exactly one key, NordeVelSubjectHolder.class.
        HashMap map = new HashMap();
        if (tag.equals("provider")) {
            map.put(NordeVelSubjectHolder.class, new NordeVelProvider());
        } else {
            // For tags other than "provider" the key is present with a null value rather than
            // absent.
            map.put(NordeVelSubjectHolder.class, null);
        }
        return map;
    }
}
