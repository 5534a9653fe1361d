package com.caltatia.pharmacy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendStub;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app's code against the backend stand-in on localhost:8765 (the
 * port of base_url): a fresh stand-in and fresh app singletons for each test.
 */
public abstract class BackendTestCase {
    static {
        // Retrofit hands its callbacks to the main thread only on Android's VM, as the app expects.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        String[][] singletons = {
                {"com.caltatia.pharmacy.data.database.AppDatabase", "instance"},
                {"com.caltatia.pharmacy.data.database.LocalDataSourceImpl", "instance"},
                {"com.caltatia.pharmacy.data.DataRepository", "sInstance"},
                {"com.caltatia.pharmacy.data.repository.UserRepository", "instance"},
                {"com.caltatia.pharmacy.data.remote.RemoteDataSourceImpl", "sInstance"},
                {"com.caltatia.pharmacy.data.AppPreferences", "instance"}};
        for (String[] s : singletons) {
            Field field = Class.forName(s[0]).getDeclaredField(s[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        backend = BackendStub.start(8765);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds; the app's network and disk work runs on its own threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting for " + what);
    }
}
