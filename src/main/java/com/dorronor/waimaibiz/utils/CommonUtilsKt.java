/*
 * Sets up the process-wide Universal Image Loader once. It shows the same placeholder while
 * loading, for an empty URI and on failure, and caches images in memory. Utils.setImg relies on
 * this having run.
 */
package com.dorronor.waimaibiz.utils;

import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dorronor.waimaibiz.R;

public class CommonUtilsKt {

    /**
     * Sets up the image loader that Utils.setImg uses.
     */
    public static void initThirdLibrary(Application application) {
        // Repeated calls return here, so callers such as BackendTest.loggedIn can run it before
        // every test without setting the loader up again.
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_placeholder)
                .showImageForEmptyUri(R.mipmap.ic_placeholder)
                .showImageOnFail(R.mipmap.ic_placeholder)
                .cacheInMemory(true)
                .build();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(application)
                .defaultDisplayImageOptions(options).build());
    }
}
