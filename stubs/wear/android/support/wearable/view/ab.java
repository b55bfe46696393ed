// Stand-in for the wearable support library's WearableListView.ViewHolder (obfuscated name ab).
package android.support.wearable.view;

import android.view.View;

public class ab {
    public final View itemView;

    public ab(View itemView) {
        this.itemView = itemView;
    }
}
