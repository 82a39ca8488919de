// Stand-in for com.google.accompanist.pager.PagerScope (R8 name d8.g_2): a() = currentPage, b() = currentPageOffset.
package d8;

public interface g_2 {
    float a();

    float b();
}
