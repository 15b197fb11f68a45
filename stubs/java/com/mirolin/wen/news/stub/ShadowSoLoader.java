// Stand-in for the device's native library loader: a Robolectric shadow of Fresco's SoLoader.
// The JVM host has no native library folder and can load no Android .so file, so init and
// loadLibrary do nothing and Fresco's Java code runs on.
package com.mirolin.wen.news.stub;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
    }

    @Implementation
    protected static boolean loadLibrary(String shortName) {
        return true;
    }
}
