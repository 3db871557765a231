/*
 * Binds the active rows, plus one trailing cell, to item_active_shimeji views and reports taps to
 * a Listener. It never changes the list itself, so a change made by the listener's owner shows
 * only once the adapter is notified.
 */
package com.dornedor.aot.shimeji.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.data.model.ActiveShimeji;
import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.List;

/**
 * One cell per active shimeji, showing its first frame and a remove control, then a last cell
 * that adds one.
 */
public class ActiveShimejiAdapter extends RecyclerView.Adapter<ActiveShimejiAdapter.ViewHolder> {

    public interface Listener {
        void OnAddShimejiListener();

        /**
         * Gets the tapped row; the row stays in the list until the owner removes it.
         */
        void OnRemoveShimejiListener(ActiveShimeji activeShimeji);

        void OnShimejiClickListener(ActiveShimeji activeShimeji);
    }

    /**
     * Held by reference, so the owner's later changes to this list are what the adapter shows.
     */
    private final List<ActiveShimeji> mList;
    private final Listener mListener;

    public ActiveShimejiAdapter(List<ActiveShimeji> list, Listener listener) {
        this.mList = list;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_shimeji, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With two rows, positions 0 and 1 show shimejis and position 2 is the add cell.
        boolean isAddCell = position == mList.size();
        // Holders are recycled between the two kinds of cell, so every visibility is set on each
        // bind.
        holder.imgShimeji.setVisibility(isAddCell ? View.GONE : View.VISIBLE);
        holder.btnRemove.setVisibility(isAddCell ? View.GONE : View.VISIBLE);
        holder.tvAdd.setVisibility(isAddCell ? View.VISIBLE : View.GONE);
        if (isAddCell) {
            // The click listener is replaced on each bind as well, so a recycled cell never keeps
            // its old action.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.OnAddShimejiListener();
                }
            });
            return;
        }
        // Final so that the click listeners below keep the row of this bind.
        final ActiveShimeji activeShimeji = mList.get(position);
        // A new MascotConfig per bind, so frame 0 is read from the assets each time the cell
        // binds; a missing image throws IllegalStateException.
        holder.imgShimeji.setImageBitmap(new MascotConfig(holder.itemView.getContext(), activeShimeji.getName()).getFrame(0));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnShimejiClickListener(activeShimeji);
            }
        });
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnRemoveShimejiListener(activeShimeji);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the rows for the add cell, so an empty list still shows that cell.
        return mList.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgShimeji;
        final View btnRemove;
        final View tvAdd;

        /**
         * Looked up once per holder rather than on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            imgShimeji = itemView.findViewById(R.id.img_shimeji);
            btnRemove = itemView.findViewById(R.id.btn_remove);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }
}
