package fusion;

/**
 * Extended Kalman filter of the device orientation: gyroscope samples turn it, accelerometer
 * samples pull it towards gravity. The state is the rotation from the world frame to the device
 * frame; its error is a rotation vector with covariance stateCovariance. The sample handlers that
 * drive it work on these fields directly.
 */
public class OrientationFilter {
    /** Gravity in the world frame as an accelerometer at rest reads it, in m/s^2. */
    public final Vector3 referenceGravity = new Vector3();

    public final Matrix3 orientation = new Matrix3();
    public boolean orientationInitialized;

    public final Matrix3 stateCovariance = new Matrix3();
    /** Growth of stateCovariance per second squared of gyroscope integration. */
    public final Matrix3 processNoise = new Matrix3();
    public final Matrix3 scaledProcessNoise = new Matrix3();
    public final Matrix3 accelNoise = new Matrix3();

    public final Vector3 latestAccel = new Vector3();
    public double previousAccelNorm;
    public double accelNormChange;

    public final Vector3 lastGyro = new Vector3();
    public long lastGyroTimestamp;
    public float filteredTimestep;
    public int timestepSampleCount;
    public boolean timestepFilterInitialized;
    public boolean timestepFilterValid;

    public final Vector3 accelResidual = new Vector3();
    public final Vector3 perturbedResidual = new Vector3();
    public final Vector3 residualDifference = new Vector3();
    public final Vector3 delta = new Vector3();
    public final Vector3 stateUpdate = new Vector3();
    public final Vector3 gyroDelta = new Vector3();
    public final Matrix3 tempDeltaRotation = new Matrix3();
    public final Matrix3 perturbedOrientation = new Matrix3();
    public final Matrix3 observationJacobian = new Matrix3();
    public final Matrix3 innovationCovariance = new Matrix3();
    public final Matrix3 kalmanGain = new Matrix3();
    public final Matrix3 deltaRotation = new Matrix3();
    public final Matrix3 updatedOrientation = new Matrix3();
    public final Matrix3 scratchMatrix = new Matrix3();
    public final Matrix3 productMatrix = new Matrix3();
    public final Matrix3 resultMatrix = new Matrix3();

    public final RotationFinder rotationFinder = new RotationFinder();

    private final Vector3 predictedGravity = new Vector3();

    public OrientationFilter() {
        referenceGravity.set(0, 0, 9.81);
        orientation.setIdentity();
        stateCovariance.setSameDiagonal(25.0);
        processNoise.setSameDiagonal(1.0);
        accelNoise.setSameDiagonal(0.75 * 0.75);
    }

    /**
     * The rotation vector from the gravity that orientation predicts in the device frame to the
     * latest accelerometer reading: zero when the two agree.
     */
    public void computeAccelResidual(Matrix3 orientation, Vector3 out) {
        Matrix3.multVector(orientation, referenceGravity, predictedGravity);
        QuaternionUtils.rotationVectorBetween(predictedGravity, latestAccel, out);
    }

    /** Keeps the orientation a rotation: products of many small rotations drift from one. */
    public void onOrientationUpdated() {
        double[] d = orientation.data;
        Vector3 row0 = new Vector3();
        Vector3 row1 = new Vector3();
        Vector3 row2 = new Vector3();
        row0.set(d[0], d[1], d[2]);
        row1.set(d[3], d[4], d[5]);
        double length0 = row0.length();
        if (length0 == 0) {
            return;
        }
        row0.scale(1 / length0);
        double along = Vector3.dot(row0, row1);
        row1.set(row1.x - along * row0.x, row1.y - along * row0.y, row1.z - along * row0.z);
        double length1 = row1.length();
        if (length1 == 0) {
            return;
        }
        row1.scale(1 / length1);
        Vector3.cross(row0, row1, row2);
        d[0] = row0.x;
        d[1] = row0.y;
        d[2] = row0.z;
        d[3] = row1.x;
        d[4] = row1.y;
        d[5] = row1.z;
        d[6] = row2.x;
        d[7] = row2.y;
        d[8] = row2.z;
    }

    /** Finds the shortest rotation that turns one direction into another. */
    public static class RotationFinder {
        private final Vector3 rotationVector = new Vector3();

        public void computeRotation(Vector3 from, Vector3 to, Matrix3 out) {
            QuaternionUtils.rotationVectorBetween(from, to, rotationVector);
            QuaternionUtils.matrixFromRotationVector(rotationVector, out);
        }
    }
}
