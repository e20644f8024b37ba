/*
 * Supplies a fresh MutableLiveData whose starting value is the pair (0, null), through a shared
 * stateless INSTANCE usable as a zero-argument function. A patch hook is asked first, and any
 * result other than the PatchProxyResult sentinel is returned in place of the new object.
 */
package app.album.preview;

import androidx.lifecycle.MutableLiveData;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialPreviewStateFactory extends Lambda<MutableLiveData<Pair<? extends Integer, ? extends String>>>
        implements Function0<MutableLiveData<Pair<? extends Integer, ? extends String>>> {
    public static final InitialPreviewStateFactory INSTANCE = new InitialPreviewStateFactory();

    @Override
    @NotNull
    public final MutableLiveData<Pair<? extends Integer, ? extends String>> invoke() {
        Object apply = PatchProxy.apply(this, InitialPreviewStateFactory.class, "1");
        if (apply != PatchProxyResult.class) return (MutableLiveData<Pair<? extends Integer, ? extends String>>) apply;
        // Without a patch, each call builds a new LiveData, so holders of this function never
        // share state between calls.
        return new MutableLiveData<>(new Pair<Integer, String>(Integer.valueOf(0), null));
    }

    public InitialPreviewStateFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }

}
