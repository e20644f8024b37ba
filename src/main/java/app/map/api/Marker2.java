/*
 * Marker overlay handle extending Overlay2 with position, icon, anchor, rotation, alpha, scale,
 * elevation, drag and flat settings, plus an attached InfoWindow2 that can be shown or hidden.
 */
package app.map.api;

import app.map.geo.LatLng2;

import app.map.anim.MarkerAnimation;

public interface Marker2 extends Overlay2 {

    String getTitle();

    String getId();

    void setAlpha(float alpha);

    float getAlpha();

    LatLng2 getPosition();

    void setPosition(LatLng2 latlng);

    void setClickable(boolean enable);

    boolean isDraggable();

    void setDraggable(boolean enable);

    void setFlat(boolean enable);

    boolean isFlat();

    /**
     * Takes a BitmapProvider rather than a raw Bitmap, and getIcon returns that same provider
     * type.
     */
    void setIcon(BitmapProvider bitmap);

    void setSnippet(String mSnippet);

    void setInfoWindowView(InfoWindow2 infoWindow2);

    boolean isInfoWindowShown();

    /**
     * Accepts a MarkerAnimation from app.map.anim.
     */
    void setAnimation(MarkerAnimation aniSubtweenMark);

    void setRotation(float rotation);

    float getRotation();

    void showInfoWindow();

    void hideInfoWindow();

    /**
     * Paired with the getters getAnchorX and getAnchorY.
     */
    void setAnchor(float anchorX, float anchorY);

    void setElevation(float elevation);

    float getElevation();

    float getScale();

    void setScale(float scale);

    float getAnchorX();

    float getAnchorY();

    BitmapProvider getIcon();

    InfoWindow2 getInfoWindowView();
}
