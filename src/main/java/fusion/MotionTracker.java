package fusion;

/**
 * Tells when the device lies still from the accelerometer, and while it does, averages the
 * gyroscope readings: a still device turns at zero, so their average is the gyroscope's bias.
 */
public class MotionTracker {
    /** Accelerometer samples that stray less than this from their average count as still. */
    public static final int STILL_FRAMES = 10;

    public final SampleFilter accelFilter = new SampleFilter(1.0);
    public final SampleFilter gyroFilter = new SampleFilter(10.0);
    public final StillnessTracker stillnessTracker = new StillnessTracker(STILL_FRAMES);
    public final Vector3 accelDelta = new Vector3();

    /** Adds the gyroscope sample to the bias average while the device is still. */
    public void processGyroscope(Vector3 gyro, long timestamp) {
        if (stillnessTracker.isStill()) {
            gyroFilter.addSample(gyro, timestamp);
        }
    }

    /** Exponential average of vector samples over a time constant in seconds. */
    public static class SampleFilter {
        public final double timeConstant;
        private final Vector3 filteredData = new Vector3();
        private long lastTimestamp;
        private int sampleCount;

        public SampleFilter(double timeConstant) {
            this.timeConstant = timeConstant;
        }

        /** timestamp is in nanoseconds; the first sample starts the average. */
        public void addSample(Vector3 sample, long timestamp) {
            if (sampleCount == 0) {
                filteredData.setFrom(sample);
            } else {
                double dt = (timestamp - lastTimestamp) * 1e-9;
                if (dt < 0) {
                    dt = 0;
                }
                double weight = dt / (timeConstant + dt);
                filteredData.set(filteredData.x + weight * (sample.x - filteredData.x),
                        filteredData.y + weight * (sample.y - filteredData.y),
                        filteredData.z + weight * (sample.z - filteredData.z));
            }
            lastTimestamp = timestamp;
            sampleCount++;
        }

        public Vector3 getFilteredData() {
            return filteredData;
        }

        public int getSampleCount() {
            return sampleCount;
        }
    }

    /** Counts the still frames in a row; still once there are enough of them. */
    public static class StillnessTracker {
        public final int framesNeeded;
        private int stillFrames;

        public StillnessTracker(int framesNeeded) {
            this.framesNeeded = framesNeeded;
        }

        public void recordFrame(boolean still) {
            stillFrames = still ? stillFrames + 1 : 0;
        }

        public boolean isStill() {
            return stillFrames >= framesNeeded;
        }
    }
}
