// Stand-in for the wearable support library's WearableListView: a plain vertical list, a row per
// adapter item. A row's click goes to the click listener, the scroll offset to the scroll listeners.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class WearableListView extends LinearLayout {
    private final List<y> scrollListeners = new ArrayList<>();
    private Adapter adapter;
    private t clickListener;

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setClickListener(t listener) {
        clickListener = listener;
    }

    /** Adds a scroll listener. */
    public void a(y listener) {
        scrollListeners.add(listener);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.list = this;
        showRows();
    }

    private void showRows() {
        // Each call rebuilds and rebinds every row. The real list recycles views like a
        // RecyclerView.
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ab holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            holder.itemView.setOnClickListener(view -> clickListener.a(holder));
            addView(holder.itemView);
        }
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // Only b() is ever called. The real list also reports scroll, scroll-state and
        // central-position changes.
        for (y listener : scrollListeners) {
            listener.b(top);
        }
    }

    public abstract static class Adapter {
        private WearableListView list;

        public abstract ab onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ab holder, int position);

        public abstract int getItemCount();

        /** The data changed: shows the rows anew. */
        public void c() {
            if (list != null) {
                list.showRows();
            }
        }
    }
}
