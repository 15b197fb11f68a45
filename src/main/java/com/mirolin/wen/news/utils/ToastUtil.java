/*
 * Wraps one Toast made by makeText, so the caller can show it and later cancel that same toast;
 * the private constructor leaves makeText as the only way to get one.
 */
package com.mirolin.wen.news.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 文件名：ToastUtil
 * 描述：持有一个Toast，可以显示和取消
 */
public class ToastUtil {

    private Toast mToast;

    private ToastUtil(Toast toast) {
        mToast = toast;
    }

    public static ToastUtil makeText(Context context, String text, int duration) {
        return new ToastUtil(Toast.makeText(context, text, duration));
    }

    public void show() {
        mToast.show();
    }

    public void cancel() {
        mToast.cancel();
    }
}
