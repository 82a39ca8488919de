/*
 * Checks SplineCalculator's tridiagonal solver on the collinear points 0, 1, 2: each segment's
 * control points should fall at one and two thirds of it, 1/3 and 2/3, then 4/3 and 5/3, within
 * 1e-5.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SplineCalculatorTest {
    @Test
    public void controlPointsOfStraightLineAreEvenlySpaced() {
        SplineCalculator.TridiagonalSolver solver = new SplineCalculator.TridiagonalSolver(2);
        float[] first = new float[2];
        float[] second = new float[2];
        solver.solve(new float[] {0f, 1f, 2f}, first, second);
        assertArrayEquals(new float[] {1f / 3, 4f / 3}, first, 1e-5f);
        assertArrayEquals(new float[] {2f / 3, 5f / 3}, second, 1e-5f);
    }
}
