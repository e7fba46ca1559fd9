/*
 * Turns a FilterType into a newly built GPUImage filter for the editor. Some types map to one
 * library filter with fixed settings. The others map to nested looks, most of them filter groups
 * that run several library filters in the order they are added, each stage feeding the next. The
 * vignette helper gives those groups a centred black vignette, and FilterRegistry separately
 * collects types in order.
 */
package editor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * The editor's named photo effects, built from GPUImage's own filters. Every I_ look has its own
 * filter class, because the editor only re-renders when the filter class changes.
 */
public class FilterCatalog {

    /**
     * create has a branch for every constant. LOOKUP_AMATORKA shares the default branch, so a
     * constant added here without its own case yields the lookup filter.
     */
    public enum FilterType {
        I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
        I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII,
        CONTRAST, BRIGHTNESS, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA
    }

    /** Filter types in the order they were added; the name is only a label. */
    public static class FilterRegistry {
        public List<FilterType> filters = new ArrayList<>();

        /**
         * Appends the type even when it is already listed, so the list can hold duplicates in
         * insertion order.
         */
        public void add(String name, FilterType type) {
            filters.add(type);
        }
    }

    /**
     * Every branch builds a new instance, so no two calls share filter state. context is used only
     * by the lookup branch, and a null type makes the enum switch throw NullPointerException.
     */
    public static GPUImageFilter create(Context context, FilterType type) {
        switch (type) {
            // GPUImageRGBFilter multiplies each channel by its factor, so a pixel of 0.5, 0.5, 0.5
            // becomes 0.55, 0.46, 0.49.
            case I_1977:
                // rosy tint
                return new GPUImageRGBFilter(1.1f, 0.92f, 0.98f);
            case I_AMARO:
                return new Amaro();
            case I_BRANNAN:
                return new Brannan();
            case I_EARLYBIRD:
                return new Earlybird();
            case I_HEFE:
                return new Hefe();
            // Temperature 4200 lies below the library's neutral 5000, which shifts colour cooler,
            // and tint 0 adds no green–magenta shift.
            case I_HUDSON:
                // cool, icy
                return new GPUImageWhiteBalanceFilter(4200f, 0f);
            case I_INKWELL:
                return new GPUImageGrayscaleFilter();
            case I_LOMO:
                return new Lomo();
            // Each array is a red, green, blue shift for one tonal range. Red rises and blue falls
            // in all three, most in the midtones.
            case I_LORDKELVIN: {
                // strong orange warmth
                GPUImageColorBalanceFilter kelvin = new GPUImageColorBalanceFilter();
                kelvin.setShowdows(new float[]{0.1f, 0.0f, -0.1f});
                kelvin.setMidtones(new float[]{0.3f, 0.1f, -0.3f});
                kelvin.setHighlights(new float[]{0.15f, 0.05f, -0.2f});
                return kelvin;
            }
            case I_NASHVILLE:
                return new Nashville();
            // The first argument lifts shadows, where 0 would leave them alone. The second, below
            // the neutral 1, tones highlights down.
            case I_RISE:
                // soft glow: lighter shadows, gentler highlights
                return new GPUImageHighlightShadowFilter(0.3f, 0.9f);
            // The arguments are distance and slope. Slope 0 makes the haze equal from top to
            // bottom, and a negative distance raises black toward grey: 0 becomes 0.12 / 1.12 ≈
            // 0.11 while 1 stays 1.
            case I_SIERRA:
                // faded, hazy
                return new GPUImageHazeFilter(-0.12f, 0f);
            case I_SUTRO:
                return new Sutro();
            case I_TOASTER:
                return new Toaster();
            // The first argument is the intensity; at 1.0 the matrix result is used alone rather
            // than blended with the source colour.
            case I_VALENCIA:
                // warm and faded; the fourth column adds a small lift to each channel
                return new GPUImageColorMatrixFilter(1.0f, new float[]{
                        0.9f, 0.05f, 0.05f, 0.08f,
                        0.02f, 0.88f, 0.05f, 0.05f,
                        0.0f, 0.05f, 0.78f, 0.04f,
                        0.0f, 0.0f, 0.0f, 1.0f});
            case I_WALDEN:
                return new Walden();
            case I_XPROII:
                return new XProII();
            // Contrast scales the distance from mid-grey: at 1.5, a value of 0.7 becomes (0.7 −
            // 0.5) × 1.5 + 0.5 = 0.8. The brightness branch below adds 0.15 to each channel.
            case CONTRAST:
                return new GPUImageContrastFilter(1.5f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0.15f);
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case VIGNETTE:
                return new GPUImageVignetteFilter();
            // An S-shaped curve with fixed ends: 0.25 drops to 0.2 and 0.75 rises to 0.8, so
            // midtone contrast grows while black and white stay put.
            case TONE_CURVE: {
                GPUImageToneCurveFilter curve = new GPUImageToneCurveFilter();
                curve.setRgbCompositeControlPoints(new PointF[]{
                        new PointF(0f, 0f), new PointF(0.25f, 0.2f),
                        new PointF(0.75f, 0.8f), new PointF(1f, 1f)});
                return curve;
            }
            // This branch is also the fallback for any type without its own case, and it decodes
            // the lookup bitmap from resources again on every call.
            case LOOKUP_AMATORKA:
            default: {
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return lookup;
            }
        }
    }

