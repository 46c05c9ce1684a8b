/*
 * Finds startup components named in a metadata Bundle and creates each one after its dependencies,
 * caching every result in one process-wide instance. discoverAndInitialize keeps the keys whose
 * value matches a string resource, loads them as classes, keeps those implementing Initializer,
 * then hands each to doInitialize. doInitialize recurses depth-first through dependencies(), using
 * a set shared across one discovery pass to spot cycles and the initialized map to skip finished
 * work.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import androidx.startup.StartupException;

import com.app.hayahay.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {

    public static final Object LOCK = new Object();

    /**
     * Volatile so the unlocked first check in getInstance never sees a half-built object.
     */
    public volatile static AppInitializer instance;

    public final Context context;

    public final HashSet discovered;

    /**
     * Maps each component class to its create result; entries are never removed, so each component
     * is built at most once per instance.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so an Activity passed in is not retained.
        this.context = context.getApplicationContext();
        discovered = new HashSet<>();
        initialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        // An entry counts only when its value equals this string, and its key is then taken as a
        // class name.
        String startupProviderName = context.getString(R.string.androidx_startup);

        if (metadata != null) {
            try {
                HashSet initializing = new HashSet<>();
                final Set<String> keys = metadata.keySet();

                Class<?> component;
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startupProviderName.equals(value)) {
                        component = Class.forName(key);
                        // Classes that don't implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(component)) {
                            discovered.add(component);
                        }
                    }
                }

                for (Class initializerClass : (HashSet<Class>) discovered) {
                    doInitialize(initializerClass, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object doInitialize(Class<?> component, HashSet initializing) {
        Object result;
        boolean isTracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (isTracingEnabled) {
                androidx.tracing.Trace.beginSection(component.getSimpleName());
            }

            // The cycle check runs before the cache lookup. Example: A depends on B and B on A, so
            // A enters the set, then B enters it, then B asks for A, A is found here and this
            // throws. The error reaches the caller wrapped in StartupException.
            if (initializing.contains(component)) {
                StringBuilder message = new StringBuilder();
                message.append("Cannot initialize ");
                message.append(component.getName());
                message.append(". Cycle detected.");

                throw new IllegalStateException(message.toString());
            }

            if (!initialized.containsKey(component)) {
                initializing.add(component);

                try {
                    // Requires a no-argument constructor.
                    Class<?>[] types = new Class[0];
                    Constructor<?> constructor = component.getDeclaredConstructor(types);
                    Initializer initializer = (Initializer) constructor.newInstance();

                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }

                    result = initializer.create(context);
                    // Removed before caching so later paths to this component hit the cache rather
                    // than the cycle check. On failure the component stays in the set and nothing
                    // is cached.
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(component);
            }

            return result;

        } finally {
            Trace.endSection();
        }

    }
}
