// Stands in for com.google.android.exoplayer2.AudioFocusManager (R8 name u8.d); b_2 = the listener event (a = invoke).
package u8;

public final class d {
    public interface b_2 {
        void a(z_2.a_2 listener);
    }
}
