/*
 * Holds the setup for a reflection-driven object dump: dumpers keyed by exact class, per-class
 * maps from chosen fields to an integer value, classes hidden by Class object or by name, and
 * limits on depth, element count and bytes. Field registration runs through getTargetFields, which
 * creates a class's map on first use and returns that same map afterwards, so addTargetField,
 * addTargetFields and addAllFields all add to one shared map per class. findField resolves one
 * declared field and makes it accessible, and lookup failures are logged through UiLog instead of
 * thrown.
 */
package app.dump;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.monitor.SimpleTypes;
import monitorlog.UiLog;

public final class ReflectionMonitor {
  @NotNull
  public static final Companion companion = new Companion();

  @NotNull
  public final ArrayList<FieldSnapshot> fieldValueHistory = new ArrayList<>();

  /**
   * This map stores dumpers for some classes.
   */
  @NotNull
  public final HashMap<Class<?>, FieldDumper> dumpers = new HashMap<>();

  /**
   * Read by isIgnored; HashSet membership uses the stored objects' equals and hashCode, not
   * identity.
   */
  @NotNull
  public final HashSet<Object> ignoredObjects = new HashSet<Object>();

  @NotNull
  public final HashSet<Object> visitedObjects = new HashSet<Object>();

  @NotNull
  public final LinkedList<DumpNode> pendingNodes = new LinkedList<DumpNode>();

  /**
   * Defaults are 50 for depth, 10 for elements and 512000 for bytes; only the element and byte
   * limits have setters here, so depth is changed through the field itself.
   */
  public int maxDepth = 50;

  public int maxElements = 10;

  public int maxBytes = 512000;

  @NotNull
  public final ArrayList<Class<?>> hiddenClasses = new ArrayList<Class<?>>();

  /**
   * Names are in the Class.getName form, with '$' before a nested class name, as in
   * View$AttachInfo.
   */
  @NotNull
  public final HashSet<String> hiddenClassNames = new HashSet<String>();

  /**
   * Maps each class to its chosen fields and an integer per field; filled through getTargetFields,
   * which creates each inner map at most once.
   */
  @NotNull
  public HashMap<Class<?>, HashMap<Field, Integer>> targetClassFields = new HashMap<Class<?>, HashMap<Field, Integer>>();

  @NotNull
  public HashMap<Class<?>, Integer> classDepths = new HashMap<Class<?>, Integer>();

  @NotNull
  public final ArrayList<FieldSnapshot> fieldValues = new ArrayList<>();

  @NotNull
  public final HashMap<Class<?>, List<Field>> cachedFields = new HashMap<>();

  /**
   * Fills both hide lists; some types appear in both, such as Resources and Configuration, once as
   * a Class and once by name.
   */
  public ReflectionMonitor() {
    // Default hidden classes
    this.hiddenClasses.add(ClassLoader.class);
    this.hiddenClasses.add(Application.class);
    this.hiddenClasses.add(Canvas.class);
    this.hiddenClasses.add(Class.class);
    this.hiddenClasses.add(Activity.class);
    this.hiddenClasses.add(AnimatorSet.class);
    this.hiddenClasses.add(Thread.class);
    this.hiddenClasses.add(ThreadGroup.class);
    this.hiddenClasses.add(ActivityInfo.class);
    this.hiddenClasses.add(RectF.class);
    this.hiddenClasses.add(Rect.class);
    this.hiddenClasses.add(Handler.class);
    this.hiddenClasses.add(Looper.class);
    this.hiddenClasses.add(MessageQueue.class);
    this.hiddenClasses.add(Message.class);
    this.hiddenClasses.add(AssetManager.class);
    this.hiddenClasses.add(Configuration.class);
    this.hiddenClasses.add(Resources.class);
    this.hiddenClassNames.add("android.app.ContextImpl");
    this.hiddenClassNames.add("android.view.ViewStub$OnInflateListener");
    this.hiddenClassNames.add("android.view.ContextThemeWrapper");
    this.hiddenClassNames.add("android.view.View$AttachInfo");
    this.hiddenClassNames.add("android.view.ViewPropertyAnimator");
    this.hiddenClassNames.add("android.view.animation.Animation$AnimationListener");
    this.hiddenClassNames.add("android.view.animation.Transformation");
    this.hiddenClassNames.add("android.view.WindowManagerImpl");
    this.hiddenClassNames.add("android.widget.EdgeEffect");
    this.hiddenClassNames.add("android.widget.OverScroller");
    this.hiddenClassNames.add("android.animation.ValueAnimator");
    this.hiddenClassNames.add("android.animation.StateListAnimator");
    this.hiddenClassNames.add("android.graphics.RenderNode");
    this.hiddenClassNames.add("android.graphics.drawable.ColorDrawable");
    this.hiddenClassNames.add("android.graphics.Insets");
    this.hiddenClassNames.add("android.content.res.ColorStateList");
    this.hiddenClassNames.add("com.android.internal.policy.PhoneLayoutInflater");
    this.hiddenClassNames.add("sun.misc.Cleaner");
    this.hiddenClassNames.add("android.content.res.Resources$Theme");
    this.hiddenClassNames.add("android.content.res.Resources");
    this.hiddenClassNames.add("android.content.res.Configuration");
    this.hiddenClassNames.add("android.app.ResourcesManager");
    this.hiddenClassNames.add("android.app.LoadedApk");
    this.hiddenClassNames.add("java.lang.ThreadLocal$ThreadLocalMap");
    this.hiddenClassNames.add("android.app.ActivityThread");
    this.hiddenClassNames.add("android.view.ViewRootImpl");
    this.hiddenClassNames.add("android.content.res.TypedArray");
    this.hiddenClassNames.add("android.transition.TransitionSet");
    this.hiddenClassNames.add("com.android.internal.policy.PhoneWindow");
    this.hiddenClassNames.add("android.transition.Fade");
    this.hiddenClassNames.add("android.app.FragmentManagerImpl");
  }

