/*
 * RecyclerView creates cells through onCreateViewHolder, which inflates item_shimeji and lets
 * ViewHolder look up the image and name views once. onBindViewHolder then fills them for each
 * position from the name list and wires taps to the Listener given at construction.
 */
package com.dornedor.aot.shimeji.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.List;

/**
 * One cell per shimeji in the assets: its first frame and its name.
 */
public class ShimejiAdapter extends RecyclerView.Adapter<ShimejiAdapter.ViewHolder> {

    public interface Listener {
        void OnShimejiSelectListener(String name);
    }

    /**
     * The list is held by reference, not copied, so edits made by the caller show only once the
     * adapter is notified of them.
     */
    private final List<String> mNames;
    private final Listener mListener;

    public ShimejiAdapter(List<String> names, Listener listener) {
        this.mNames = names;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shimeji, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String name = mNames.get(position);
        // A new MascotConfig is built on every bind, recycled cells included, just to take frame
        // 0.
        holder.imgShimeji.setImageBitmap(new MascotConfig(holder.itemView.getContext(), name).getFrame(0));
        holder.tvName.setText(name);
        // The click listener is reset on each bind, so a recycled cell reports the name now bound
        // to it, which is held in the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnShimejiSelectListener(name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgShimeji;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            imgShimeji = itemView.findViewById(R.id.img_shimeji);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
