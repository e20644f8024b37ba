/*
 * Captures List<? extends SharedRuntimeBundleGroup> as a runtime Type for ShareRuntimeList's
 * config lookup.
 */
package app.kds.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ShareRuntimeListType extends TypeToken<List<? extends SharedRuntimeBundleGroup>> {
}
