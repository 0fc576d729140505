/*
 * Finds classes and methods inside an APK's dex code through one cached DexKit bridge, then loads
 * the hits through a class loader the caller passes in. Every public lookup first calls
 * bridge(apkPath). That call reuses the static bridge while the path is unchanged, and otherwise
 * closes it and builds a new one. A null bridge turns each lookup into its empty result: null, an
 * empty list, false or -1. Building counts the dex entries in the zip and rebuilds from raw dex
 * bytes when the native side reports only one of several. release() drops the shared state so the
 * next lookup starts over.
 */
package io.github.soldatec.honoradvanced;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.luckypray.dexkit.DexKitBridge;

import unnamed.ClassInfo;
import unnamed.ClassMatcher;
import unnamed.ClassRef;
import unnamed.ClassResolver;
import unnamed.FindQuery;
import unnamed.MethodData;
import unnamed.MethodMatcher;
import unnamed.StringMatcher;

public final class DexKitHelper {
    /**
     * The shared bridge that every lookup reuses; it is replaced whenever a different APK path is
     * requested and cleared by release().
     */
    private static DexKitBridge sBridge;
    /**
     * Path the current sBridge was built for. It is set only after a build reaches its end without
     * throwing, so after an exception a later call with the same path rebuilds instead of reusing.
     */
    private static String sApk;

    private DexKitHelper() {}

    /**
     * Returns the bridge for apkPath, building it on first use or when the path changes. Any
     * Throwable during the build is logged and swallowed, and whatever sBridge holds at that point
     * is returned.
     */
    private static DexKitBridge bridge(String apkPath) {
        if (sBridge != null && apkPath.equals(sApk)) {
            return sBridge;
        }
        // A bridge for another APK is closed before building, so only one native instance is kept
        // at a time.
        if (sBridge != null) {
            try { sBridge.close(); } catch (Throwable ignored) {}
            sBridge = null;
        }
        try {
            // Zero dex entries, including a zip that cannot be opened, end the build here with
            // sBridge already null, before the native library is loaded.
            int zipDex = countDexEntries(apkPath);
            if (zipDex <= 0) {
                Diag.note("DexKit skip: no classes.dex in " + apkPath);
                return null;
            }
            System.loadLibrary("dexkit");
            // The bridge is assembled by hand from a fresh read/write lock and the token that
            // native init returns for the APK path.
            DexKitBridge created = new DexKitBridge();
            created.lock = new ReentrantReadWriteLock();
            created.token = DexKitBridge.nativeInitDexKit(apkPath);
            // The fence orders the lock and token writes before the store that publishes the
            // object through the static field.
            VarHandle.storeStoreFence();
            sBridge = created;
            int firstDexNum;
            ReentrantReadWriteLock.ReadLock lock = created.lock.readLock();
            lock.lock();
            try {
                long token = created.token;
                // A zero token counts as an invalid bridge; the exception goes to the outer catch.
                if (token == 0L) {
                    throw new IllegalStateException("DexKitBridge is not valid");
                }
                firstDexNum = DexKitBridge.nativeGetDexNum(token);
            } finally {
                lock.unlock();
            }
            // Verify DexKit sees all dex entries; if single-path missed dex2/dex3, fall back to multi-path.
            if (firstDexNum == 1 && zipDex > 1) {
                // Example: an APK with classes.dex, classes2.dex and classes3.dex gives zipDex 3.
                // If the native count is 1, the three byte arrays rebuild the bridge and the note
                // reports 3 dex. When fewer than two arrays come back, the single-path bridge
                // stays.
                byte[][] all = readAllDexBytes(apkPath);
                if (all != null && all.length > 1) {
                    DexKitBridge multi = new DexKitBridge();
                    multi.lock = new ReentrantReadWriteLock();
                    multi.token = DexKitBridge.nativeInitDexKitByBytesArray(all);
                    try { sBridge.close(); } catch (Throwable ignored) {}
                    VarHandle.storeStoreFence();
                    sBridge = multi;
                    Diag.note("DexKit multi-dex fallback: " + all.length + " dex");
                }
            }
            sApk = apkPath;
            int dexNum;
            // The count is read again from whichever bridge ended up published, so the log line
            // reflects the fallback when it ran.
            DexKitBridge current = sBridge;
            if (current == null) {
                dexNum = -1;
            } else {
                ReentrantReadWriteLock.ReadLock currentLock = current.lock.readLock();
                currentLock.lock();
                try {
                    long token = current.token;
                    if (token == 0L) {
                        throw new IllegalStateException("DexKitBridge is not valid");
                    }
                    dexNum = DexKitBridge.nativeGetDexNum(token);
                } finally {
                    currentLock.unlock();
                }
            }
            Diag.log("DexKit bridge ready for " + apkPath + " dexNum=" + dexNum + " zipDex=" + zipDex);
        } catch (Throwable t) {
            Diag.err("DexKit bridge init failed", t);
        }
        return sBridge;
    }

