package app.map;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import app.map.anim.MarkerAnimation;
import app.map.api.BitmapProvider;
import app.map.api.InfoWindow2;
import app.map.api.Marker2;
import app.map.geo.LatLng2;

/**
 * Adapts a Baidu Marker to Marker2. With a null marker, setters do nothing and getters return 0,
 * false or null.
 */
public class MarkerAdapter extends OverlayWrapper implements Marker2 {
    public Marker marker;
    public String snippet;
    public float elevation;
    public MarkerAnimation animation;
    public InfoWindow2 infoWindowView;

    public MarkerAdapter(Marker marker) {
        super(marker);
        this.marker = marker;
    }

    @Override
    public String getTitle() {
        return marker != null ? marker.getTitle() : null;
    }

    @Override
    public String getId() {
        return marker != null ? marker.getId() : null;
    }

    @Override
    public void setAlpha(float alpha) {
        if (marker != null) {
            marker.setAlpha(alpha);
        }
    }

    @Override
    public float getAlpha() {
        return marker != null ? marker.getAlpha() : 0;
    }

    @Override
    public LatLng2 getPosition() {
        if (marker == null || marker.getPosition() == null) {
            return null;
        }
        LatLng position = marker.getPosition();
        return new LatLng2(position.latitude, position.longitude);
    }

    @Override
    public void setPosition(LatLng2 latLng2) {
        if (marker != null && latLng2 != null) {
            marker.setPosition(new LatLng(latLng2.latitude, latLng2.longitude));
        }
    }

    @Override
    public void setClickable(boolean enable) {
        if (marker != null) {
            marker.setClickable(enable);
        }
    }

    @Override
    public boolean isDraggable() {
        return marker != null && marker.isDraggable();
    }

    @Override
    public void setDraggable(boolean enable) {
        if (marker != null) {
            marker.setDraggable(enable);
        }
    }

    @Override
    public void setFlat(boolean enable) {
        if (marker != null) {
            marker.setFlat(enable);
        }
    }

    @Override
    public boolean isFlat() {
        return marker != null && marker.isFlat();
    }

    @Override
    public void setIcon(BitmapProvider bitmap) {
        if (marker != null && bitmap instanceof BitmapIconAdapter) {
            marker.setIcon(((BitmapIconAdapter) bitmap).getBitmapDescriptor());
        }
    }

    @Override
    public BitmapProvider getIcon() {
        return marker != null && marker.getIcon() != null ? new BitmapIconAdapter(marker.getIcon()) : null;
    }

    @Override
    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    @Override
    public void setInfoWindowView(InfoWindow2 infoWindowView) {
        this.infoWindowView = infoWindowView;
    }

    @Override
    public InfoWindow2 getInfoWindowView() {
        return infoWindowView;
    }

    @Override
    public boolean isInfoWindowShown() {
        return marker != null && marker.isInfoWindowEnabled();
    }

    @Override
    public void showInfoWindow() {
        if (marker != null && infoWindowView instanceof InfoWindowAdapter) {
            marker.showInfoWindow(((InfoWindowAdapter) infoWindowView).getInfoWindow());
        }
    }

    @Override
    public void hideInfoWindow() {
        if (marker != null) {
            marker.hideInfoWindow();
        }
    }

    @Override
    public void setAnimation(MarkerAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void setRotation(float rotation) {
        if (marker != null) {
            marker.setRotate(rotation);
        }
    }

    @Override
    public float getRotation() {
        return marker != null ? marker.getRotate() : 0;
    }

    @Override
    public void setAnchor(float anchorX, float anchorY) {
        if (marker != null) {
            marker.setAnchor(anchorX, anchorY);
        }
    }

    @Override
    public float getAnchorX() {
        return marker != null ? marker.getAnchorX() : 0;
    }

    @Override
    public float getAnchorY() {
        return marker != null ? marker.getAnchorY() : 0;
    }

    @Override
    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public float getElevation() {
        return elevation;
    }

    @Override
    public float getScale() {
        return marker != null ? marker.getScale() : 0;
    }

    @Override
    public void setScale(float scale) {
        if (marker != null) {
            marker.setScale(scale);
        }
    }
}