  public final int getMaxBytes() {
    return this.maxBytes;
  }

  public final int getMaxDepth() {
    return this.maxDepth;
  }

  public final int getMaxElements() {
    return this.maxElements;
  }

  public final void setMaxBytes(int maxBytes) {
    this.maxBytes = maxBytes;
  }

  public final void setMaxElements(int maxElements) {
    this.maxElements = maxElements;
  }

  /**
   * An exact-class lookup: a dumper registered for a superclass or interface is not returned for a
   * subclass, and null comes back when nothing was registered.
   */
  @Nullable
  public final FieldDumper getDumper(@NotNull Class<?> clazz) {
    return this.dumpers.get(clazz);
  }

  /**
   * Null and values whose class SimpleTypes reports as simple are never treated as ignored, even
   * when present in ignoredObjects; only other values are checked against the set.
   */
  public final boolean isIgnored(@Nullable Object value) {
    if (value == null)
      return false;

    if (SimpleTypes.isSimpleType(value.getClass()))
      return false;

    return this.ignoredObjects.contains(value);
  }

  /**
   * Returns the live map for clazz, creating and storing an empty one on first request so that
   * later additions land in the shared map.
   */
  public final HashMap<Field, Integer> getTargetFields(Class<?> clazz) {
    HashMap<Field, Integer> map;
    if (this.targetClassFields.containsKey(clazz)) {
      map = this.targetClassFields.get(clazz);
    } else {
      map = new HashMap<>();
      this.targetClassFields.put(clazz, map);
    }
    return map;
  }

  /**
   * Each name that findField resolves is stored with value 1, replacing any earlier value for that
   * field; unresolved names are logged by findField and skipped. The class map is created even
   * when no name resolves.
   */
  public final void addTargetFields(@NotNull Class<?> clazz, @NotNull String... args) {
    Map<Field, Integer> map = getTargetFields(clazz);
    for (String fieldName : args) {
      Field field = findField(clazz, fieldName);
      if (field == null)
        continue;
      map.put(field, 1);
    }
  }

  /**
   * Looks only at fields declared directly on clazz, not inherited ones; getDeclaredField throws
   * for an unknown name instead of returning null, so that case lands in the catch, is logged with
   * its stack trace, and yields null.
   */
  @Nullable
  public final Field findField(@NotNull Class<?> clazz, @NotNull String fieldName) {
    try {
      Field declaredField = clazz.getDeclaredField(fieldName);
      if (declaredField != null)
        declaredField.setAccessible(true);
      return declaredField;
    } catch (Exception e) {
      UiLog.log("UiMonitor", Log.getStackTraceString(e));
      return null;
    }
  }

  /**
   * Registers every non-static declared field of the class with the given value.
   */
  public final void addAllFields(@Nullable Class<?> clazz, int value) {
    // A null clazz throws inside this try and is only logged; because the catch covers Throwable,
    // a failure partway through the loop stops the remaining fields while keeping those already
    // put.
    try {
      Field[] fields = clazz.getDeclaredFields();
      // An empty field array skips getTargetFields, so no empty map is created for a class with no
      // declared fields.
      if (fields.length != 0) {
        Map<Field, Integer> map = getTargetFields(clazz);
        for (Field field : fields) {
          if (Modifier.isStatic(field.getModifiers()))
            continue;
          field.setAccessible(true);
          map.put(field, value);
        }
      }
    } catch (Throwable t) {
      UiLog.log("UiMonitor", Log.getStackTraceString(t));
    }
  }

  /**
   * A later registration for the same class replaces the earlier dumper.
   */
  public final void registerDumper(@NotNull Class<?> clazz, @NotNull FieldDumper dumper) {
    this.dumpers.put(clazz, dumper);
  }

  /**
   * Unlike addTargetFields, this stores the caller's value; the class map is created before the
   * lookup, so it exists even when the name does not resolve.
   */
  public final void addTargetField(@NotNull Class<?> clazz, @NotNull String fieldName, int value) {
    Map<Field, Integer> map = getTargetFields(clazz);
    Field field = findField(clazz, fieldName);
    if (field == null)
      return;
    map.put(field, value);
  }

  /**
   * A companion holder with no members.
   */
  public static final class Companion {
    public Companion() {
    }
  }
}
