/*
 * Configures the Universal Image Loader singleton once, when the application process starts, so
 * any later ImageLoader.getInstance() call finds it already initialised.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Application class that sets up image loading and caching.
 *
 */
public class ImageLoaderApplication extends Application  {
	
    public static void initImageLoader(Context context) {
        // Thread priority 3 is below Java's normal priority of 5. Disk cache files are named by an
        // MD5 of the key, and the cache is capped at 52428800 bytes (50 × 1024 × 1024). LIFO runs
        // the newest queued load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(52428800)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is used because it lives as long as the process.
        initImageLoader(getApplicationContext());
    }

}
