/*
 * Application subclass that creates the app-wide ApplicationModuleProvider when the process starts
 * and hands it out.
 */
package gr.fenvomex.taxiplon.core.common.application;

import android.app.Application;

import gr.fenvomex.taxiplon.core.common.provider.ApplicationModuleProvider;

/**
 * Application base that owns the core services (analytics, core preferences).
 */
public class CoreServicesApplication extends Application {
    private ApplicationModuleProvider applicationModuleProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only in onCreate, so getApplicationModuleProvider returns null if it is called
        // before onCreate has run.
        applicationModuleProvider = new ApplicationModuleProvider(this);
    }

    public ApplicationModuleProvider getApplicationModuleProvider() {
        return applicationModuleProvider;
    }
}
