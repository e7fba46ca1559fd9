// Stand-in for the flask colour-picker library (not served by any registry), written from this app's calls.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
