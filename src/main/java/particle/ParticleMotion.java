package particle;

import effects.ParticleSystem;

/**
 * The path one particle moves on: set up from its index, angle and start point in a particle
 * system, then asked for its position at an eased time from 0 to 1 of the particle's life.
 */
public interface ParticleMotion {
    void configure(int index, int angle, float originX, float originY, ParticleSystem particleSystem);

    float getX(float time);

    float getY(float time);

    /** Makes a new motion for each particle (ParticleSystem.motionFactory). */
    abstract class TrajectoryCurveBuilder {
        public abstract ParticleMotion build();
    }
}
