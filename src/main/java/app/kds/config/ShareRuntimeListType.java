package app.kds.config;

import java.util.List;

/**
 * A named subclass whose generic superclass carries List<? extends SheetParams> for a runtime type
 * lookup.
 */
public final class ShareRuntimeListType extends eg.a_2<List<? extends SheetParams>> {
}
