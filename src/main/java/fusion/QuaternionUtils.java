package fusion;

/** Conversions between rotation representations. */
public final class QuaternionUtils {
    private QuaternionUtils() {
    }

    /**
     * The rotation matrix of a rotation vector: its direction is the axis and its length the
     * angle in radians. A zero vector gives the identity.
     */
    public static void matrixFromRotationVector(Vector3 rotationVector, Matrix3 out) {
        double angle = rotationVector.length();
        if (angle == 0) {
            out.setIdentity();
            return;
        }
        double kx = rotationVector.x / angle;
        double ky = rotationVector.y / angle;
        double kz = rotationVector.z / angle;
        double c = Math.cos(angle);
        double s = Math.sin(angle);
        double t = 1 - c;
        double[] d = out.data;
        d[0] = c + kx * kx * t;
        d[1] = kx * ky * t - kz * s;
        d[2] = kx * kz * t + ky * s;
        d[3] = ky * kx * t + kz * s;
        d[4] = c + ky * ky * t;
        d[5] = ky * kz * t - kx * s;
        d[6] = kz * kx * t - ky * s;
        d[7] = kz * ky * t + kx * s;
        d[8] = c + kz * kz * t;
    }

    /**
     * The rotation vector of the shortest rotation that turns the direction of from into the
     * direction of to. Opposite directions turn half a circle about an axis normal to from.
     */
    public static void rotationVectorBetween(Vector3 from, Vector3 to, Vector3 out) {
        Vector3.cross(from, to, out);
        double sin = out.length();
        double cos = Vector3.dot(from, to);
        double angle = Math.atan2(sin, cos);
        if (sin < 1e-12) {
            if (cos >= 0) {
                out.setZero();
                return;
            }
            // Any axis normal to from will do: cross it with the axis it is least along.
            Vector3 axis = new Vector3();
            if (Math.abs(from.x) <= Math.abs(from.y) && Math.abs(from.x) <= Math.abs(from.z)) {
                axis.set(1, 0, 0);
            } else if (Math.abs(from.y) <= Math.abs(from.z)) {
                axis.set(0, 1, 0);
            } else {
                axis.set(0, 0, 1);
            }
            Vector3.cross(from, axis, out);
            sin = out.length();
        }
        out.scale(angle / sin);
    }
}
