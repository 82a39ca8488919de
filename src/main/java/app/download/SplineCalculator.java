/*
 * Holds fixed buffers for a curve through up to 20 points, plus a tridiagonal solver that turns a
 * run of points into cubic Bezier control points. solve builds the usual linear system for a
 * spline whose segments join smoothly, reduces it by forward elimination and back substitution,
 * then derives each segment's second control point from the first. The constructor does not set
 * solver.
 */
package app.download;

public final class SplineCalculator {

    public boolean needsUpdate;
    public SplineCalculator.TridiagonalSolver solver;
    /**
     * Twenty points; the four 19-slot arrays hold one value per gap between consecutive points.
     */
    public final float[] xValues;
    public final float[] yValues;
    public final float[] intervals;
    public final float[] slopes;
    public final float[] weights;
    public final float[] offsets;

    public SplineCalculator() {
        final float[] fs = new float[20];
        this.xValues = fs;
        final float[] fs2 = new float[20];
        this.yValues = fs2;
        final float[] fs3 = new float[19];
        this.intervals = fs3;
        final float[] fs4 = new float[19];
        this.slopes = fs4;
        final float[] fs5 = new float[19];
        this.weights = fs5;
        final float[] fs6 = new float[19];
        this.offsets = fs6;
    }

    public static final class TridiagonalSolver {
        public final float[] rhs;
        public final float[] upper;
        public final int size;
        public final float[] diag;
        public final float[] lower;

        /**
         * n is the number of segments; each array holds one band of the n-by-n system.
         */
        public TridiagonalSolver(final int n) {
            this.size = n;
            final float[] fs = new float[n];
            this.lower = fs;
            final float[] fs2 = new float[n];
            this.diag = fs2;
            final float[] fs3 = new float[n];
            this.upper = fs3;
            final float[] fs4 = new float[n];
            this.rhs = fs4;
        }

        // Computes both control point sets for the n segments through points[0..n]
        public final void solve(final float[] points, final float[] firstControls, final float[] secondControls) {
            final int n = this.size;
            final int last = n - 1;
            final float[] lower = this.lower;
            final float[] diag = this.diag;
            final float[] upper = this.upper;
            final float[] rhs = this.rhs;
            lower[0] = 0.0F;
            diag[0] = 2.0F;
            upper[0] = 1.0F;
            rhs[0] = points[1] * 2.0F + points[0];
            // Interior rows encode a(i-1) + 4a(i) + a(i+1) = 4p(i) + 2p(i+1) for first control
            // points a.
            for (int i = 1; i < last; i++) {
                lower[i] = 1.0F;
                diag[i] = 4.0F;
                upper[i] = 1.0F;
                rhs[i] = points[i + 1] * 2.0F + points[i] * 4.0F;
            }
            lower[last] = 2.0F;
            diag[last] = 7.0F;
            upper[last] = 0.0F;
            rhs[last] = points[last] * 8.0F + points[n];
            // forward elimination
            for (int i = 1; i < n; i++) {
                // Every row is diagonally dominant (2 > 1, 4 > 2, 7 > 2), so no pivoting is
                // needed.
                final float factor = lower[i] / diag[i - 1];
                diag[i] -= upper[i - 1] * factor;
                rhs[i] -= factor * rhs[i - 1];
            }
            // back substitution
            firstControls[last] = rhs[last] / diag[last];
            // With n = 2 and points {0, 3, 6}, firstControls becomes {1, 4} and secondControls
            // becomes {2, 5}, evenly spaced along the line.
            for (int i = n - 2; i >= 0; i--) {
                firstControls[i] = (rhs[i] - upper[i] * firstControls[i + 1]) / diag[i];
            }
            for (int i = 0; i < last; i++) {
                // Mirrors the next segment's first control point about their shared point, keeping
                // the tangent continuous.
                secondControls[i] = points[i + 1] * 2.0F - firstControls[i + 1];
            }
            secondControls[last] = (points[n] + firstControls[last]) / 2.0F;
        }
    }
}
