// Stand-in for the flask colour-picker library (not served by any registry), written from this app's calls.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/** Builds an AlertDialog holding a ColorPickerView; "ok" reports the picked colour. */
public class ColorPickerDialogBuilder {
    private final Context context;
    private String title;
    private int initialColor;
    private int density = 12;
    private OnColorSelectedListener colorSelectedListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    /** Only CIRCLE exists and the view always lays its swatches on a circle, so nothing to store. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        ColorPickerView picker = new ColorPickerView(context);
        picker.setDensity(density);
        picker.setInitialColor(initialColor);
        picker.setOnColorSelectedListener(colorSelectedListener);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                // The picker holds one colour, so allColors is just that colour.
                .setPositiveButton(positiveText, (dialog, which) -> positiveListener.onClick(
                        dialog, picker.getSelectedColor(), new Integer[] {picker.getSelectedColor()}))
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }
}
