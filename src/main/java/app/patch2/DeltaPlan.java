/*
 * Value object that pairs an old and a new DataRange with a delta format and a total length.
 * equals and hashCode both cover all four fields, so two plans compare by content.
 */
package app.patch2;

import app.ranges.DataRange;

import com.google.archivepatcher.shared.PatchConstants;

public class DeltaPlan {
    public final PatchConstants.DeltaFormat deltaFormat;
    public final long totalLength;
    public final DataRange<Void> oldStream;
    public final DataRange<Void> newStream;

    @Override
    public int hashCode() {
        DataRange<Void> newRange = this.newStream;
        // Example: with both ranges null, length 0 and format null, result is 961, combined is
        // 29791 and the hash is 923521.
        int result = ((newRange == null ? 0 : newRange.hashCode()) + 31) * 31;
        DataRange<Void> oldRange = this.oldStream;
        int oldHash = oldRange == null ? 0 : oldRange.hashCode();
        long length = this.totalLength;
        // The long length is folded as (int)(length ^ (length >>> 32)), the same fold as
        // Long.hashCode.
        int combined = ((oldHash + result) * 31) + ((int) (length ^ (length >>> 32)));
        PatchConstants.DeltaFormat format = this.deltaFormat;
        return (combined * 31) + (format != null ? format.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class check means a subclass instance never equals a DeltaPlan, even when its
        // fields match.
        if (DeltaPlan.class != obj.getClass()) {
            return false;
        }
        DeltaPlan deltaPlan = (DeltaPlan) obj;

        DataRange<Void> newRange = this.newStream;
        // A null range equals only another null range; a non-null range is compared with its own
        // equals.
        if (newRange == null) {
            DataRange<Void> otherNewRange = deltaPlan.newStream;
            if (otherNewRange != null) {
                return false;
            }
        } else if (!newRange.equals(deltaPlan.newStream)) {
            return false;
        }
        DataRange<Void> oldRange = this.oldStream;
        if (oldRange == null) {
            DataRange<Void> otherOldRange = deltaPlan.oldStream;
            if (otherOldRange != null) {
                return false;
            }
        } else if (!oldRange.equals(deltaPlan.oldStream)) {
            return false;
        }
        if (this.totalLength != deltaPlan.totalLength) {
            return false;
        }
        // The format is compared by identity with ==, not with equals.
        return this.deltaFormat == deltaPlan.deltaFormat;
    }

    /**
     * The parameter order (format, old, new, length) differs from the field declaration order.
     */
    public DeltaPlan(PatchConstants.DeltaFormat deltaFormat, DataRange<Void> oldStream, DataRange<Void> newStream, long totalLength) {
        this.deltaFormat = deltaFormat;
        this.oldStream = oldStream;
        this.newStream = newStream;
        this.totalLength = totalLength;
    }
}
