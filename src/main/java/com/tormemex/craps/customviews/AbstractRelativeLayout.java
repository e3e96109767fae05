package com.tormemex.craps.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.tormemex.craps.R;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Base of the screens and popups: lays the children out on a 1280x720 design grid scaled to the real size of the view
 */
public class AbstractRelativeLayout extends RelativeLayout {

    private static final int DESIGN_WIDTH = 1280;
    private static final int DESIGN_HEIGHT = 720;

    /**
     * This variables contains the size of the view
     */
    protected int screenWidth;
    protected int screenHeight;

    public AbstractRelativeLayout(Context context) {
        super(context);
        // until the first layout, take the display in landscape order
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * @return the design value scaled to the width (isWidth true) or the height (isWidth false) of the view
     */
    public int getAdjustedValue(int value, boolean isWidth) {
        return isWidth ? ((screenWidth * value) / DESIGN_WIDTH) : ((screenHeight * value) / DESIGN_HEIGHT);
    }

    /**
     * Overrides method to get the size of the view
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            screenWidth = w;
            screenHeight = h;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * LayoutParams of the design size and position scaled to the view; negative sizes (MATCH_PARENT, WRAP_CONTENT) are kept
     */
    protected RelativeLayout.LayoutParams getParamsRelative(int width, int height, int left, int top) {
        RelativeLayout.LayoutParams vParam = new RelativeLayout.LayoutParams(
                width < 0 ? width : getAdjustedValue(width, true),
                height < 0 ? height : getAdjustedValue(height, false));
        vParam.setMargins(getAdjustedValue(left, true), getAdjustedValue(top, false), 0, 0);
        return vParam;
    }

    protected ColorStateList getColorStateList() {
        try {
            return ColorStateList.createFromXml(getResources(), getResources().getXml(R.drawable.color_selector_black));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
