// Stand-in for the wearable support library's WearableListView.ClickListener (obfuscated name t).
package android.support.wearable.view;

public interface t {
    /** A row was clicked. */
    void a(ab viewHolder);

    /** The empty region above the rows was clicked. */
    void a();
}
