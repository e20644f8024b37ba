/*
 * Base for named events: each instance owns its own RxJava PublishSubject of T, created in the
 * constructor, and subclasses supply only the name through getName.
 */
package app.event2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEvent<T> {

    @NotNull
    public PublishSubject<T> subject;

    public BaseEvent() {
        if (PatchProxy.applyVoid(this, BaseEvent.class, "1")) {
            return;
        }
        PublishSubject<T> created = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(created, "create<T>()");
        this.subject = created;
    }

    @NotNull
    public abstract String getName();
}
