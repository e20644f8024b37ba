/*
 * Hosts a map inside a FrameLayout. The constructor creates a TextureMapView that fills the layout
 * and a BaiduMapDelegate around that view's map. The MapViewHost methods forward lifecycle events,
 * control visibility, custom style and input flags to that view. The lifecycle events handed to
 * onCreate, onResume, onPause, onSaveInstanceState and onDestroy reach the map view only through
 * these methods. Each forwarding method first checks the public textureMapView field for null, so
 * clearing that field turns them into no-ops.
 */
package app.map;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.TextureMapView;

import androidx.annotation.NonNull;
import app.map.api.MapDelegate;
import app.map.api.MapViewHost;

public class MapContainerView extends FrameLayout implements MapViewHost {
    /**
     * Created once in the constructor; because the field is public and non-final, every method
     * guards against it being null.
     */
    public TextureMapView textureMapView;
    /**
     * Wraps the map of textureMapView; getMap hands out this same delegate on every call.
     */
    public BaiduMapDelegate presenter;

    public TextureMapView getTextureMapView() {
        return this.textureMapView;
    }

    @Override
    public MapDelegate getMap() {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.getMap();
        }
        // The delegate returned is the one built in the constructor, whether or not textureMapView
        // is still set.
        return this.presenter;
    }

    @Override
    public void onDestroy() {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.onCreate(context, bundle);
        }
    }

    @Override
    public void showZoomControls(boolean visible) {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.showZoomControls(visible);
        }
    }

    @Override
    public void showScaleControl(boolean visible) {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.showScaleControl(visible);
        }
    }

    @Override
    public void setHovered(boolean hovered) {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            mapView.setHovered(hovered);
        }
    }

    @Override
    public void setMapClickable(boolean clickable) {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            // Changes the clickability of the inner map view only, not of this container.
            mapView.setClickable(clickable);
        }
    }

    @Override
    public void setMapCustomStyleEnable(boolean enable) {
        if (this.textureMapView != null) {
            this.textureMapView.setMapCustomStyleEnable(enable);
        }
    }

    @Override
    public void setMapCustomStylePath(String path) {
        // Takes a style file path such as the one MapStyleUtils.getStylePath returns.
        if (this.textureMapView != null) {
            this.textureMapView.setMapCustomStylePath(path);
        }
    }

    @Override
    public void setMapFocusable(boolean focusable) {
        TextureMapView mapView = this.textureMapView;
        if (mapView != null) {
            // Changes the focusability of the inner map view only, not of this container.
            mapView.setFocusable(focusable);
        }
    }

    public MapContainerView(@NonNull Context context) {
        super(context, null, 0);
        this.textureMapView = new TextureMapView(getContext());
        // MATCH_PARENT in both directions makes the map fill the container.
        addView(this.textureMapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The delegate is built after the view exists because it takes the view's map.
        this.presenter = new BaiduMapDelegate(this.textureMapView.getMap());
    }
}
