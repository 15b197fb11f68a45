/*
 * Converts dp to whole pixels by the system display density, rounding by adding 0.5: 3 dp at
 * density 1.5 gives 5.
 */
package com.mirolin.wen.news.utils;

import android.content.res.Resources;

/**
 * 文件名：DensityUtil
 * 描述：dp转px
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
