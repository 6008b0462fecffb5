package app.data.repo;

import util.StringHelper;

/**
 * Immutable pair of start and end values, compared field by field and hashed from both, so equal
 * ranges give equal hashes.
 */
public final class TimeRangeParams {

    public final long start;

    public final long end;

    public TimeRangeParams(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRangeParams)) {
            return false;
        }
        TimeRangeParams other = (TimeRangeParams) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        long start = this.start;
        // Each long is folded to 32 bits by XORing its halves, and start's part is multiplied by
        // 31 before end's is added; for example, start 1 and end 2 give 1 * 31 + 2 = 33.
        int hashCode = ((int) (start ^ (start >>> 32))) * 31;
        long end = this.end;
        return hashCode + ((int) ((end >>> 32) ^ end));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringHelper.appendAndBuild(sb, this.end, ")");
    }
}
