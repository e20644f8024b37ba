/*
 * Crash detector base that dumps the saved-state Bundles of the top activities. dumpReport asks
 * ViewDumper for the top view roots and the activities under them, then reads the activity
 * thread's mActivities map by reflection to find each activity's record. Records are kept in the
 * order the activities were collected. Each record with a non-null state and activity gets a
 * header line, then its Bundle is dumped by ObjectDumper with the targets from
 * Companion.createConfig and the byte cap from getMaxDumpSize. Subclasses supply matches and
 * getDetectorName, and may raise getMaxDumpSize.
 */
package welremex;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import system.ActivityThreadHolder;

import com.kwai.performance.stability.crash.monitor.util.ReflectUtils;

import app.dump.ObjectDumper;
import app.dump.ReflectionMonitor;
import kotlin.Pair;
import app.monitor.MonitorConfig;
import app.monitor.ViewDumper;

import logging.Log2;

public abstract class ActivityStateDetector extends CrashDetector {

    @NotNull
    public static final Companion2 Companion = new Companion2();

    @Override
    public boolean isEnabled(@NotNull MonitorConfig config) {
        // Needs both the config switch and an SDK level above Android M (API 23), so devices
        // running M itself are excluded.
        return (config.isEnableBundleCrashDetector() && android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M);
    }

    @Override
    @Nullable
    public String dumpReport(@NotNull File file, @Nullable Throwable th) {
        Class<?> cls;
        List activityRecords;
        ViewDumper viewDumper = ViewDumper.INSTANCE;
        List<Object> tops = viewDumper.getTopViewRootImpl();
        // With no top view roots, activityRecords stays null and dumpReport returns null, so
        // dumpIfMatched appends nothing and writes no file.
        if (tops == null) {
            activityRecords = null;
        } else {
            List<Activity> activities = viewDumper.collectActivities(3, tops);
            Object current = ReflectUtils.getField(ActivityThreadHolder.current(), "mActivities");
            // Reverses mActivities into a map from each record's activity field to the record, so
            // the collected activities can be looked up directly.
            Map hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) current).entrySet()) {
                Object value = entry.getValue();
                // Null records are skipped; any non-null record is keyed by its reflected activity
                // field.
                if (value == null) {
                    cls = null;
                } else {
                    cls = value.getClass();
                }
                if (cls == null) {
                    continue;
                } else {
                    hashMap.put((Activity) ReflectUtils.getField(value, "activity"), value);
                }
            }
            ArrayList arrayList = new ArrayList();
            // Iterating the collected activities rather than the map keeps ViewDumper's order;
            // activities with no record, or a null one, are dropped.
            for (Activity activity : activities) {
                if (hashMap.containsKey(activity)) {
                    Object record = hashMap.get(activity);
                    if (record != null) {
                        arrayList.add(record);
                    }
                }
            }
            activityRecords = arrayList;
        }

        if (activityRecords == null) return null;
        List<Pair> appStateList = new ArrayList();

        // Any failure while reading states or dumping is logged, and the result becomes null,
        // discarding any partial output.
        try {
            for (Object item : activityRecords) {
                Object savedState = ReflectUtils.getField(item, "state");
                if (savedState == null) {
                    continue;
                }
                Bundle bundle = ((Bundle) savedState);

                Object field = ReflectUtils.getField(item, "activity");
                if (field == null) {
                    continue;
                }


                appStateList.add(new Pair((Activity) (field), bundle));
            }
            StringBuilder sbuilder = new StringBuilder();
            for (Pair pair : appStateList) {
                // A new ReflectionMonitor is built for each activity and given getMaxDumpSize's
                // cap: 500 * 1024 = 512000 bytes unless a subclass overrides it.
                ReflectionMonitor localppropertyDumper = Companion.createConfig();
                Activity activity = (Activity) pair.getFirst();
                Bundle bundle = (Bundle) pair.getSecond();
                if (activity != null) {

                    sbuilder.append("======" + activity + "=======\n");
                }
                // A pair whose Bundle is null still leaves its header line in the output.
                if (bundle == null) {
                    continue;
                }

                localppropertyDumper.setMaxBytes(getMaxDumpSize());
                String content = ObjectDumper.dumpToString(bundle, localppropertyDumper);

                sbuilder.append(content);
            }
            return sbuilder.toString();


        } catch (Throwable e) {
            Log2.e("UiMonitor", Log.getStackTraceString(e));
            return null;
        }

    }

    /**
     * TransactionTooLargeDetector overrides this with a larger cap.
     */
    public int getMaxDumpSize() {
        return 500 * 1024;
    }

    public static final class Companion2 {

        public Companion2() {
        }

        @NotNull
        public final ReflectionMonitor createConfig() {
            ReflectionMonitor localppropertyDumper = new ReflectionMonitor();
            String[] sizeFields = new String[1];
            sizeFields[0] = "mSize";
            localppropertyDumper.addTargetFields(ArrayMap.class, sizeFields);
            localppropertyDumper.addTargetField(ArrayMap.class, "mArray", 20);
            String[] mapFields = new String[1];
            mapFields[0] = "mMap";
            localppropertyDumper.addTargetFields(BaseBundle.class, mapFields);
            localppropertyDumper.setMaxElements(50);
            return localppropertyDumper;
        }
    }
}
