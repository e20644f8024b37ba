/*
 * Runs a content provider whose only real answer is getType. A URI under this app's authority with
 * path plugin/config blocks until the plugin config manager's init latch opens, then returns the
 * app version name. A caller can use that reply as a readiness signal that also checks both sides
 * run the same version. Any other URI yields "invalid". Insert, delete, update and query do
 * nothing and return null or 0 unless the patch hook answers.
 */
package plugin.config;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.performance.component.manager.provider.BaseContentProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.eventindex.AppVersionInfo;

import appcontext.AppContextHolder;

public final class PluginDataProvider extends BaseContentProvider {
    @NotNull
    public static final AuthorityHelper authorityHelper = new AuthorityHelper((DefaultConstructorMarker) null);
    /**
     * Copied once from AppVersionInfo at class load; a null there makes class initialization fail
     * at the null check.
     */
    @NotNull
    public static final String versionName;
    /**
     * Routes are added in onCreate, so getType matches only after the provider has been created.
     */
    @NotNull
    public UriMatcher uriMatcher;

    static {
        String str = AppVersionInfo.VERSION_NAME;
        Intrinsics.checkNotNullExpressionValue(str, "VERSION_NAME");
        versionName = str;
    }

    public PluginDataProvider() {
        if (PatchProxy.applyVoid(this, PluginDataProvider.class, "1")) {
            return;
        }
        // Paths that are not registered match NO_MATCH, never 1.
        this.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    @Override
    public boolean onCreate() {
        Object apply = PatchProxy.apply(this, PluginDataProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        AuthorityHelper authorityHelper2 = authorityHelper;
        Application appContext = AppContextHolder.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext()");
        this.uriMatcher.addURI(authorityHelper2.getAuthority(appContext), "plugin/config", 1);
        Logger.info("PluginDataProvider onCreate()");
        return true;
    }

    @Override
    @Nullable
    public String getType(@NotNull Uri uri) {
        try {
            Object apply = PatchProxy.applyOneRefs(uri, this, PluginDataProvider.class, "4");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            Intrinsics.checkNotNullParameter(uri, "uri");
            String type;
            // Only code 1 leads to the wait; any other URI is answered at once.
            if (this.uriMatcher.match(uri) == 1) {
                if (!PatchProxy.applyVoid(this, PluginDataProvider.class, "5")) {
                    Logger.info("provider waitConfigInitComplete start...");
                    // Holds the calling thread until config init finishes; for a caller in another
                    // process this is a binder thread. There is no timeout, so the caller stays
                    // blocked for as long as the latch stays closed.
                    PluginConfigManager.INSTANCE.getInitLatch().await();
                    Logger.info("provider waitConfigInitComplete end.");
                }
                // The version string is returned even when the patch hook skipped the wait.
                type = versionName;
            } else {
                Logger.info("PluginDataProvider invalid uri:" + uri);
                type = "invalid";
            }
            return type;
        } catch (Throwable th) {
            // Lets checked errors, such as an interrupt from await, escape a method that declares
            // none. sneakyThrow never returns; the throw statement only satisfies the return type.
            throw sneakyThrow(th);
        }
    }

    @Override
    @Nullable
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues contentValues) {
        Object apply = PatchProxy.applyTwoRefs(uri, contentValues, this, PluginDataProvider.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Uri) apply;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Writes are not supported, so the insert is ignored.
        return null;
    }

    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Object apply = PatchProxy.applyThreeRefs(uri, selection, selectionArgs, this, PluginDataProvider.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public int update(@NotNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        Object apply = PatchProxy.applyFourRefs(uri, values, selection, selectionArgs, this, PluginDataProvider.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    @Nullable
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        if (PatchProxy.isSupport(PluginDataProvider.class)) {
            Object apply = PatchProxy.apply(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, PluginDataProvider.class, "3");
            if (apply != PatchProxyResult.class) {
                return (Cursor) apply;
            }
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        // No data is served through query; null means there is no cursor.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime, so the original Throwable is
        // thrown unchanged.
        throw (T) thrown;
    }

    public static final class AuthorityHelper {
        public AuthorityHelper() {
        }

        @NotNull
        public final String getAuthority(@NotNull Context context) {
            Object applyOneRefs = PatchProxy.applyOneRefs(context, this, AuthorityHelper.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (String) applyOneRefs;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            // Builds the authority from the package name, so apps with different package names
            // never share it.
            return context.getPackageName() + ".plugin.data.provider";
        }

        public AuthorityHelper(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
