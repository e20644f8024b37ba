package effects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Emits the particles of one kind at the emit point (emitX, emitY): a subclass makes a particle
 * (createParticle) and sets up a batch for a source (initParticles), taking each from
 * obtainParticle and handing it back with addParticle.
 */
public abstract class ParticleModule {
    public int emitX;
    public int emitY;
    /** The particles handed back with addParticle, dead ones among them until they are obtained again. */
    public final List<Particle> particles = new ArrayList<>();

    public abstract Particle createParticle();

    public abstract void initParticles(int sourceType, ParticleSystem system);

    /** A dead particle of this module, reset, or a new one when all are alive. */
    public Particle obtainParticle() {
        for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
            Particle particle = it.next();
            if (!particle.isAlive()) {
                it.remove();
                particle.reset();
                return particle;
            }
        }
        return createParticle();
    }

    public void addParticle(Particle particle) {
        particles.add(particle);
    }
}
