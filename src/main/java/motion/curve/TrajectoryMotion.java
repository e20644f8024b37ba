/*
 * Moves one particle along a parabola, where position is the origin plus a linear velocity times
 * the frame number plus a constant acceleration times its square. TrajectoryMotionFactory stores
 * the speed range and builds instances. configure must run before getX or getY, since it reads the
 * particle system, rescales the range in place and derives both vectors from it.
 */
package motion.curve;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import effects.ParticleSystem;

import particle.ParticleMotion;

public class TrajectoryMotion implements ParticleMotion {
    /**
     * Speed bounds given by the factory, which configure overwrites with per-frame values.
     */
    public float startRange;
    public float endRange;
    public int durationFrames;
    public float originX;
    public float originY;
    public float linearX;
    public float linearY;
    public float quadraticX;
    public float quadraticY;

    @Override
    public void configure(int index, int angle, float originX, float originY, ParticleSystem particleSystem) {
        if (PatchProxy.isSupport(TrajectoryMotion.class) && PatchProxy.applyVoid(new Object[]{index, angle, originX, originY, particleSystem}, this, TrajectoryMotion.class, "2")) {
            return;
        }

        durationFrames = particleSystem.getFrameCount();
        this.originX = originX;
        this.originY = originY;

        // Multiplies each bound by the particle's scale and divides it by the frame count, so 6
        // with scale 1 over 60 frames becomes 0.1.
        startRange = startRange * particleSystem.getScale(index) / particleSystem.getFrameCount();
        endRange = endRange * particleSystem.getScale(index) / particleSystem.getFrameCount();

        // Both vectors read the rescaled bounds, so they must be computed after the lines above.
        calculateLinearVector(angle, particleSystem);
        calculateQuadraticVector(angle, particleSystem);
    }

    @Override
    public float getX(float time) {
        // The frame is truncated to a whole number, so the particle moves in steps. For example,
        // time 0.51 over 60 frames gives 30.6, which becomes frame 30 and x = originX + linearX*30
        // + quadraticX*900.
        float progress = time * durationFrames;
        int frame = (int) progress;
        return originX + linearX * frame + quadraticX * frame * frame;
    }

    @Override
    public float getY(float time) {
        float progress = time * durationFrames;
        int frame = (int) progress;
        return originY + linearY * frame + quadraticY * frame * frame;
    }

    private void calculateLinearVector(int angle, ParticleSystem particleSystem) {
        if (PatchProxy.applyVoidIntObject(TrajectoryMotion.class, "3", this, angle, particleSystem)) {
            return;
        }
        float range = endRange - startRange;
        float randomNumberOne = startRange + particleSystem.getRandom().nextFloat() * range;

        // Within 30 of the minimum range, the speed is redrawn from the upper half of the range.
        // With bounds 2 and 6 and a draw of 0.5, it becomes 2 + 1 + 2 = 5 instead of 4.
        if (angle - particleSystem.getMinRange() < 30) {
            float randomNumberTwo = particleSystem.getRandom().nextFloat() * range;
            randomNumberOne = startRange + randomNumberTwo / 2 + range / 2;
        }

        // angle is in degrees, and the speed is split into x and y components along it.
        double radianAngle = (float) (angle * Math.PI / 180);
        linearX = (float) (Math.cos(radianAngle) * randomNumberOne);
        linearY = (float) (Math.sin(radianAngle) * randomNumberOne);
    }

    private void calculateQuadraticVector(int angle, ParticleSystem particleSystem) {
        float gravityAngle;
        if (PatchProxy.applyVoidIntObject(TrajectoryMotion.class, "4", this, angle, particleSystem)) {
            return;
        }
        // the gravity angle itself can be replaced by a patch
        Object gravityAngleNumber = PatchProxy.applyIntObject(TrajectoryMotion.class, "5", this, angle, particleSystem);
        if (gravityAngleNumber == PatchProxyResult.class) {
            // Takes the range minus the first of 270, 180 or 90 that leaves a positive result, or
            // else the range itself, so range 200 gives 20.
            int offsetAngle =  particleSystem.getRange() - 270;
            offsetAngle = offsetAngle <= 0?particleSystem.getRange() - 180:offsetAngle;
            offsetAngle = offsetAngle <= 0?particleSystem.getRange() - 90:offsetAngle;
            offsetAngle = offsetAngle <= 0?particleSystem.getRange():offsetAngle;

            // An offset larger than the range minus minRange is replaced by the value halfway
            // between minRange and the range.
            if (offsetAngle > particleSystem.getRange() - particleSystem.getMinRange()) {
                offsetAngle = particleSystem.getMinRange() + (particleSystem.getRange() - particleSystem.getMinRange()) / 2;
            }

            // Steps down by the offset from the range minus twice the offset until the value is
            // not above angle. With range 200, offset 20 and angle 155, it goes 160 then 140,
            // giving a gravity angle of 140 + 20 - 180 = -20.
            int loopCounter = particleSystem.getRange() - 2 * offsetAngle;
            gravityAngle = 0;
            boolean outOfRange = false;
            while (angle < loopCounter) {
                // Reaching zero or below stops the search and leaves the gravity angle at 0.
                if (loopCounter <= 0) {
                    outOfRange = true;
                    break;
                }
                loopCounter -= offsetAngle;
            }
            if (!outOfRange) {
                gravityAngle = loopCounter + offsetAngle - 180;
            }
        } else {
            gravityAngle = ((Number) gravityAngleNumber).floatValue();
        }

        float radianAngle = (float) (gravityAngle * Math.PI / 180);
        float accelerationRange = startRange;

        // Both bounds equal startRange / 1000, so the magnitude is that value, and a rescaled 0.1
        // gives 0.0001.
        float accelerationStart = accelerationRange / 1000;
        float accelerationEnd = accelerationRange / 1000;
        float accelerationMagnitude = accelerationStart + particleSystem.getRandom().nextFloat() * (accelerationEnd - accelerationStart);
        quadraticX = (float) (Math.cos(radianAngle) * accelerationMagnitude);
        quadraticY = (float) (Math.sin(radianAngle) * accelerationMagnitude);
    }

    /**
     * Holds the unscaled speed range and builds a fresh motion from it, or returns the one a patch
     * supplies.
     */
    public static class TrajectoryMotionFactory extends ParticleMotion.TrajectoryCurveBuilder {
        public TrajectoryMotionFactory(float startRange, float endRange) {
            if (PatchProxy.applyVoidFloatFloat(TrajectoryMotionFactory.class, "1", this, startRange, endRange)) {
                return;
            }

            this.startRange = startRange;
            this.endRange = endRange;
        }

        @Override
        public ParticleMotion build() {
            Object trajectoryMotion = PatchProxy.apply(this, TrajectoryMotionFactory.class, "2");
            if (trajectoryMotion == PatchProxyResult.class) {
                return new TrajectoryMotion(startRange, endRange);
            } else {
                return (TrajectoryMotion) trajectoryMotion;
            }
        }

        public float startRange;
        public float endRange;
    }

    private TrajectoryMotion(float startRange, float endRange) {
        super();
        if (PatchProxy.applyVoidFloatFloat(TrajectoryMotion.class, "1", this, startRange, endRange)) {
            return;
        }

        this.startRange = startRange;
        this.endRange = endRange;
    }
}
