package fusion;

/** A 3x3 matrix of doubles, row by row in data. */
public class Matrix3 {
    public final double[] data = new double[9];

    public void set(Matrix3 other) {
        System.arraycopy(other.data, 0, data, 0, 9);
    }

    public void setZero() {
        java.util.Arrays.fill(data, 0);
    }

    public void setIdentity() {
        setSameDiagonal(1);
    }

    /** Zero everywhere but the diagonal, which gets value in all three places. */
    public void setSameDiagonal(double value) {
        setZero();
        data[0] = value;
        data[4] = value;
        data[8] = value;
    }

    public void setColumn(int col, Vector3 v) {
        data[col] = v.x;
        data[3 + col] = v.y;
        data[6 + col] = v.z;
    }

    /** out = this transposed; out may be this. */
    public void transpose(Matrix3 out) {
        double[] d = data.clone();
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                out.data[col * 3 + row] = d[row * 3 + col];
            }
        }
    }

    public double determinant() {
        double[] d = data;
        return d[0] * (d[4] * d[8] - d[5] * d[7]) - d[1] * (d[3] * d[8] - d[5] * d[6]) + d[2] * (d[3] * d[7] - d[4] * d[6]);
    }

    /** out = this inverted; out may be this. A singular matrix leaves out unchanged and answers false. */
    public boolean invert(Matrix3 out) {
        double det = determinant();
        if (det == 0) {
            return false;
        }
        double[] d = data.clone();
        double inv = 1.0 / det;
        out.data[0] = (d[4] * d[8] - d[5] * d[7]) * inv;
        out.data[1] = (d[2] * d[7] - d[1] * d[8]) * inv;
        out.data[2] = (d[1] * d[5] - d[2] * d[4]) * inv;
        out.data[3] = (d[5] * d[6] - d[3] * d[8]) * inv;
        out.data[4] = (d[0] * d[8] - d[2] * d[6]) * inv;
        out.data[5] = (d[2] * d[3] - d[0] * d[5]) * inv;
        out.data[6] = (d[3] * d[7] - d[4] * d[6]) * inv;
        out.data[7] = (d[1] * d[6] - d[0] * d[7]) * inv;
        out.data[8] = (d[0] * d[4] - d[1] * d[3]) * inv;
        return true;
    }

    /** out = a * b; out may be a or b. */
    public static void mult(Matrix3 a, Matrix3 b, Matrix3 out) {
        double[] result = new double[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                double sum = 0;
                for (int k = 0; k < 3; k++) {
                    sum += a.data[row * 3 + k] * b.data[k * 3 + col];
                }
                result[row * 3 + col] = sum;
            }
        }
        System.arraycopy(result, 0, out.data, 0, 9);
    }

    /** out = m * v; out may be v. */
    public static void multVector(Matrix3 m, Vector3 v, Vector3 out) {
        double[] d = m.data;
        out.set(d[0] * v.x + d[1] * v.y + d[2] * v.z,
                d[3] * v.x + d[4] * v.y + d[5] * v.z,
                d[6] * v.x + d[7] * v.y + d[8] * v.z);
    }

    /** out = a + b; out may be a or b. */
    public static void add(Matrix3 a, Matrix3 b, Matrix3 out) {
        for (int i = 0; i < 9; i++) {
            out.data[i] = a.data[i] + b.data[i];
        }
    }
}
