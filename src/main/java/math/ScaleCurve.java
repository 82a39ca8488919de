package math;

/**
 * A linear map around a centre, as the PEQ graph's pinch uses it: (value - centre) * gain + offset.
 */
public final class ScaleCurve {
    private ScaleCurve() {
    }

    public static float compute(float value, float centre, float gain, float offset) {
        return (value - centre) * gain + offset;
    }
}
