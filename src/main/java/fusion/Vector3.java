package fusion;

/** A three-component vector of doubles. */
public class Vector3 {
    public double x;
    public double y;
    public double z;

    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setFrom(Vector3 other) {
        set(other.x, other.y, other.z);
    }

    public void setZero() {
        set(0, 0, 0);
    }

    /** Sets component 0 (x), 1 (y) or 2 (z). */
    public void setComponent(int index, double value) {
        if (index == 0) {
            x = value;
        } else if (index == 1) {
            y = value;
        } else {
            z = value;
        }
    }

    public void scale(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public static double dot(Vector3 a, Vector3 b) {
        return a.x * b.x + a.y * b.y + a.z * b.z;
    }

    /** out = a x b; out may be a or b. */
    public static void cross(Vector3 a, Vector3 b, Vector3 out) {
        out.set(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
    }

    /** out = a - b; out may be a or b. */
    public static void sub(Vector3 a, Vector3 b, Vector3 out) {
        out.set(a.x - b.x, a.y - b.y, a.z - b.z);
    }
}
