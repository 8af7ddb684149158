// Stand-in for TouchImageView (a zoomable ImageView), which can't be had here. The app only uses it
// as an ImageView to load a picture into, so it is a plain ImageView without zooming.
package com.sollador.enterprise.utility.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
