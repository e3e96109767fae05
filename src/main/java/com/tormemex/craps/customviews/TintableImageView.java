package com.tormemex.craps.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView tinted by a ColorStateList according to its state (e.g. darker while pressed)
 */
public class TintableImageView extends ImageView {

    private ColorStateList tint;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorFilter(ColorStateList tint) {
        this.tint = tint;
        updateTintColor();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (tint != null && tint.isStateful()) {
            updateTintColor();
        }
    }

    private void updateTintColor() {
        if (tint == null) {
            clearColorFilter();
            return;
        }
        int color = tint.getColorForState(getDrawableState(), 0);
        setColorFilter(color);
    }
}
