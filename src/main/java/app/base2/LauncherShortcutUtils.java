/*
 * Decides whether an app shortcut already exists on the home screen. On Android 8.0 and later it
 * checks the ShortcutManager's pinned shortcuts by id. Earlier versions query the launcher's
 * favorites content provider for a row whose title or serialized intent matches. The provider
 * authority comes from scanning content providers for one guarded by a READ_SETTINGS permission,
 * and falls back to a launcher3 authority. isShortcutInstalled picks the route.
 */
package app.base2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.velbeno.utility.Log;
import com.velbeno.utility.RomUtils;

import java.util.List;
import java.util.regex.Pattern;

import appcontext.AppContextHolder;
import util.text2.StringUtils;
import utils.UriUtils;

public class LauncherShortcutUtils {

    /**
     * matches() needs the whole string to match, so only text made entirely of whitespace counts
     * as blank.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    /**
     * Holds only the result found through the generic launcher permission. A blank value causes a
     * fresh scan on every call.
     */
    public static String cachedAuthority = null;

    /**
     * True for empty text or text such as a space and a tab.
     */
    public static boolean isBlank(final String text) {
        return StringUtils.isEmpty(text) || WHITESPACE_PATTERN.matcher(text).matches();
    }

    /**
     * Resolves the default handler of a MAIN/HOME intent. Returns an empty string when nothing
     * resolves or when the "android" package answers. biz is only a log tag here.
     */
    public static String getHomePackageName(@NonNull String biz) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo;
        resolveInfo = AppContextHolder.getInstance().getApplication().getPackageManager().resolveActivity(intent, 0);

        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            String packageName = StringUtils.trim(resolveInfo.activityInfo.packageName);
            // The comparison uses the trimmed name, but the untrimmed one is returned.
            if (StringUtils.equals(packageName, "android")) {
                return "";
            } else {
                Log.g(biz, "not android packageName: " + packageName);
                return resolveInfo.activityInfo.packageName;
            }
        } else {
            Log.j(biz, new Throwable("empty ResolveInfo!!!"));
            return "";
        }
    }

    public static Uri getLauncherSettingsUri(@NonNull String biz) {
        String authority = cachedAuthority;
        if (isBlank(authority)) {
            authority = findProviderAuthority("com.android.launcher.permission.READ_SETTINGS", biz);
            cachedAuthority = authority;
        }

        if (isBlank(authority)) {
            String packageName = getHomePackageName(biz);
            if (!StringUtils.isEmpty(packageName)) {
                // The result of this second lookup is not cached, so it is repeated on each call
                // while the generic lookup keeps failing.
                String permission = String.format("%s.permission.READ_SETTINGS", new Object[]{packageName});
                authority = findProviderAuthority(permission, biz);
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append(ContentResolver.SCHEME_CONTENT + "://");
        if (!isBlank(authority)) {
            builder.append(authority);
        } else {
            builder.append("com.android.launcher3.settings");
        }
        builder.append("/favorites?");
        builder.append("notify=true");
        return UriUtils.parse(builder.toString());
    }

    /**
     * Returns the authority of the first provider whose read or write permission equals the given
     * string. Within each provider the read permission is checked first. On API 22 and below it
     * always returns null, which leaves the URI on its launcher3 default.
     */
    public static String findProviderAuthority(@NonNull String permission, @NonNull String biz) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Lists content providers with no process-name filter, so providers of other packages
            // are included.
            List<ProviderInfo> providerInfoList = AppContextHolder.getInstance().getApplication().getPackageManager().queryContentProviders(null, 0, 0);
            if (providerInfoList != null && providerInfoList.size() > 0) {
                for (ProviderInfo providerInfo : providerInfoList) {
                    if (permission.equals(providerInfo.readPermission)) {
                        return providerInfo.authority;
                    }

                    if (permission.equals(providerInfo.writePermission)) {
                        return providerInfo.authority;
                    }
                }
            } else {
                Log.d(biz, "empty packageInfoList!!!");
            }

            return null;
        } else {
            return null;
        }
    }

    // android 8.0 and above
    public static boolean hasPinnedShortcut(String id, @NonNull String biz) {
        if (StringUtils.isEmpty(id)) {
            Log.j(biz, new Throwable("query empty id shortcut after android 8.0!!!"));
            return false;
        } else {
            Context context = AppContextHolder.getInstance().getApplication();
            ShortcutManager shortManager = (ShortcutManager) context.getApplicationContext().getSystemService("shortcut");
            if (shortManager == null) {
                Log.j(biz, new Throwable("empty shortManager!!!"));
                return false;
            } else {
                // getPinnedShortcuts reports the shortcuts this app has pinned.
                List<ShortcutInfo> shortcutList = shortManager.getPinnedShortcuts();

                for(ShortcutInfo info : shortcutList) {
                    if (info != null && StringUtils.equals(id, info.getId())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    // below android 8.0
    public static boolean hasIntentShortcut(Intent intent, @NonNull String biz) {
        if (intent == null) {
            Log.d(biz, "query empty intent shortcut before 8.0!!!");
            return false;
        } else {
            boolean hasShortcut;
            Uri uri = getLauncherSettingsUri(biz);
            ContentResolver contentResolver = AppContextHolder.getInstance().getApplication().getApplicationContext().getContentResolver();
            String[] projection = new String[]{"intent"};
            String selection = "intent=? ";
            // Matching compares this serialized string, so a row holding any other serialization
            // of the same intent is not found.
            String selectionArgs = intent.toUri(0);

            try {
                // The query goes through MediaProxy rather than calling the resolver directly.
                Cursor cursor = MediaProxy.query(contentResolver, uri, projection, selection, new String[]{selectionArgs}, null,
                        "dqn0zzdqsr/ijhtjpy/wukm0TjptuevvVvjn");
                // A hand-written try-with-resources: the cursor is always closed, and if counting
                // threw, a failure while closing is attached as suppressed so the original
                // exception reaches the outer catch.
                Throwable throwable = null;

                try {
                    // A null cursor counts as no shortcut.
                    hasShortcut = cursor != null && cursor.getCount() > 0;
                } catch (Throwable e) {
                    throwable = e;
                    throw e;
                } finally {
                    if (cursor != null) {
                        if (throwable != null) {
                            try {
                                cursor.close();
                            } catch (Throwable exception) {
                                throwable.addSuppressed(exception);
                            }
                        } else {
                            cursor.close();
                        }
                    }
                }
            } catch (SecurityException e) {
                Log.j(biz, e);
                return true;
            } catch (Exception e2) {
                Log.j(biz, e2);
                return false;
            }

            return hasShortcut;
        }
    }

    // below android 8.0
    public static boolean hasTitleShortcut(String title, @NonNull String biz) {
        if (StringUtils.isEmpty(title)) {
            Log.d(biz, "query empty intent shortcut before 8.0!!!");
            return false;
        } else {
            boolean hasShortcut;
            Uri uri = getLauncherSettingsUri(biz);
            ContentResolver contentResolver = AppContextHolder.getInstance().getApplication().getApplicationContext().getContentResolver();
            String[] projection = new String[]{"title"};
            String selection = "title=? ";
            String selectionArgs = title;

            try {
                Cursor cursor = MediaProxy.query(contentResolver, uri, projection, selection, new String[]{selectionArgs}, null,
                        "dqn0zzdqsr/ijhtjpy/wukm0TjptuevvVvjn");
                Throwable throwable = null;

                try {
                    hasShortcut = cursor != null && cursor.getCount() > 0;
                } catch (Throwable e) {
                    throwable = e;
                    throw e;
                } finally {
                    if (cursor != null) {
                        if (throwable != null) {
                            try {
                                cursor.close();
                            } catch (Throwable exception) {
                                throwable.addSuppressed(exception);
                            }
                        } else {
                            cursor.close();
                        }
                    }
                }
            } catch (SecurityException e) {
                Log.j(biz, e);
                return true;
            } catch (Exception e2) {
                Log.j(biz, e2);
                return false;
            }

            return hasShortcut;
        }
    }

    /**
     * Entry point. RomUtils.t() returns true straight away; API 26 and up check by id only; below
     * that a title match wins, and the intent match is tried only when RomUtils.n() is true. On
     * API 25 with no title match and n() false, the result is false without an intent query.
     */
    public static boolean isShortcutInstalled(String id, String title, Intent intent, @NonNull String biz) {
        if (RomUtils.t()) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return hasPinnedShortcut(id, biz);
        } else {
            if (hasTitleShortcut(title, biz)) {
                return true;
            } else {
                return RomUtils.n() && hasIntentShortcut(intent, biz);
            }
        }
    }
}
