// Stands in for Material 3's ColorSchemeKt under the invented name material.GroupInfo: lightColorScheme and
// darkColorScheme with their colours given in order (packed Compose colours; a 0 left to the default).
package material;

public final class GroupInfo {
    private GroupInfo() {
    }

    public static AudioConstants lightScheme(long c0, long c1, long c2, long c3, long c4, long c5,
            long c6, long c7, long c8, long c9, long c10, long c11,
            long c12, long c13, long c14, long c15, long c16, long c17,
            long c18, long c19, long c20, long c21, long c22, long c23,
            long c24, long c25, int defaults) {
        return new AudioConstants();
    }

    public static AudioConstants darkScheme(long c0, long c1, long c2, long c3, long c4, long c5,
            long c6, long c7, long c8, long c9, long c10, long c11,
            long c12, long c13, long c14, long c15, long c16, long c17,
            long c18, long c19, long c20, long c21, long c22, long c23,
            long c24, long c25, int defaults) {
        return new AudioConstants();
    }
}
