package com.jallatec.smarthealthcare;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

/** The app under Robolectric: WorkManager runs its work synchronously, under the tests' control. */
public class TestApp extends SmartHealthApp {
    @Override
    public void onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        super.onCreate();
    }
}
