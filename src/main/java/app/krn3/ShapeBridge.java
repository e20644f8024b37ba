/*
 * Registers the height, width, radius and four corner-radius properties with PropertyRegistry
 * under their string names, then registers NumberViewFactory with ViewRegistry.
 */
package app.krn3;

import com.kwai.robust.PatchProxy;

import app.krn3.shape.BottomLeftRadiusProperty;
import app.krn3.shape.BottomRightRadiusProperty;
import app.krn3.shape.HeightProperty;
import app.krn3.shape.RadiusProperty;
import app.krn3.shape.TopLeftRadiusProperty;
import app.krn3.shape.TopRightRadiusProperty;
import app.krn3.shape.WidthProperty;

import viewprops.PropertyRegistry;
import viewprops.ViewRegistry;

public class ShapeBridge {
    public static void registerShapeProperties() {
        // The null target fits a static method; when PatchProxy handles the call, nothing is
        // registered.
        if (PatchProxy.applyVoid(null, ShapeBridge.class, "2")) {
            return;
        }
        HeightProperty heightProperty = new HeightProperty();
        WidthProperty widthProperty = new WidthProperty();
        // Height and width each keep a reference to the other.
        heightProperty.widthProperty = widthProperty;
        // Both links are set before registration, so the objects are already paired when
        // registered.
        widthProperty.heightProperty = heightProperty;
        // Each call of registerShapeProperties creates new property objects for these keys.
        PropertyRegistry.register("height", heightProperty);
        PropertyRegistry.register("width", widthProperty);
        PropertyRegistry.register("radius", new RadiusProperty());
        PropertyRegistry.register("topLeftRadius", new TopLeftRadiusProperty());
        PropertyRegistry.register("topRightRadius", new TopRightRadiusProperty());
        PropertyRegistry.register("bottomRightRadius", new BottomRightRadiusProperty());
        PropertyRegistry.register("bottomLeftRadius", new BottomLeftRadiusProperty());
        // The number view factory is registered after all properties.
        ViewRegistry.register(NumberViewFactory.INSTANCE);
    }
}
