package particle;

import effects.ParticleSystem;

/**
 * How one particle moves: configured once for its index and launch angle from its origin, then
 * asked for its position at a normalized time (0 to 1 over the emission).
 */
public interface ParticleMotion {

    void configure(int index, int angle, float originX, float originY, ParticleSystem particleSystem);

    float getX(float time);

    float getY(float time);

    /** Makes a new motion for each particle. */
    abstract class TrajectoryCurveBuilder {
        public abstract ParticleMotion build();
    }
}
