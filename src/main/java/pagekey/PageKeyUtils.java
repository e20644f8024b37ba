/*
 * Turns objects such as pages, fragments, classes or strings into text keys for page tracking.
 * getClassTag and getSimpleName reduce an object to its class name, and getObjectIdentity to that
 * name plus "@" and a hash code. getPageKey builds on both and consults PageTracker's title and
 * page maps. What getPageKey resolves through a container is stored in the title map, so later
 * calls for the same identity are answered from there, and getPageName feeds a page key back
 * through getClassTag.
 */
package pagekey;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collection;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import app.perf.dialog.PageConfig;

import app.albedor.PageTracker;

public final class PageKeyUtils {
    @Nullable
    public static final String getClassTag(@Nullable Object obj) {
        String classTag = null;
        if (obj != null) {
            if (obj instanceof String) {
                String substringBefore$default = StringsKt.substringBefore((String) obj, "@", (String) obj);
                if (!(substringBefore$default.length() == 0)) {
                    classTag = substringBefore$default;
                }
            } else {
                if (obj instanceof Class) {
                    Class cls = (Class) obj;
                    String name = cls.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "obj.name");
                    return StringsKt.substringBefore(name, "$", name);
                }
                if (obj instanceof KClass) {
                    Class<?> javaClass = JvmClassMappingKt.getJavaClass((KClass) obj);
                    String name = javaClass.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "obj.java.name");
                    return StringsKt.substringBefore(name, "$", name);
                }
                String name = obj.getClass().getName();
                Intrinsics.checkNotNullExpressionValue(name, "obj.javaClass.name");
                return StringsKt.substringBefore(name, "$", name);
            }
        }
        return classTag;
    }

    @Nullable
    public static final String getObjectIdentity(@Nullable Object obj) {
        String identity = null;
        if (obj != null) {
            if (obj instanceof String) {
                String text = (String) obj;
                identity = (text.length() == 0) ^ true ? text : null;
            } else {
                if (obj instanceof Class) {
                    Class cls = (Class) obj;
                    String name = cls.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "obj.name");
                    String substringBefore$default = StringsKt.substringBefore(name, "$", name);
                    return substringBefore$default + "@" + obj.hashCode();
                }
                if (obj instanceof KClass) {
                    Class<?> javaClass = JvmClassMappingKt.getJavaClass((KClass) obj);
                    String name = javaClass.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "obj.java.name");
                    String substringBefore$default2 = StringsKt.substringBefore(name, "$", name);
                    return substringBefore$default2 + "@" + obj.hashCode();
                }
                String name = obj.getClass().getName();
                Intrinsics.checkNotNullExpressionValue(name, "obj.javaClass.name");
                String substringBefore$default3 = StringsKt.substringBefore(name, "$", name);
                return substringBefore$default3 + "@" + obj.hashCode();
            }
        }
        return identity;
    }

    /** The class tag of the page the object's key stands for: its own, or its container's. */
    @Nullable
    public static final String getPageName(@Nullable Object obj) {
        return getClassTag(getPageKey(obj));
    }

    @Nullable
    public static final String getPageKey(@Nullable Object obj) {
        String className = getClassTag(obj);
        if (className != null) {
            String ownIdentity = getObjectIdentity(obj);
            if (ownIdentity != null) {
                PageTracker pageTracker = PageTracker.INSTANCE;
                if (!pageTracker.getPageTitles().containsKey(ownIdentity)) {
                    if (!(obj instanceof Fragment) || !Intrinsics.areEqual(className, "com.kuaishou.krn.page.KrnFragment")) {
                        return ownIdentity;
                    }
                    // Without a parent fragment the search is skipped and the fragment's own
                    // identity is returned uncached.
                    Fragment parentFragment = ((Fragment) obj).getParentFragment();
                    if (parentFragment != null) {
                        // The parent's activity is tried first. Its identity counts only if the
                        // page map holds a config for it with a non-empty getKrnConfig collection,
                        // and a null activity gives a null identity that is skipped.
                        FragmentActivity activity = parentFragment.getActivity();
                        StringBuilder sb = new StringBuilder();
                        sb.append("container Activity --> ");
                        sb.append(activity);
                        String containerId = getObjectIdentity(activity);
                        if (containerId != null && pageTracker.getPageMap().containsKey(containerId)) {
                            PageConfig pageConfig = pageTracker.getPageMap().get(containerId);
                            if (pageConfig != null) {
                                Collection krnConfig = pageConfig.getKrnConfig();
                                if (!(krnConfig == null || krnConfig.isEmpty())) {
                                    // Storing the container's identity under the fragment's own
                                    // identity lets the next call return it straight from the
                                    // title map.
                                    pageTracker.getPageTitles().put(ownIdentity, containerId);
                                    return containerId;
                                }
                            }
                        }
                        // Next comes the chain from the grandparent upward, where the nearest
                        // ancestor that passes the check wins; the direct parent is tried only
                        // after the whole chain.
                        Fragment next = parentFragment.getParentFragment();
                        while (next != null) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("parentFragment --> ");
                            sb2.append(next);
                            String identity = getObjectIdentity(next);
                            if (identity != null && pageTracker.getPageMap().containsKey(identity)) {
                                PageConfig pageConfig = pageTracker.getPageMap().get(identity);
                                if (pageConfig != null) {
                                    Collection krnConfig = pageConfig.getKrnConfig();
                                    if (!(krnConfig == null || krnConfig.isEmpty())) {
                                        pageTracker.getPageTitles().put(ownIdentity, identity);
                                        return identity;
                                    }
                                }
                            }
                            next = next.getParentFragment();
                        }
                        // The direct parent fragment is the last candidate, checked with the same
                        // page-map rule.
                        String parentIdentity = getObjectIdentity(parentFragment);
                        if (parentIdentity != null && pageTracker.getPageMap().containsKey(parentIdentity)) {
                            PageConfig pageConfig = pageTracker.getPageMap().get(parentIdentity);
                            if (pageConfig != null) {
                                Collection krnConfig = pageConfig.getKrnConfig();
                                if (!(krnConfig == null || krnConfig.isEmpty())) {
                                    pageTracker.getPageTitles().put(ownIdentity, parentIdentity);
                                    return parentIdentity;
                                }
                            }
                        }
                    }
                    // No container passed the check, so the own identity is returned and nothing
                    // is cached, which means the search runs again on the next call.
                    return ownIdentity;
                } else {
                    // Example: once fragment "com.x.F@7" has resolved to activity "com.x.A@9",
                    // this returns "com.x.A@9" without another search.
                    return pageTracker.getPageTitles().get(ownIdentity);
                }
            }
        }
        return null;
    }

    @Nullable
    public static final String getSimpleName(@Nullable Object obj) {
        if (obj != null) {
            if (obj instanceof String) {
                if (StringsKt.contains((CharSequence) obj, "@", false)) {
                    String substringBefore$default = StringsKt.substringBefore((String) obj, "@", (String) obj);
                    String className = StringsKt.substringAfterLast(substringBefore$default, ".", substringBefore$default);
                    return className.length() == 0 ? null : className;
                }
                String className = StringsKt.substringAfterLast((String) obj, ".", (String) obj);
                return className.length() == 0 ? null : className;
            }
            if (obj instanceof Class) {
                Class cls = (Class) obj;
                String name = cls.getName();
                Intrinsics.checkNotNullExpressionValue(name, "obj.name");
                return StringsKt.substringAfterLast(StringsKt.substringBefore(name, "$", name), ".", StringsKt.substringBefore(name, "$", name));
            } else if (obj instanceof KClass) {
                Class<?> javaClass = JvmClassMappingKt.getJavaClass((KClass) obj);
                String name = javaClass.getName();
                Intrinsics.checkNotNullExpressionValue(name, "obj.java.name");
                return StringsKt.substringAfterLast(StringsKt.substringBefore(name, "$", name), ".", StringsKt.substringBefore(name, "$", name));
            } else {
                String name = obj.getClass().getName();
                Intrinsics.checkNotNullExpressionValue(name, "obj.javaClass.name");
                return StringsKt.substringAfterLast(StringsKt.substringBefore(name, "$", name), ".", StringsKt.substringBefore(name, "$", name));
            }
        }
        return null;
    }
}
