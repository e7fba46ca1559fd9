package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

/**
 * Values the screens hand on to each other: the picked image, the chosen frame and the saved
 * file, and the art that the frame, overlay and sticker strips show.
 */
public final class AppConstants {
    public static Uri imageUri;
    public static Bitmap frameBitmap;
    public static String imagePath;

    public static int[] frameIds = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4};
    public static int[] overlayIds = {R.drawable.overlay_1, R.drawable.overlay_2, R.drawable.overlay_3};
    public static int[] stickerIds = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3};
    public static int[] abcStickerIds = {R.drawable.abc_sticker_a, R.drawable.abc_sticker_b, R.drawable.abc_sticker_c};

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
