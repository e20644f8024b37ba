package effects;

import android.graphics.Canvas;

/**
 * One particle of an effect: it moves with the time passed, draws itself while alive, and is reset
 * before it is used again.
 */
public interface Particle {
    void reset();

    boolean isAlive();

    void update(long passedTime);

    void draw(Canvas canvas);
}
