/*
 * Fuses accelerometer and gyroscope readings into an orientation estimate. The constructor
 * allocates the matrices, vectors and filter, creates a MotionTracker under listenerLock, and sets
 * headMatrix to the identity. onSensorChanged sends accelerometer samples to a Kalman correction
 * in the OrientationFilter and then to the tracker's stillness check. It first strips bias from
 * gyroscope samples, using the sensor's own report and then the tracker's estimate, before
 * integrating them into the filter's orientation. Both branches lock on the filter object for its
 * state and on listenerLock for the tracker.
 */
package sensor.orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.opengl.Matrix;
import android.view.Display;

import com.kwai.robust.PatchProxy;

import fusion.Matrix3;
import fusion.MotionTracker;
import fusion.OrientationFilter;
import fusion.QuaternionUtils;
import fusion.Vector3;

public class OrientationListener implements SensorEventListener {

    /**
     * Element count of a 4x4 matrix in the flat form android.opengl.Matrix expects, which
     * Matrix.setIdentityM on headMatrix relies on.
     */
    private static final int MATRIX_SIZE = 16;

    /** Clock time of the most recent gyroscope sample. */
    public long lastSampleTime;

    public float[] rotationMatrix;

    public float[] previousMatrix;

    public float lastAngle;

    public float[] headMatrix;
    public float[] outputMatrix;

    public float[] gainMatrix;

    public float scale;

    public Display display;

    /**
     * Holds the orientation estimate and its covariance; both sensor branches hold this object's
     * monitor while they read or write its fields.
     */
    public OrientationFilter orientationFilter;

    public SensorController sensorController;

    /** Source of the current time. */
    public ClockSource clock;

    public Object sensorLock;
    /** Guards {@link #motionTracker}. */
    public Object listenerLock;

    public volatile boolean ready;

    /** Whether the bias reported by the uncalibrated gyroscope still has to be captured. */
    public volatile boolean needsBiasInit;

    /**
     * Per-axis offsets subtracted from uncalibrated gyroscope rates; they stay zero unless a
     * six-value uncalibrated event arrives while needsBiasInit is still set.
     */
    public float[] gyroBias;

    /**
     * Created in the constructor and only accessed under listenerLock; both sensor branches skip
     * the tracker when it is null.
     */
    public MotionTracker motionTracker;

    /**
     * Scratch vector receiving the tracker's phased-in bias estimate, which is then subtracted
     * from gyroVector.
     */
    public Vector3 fusedVector;

    /**
     * Reused by every gyroscope event; by the time the filter reads it, it holds the rate with
     * both bias corrections applied.
     */
    public Vector3 gyroVector;

    /**
     * Reused by every accelerometer event and read by both the filter update and the tracker
     * update within the same call.
     */
    public Vector3 accelVector;

    public OrientationListener(SensorController sensorController, ClockSource clock, Display display) {
        // When the proxy handles construction, the method returns here and every field below stays
        // at its Java default.
        if (PatchProxy.applyVoidThreeRefs(sensorController, clock, display, this, OrientationListener.class, "2")) {
            return;
        }
        rotationMatrix = new float[MATRIX_SIZE];
        previousMatrix = new float[MATRIX_SIZE];
        lastAngle = -1.0F;
        headMatrix = new float[MATRIX_SIZE];
        outputMatrix = new float[MATRIX_SIZE];
        gainMatrix = new float[MATRIX_SIZE];
        scale = 1.0F;
        sensorLock = new Object();
        listenerLock = new Object();
        // Set so that the first uncalibrated gyroscope event can capture the bias values the
        // sensor reports.
        needsBiasInit = true;
        gyroBias = new float[3];
        fusedVector = new Vector3();
        gyroVector = new Vector3();
        accelVector = new Vector3();
        this.clock = clock;
        this.sensorController = sensorController;
        this.orientationFilter = new OrientationFilter();
        this.display = display;

        // The null check inside the lock keeps any tracker that already exists instead of
        // replacing it.
        if (!PatchProxy.applyVoidBoolean(OrientationListener.class, "9", this, true)) {
            synchronized (listenerLock) {
                if (motionTracker == null) {
                    motionTracker = new MotionTracker();
                }
            }
        }

        Matrix.setIdentityM(headMatrix, 0);
    }

