/*
 * Feeds a RecyclerView with one cell per drawable id: each cell inflates frame_item and shows that
 * drawable, and a tap passes the cell's adapter position to the OnItemClickListener. The
 * two-argument constructor supplies a listener that puts the tapped drawable on the editor's
 * static frame image.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_ThiredEditingActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

/** Shows the frames; a tap hands the frame's position to the listener. */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
    private final Context context;
    private final int[] frameIds;
    private final OnItemClickListener listener;

    public FrameAdapter(Context context, int[] frameIds, OnItemClickListener listener) {
        this.context = context;
        this.frameIds = frameIds;
        this.listener = listener;
    }

    /** The editor's frames strip: a tap sets that frame on the editor's frame image. */
    public FrameAdapter(Context context, int[] frameIds) {
        // The lambda reads the static frameImageView when the tap happens, so that view must
        // already be set by then.
        this(context, frameIds, (view, position) -> Hpf_ThiredEditingActivity.frameImageView.setImageResource(frameIds[position]));
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(LayoutInflater.from(context).inflate(R.layout.frame_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        holder.imageView.setImageResource(frameIds[position]);
        // The position is looked up when the tap happens, not when the cell is bound, so it
        // reflects any moves in between.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return frameIds.length;
    }

    static class FrameViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        FrameViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.frame_image);
        }
    }
}
