// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (R8 name v.o_2): e()/f() = max width/height in dp.
package v;

public interface o_2 extends k_2 {
    float e();

    float f();
}
