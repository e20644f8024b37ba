package kxb;

import app.kxb.KxbServices;

import kotlin.Lazy;

/**
 * Holds the update api, the BundleApi that the KxbServiceHolder supplies.
 */
public final class UpdateApiService {
    public static final Lazy apiDelegate = KxbServices.storageLazy;
    public static final Lazy instanceDelegate = apiDelegate;
}
