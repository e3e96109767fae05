package com.tormemex.craps.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView tinted by a ColorStateList according to its state (e.g. darker while pressed). A button whose stand-in art
 * carries no word shows its content description as its word, centred or on its baseline when one is set.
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(Math.min(getHeight() * 0.5f, getWidth() * 1.6f / word.length()),
                28 * getResources().getDisplayMetrics().density));
        float baseline = getBaseline() >= 0 ? getBaseline() - paint.descent() : (getHeight() - paint.ascent() - paint.descent()) / 2;
        canvas.drawText(word.toString(), getWidth() / 2f, baseline, paint);
    }
}
