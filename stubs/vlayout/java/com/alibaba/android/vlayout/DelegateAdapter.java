/*
 * Stand-in for vlayout's DelegateAdapter (com.alibaba.android.vlayout), written for this project,
 * with only the members the app calls. Shows the rows of its sub-adapters one after another in one
 * RecyclerView, each sub-adapter laid out by its LayoutHelper (columns through the
 * VirtualLayoutManager's spans; gaps and background through an item decoration). Item view types
 * are the sub-adapters' own, as with hasConsistItemType true: a type is created by the sub-adapter
 * that reported it.
 */
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager mLayoutManager;
    private final List<Adapter<?>> mAdapters = new ArrayList<>();
    private final List<LayoutHelper> mHelpers = new ArrayList<>();
    private final SparseArray<Adapter<?>> mTypeOwners = new SparseArray<>();
    private final Paint mBgPaint = new Paint();
    private final Rect mBounds = new Rect();

    private final RecyclerView.ItemDecoration mDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int[] at = locate(parent.getChildAdapterPosition(view));
            if (at != null) mHelpers.get(at[0]).getItemOffsets(outRect, at[1], mAdapters.get(at[0]).getItemCount());
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int[] at = locate(parent.getChildAdapterPosition(child));
                int color = at == null ? 0 : mHelpers.get(at[0]).getBgColor();
                if (color == 0) continue;
                mBgPaint.setColor(color);
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                c.drawRect(mBounds, mBgPaint);
            }
        }
    };

    /**
     * hasConsistItemType is ignored in this stub, so types always behave as with true; in vlayout,
     * false gives each sub-adapter its own range of view types.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int[] at = locate(position);
                return mLayoutManager.getSpanCount() / (at == null ? 1 : mHelpers.get(at[0]).getLanes());
            }
        });
    }

    public void setAdapters(List<? extends Adapter<?>> adapters) {
        mAdapters.clear();
        mHelpers.clear();
        mTypeOwners.clear();
        // The span count becomes the least common multiple of all lanes: for example, lanes 1, 2
        // and 3 give 6, so each row of a 2-lane helper takes 3 spans. vlayout's own manager
        // instead lays out each helper's range itself.
        int spans = 1;
        for (Adapter<?> adapter : adapters) {
            LayoutHelper helper = adapter.onCreateLayoutHelper();
            mAdapters.add(adapter);
            mHelpers.add(helper);
            int lanes = helper.getLanes(), a = spans, b = lanes;
            while (b != 0) { int t = a % b; a = b; b = t; }
            spans = spans / a * lanes;
        }
        mLayoutManager.setSpanCount(spans);
        notifyDataSetChanged();
    }

    public Adapter<?> findAdapterByIndex(int index) {
        return index >= 0 && index < mAdapters.size() ? mAdapters.get(index) : null;
    }

    /** {sub-adapter index, position in it} of a position, or null. */
    private int[] locate(int position) {
        if (position < 0) return null;
        for (int i = 0; i < mAdapters.size(); i++) {
            int count = mAdapters.get(i).getItemCount();
            if (position < count) return new int[]{i, position};
            position -= count;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter<?> adapter : mAdapters) count += adapter.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        Adapter<?> adapter = mAdapters.get(at[0]);
        int type = adapter.getItemViewType(at[1]);
        mTypeOwners.put(type, adapter);
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mTypeOwners.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ((Adapter) mAdapters.get(at[0])).onBindViewHolder(holder, at[1]);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(mDecoration);
        recyclerView.addItemDecoration(mDecoration);
    }
}
