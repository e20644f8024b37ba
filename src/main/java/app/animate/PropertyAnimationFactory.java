/*
 * Builds an Android property animation from a React Native bridge map. createAnimationOptions
 * reads timing from the "options" sub-map, createPropertyValuesHolders turns the "property"
 * sub-map into one PropertyValuesHolder per animated value, and createAnimator runs those holders
 * on a ViewWrapper around the context's target view. Sizes and translations arrive in dp and are
 * converted to pixels, while colors, opacity, scale and rotations pass through unchanged. A
 * transform array is decomposed through matrix, rotation and decomposition buffers held statically
 * in BaseAnimationFactory, which every factory shares. Each of these three methods first asks
 * PatchProxy and returns its value whenever it supplies one.
 */
package app.animate;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import animateconfig.AnimationOptions;
import animateutil.AnimateUtils;
import animateutil.BridgeConfigMapImpl;
import animateutil.BridgeModuleManager;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.kuaishou.kds.animate.core.BaseAnimationFactory;
import com.kuaishou.kds.animate.core.ViewWrapper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import ui.viewops.DensityUtil;
import com.facebook.react.uimanager.DisplayMetricsHolder;
import ui.viewops.TransformHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own; per-call state lives in the arguments or in the shared static
 * buffers of BaseAnimationFactory.
 */
public class PropertyAnimationFactory extends BaseAnimationFactory {

    @Override
    public Object createAnimationOptions(ReadableMap mapParams) {
        // A PatchProxy result other than PatchProxyResult.class is returned in place of the whole
        // method; the body below runs only when that sentinel comes back.
        Object apply = PatchProxy.applyOneRefs(mapParams, this, PropertyAnimationFactory.class, "2");
        if (apply != PatchProxyResult.class) {
            return (AnimationOptions) apply;
        }
        AnimationOptions options = new AnimationOptions();
        // Only keys present in the options map are copied; any others keep whatever value a new
        // AnimationOptions starts with.
        Map<String, Object> optionsMap = AnimateUtils.toHashMap(mapParams.getMap("options"));
        if (optionsMap.containsKey("duration")) {
            // The value is cast to Integer and widened to long, so 300 becomes 300L milliseconds.
            options.duration = ((Integer) optionsMap.get("duration")).longValue();
        }
        if (optionsMap.containsKey("delay")) {
            options.delay = ((Integer) optionsMap.get("delay")).longValue();
        }
        if (optionsMap.containsKey("easing")) {
            // String.valueOf accepts any value type; createAnimator later turns this name into an
            // interpolator through AnimateUtils.getInterpolator.
            options.easing = String.valueOf(optionsMap.get("easing"));
        }
        return options;
    }

