package com.evbevik.happyholiphotoframes.happyhollliphotoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editor's photo view. It is a plain image view; moving and zooming come from the touch
 * listener the editor sets on it.
 */
public class CollageView extends ImageView {

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
