// Stands in for kotlin.ranges.IntProgression under the invented name range.Applier (range.IntRange extends it and
// reads its first and last as fields, which the real class keeps private).
package range;

public class Applier {
    public final int first;
    public final int last;
    public final int step;

    public Applier(int start, int endInclusive, int step) {
        this.first = start;
        this.last = endInclusive;
        this.step = step;
    }
}
