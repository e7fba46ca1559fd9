// Stand-in for GPU rendering under Robolectric only (no OpenGL ES there); the app keeps the real GPUImage.
package shadows;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Skips the OpenGL check and renderer setup; "rendering" hands back a copy of the image as set.
 * lastFilter and renderCount are shared by all instances, so tests can see what was rendered.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    public static GPUImageFilter lastFilter;
    public static int renderCount;

    private Bitmap image;
    private GPUImageFilter filter;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        lastFilter = filter;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        renderCount++;
        return image.copy(image.getConfig(), true);
    }
}
