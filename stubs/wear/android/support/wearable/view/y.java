// Stand-in for the wearable support library's WearableListView.OnScrollListener (obfuscated name y).
package android.support.wearable.view;

public interface y {
    void a(int scroll);

    /** The list's absolute scroll offset changed. */
    void b(int scroll);

    void c(int scrollState);

    void d(int centralPosition);
}
