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
    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        wordPaint.setColor(Color.WHITE);
        wordPaint.setShadowLayer(2, 1, 1, Color.BLACK);
        wordPaint.setFakeBoldText(true);
        wordPaint.setTextAlign(Paint.Align.CENTER);
    }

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
        wordPaint.setTextSize(Math.min(Math.min(getHeight() * 0.5f, getWidth() * 1.6f / word.length()),
                28 * getResources().getDisplayMetrics().density));
        float baseline = getBaseline() >= 0 ? getBaseline() - wordPaint.descent()
                : (getHeight() - wordPaint.ascent() - wordPaint.descent()) / 2;
        canvas.drawText(word.toString(), getWidth() / 2f, baseline, wordPaint);
    }
}