    /**
     * Counts zip entries at any depth whose name ends in .dex and whose size is known and
     * positive. Open or read errors are swallowed and the count so far is returned.
     */
    private static int countDexEntries(String apkPath) {
        int count = 0;
        java.util.zip.ZipFile zf = null;
        try {
            zf = new java.util.zip.ZipFile(apkPath);
            java.util.Enumeration<? extends java.util.zip.ZipEntry> en = zf.entries();
            while (en.hasMoreElements()) {
                java.util.zip.ZipEntry e = en.nextElement();
                if (e != null && e.getName().endsWith(".dex") && e.getSize() > 0) count++;
            }
        } catch (Throwable ignored) {
        } finally {
            try { if (zf != null) zf.close(); } catch (Throwable ignored) {}
        }
        return count;
    }

    /**
     * Number of dex files the bridge reports, or -1 when there is no bridge or the query throws.
     */
    public static int dexNum(String apkPath) {
        DexKitBridge b = bridge(apkPath);
        if (b == null) return -1;
        try {
            ReentrantReadWriteLock.ReadLock lock = b.lock.readLock();
            lock.lock();
            try {
                long token = b.token;
                if (token == 0L) {
                    throw new IllegalStateException("DexKitBridge is not valid");
                }
                return DexKitBridge.nativeGetDexNum(token);
            } finally {
                lock.unlock();
            }
        } catch (Throwable t) {
            return -1;
        }
    }

    /**
     * Returns the first class that matches the given strings, loaded through cl. A hit whose name
     * contains '$' gives null rather than a later match. A missing bridge gives null, and so does
     * any failure, which is also logged.
     */
    public static Class<?> findClassByStrings(String apkPath, ClassLoader cl, String... mustContain) {
        DexKitBridge b = bridge(apkPath);
        if (b == null) return null;
        try {
            FindQuery query = new FindQuery(0);
            ClassMatcher matcher = new ClassMatcher();
            ArrayList<StringMatcher> strings = new ArrayList<>(mustContain.length);
            for (String s : mustContain) {
                strings.add(new StringMatcher(s, 1));
            }
            matcher.usingStrings = new ArrayList<>(strings);
            query.matcher = matcher;
            // Only the first hit is considered, so when several classes match, the result depends
            // on the order the search returns them in.
            ClassInfo cd = b.findClass(query).firstOrNull();
            if (cd == null) return null;
            ClassRef ref = cd.getRef();
            Class<?> c = ClassResolver.load(cl, ref.name);
            return !c.getName().contains("$") ? c : null;
        } catch (Throwable t) {
            Diag.err("DexKit findClass(strings) failed", t);
            return null;
        }
    }

    /**
     * Collects the classes whose name matches namePart and skips names containing '$'. Each hit is
     * loaded on its own and a failing load is dropped silently, so one unloadable class does not
     * empty the list; the result is never null.
     */
    public static java.util.List<Class<?>> findClassesByNameContains(String apkPath, ClassLoader cl, String namePart) {
        java.util.List<Class<?>> out = new ArrayList<>();
        DexKitBridge b = bridge(apkPath);
        if (b == null) return out;
        try {
            FindQuery query = new FindQuery(0);
            ClassMatcher matcher = new ClassMatcher();
            matcher.className = new StringMatcher(namePart, 1);
            query.matcher = matcher;
            for (ClassInfo cd : b.findClass(query)) {
                try {
                    ClassRef ref = cd.getRef();
                    Class<?> c = ClassResolver.load(cl, ref.name);
                    if (!c.getName().contains("$")) out.add(c);
                } catch (Throwable ignored) {}
            }
        } catch (Throwable t) {
            Diag.err("DexKit findClassesByNameContains failed", t);
        }
        return out;
    }

