// Stands in for androidx.compose.ui.platform.ViewConfiguration (R8 e2_2); the plain views use their own.
package androidx.compose.ui.platform;

public class e2_2 {
}
