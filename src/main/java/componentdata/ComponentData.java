package componentdata;

import com.google.common.collect.Multimap;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The data a component and its slice are bound to; pages extend it with their own state. bound
 * says a data source has filled it; observers are the ones added to its live values and
 * disposable the work started for it, both dropped when the component is unbound.
 */
public class ComponentData {
    public final AtomicBoolean bound = new AtomicBoolean();
    /** Each live value with an observer added to it. */
    public Multimap observers;
    public Disposable disposable;
}
