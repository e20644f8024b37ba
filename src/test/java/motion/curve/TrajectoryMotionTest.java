package motion.curve;

import static org.junit.Assert.assertEquals;

import effects.ParticleSystem;

import org.junit.Test;

public class TrajectoryMotionTest {

    // A 180 degree range steps by 90 degrees: a particle at 10 degrees ends its count at 0, so
    // gravity points at -90 degrees with the per-frame start speed (120 over 60 frames) / 1000.
    @Test(timeout = 10000)
    public void aRangeOf180DegreesStepsBy90() {
        ParticleSystem system = new ParticleSystem();
        system.range = 180;
        system.frameCount = 60;
        TrajectoryMotion motion = (TrajectoryMotion) new TrajectoryMotion.TrajectoryMotionFactory(120f, 240f).build();

        motion.configure(0, 10, 0f, 0f, system);

        assertEquals(0f, motion.quadraticX, 1e-6f);
        assertEquals(-0.002f, motion.quadraticY, 1e-6f);
    }
}
