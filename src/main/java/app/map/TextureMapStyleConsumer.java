/*
 * Applies the copied dark style to a TextureMapView. On TRUE from the copy result it sets the
 * view's custom style path to MapStyleUtils.getStylePath and enables custom styling; on FALSE it
 * does nothing.
 */
package app.map;

import com.baidu.mapapi.map.TextureMapView;

import app.rx.Consumer2;

public final class TextureMapStyleConsumer implements Consumer2 {
    public final TextureMapView textureMapView;

    public TextureMapStyleConsumer(TextureMapView textureMapView) {
        this.textureMapView = textureMapView;
    }

    @Override
    public final void accept(Object copied) {
        TextureMapView textureMapView = this.textureMapView;
        // The result is unboxed, so a null value would throw a NullPointerException.
        if ((Boolean) copied) {
            textureMapView.setMapCustomStylePath(MapStyleUtils.getStylePath(textureMapView.getContext()));
            textureMapView.setMapCustomStyleEnable(true);
        }
    }
}
