package editor;

import android.content.Context;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_ThiredEditingActivity;

import frames.FrameAdapter;

/** The editor's overlays strip: a tap sets that overlay on the editor's overlay image. */
public class OverlayAdapter extends FrameAdapter {
    public OverlayAdapter(Context context, int[] overlayIds) {
        super(context, overlayIds, (view, position) -> Hpf_ThiredEditingActivity.overImageView.setImageResource(overlayIds[position]));
    }
}