    /**
     * The centre is the middle of the image in normalised coordinates and the colour is black.
     * Darkening starts at start and is full at end, so Sutro's 0.2 to 0.7 darkens more of the
     * frame than Hefe's 0.4 to 0.85.
     */
    private static GPUImageVignetteFilter vignette(float start, float end) {
        return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, start, end);
    }

    /** Brighter, a little more contrast, slightly cool. */
    public static class Amaro extends GPUImageFilterGroup {
        /**
         * Exposure 0.2 multiplies colour by 2^0.2 ≈ 1.15 before contrast is raised and white
         * balance 4700 cools the result.
         */
        public Amaro() {
            addFilter(new GPUImageExposureFilter(0.2f));
            addFilter(new GPUImageContrastFilter(1.15f));
            addFilter(new GPUImageWhiteBalanceFilter(4700f, 0f));
        }
    }

    /** High contrast, low saturation, yellowish metal. */
    public static class Brannan extends GPUImageFilterGroup {
        public Brannan() {
            addFilter(new GPUImageContrastFilter(1.35f));
            addFilter(new GPUImageSaturationFilter(0.7f));
            addFilter(new GPUImageRGBFilter(1.05f, 1.03f, 0.88f));
        }
    }

    /** Faded sepia with a soft vignette. */
    public static class Earlybird extends GPUImageFilterGroup {
        /**
         * Sepia at 0.45 blends 45% of the sepia tone into the source, and contrast 0.9 flattens
         * toward mid-grey before the vignette darkens the edges.
         */
        public Earlybird() {
            addFilter(new GPUImageSepiaToneFilter(0.45f));
            addFilter(new GPUImageContrastFilter(0.9f));
            addFilter(vignette(0.35f, 0.8f));
        }
    }

    /** Punchy and warm with a vignette. */
    public static class Hefe extends GPUImageFilterGroup {
        public Hefe() {
            addFilter(new GPUImageContrastFilter(1.3f));
            addFilter(new GPUImageSaturationFilter(1.3f));
            addFilter(new GPUImageWhiteBalanceFilter(5600f, 0f));
            addFilter(vignette(0.4f, 0.85f));
        }
    }

    /** Saturated with a strong vignette. */
    public static class Lomo extends GPUImageFilterGroup {
        public Lomo() {
            addFilter(new GPUImageSaturationFilter(1.5f));
            addFilter(new GPUImageContrastFilter(1.3f));
            addFilter(vignette(0.25f, 0.7f));
        }
    }

    /** Pink, faded, with lifted blue shadows. GPUImage resets the levels on init, so they are set again then. */
    public static class Nashville extends GPUImageLevelsFilter {
        public Nashville() {
            setLevels();
        }

        /**
         * super.onInitialized must run first, otherwise its reset would overwrite the levels set
         * after it.
         */
        @Override
        public void onInitialized() {
            super.onInitialized();
            setLevels();
        }

        /**
         * The arguments are input min, mid, input max, output min and output max. Red output
         * starts at 0.12, so black gains red. Blue maps 0..1 to 0.25..0.82, so black becomes 0.25
         * blue and white 0.82.
         */
        private void setLevels() {
            setRedMin(0f, 1f, 1f, 0.12f, 1f);
            setGreenMin(0f, 1f, 1f, 0.05f, 0.95f);
            setBlueMin(0f, 1f, 1f, 0.25f, 0.82f);
        }
    }

    /** Washed-out yellow. GPUImage sets full brown monochrome on init, so the look is set again then. */
    public static class Walden extends GPUImageMonochromeFilter {
        private static final float INTENSITY = 0.3f;
        private static final float[] COLOR = {1.0f, 0.9f, 0.55f, 1.0f};

        public Walden() {
            super(INTENSITY, COLOR);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            setIntensity(INTENSITY);
            setColor(COLOR);
        }
    }

    /** Dark, desaturated, purple-brown, heavy vignette. */
    public static class Sutro extends GPUImageFilterGroup {
        /**
         * Exposure −0.3 scales colour by 2^−0.3 ≈ 0.81, and green at 0.88 tilts the rest toward
         * purple.
         */
        public Sutro() {
            addFilter(new GPUImageSaturationFilter(0.6f));
            addFilter(new GPUImageExposureFilter(-0.3f));
            addFilter(new GPUImageRGBFilter(1.0f, 0.88f, 0.95f));
            addFilter(vignette(0.2f, 0.7f));
        }
    }

    /** Burnt orange warmth with a vignette. */
    public static class Toaster extends GPUImageFilterGroup {
        public Toaster() {
            addFilter(new GPUImageWhiteBalanceFilter(6500f, 0f));
            addFilter(new GPUImageRGBFilter(1.1f, 0.95f, 0.8f));
            addFilter(new GPUImageContrastFilter(1.2f));
            addFilter(vignette(0.3f, 0.75f));
        }
    }

    /** Cross-processed: contrasty red/green, lifted blue shadows, vivid, vignetted. */
    public static class XProII extends GPUImageFilterGroup {
        /**
         * Red and green follow S-curves through their points. Blue has only two points, mapping 0
         * to 0.15 and 1 to 0.85, which lifts blue shadows and caps blue highlights.
         */
        public XProII() {
            GPUImageToneCurveFilter curves = new GPUImageToneCurveFilter();
            curves.setRedControlPoints(new PointF[]{
                    new PointF(0f, 0f), new PointF(0.3f, 0.2f), new PointF(0.7f, 0.85f), new PointF(1f, 1f)});
            curves.setGreenControlPoints(new PointF[]{
                    new PointF(0f, 0f), new PointF(0.3f, 0.22f), new PointF(0.7f, 0.82f), new PointF(1f, 1f)});
            curves.setBlueControlPoints(new PointF[]{
                    new PointF(0f, 0.15f), new PointF(1f, 0.85f)});
            addFilter(curves);
            addFilter(new GPUImageSaturationFilter(1.2f));
            addFilter(vignette(0.3f, 0.75f));
        }
    }
}
