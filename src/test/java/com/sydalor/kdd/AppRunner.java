package com.sydalor.kdd;

import javax.net.ssl.HttpsURLConnection;

import kddserver.StandInServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for the app: starts the stand-in server once per JVM and points app.server at it before
 * any app class loads; the server's classes stay outside the sandbox so tests and server share its state. Picture
 * loads over https (the app's own "https:" addresses) trust the stand-in's certificate for 127.0.0.1.
 */
public class AppRunner extends RobolectricTestRunner {
    static {
        System.setProperty("app.server", StandInServer.start());
        HttpsURLConnection.setDefaultSSLSocketFactory(StandInServer.tls().getSocketFactory());
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("kddserver").build();
    }
}
