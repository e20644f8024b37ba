/*
 * Immutable pairing of a float with a YogaUnit, with shared AUTO, UNDEFINED and ZERO constants and
 * unit-aware equality and printing.
 */
package layout.yoga;

import com.facebook.yoga.YogaUnit;

public class YogaValue {
    /**
     * AUTO and UNDEFINED hold NaN, so their value field carries no meaning.
     */
    public static final YogaValue AUTO = new YogaValue(Float.NaN, YogaUnit.AUTO);
    public static final YogaValue UNDEFINED = new YogaValue(Float.NaN, YogaUnit.UNDEFINED);
    public static final YogaValue ZERO = new YogaValue(0.0f, YogaUnit.POINT);
    public final YogaUnit unit;
    public final float value;

    public YogaValue(float value, YogaUnit yogaUnit) {
        this.value = value;
        this.unit = yogaUnit;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.value) + this.unit.intValue();
    }

    @Override
    public String toString() {
        switch (this.unit) {
            case UNDEFINED:
                return "undefined";
            case POINT:
                // POINT prints the bare float, as in 12.0 for 12f. PERCENT appends a percent sign,
                // as in 50.0% for 50f.
                return Float.toString(this.value);
            case PERCENT:
                return this.value + "%";
            case AUTO:
                return "auto";
            default:
                // Any unit outside these four cases throws.
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof YogaValue)) {
            return false;
        }
        YogaValue yogaValue = (YogaValue) obj;
        // Units must match. For UNDEFINED and AUTO the floats are ignored; otherwise Float.compare
        // decides, so NaN equals NaN while 0.0 and -0.0 differ.
        return this.unit == yogaValue.unit && (this.unit == YogaUnit.UNDEFINED || this.unit == YogaUnit.AUTO || Float.compare(this.value, yogaValue.value) == 0);
    }
}