    @Override
    public List<PropertyValuesHolder> createPropertyValuesHolders(ReadableMap mapParams) {
        Object apply = PatchProxy.applyOneRefs(mapParams, this, PropertyAnimationFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Holders are added in a fixed order: size, colors, opacity, then the transform group;
        // absent keys add nothing, so an empty property map yields an empty list.
        List<PropertyValuesHolder> propertyValuesHolders = new ArrayList<>();
        // 需要在PropertyAnimationFactory中加上width、height、backgroundColor、color、translateX、translateY、scale、rotate、opacity
        ReadableMap property = mapParams.getMap("property");
        Map<String,Object> propertyMap = AnimateUtils.toHashMap(property);    // 根据key获得数值的map
        // Presence is tested on the converted map, but width and height are read back from the
        // ReadableMap as int, converted from dp to pixels and truncated toward zero by the int
        // cast.
        if (propertyMap.containsKey("width")) {
            // 根据key获得width
            int width = (int) DensityUtil.dpToPx(AnimateUtils.toFloat( (property.getInt("width"))));

            propertyValuesHolders.add(PropertyHolders.ofWidth(width));
        }
        if (propertyMap.containsKey("height")) {
            // 根据key获得height
            int height = (int) DensityUtil.dpToPx(AnimateUtils.toFloat(property.getInt("height")));

            propertyValuesHolders.add(PropertyHolders.ofHeight(height));
        }
        if (propertyMap.containsKey("backgroundColor")) {
            // 根据key获得backgroundColor
            int backgroundColor = ((Integer) propertyMap.get("backgroundColor")).intValue();

            propertyValuesHolders.add(PropertyHolders.ofBackgroundColor(backgroundColor));
        }
        if (propertyMap.containsKey("color")) {
            // 根据key获得color
            int color = ((Integer) propertyMap.get("color")).intValue();

            propertyValuesHolders.add(PropertyHolders.ofColor(color));
        }
        if (propertyMap.containsKey("opacity")) {
            // 根据key获得opacity
            float opacity = ((Double) propertyMap.get("opacity")).floatValue();

            propertyValuesHolders.add(PropertyHolders.ofOpacity(opacity));
        }
        // 对transform做判断
        if (property.hasKey("transform")) {
            ReadableArray transformMap = property.getArray("transform");
            // Only sDecomposition is reset here. The next three calls fill sTransformMatrix,
            // sRotationDegrees and sDecomposition in that order, and decompose must follow
            // processTransform because it reads the matrix that call writes.
            BaseAnimationFactory.sDecomposition.reset();
            TransformHelper.processTransform(transformMap, BaseAnimationFactory.sTransformMatrix);
            BridgeModuleManager.extractRotations(transformMap, BaseAnimationFactory.sRotationDegrees);
            BridgeConfigMapImpl.decompose(BaseAnimationFactory.sTransformMatrix, BaseAnimationFactory.sDecomposition);
            
            // Translation comes from the decomposed matrix and is converted from dp to pixels,
            // unlike scale below.
            float translateX = DensityUtil.dpToPx(AnimateUtils.toFloat((float)BaseAnimationFactory.sDecomposition.translation[0]));
            float translateY = DensityUtil.dpToPx(AnimateUtils.toFloat((float)BaseAnimationFactory.sDecomposition.translation[1]));
            // All seven translation, rotation and scale holders are added whenever a transform key
            // exists, even if the array names a single operation, so the others animate to their
            // decomposed values.
            propertyValuesHolders.add(PropertyHolders.ofTranslationX(translateX));
            propertyValuesHolders.add(PropertyHolders.ofTranslationY(translateY));
            
            // Rotations are read from sRotationDegrees, which is filled from the transform array
            // rather than from the decomposition; index 2 drives the in-plane rotation, and
            // indices 0 and 1 drive the X and Y tilts.
            float rotationZ = (float)BaseAnimationFactory.sRotationDegrees[2];
            float rotationX = (float)BaseAnimationFactory.sRotationDegrees[0];
            float rotationY = (float)BaseAnimationFactory.sRotationDegrees[1];
            
            propertyValuesHolders.add(PropertyHolders.ofRotation(rotationZ));
            propertyValuesHolders.add(PropertyHolders.ofRotationX(rotationX));
            propertyValuesHolders.add(PropertyHolders.ofRotationY(rotationY));
            
            // Scale is a plain factor, so it skips dpToPx.
            float scaleX = AnimateUtils.toFloat((float)BaseAnimationFactory.sDecomposition.scale[0]);
            float scaleY = AnimateUtils.toFloat((float)BaseAnimationFactory.sDecomposition.scale[1]);
            propertyValuesHolders.add(PropertyHolders.ofScaleX(scaleX));
            propertyValuesHolders.add(PropertyHolders.ofScaleY(scaleY));
            
            // Camera distance is set only when the decomposition holds at least three perspective
            // entries.
            if (BaseAnimationFactory.sDecomposition.perspective.length > 2) {
                float perspectiveZ = (float)BaseAnimationFactory.sDecomposition.perspective[2];
                if (perspectiveZ == 0) {
                    perspectiveZ = 0.00078125F;    // 1/1280 防止为0
                }
                float density = DisplayMetricsHolder.getWindowDisplayMetrics().density;
                // Example: with density 2 and perspectiveZ -0.001, the result is 2*2*1000 = 4000,
                // then multiplied by CAMERA_DISTANCE_SCALE.
                float cameraDistance = AnimateUtils.toFloat(density*density*(-1f/perspectiveZ)*BaseAnimationFactory.CAMERA_DISTANCE_SCALE);
                propertyValuesHolders.add(PropertyHolders.ofCameraDistance(cameraDistance));
            }
        }

        return propertyValuesHolders;
    }
    
    /**
     * Passes the animation context to BaseAnimationFactory; nothing else is stored here.
     */
    public PropertyAnimationFactory(AnimationContext context) {
        super(context);
    }

    @Override
    public Animator createAnimator(AnimationContext context, List propertyValuesHolders, Object animationOptions) {
        // The cast runs before the PatchProxy check, so animationOptions must be an
        // AnimationOptions even when the proxy supplies the result.
        AnimationOptions options = (AnimationOptions) animationOptions;
        Object apply = PatchProxy.applyThreeRefs(context, propertyValuesHolders, options, this, PropertyAnimationFactory.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Animator) apply;
        }
        // toArray with a zero-length array returns a PropertyValuesHolder array sized to the list.
        // The animator targets the ViewWrapper built from the view, tag and context, not the view
        // itself.
        ObjectAnimator mainAnimator = ObjectAnimator.ofPropertyValuesHolder(new ViewWrapper(context.targetView, context.viewTag, context.getContext()), (PropertyValuesHolder[]) propertyValuesHolders.toArray(new PropertyValuesHolder[0]));
        mainAnimator.setDuration(options.duration);
        mainAnimator.setStartDelay(options.delay);
        // Duration, delay and the easing name all come from the object built by
        // createAnimationOptions.
        mainAnimator.setInterpolator(AnimateUtils.getInterpolator(options.easing));
        return mainAnimator;
    }

    /**
     * Nothing to free: the factory holds no resources of its own.
     */
    @Override
    public void release() {

    }
}
