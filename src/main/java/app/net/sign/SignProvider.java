/*
 * Produces the set of signature entries for an OkHttp request and an optional extra value.
 */
package app.net.sign;

import java.util.Set;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignProvider {
    @NotNull
    Set<SignEntry> getSignatures(@NotNull Request request, @Nullable String value);
}
