package com.dorraro;

import android.app.Application;

import com.dorraro.data.ContentRepository;

public class MyApp extends Application {

    /**
     * This is set in onCreate, and the activities read it, so it stays null until the application
     * has been created.
     */
    public static ContentRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        b.m.a_2.c(this);
        repository = new ContentRepository(this);
    }
}
