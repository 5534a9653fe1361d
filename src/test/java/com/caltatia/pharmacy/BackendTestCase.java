package com.caltatia.pharmacy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendStub;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.utilities.Injection;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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
            // The fields are static, so the owner argument is null.
            field.set(null, null);
        }
        // Picasso finds its context through its content provider, which a device starts for the app.
        Robolectric.setupContentProvider(PicassoProvider.class);
        backend = BackendStub.start(8765);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds; the app's network and disk work runs on its own threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 15 seconds. Each round runs the main looper, checks the condition, then
        // sleeps 20 ms so the app's other threads can go on.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Delivers what other threads have posted to the main thread, so their callbacks have
            // run before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set. The loop still runs until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting for " + what);
    }

    /**
     * Logs in through the app's own UserRepository as LoginViewModel does, and waits until both
     * repositories hold the user (each hears of the stored user on its own); returns that user.
     */
    protected static User logIn(String mobile, String password) {
        // Builds the repositories as the app does, so the getInstance(null, null) calls below find
        // them already built.
        Injection.provideProductDetailFactory(RuntimeEnvironment.getApplication());
        DataRepository data = DataRepository.getInstance(null, null);
        UserRepository users = UserRepository.getInstance(null, null);
        // A one-element array, so the callback lambda can hand the user out.
        User[] loggedIn = new User[1];
        users.login(new User(mobile, password), callback(user -> {
            user.setVerified(true);
            users.cacheUser(user);
            loggedIn[0] = user;
        }));
        // The login counts as done only once the callback has run and both repositories hold a
        // user with the same API token.
        waitFor("login", () -> loggedIn[0] != null && holds(data, "user", loggedIn[0]) && holds(users, "currentUser", loggedIn[0]));
        return (User) field(data, "user");
    }

    private static boolean holds(Object repository, String name, User user) {
        User held = (User) field(repository, name);
        // Matched on API token rather than identity, since each repository can hold its own User
        // object.
        return held != null && user.getApiToken().equals(held.getApiToken());
    }

    /**
     * Reads a field declared on the owner's own class, not on a superclass. A missing field fails
     * the test.
     */
    protected static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's seed data, as its data file holds it. */
    protected static JsonObject seedData() {
        // The path is relative to the working directory the tests run in.
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend-data.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A callback that hands a success on and fails the test on a failure. */
    protected static <T> ResultCallback<T> callback(Consumer<T> onSuccess) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                onSuccess.accept(result);
            }

            @Override
            public void onFailure(String error) {
                // fail throws on whichever thread runs the callback.
                fail(error);
            }
        };
    }
}
