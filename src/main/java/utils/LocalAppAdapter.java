/*
 * Binds a list of promoted apps into RecyclerView rows, each showing a name and an icon loaded
 * with Glide. A tap on a row opens that app's page in the store app. When no activity can handle
 * the store link, the same page opens on the web instead. Every intent starts from the adapter's
 * stored context with the new-task flag.
 */
package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

import java.util.ArrayList;

/**
 * Shows the promoted apps; a tap opens the app's store page.
 */
public class LocalAppAdapter extends RecyclerView.Adapter<LocalAppAdapter.ViewHolder> {

    private final Context context;
    /**
     * The list is kept by reference, not copied, so changes to it show only after the caller
     * notifies the adapter.
     */
    private final ArrayList<LocalAppItem> items;

    // context is the application context, so store pages open in a new task.
    public LocalAppAdapter(Context context, ArrayList<LocalAppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_app_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the click listener binds the app at this position when the row is
        // bound; a recycled row gets a new listener on its next bind.
        final LocalAppItem item = items.get(position);
        holder.name.setText(item.getAppName());
        Glide.with(context).load(item.getAppIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(item.getPackageName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void openStorePage(String packageName) {
        try {
            // An ActivityNotFoundException from the store link falls through to the web link; a
            // failure there is not caught.
            context.startActivity(storeIntent("market://details?id=" + packageName));
        } catch (ActivityNotFoundException e) {
            context.startActivity(storeIntent("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    private static Intent storeIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity fails without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.local_app_icon);
            name = view.findViewById(R.id.local_app_name);
        }
    }
}
