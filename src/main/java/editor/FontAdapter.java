/*
 * Feeds a RecyclerView with one cell per FontItem: each cell inflates font_item and draws its
 * TextView in the font loaded from the activity's assets. A tap forwards the cell's current
 * position and TextView to the editing activity's applyFont. The adapter keeps the caller's list
 * itself, not a copy, so later changes to it need a notify call.
 */
package editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_ThiredEditingActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

import java.util.ArrayList;

/**
 * The text dialog's font grid. Each cell shows a sample in its font; tapping one applies that
 * font in the editor.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    private final ArrayList<FontItem> items;
    private final Activity activity;

    /**
     * The bitmap and value arguments are not used.
     */
    public FontAdapter(ArrayList<FontItem> items, Activity activity, Bitmap bitmap, float value) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.font_item, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FontViewHolder holder, int position) {
        // A new Typeface is loaded from assets on every bind, and createFromAsset throws if the
        // file is missing.
        holder.textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), items.get(position).getFontFile()));
        // The position is read at tap time, so it follows moves since binding. The activity must
        // be Hpf_ThiredEditingActivity, or the cast fails on tap.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Hpf_ThiredEditingActivity) activity).applyFont(holder.getBindingAdapterPosition(), holder.textView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FontViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        FontViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.font_text);
        }
    }
}