    /**
     * Feeds accelerometer and gyroscope samples into the orientation filter and the motion tracker.
     *
     * @param event : A SensorEvent object containing the sensor data to be processed.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, OrientationListener.class, "3")) {
            return;
        }
        // Sensor types other than the accelerometer and the two gyroscope types fall through both
        // branches and are ignored.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelVector.set(event.values[0], event.values[1], event.values[2]);

            OrientationFilter filter = orientationFilter;
            long accelTimestamp = event.timestamp;
            synchronized (filter) {
                /* Corrects the orientation with accelerometer data, which is less accurate than the
                 * gyroscope over the short run but does not drift. */
                if (!PatchProxy.applyVoidObjectLong(OrientationFilter.class, "10", filter, accelVector, accelTimestamp)) {
                    filter.latestAccel.setFrom(accelVector);
                    // Magnitude of the raw acceleration, which is near 9.8 when the device rests.
                    double accelNorm = filter.latestAccel.length();
                    if (!PatchProxy.applyVoidDouble(OrientationFilter.class, "9", filter, accelNorm)) {
                        // The accelerometer is trusted less while its magnitude keeps changing.
                        double normChange = Math.abs(accelNorm - filter.previousAccelNorm);
                        filter.previousAccelNorm = accelNorm;
                        // Equal-weight smoothing of the magnitude change: a previous value of 0.2
                        // and a new change of 0.4 give 0.3.
                        filter.accelNormChange = normChange * 0.5 + filter.accelNormChange * 0.5;
                        // Maps the smoothed change to a standard deviation. A change of 0 gives
                        // 0.75 and 0.06 gives 3.25. At 0.15 or more the value is capped at 7.0.
                        double noiseStdDev = Math.min(7.0, filter.accelNormChange / 0.15 * 6.25 + 0.75);
                        // The squared value becomes each diagonal noise variance; for example 3.25
                        // gives 10.5625, so shaky readings pull the orientation less.
                        filter.accelNoise.setSameDiagonal(noiseStdDev * noiseStdDev);
                    }
                    // The first accelerometer sample sets the orientation directly from the
                    // rotation between referenceGravity and the measured acceleration; later
                    // samples run the correction below.
                    if (filter.orientationInitialized) {
                        filter.computeAccelResidual(filter.orientation, filter.accelResidual);
                        // Numerically estimates the Jacobian of the accelerometer residual.
                        for (int dof = 0; dof < 3; dof++) {
                            Vector3 delta = filter.delta;
                            delta.setZero();
                            delta.setComponent(dof, 1e-07);
                            QuaternionUtils.matrixFromRotationVector(delta, filter.tempDeltaRotation);
                            Matrix3.mult(filter.tempDeltaRotation, filter.orientation, filter.perturbedOrientation);
                            filter.computeAccelResidual(filter.perturbedOrientation, filter.perturbedResidual);
                            Vector3.sub(filter.accelResidual, filter.perturbedResidual, filter.residualDifference);
                            filter.residualDifference.scale(1E07);
                            filter.observationJacobian.setColumn(dof, filter.residualDifference);
                        }
                        // Kalman update of the orientation and its covariance.
                        filter.observationJacobian.transpose(filter.scratchMatrix);
                        Matrix3.mult(filter.stateCovariance, filter.scratchMatrix, filter.productMatrix);
                        Matrix3.mult(filter.observationJacobian, filter.productMatrix, filter.resultMatrix);
                        Matrix3.add(filter.resultMatrix, filter.accelNoise, filter.innovationCovariance);
                        filter.innovationCovariance.invert(filter.scratchMatrix);
                        filter.observationJacobian.transpose(filter.productMatrix);
                        Matrix3.mult(filter.productMatrix, filter.scratchMatrix, filter.resultMatrix);
                        Matrix3.mult(filter.stateCovariance, filter.resultMatrix, filter.kalmanGain);
                        // The gain times the residual gives a rotation-vector correction.
                        Matrix3.multVector(filter.kalmanGain, filter.accelResidual, filter.stateUpdate);
                        Matrix3.mult(filter.kalmanGain, filter.observationJacobian, filter.scratchMatrix);
                        filter.productMatrix.setIdentity();
                        Matrix3 identityMinusGain = filter.productMatrix;
                        Matrix3 gainTimesJacobian = filter.scratchMatrix;
                        for (int index = 0; index < 9; index++) {
                            identityMinusGain.data[index] -= gainTimesJacobian.data[index];
                        }
                        // The new covariance is built in scratchMatrix and then copied back into
                        // stateCovariance.
                        Matrix3.mult(filter.productMatrix, filter.stateCovariance, filter.scratchMatrix);
                        filter.stateCovariance.set(filter.scratchMatrix);
                        // The correction is turned into a rotation matrix and applied by
                        // left-multiplying the current orientation.
                        QuaternionUtils.matrixFromRotationVector(filter.stateUpdate, filter.deltaRotation);
                        Matrix3 deltaRotation = filter.deltaRotation;
                        Matrix3 orientation = filter.orientation;
                        Matrix3.mult(deltaRotation, orientation, orientation);
                        filter.onOrientationUpdated();
                    } else {
                        filter.rotationFinder.computeRotation(filter.referenceGravity, filter.latestAccel, filter.orientation);
                        filter.orientationInitialized = true;
                    }
                }
            }
            // The tracker is updated after the filter lock is released, under its own lock.
            synchronized (listenerLock) {
                MotionTracker tracker = motionTracker;
                if (tracker != null) {
                    long timestamp = event.timestamp;
                    if (!PatchProxy.applyVoidObjectLong(MotionTracker.class, "4", tracker, accelVector, timestamp)) {
                        tracker.accelFilter.addSample(accelVector, timestamp);
                        // accelDelta is the raw reading minus the tracker's filtered average; a
                        // length of 0.3, for example, counts as a still frame.
                        Vector3.sub(accelVector, tracker.accelFilter.getFilteredData(), tracker.accelDelta);
                        // Counts the frame as still when the acceleration stays close to its average.
                        tracker.stillnessTracker.recordFrame(tracker.accelDelta.length() < 0.5);
                    }
                }
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE
                || event.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) {
            // The arrival time comes from the injected clock rather than from the event timestamp,
            // which the filter uses instead.
            lastSampleTime = clock.getNanoTime();
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) {
                // The bias is captured only while needsBiasInit is set and only from events
                // carrying six values, where values 3 to 5 are the sensor's own bias estimate.
                if (needsBiasInit) {
                    if (event.values.length == 6) {
                        gyroBias[0] = event.values[3];
                        gyroBias[1] = event.values[4];
                        gyroBias[2] = event.values[5];
                    }
                }
                // A raw 0.12 with a captured bias of 0.02 yields 0.10 on that axis.
                gyroVector.set(
                        event.values[0] - gyroBias[0], event.values[1] - gyroBias[1], event.values[2] - gyroBias[2]);
            } else {
                gyroVector.set(event.values[0], event.values[1], event.values[2]);
            }
            // Cleared after the first gyroscope event of either type, so a calibrated event
            // arriving first leaves gyroBias at zero for good.
            needsBiasInit = false;
            synchronized (listenerLock) {
                if (motionTracker != null) {
                    // The tracker sees the rate after sensor-reported bias removal but before its
                    // own estimate is subtracted.
                    motionTracker.processGyroscope(gyroVector, event.timestamp);
                    MotionTracker tracker = motionTracker;
                    if (!PatchProxy.applyVoidOneRefs(fusedVector, tracker, MotionTracker.class, "5")) {
                        // The bias estimate is ignored until enough samples were seen, then phased in.
                        if (tracker.gyroFilter.getSampleCount() < 30) {
                            fusedVector.setZero();
                        } else {
                            fusedVector.setFrom(tracker.gyroFilter.getFilteredData());
                            // Phase-in factor: at a count of 30 it is 0, at 80 it is 0.5, and from
                            // 130 on it is 1.
                            fusedVector.scale(Math.min(1.0, (tracker.gyroFilter.getSampleCount() - 30) / 100.0));
                        }
                    }
                    // Subtracts in place, and only when a tracker exists.
                    Vector3.sub(gyroVector, fusedVector, gyroVector);
                }
            }

            /*
             * Updates the orientation with gyro data. Works without the accelerometer but drifts over
             * the long term.
             */
            OrientationFilter filter = orientationFilter;
            long timestamp = event.timestamp;
            synchronized (filter) {
                if (!PatchProxy.applyVoidObjectLong(OrientationFilter.class, "8", filter, gyroVector, timestamp)) {
                    long lastTimestamp = filter.lastGyroTimestamp;
                    // The first gyroscope event only records its timestamp and rate; integration
                    // starts with the second event.
                    if (lastTimestamp != 0L) {
                        // Converts nanoseconds to seconds: a 10,000,000 ns gap gives 0.01.
                        float timestep = (timestamp - lastTimestamp) * 1e-09F;
                        // Gaps over 40 ms are treated as dropouts. They are replaced by the
                        // filtered step once it is valid, otherwise by 0.01 s, and they do not
                        // update the average.
                        if (timestep > 0.04F) {
                            if (filter.timestepFilterValid) {
                                timestep = filter.filteredTimestep;
                            } else {
                                timestep = 0.01F;
                            }
                        } else if (!filter.timestepFilterInitialized) {
                            filter.filteredTimestep = timestep;
                            filter.timestepSampleCount = 1;
                            filter.timestepFilterInitialized = true;
                        } else {
                            // Exponential average weighting the old value 0.95 and the new one
                            // about 0.05: 0.01 and 0.02 give 0.0105.
                            filter.filteredTimestep = filter.filteredTimestep * 0.95F + 0.050000012F * timestep;
                            // The count starts at 1, so the average becomes valid on the tenth
                            // in-range step after the one that initialised it.
                            if (++filter.timestepSampleCount > 10.0F) {
                                filter.timestepFilterValid = true;
                            }
                        }
                        filter.gyroDelta.setFrom(gyroVector);
                        // The rate is scaled by minus the timestep, so the delta rotation has the
                        // reverse sign of rate times elapsed time before it is turned into a
                        // matrix.
                        filter.gyroDelta.scale(-timestep);
                        QuaternionUtils.matrixFromRotationVector(filter.gyroDelta, filter.deltaRotation);
                        filter.updatedOrientation.set(filter.orientation);
                        Matrix3.mult(filter.deltaRotation, filter.orientation, filter.updatedOrientation);
                        filter.orientation.set(filter.updatedOrientation);
                        filter.onOrientationUpdated();
                        // Process noise grows with the square of the step: at 0.01 s each entry is
                        // scaled by 1e-4 before it is added to the covariance.
                        filter.scaledProcessNoise.set(filter.processNoise);
                        Matrix3 scaledNoise = filter.scaledProcessNoise;
                        double timestepSquared = timestep * timestep;
                        for (int index = 0; index < 9; index++) {
                            scaledNoise.data[index] *= timestepSquared;
                        }
                        Matrix3 covariance = filter.stateCovariance;
                        Matrix3 addedNoise = filter.scaledProcessNoise;
                        for (int index = 0; index < 9; index++) {
                            covariance.data[index] += addedNoise.data[index];
                        }
                    }
                    // Stored on every event, including the first, so the next event can measure
                    // its gap.
                    filter.lastGyroTimestamp = timestamp;
                    filter.lastGyro.setFrom(gyroVector);
                }
            }
        }
    }

    /*
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
