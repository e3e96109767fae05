package com.tormemex.craps.customviews;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractRelativeLayoutTest {

    @Test
    public void paramsAreScaledAndNegativeSizesPassThrough() {
        AbstractRelativeLayout view = new AbstractRelativeLayout(app());
        view.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1920, 1080);
        RelativeLayout.LayoutParams p = view.getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 400, 550);
        assertEquals(102, p.width);
        assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, p.height);
        assertEquals(600, p.leftMargin);
        assertEquals(825, p.topMargin);
        p = view.getParamsRelative(RelativeLayout.LayoutParams.MATCH_PARENT, 720, 0, 0);
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, p.width);
        assertEquals(1080, p.height);
        assertEquals(1920, view.screenWidth);
        assertEquals(-84, view.getAdjustedValue(-56, true));
        assertNotNull(view.getColorStateList());
    }
}
