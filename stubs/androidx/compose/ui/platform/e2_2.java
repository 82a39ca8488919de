package androidx.compose.ui.platform;

/** Stands in for androidx.compose.ui.platform.ViewConfiguration (R8 e2_2); the plain views use their own. */
public class e2_2 {
}
