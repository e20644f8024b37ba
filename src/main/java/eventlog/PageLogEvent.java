/*
 * Carries an optional page name under "page", with the event type supplied by the caller instead
 * of fixed as in the other log events here.
 */
package eventlog;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import feature.JsonFeature;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageLogEvent extends JsonFeature {

    @Nullable
    @SerializedName("page")
    @JvmField
    public final String page;

    public PageLogEvent(@NotNull String type, @Nullable String page) {
        super(type);
        Intrinsics.checkNotNullParameter(type, "type");
        this.page = page;
    }
}