    /**
     * Finds methods that reference the given strings and turns each hit into a reflective Method
     * through cl. Methods declared in '$' classes are dropped and duplicates removed. A failing
     * hit is skipped; a failing search is logged and returns what was collected so far.
     */
    public static java.util.List<Method> findMethodsByStrings(String apkPath, ClassLoader cl, String... stringsInMethod) {
        java.util.List<Method> out = new ArrayList<>();
        DexKitBridge b = bridge(apkPath);
        if (b == null) return out;
        try {
            FindQuery query = new FindQuery(1);
            MethodMatcher matcher = new MethodMatcher();
            ArrayList<StringMatcher> strings = new ArrayList<>(stringsInMethod.length);
            for (String s : stringsInMethod) {
                strings.add(new StringMatcher(s, 1));
            }
            matcher.usingStrings = new ArrayList<>(strings);
            query.matcher = matcher;
            java.util.List<MethodData> results = b.findMethod(query);
            java.util.HashSet<String> seen = new java.util.HashSet<>();
            for (MethodData md : results) {
                try {
                    Method m = md.toMethod(cl);
                    if (m.getDeclaringClass().getName().contains("$")) continue;
                    // Key example: run(String, int) in a.b.C becomes "a.b.C#run(String,int,)".
                    // Parameter types use simple names, so overloads whose parameter types share
                    // simple names map to one key, and only the first of them is kept.
                    StringBuilder key = new StringBuilder(m.getDeclaringClass().getName()).append('#').append(m.getName()).append('(');
                    for (Class<?> p : m.getParameterTypes()) key.append(p.getSimpleName()).append(',');
                    key.append(')');
                    if (seen.add(key.toString())) out.add(m);
                } catch (Throwable ignored) {}
            }
        } catch (Throwable t) {
            Diag.err("DexKit findMethods(strings) failed", t);
        }
        return out;
    }

    /**
     * True when the query on exactName finds any class; no bridge or any exception gives false.
     */
    public static boolean hasClassExact(String apkPath, String exactName) {
        DexKitBridge b = bridge(apkPath);
        if (b == null) return false;
        try {
            FindQuery query = new FindQuery(0);
            ClassMatcher matcher = new ClassMatcher();
            matcher.className = new StringMatcher(exactName, 5);
            query.matcher = matcher;
            return !b.findClass(query).isEmpty();
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Reads each .dex entry with a positive size fully into memory, in zip enumeration order. An
     * error stops the scan, but the arrays read so far are still returned; the result is null only
     * when none were read.
     */
    private static byte[][] readAllDexBytes(String apkPath) {
        java.util.ArrayList<byte[]> bufs = new java.util.ArrayList<>();
        java.util.zip.ZipFile zf = null;
        try {
            zf = new java.util.zip.ZipFile(apkPath);
            java.util.Enumeration<? extends java.util.zip.ZipEntry> en = zf.entries();
            while (en.hasMoreElements()) {
                java.util.zip.ZipEntry e = en.nextElement();
                if (e == null || !e.getName().endsWith(".dex") || e.getSize() <= 0) continue;
                java.io.InputStream is = null;
                try {
                    is = zf.getInputStream(e);
                    // The starting buffer capacity is the entry size, clamped to the int range for
                    // the cast.
                    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream((int) Math.min(Integer.MAX_VALUE, e.getSize()));
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = is.read(buf)) > 0) baos.write(buf, 0, n);
                    bufs.add(baos.toByteArray());
                } finally {
                    try { if (is != null) is.close(); } catch (Throwable ignored) {}
                }
            }
        } catch (Throwable t) {
            Diag.err("DexKit readAllDex failed", t);
        } finally {
            try { if (zf != null) zf.close(); } catch (Throwable ignored) {}
        }
        return bufs.isEmpty() ? null : bufs.toArray(new byte[0][]);
    }

    /**
     * Closes the shared bridge and forgets its path, so the next lookup rebuilds from scratch.
     */
    public static void release() {
        try { if (sBridge != null) sBridge.close(); } catch (Throwable ignored) {}
        sBridge = null;
        sApk = null;
    }
}
