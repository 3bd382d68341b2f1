/*
 * Installs multidex support and creates the shared content repository, held in a static field that
 * the activities read.
 */
package com.dorraro;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.dorraro.data.ContentRepository;

public class MyApp extends Application {

    public static ContentRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        repository = new ContentRepository(this);
    }
}
