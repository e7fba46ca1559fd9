package c6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_ThiredEditingActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

/**
 * The editor's overlay strip. Tapping an overlay puts it on the editor's overlay image.
 */
public class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.OverlayViewHolder> {
    private final Context context;
    private final int[] overlayIds;

    public OverlayAdapter(Context context, int[] overlayIds) {
        this.context = context;
        this.overlayIds = overlayIds;
    }

    @NonNull
    @Override
    public OverlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.overlay_item, parent, false);
        return new OverlayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OverlayViewHolder holder, int position) {
        final int id = overlayIds[position];
        holder.imageView.setImageResource(id);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hpf_ThiredEditingActivity.overImageView.setImageResource(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return overlayIds.length;
    }

    static class OverlayViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        OverlayViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.overlay_image);
        }
    }
}
