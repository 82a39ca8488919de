// Stand-in for com.google.accompanist.insets.WindowInsets (R8 name a8.m_2): a() = navigationBars; the host has no system bars, so every inset is 0.
package a8;

public class m_2 {
    private final Type navigationBars = new Type();

    public final Type a() {
        return navigationBars;
    }

    /** WindowInsets.Type: e() = bottom, in pixels. */
    public static class Type {
        public final int e() {
            return 0;
        }
    }
}
