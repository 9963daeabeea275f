/*
 * A static registry that maps a Class to a Resolver and hands out instances through get. Each
 * registration gets a storage chosen by ObjectScope, so Permanent results are cached after the
 * first resolve and Transient ones are resolved again on every call. create must run before add,
 * get or any removal, because it allocates both maps and the shared no-op storage; before that
 * they are null. sClassesByScope records which classes were added under each scope so that
 * removeAll can drop a whole scope at once.
 */
package com.brightcove.commonfilms.utils;

import java.util.HashMap;
import java.util.HashSet;

public final class DependencyManager {
    /**
     * Per-registration cache slot that get reads before it falls back to the resolver, and writes
     * back after every lookup.
     */
    private interface Storage {
        Object get();

        void set(Object obj);
    }

    public interface Resolver<T> {
        T resolve();
    }

    /**
     * get returns null and set discards its value, so every lookup through this storage runs the
     * resolver again.
     */
    private static class NoOpStorage implements Storage {
        @Override
        public Object get() {
            return null;
        }

        @Override
        public void set(Object obj) {
        }
    }

    /**
     * Keeps whatever get last wrote, so after the first non-null resolve the resolver is no longer
     * called for this class.
     */
    private static class PermanentStorage implements Storage {
        private Object fValue;

        @Override
        public Object get() {
            return this.fValue;
        }

        @Override
        public void set(Object obj) {
            this.fValue = obj;
        }
    }

    private static class Registration {
        public Resolver fResolver;
        public Storage fStorage;
    }

    public enum ObjectScope {
        Permanent,
        Transient
    }

    /**
     * A single instance shared by every Transient registration, which works because it holds no
     * state.
     */
    private static NoOpStorage TRANSIENT_STORAGE;
    private static HashMap sClassesByScope;
    private static HashMap sRegistrations;

    public static void create() {
        sClassesByScope = new HashMap();
        sRegistrations = new HashMap();
        TRANSIENT_STORAGE = new NoOpStorage();
    }

    public static <T extends Object> void add(Class<T> cls, Resolver<T> resolver) {
        add(cls, ObjectScope.Transient, resolver);
    }

    /**
     * Adding a class again replaces its entry in sRegistrations, and with it any cached Permanent
     * value. The class is also recorded in the new scope's set and stays in any earlier scope's
     * set.
     */
    public static <T extends Object> void add(Class<T> cls, ObjectScope objectScope, Resolver<T> resolver) {
        Storage permanentStorage;
        switch (objectScope) {
            case Permanent:
                permanentStorage = new PermanentStorage();
                break;
            default:
                permanentStorage = TRANSIENT_STORAGE;
                break;
        }
        Registration registration = new Registration();
        registration.fResolver = resolver;
        registration.fStorage = permanentStorage;
        sRegistrations.put(cls, registration);
        HashSet hashSet = (HashSet) sClassesByScope.get(objectScope);
        if (hashSet == null) {
            hashSet = new HashSet();
            sClassesByScope.put(objectScope, hashSet);
        }
        hashSet.add(cls);
    }

    // Registers a fixed instance that is kept for the lifetime of the permanent scope.
    public static <T extends Object> void add(Class<T> cls, Object value) {
        Resolver resolver = new Resolver() {
            @Override
            public Object resolve() {
                return value;
            }
        };
        add(cls, ObjectScope.Permanent, resolver);
    }

    /**
     * Empties only sRegistrations; the per-scope class sets keep their entries.
     */
    public static void clear() {
        sRegistrations.clear();
    }

    /**
     * Removes every class ever recorded under this scope, including a class later re-added under
     * another scope, since the sets are never pruned.
     */
    public static void removeAll(ObjectScope objectScope) {
        HashSet hashSet = (HashSet) sClassesByScope.get(objectScope);
        if (hashSet != null) {
            for (Object cls : hashSet) {
                sRegistrations.remove(cls);
            }
        }
    }

    /**
     * An unregistered class yields null. For a Permanent class, the first call finds null in
     * storage, runs the resolver and stores the result; later calls return the stored object. For
     * a Transient class the no-op storage always returns null, so the resolver runs each time.
     */
    public static <T extends Object> T get(Class<T> cls) {
        Registration registration = (Registration) sRegistrations.get(cls);
        Object obj = null;
        if (registration != null) {
            Storage storage = registration.fStorage;
            Object obj2 = storage.get();
            if (obj2 == null) {
                Resolver resolver = registration.fResolver;
                if (resolver != null) {
                    obj2 = resolver.resolve();
                    Debug.Assert(obj2 != null);
                }
            }
            obj = obj2;
            // Writes back even when the value came from storage. Transient storage drops it, so
            // only Permanent registrations actually cache.
            storage.set(obj);
        }
        return (T) obj;
    }

    public static <T extends Object> void remove(Class<T> cls) {
        sRegistrations.remove(cls);
    }
}
