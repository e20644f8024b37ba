/*
 * Converts between React Native bridge maps and the map module's coordinate and camera types, and
 * turns density-independent pixels into device pixels. Readable inputs are unpacked field by field
 * into LatLng2 values, and lists are built by passing each element through toLatLng.
 * mapStatusToMap nests the output of latLngToMap and a computed region into one WritableMap. Every
 * method first asks PatchProxy for a substitute result and returns it when the answer is anything
 * other than the PatchProxyResult.class sentinel; only otherwise does the body run.
 */
package galsatro;

import android.content.res.Resources;

import kotlin.ranges.RangesKt;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.CollectionUtils;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.map.api.MapStatus;

import org.jetbrains.annotations.NotNull;

import app.map.geo.LatLng2;
import app.map.geo.Route;

import app.common.util.NullChecks;

import display.scale.DensityResources;

public final class MapConverters {
    @NotNull
    public static final LatLng2 toLatLng(@NotNull ReadableMap map) {
        Object o = PatchProxy.applyOneRefs(map, null, MapConverters.class, "2");
        if (o != PatchProxyResult.class) {
            return (LatLng2) o;
        }
        NullChecks.checkNotNullParameter(map, "<this>");
        // Reads the "latitude" and "longitude" keys as doubles; these are the same keys
        // latLngToMap writes, so a value survives a round trip through both methods.
        return new LatLng2(map.getDouble("latitude"), map.getDouble("longitude"));
    }

    @NotNull
    public static final WritableMap latLngToMap(@NotNull LatLng2 latLng) {
        Object o = PatchProxy.applyOneRefs(latLng, null, MapConverters.class, "5");
        if (o != PatchProxyResult.class) {
            return (WritableMap) o;
        }
        NullChecks.checkNotNullParameter(latLng, "<this>");
        WritableMap map = Arguments.createMap();
        map.putDouble("latitude", latLng.latitude);
        map.putDouble("longitude", latLng.longitude);
        NullChecks.checkNotNullExpressionValue(map, "map");
        return map;
    }

    @NotNull
    public static final List<LatLng2> toLatLngList(@NotNull ReadableArray array) {
        Object o = PatchProxy.applyOneRefs(array, null, MapConverters.class, "4");
        if (o != PatchProxyResult.class) {
            return (List) o;
        }
        NullChecks.checkNotNullParameter(array, "<this>");
        Iterable iterable = RangesKt.until(0, array.size());
        // The list is sized from the index range 0 until size; for an empty array the range is
        // empty, the loop never runs and an empty list is returned.
        ArrayList<LatLng2> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each element is read as a map and goes through the not-null check before conversion,
            // so every entry has to be an object carrying latitude and longitude.
            ReadableMap map = array.getMap(((IntIterator) iterator).nextInt());
            NullChecks.checkNotNull(map);
            list.add(toLatLng(map));
        }
        return list;
    }

    @NotNull
    public static final WritableMap mapStatusToMap(@NotNull MapStatus status) {
        Object o = PatchProxy.applyOneRefs(status, null, MapConverters.class, "7");
        if (o != PatchProxyResult.class) {
            return (WritableMap) o;
        }
        NullChecks.checkNotNullParameter(status, "<this>");
        WritableMap map = Arguments.createMap();
        LatLng2 target = status.getTarget();
        NullChecks.checkNotNullExpressionValue(target, "this.target");
        map.putMap("center", latLngToMap(target));
        Route bounds = status.getBounds();
        NullChecks.checkNotNullExpressionValue(bounds, "this.bounds");
        // The bounds-to-region conversion is written inline here but has its own PatchProxy key,
        // so it can be substituted separately from the outer method.
        Object o1 = PatchProxy.applyOneRefs(bounds, null, MapConverters.class, "8");
        WritableMap regionMap;
        if (o1 != PatchProxyResult.class) {
            regionMap = (WritableMap) o1;
        } else {
            NullChecks.checkNotNullParameter(bounds, "<this>");
            regionMap = Arguments.createMap();
            regionMap.putDouble("latitude", bounds.getCenter().latitude);
            regionMap.putDouble("longitude", bounds.getCenter().longitude);
            // The deltas are absolute spans between the bounds' origin and destination, so their
            // order does not matter: origin latitude 39.9 and destination 39.7 give about 0.2
            // either way. The region's center comes from the bounds, not from target.
            regionMap.putDouble("latitudeDelta", Math.abs(bounds.getOrigin().latitude - bounds.getDestination().latitude));
            regionMap.putDouble("longitudeDelta", Math.abs(bounds.getOrigin().longitude - bounds.getDestination().longitude));
            NullChecks.checkNotNullExpressionValue(regionMap, "map");
        }
        map.putMap("region", regionMap);
        map.putDouble("zoomLevel", status.getZoom());
        map.putDouble("overlook", status.getOverlooking());
        map.putDouble("rotation", status.getRotation());
        NullChecks.checkNotNullExpressionValue(map, "data");
        return map;
    }

    public static final int dpToPx(float dp) {
        Object o = PatchProxy.applyFloat(MapConverters.class, "15", null, dp);
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // Multiplies by the system display density and truncates toward zero with the int cast: 10
        // dp at density 2.75 is 27.5, which gives 27 rather than 28.
        return (int) (dp * DensityResources.getDisplayMetricsCompat(Resources.getSystem()).density);
    }

    /**
     * The int overload computes the same float product, so it returns exactly what the float
     * overload returns for the same value.
     */
    public static final int dpToPx(int dp) {
        Object o = PatchProxy.applyInt(MapConverters.class, "16", null, dp);
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return (int) (dp * DensityResources.getDisplayMetricsCompat(Resources.getSystem()).density);
    }
}
