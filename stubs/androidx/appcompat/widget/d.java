// Stands in for an R8 outline placed in androidx.appcompat.widget (d): a = the arithmetic step a + b + c + w.
package androidx.appcompat.widget;

public final class d {
    public static int a(int radius, int padding, int halfStroke, int lineWidth) {
        return lineWidth + halfStroke + padding + radius;
    }
}
