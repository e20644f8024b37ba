package app.map.anim;

public class MarkerAnimation {
}
