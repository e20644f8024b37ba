/*
 * Rx step for one resource that takes a file from the resource's directory and the LoadingFactory
 * registered for its resType. It sets that factory's provider on the view and returns an
 * Observable that runs a LoadingImageCallable with the view, the file and the provider. If no
 * factory is registered, or the factory yields no provider, it throws YodaException 125005 naming
 * the type. The incoming Unit is only null-checked.
 */
package yoda.loading;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import app.loading.LoadingResInfo;
import io.reactivex.Observable;
import app.rx.ThrowingFunction;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaException;
import com.kwai.yoda.kernel.loading.YodaLoadingView;

import java.io.File;

import loading.LoadingFactory;
import loading.LoadingProvider;

public final class LoadingImageFunction<T, R> implements ThrowingFunction<Unit, Observable> {
    public final LoadingResInfo $resInfo;
    public final YodaLoadingView $this_loadWithImages;

    public LoadingImageFunction(YodaLoadingView loadingView, LoadingResInfo $resInfo) {
        this.$this_loadWithImages = loadingView;
        this.$resInfo = $resInfo;
    }

    @Override
    public final Observable apply(Unit unit) throws YodaException {
        Observable observable;
        LoadingProvider createProvider;
        File file;
        Object patchProxyResult = PatchProxy.applyOneRefs(unit, this, LoadingImageFunction.class, "1");
        if (patchProxyResult != PatchProxyResult.class) {
            return (Observable) patchProxyResult;
        }
        Intrinsics.checkParameterIsNotNull(unit, "it");
        // listFiles returns null for a missing or unreadable directory. That case and an empty
        // array both leave file null, and the null is passed on to the callable. Otherwise the
        // first element is used, and listFiles does not guarantee any order.
        File[] listFiles = LoadingManager.getResDir(this.$resInfo.md5).listFiles();
        if (listFiles != null) {
            file = ArraysKt.getOrNull(listFiles, 0);
        } else {
            file = null;
        }
        LoadingFactory resourceHandler = LoadingManager.INSTANCE.getResourceHandler(this.$resInfo.resType);
        // A null factory and a null provider both fall through to the exception at the end.
        if (resourceHandler != null && (createProvider = resourceHandler.createProvider()) != null) {
            this.$this_loadWithImages.setLoadingImageProvider(createProvider);
            YodaLoadingView yodaLoadingView = this.$this_loadWithImages;
            // This PatchProxy check runs after the provider is already set on the view, so a
            // replacement can supply the Observable instead.
            Object applyTwoRefs = PatchProxy.applyTwoRefs(createProvider, file, yodaLoadingView, YodaLoadingView.class, "14");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (Observable) applyTwoRefs;
            }
            Intrinsics.checkParameterIsNotNull(createProvider, "provider");
            observable = (Observable) Observable.fromCallable(new LoadingImageCallable<>(yodaLoadingView, file, createProvider));
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromCallable …    EmptyResponse()\n    }");
            return observable;
        }
        // For resType gif the message reads "Yoda loading not support this format - gif".
        throw new YodaException(125005, "Yoda loading not support this format - " + this.$resInfo.resType);
    }
}
