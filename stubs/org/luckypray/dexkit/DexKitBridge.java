// Stand-in for DexKit's DexKitBridge: searches the APK's dex files through dexlib2 instead of DexKit's native engine.
package org.luckypray.dexkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.Opcodes;
import org.jf.dexlib2.dexbacked.DexBackedDexFile;
import org.jf.dexlib2.iface.ClassDef;
import org.jf.dexlib2.iface.DexFile;
import org.jf.dexlib2.iface.Method;
import org.jf.dexlib2.iface.MethodImplementation;
import org.jf.dexlib2.iface.instruction.Instruction;
import org.jf.dexlib2.iface.instruction.ReferenceInstruction;
import org.jf.dexlib2.iface.reference.StringReference;

import unnamed.ClassInfo;
import unnamed.ClassMatcher;
import unnamed.ClassRef;
import unnamed.FindQuery;
import unnamed.MethodData;
import unnamed.MethodMatcher;
import unnamed.StringMatcher;

public class DexKitBridge {
    private static final Map<Long, List<DexFile>> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong();

    public long token;
    public ReentrantReadWriteLock lock;

    /** Classes found by {@link #findClass}; {@link #firstOrNull()} is the first one or null. */
    public static final class ClassList extends ArrayList<ClassInfo> {
        public ClassInfo firstOrNull() {
            return isEmpty() ? null : get(0);
        }
    }

    /** Opens classes.dex, classes2.dex, ... of the APK, stopping at the first missing one. */
    public static long nativeInitDexKit(String apkPath) throws IOException {
        List<byte[]> dexes = new ArrayList<>();
        try (ZipFile zip = new ZipFile(apkPath)) {
            ZipEntry entry;
            for (int i = 1; (entry = zip.getEntry(i == 1 ? "classes.dex" : "classes" + i + ".dex")) != null; i++) {
                try (InputStream in = zip.getInputStream(entry)) {
                    dexes.add(in.readAllBytes());
                }
            }
        }
        return nativeInitDexKitByBytesArray(dexes.toArray(new byte[0][]));
    }

    public static long nativeInitDexKitByBytesArray(byte[][] dexes) {
        List<DexFile> files = new ArrayList<>();
        for (byte[] dex : dexes) files.add(new DexBackedDexFile(Opcodes.getDefault(), dex));
        long token = NEXT.incrementAndGet();
        OPEN.put(token, files);
        return token;
    }

    public static int nativeGetDexNum(long token) {
        return OPEN.get(token).size();
    }

    public void close() {
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            OPEN.remove(token);
            token = 0L;
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Only className and usingStrings are applied, and usingStrings is checked against strings
     * loaded by any method of the class; DexKit's findClass also honours the other matcher fields.
     */
    public ClassList findClass(FindQuery query) {
        ClassMatcher m = (ClassMatcher) query.matcher;
        ClassList out = new ClassList();
        for (DexFile dex : dexes()) {
            for (ClassDef def : dex.getClasses()) {
                String name = binaryName(def.getType());
                if ((m.className == null || m.className.matches(name)) && usesAll(def.getMethods(), m.usingStrings)) {
                    out.add(new ClassInfo(new ClassRef(name)));
                }
            }
        }
        return out;
    }

    public List<MethodData> findMethod(FindQuery query) {
        MethodMatcher m = (MethodMatcher) query.matcher;
        List<MethodData> out = new ArrayList<>();
        for (DexFile dex : dexes()) {
            for (ClassDef def : dex.getClasses()) {
                for (Method method : def.getMethods()) {
                    // Only usingStrings is applied, so a null usingStrings returns every method;
                    // DexKit also matches name, declaring class, parameters and other matcher
                    // fields.
                    if (usesAll(Collections.singleton(method), m.usingStrings)) {
                        List<String> params = new ArrayList<>();
                        for (CharSequence p : method.getParameterTypes()) params.add(p.toString());
                        out.add(new MethodData(binaryName(def.getType()), method.getName(), params));
                    }
                }
            }
        }
        return out;
    }

    private List<DexFile> dexes() {
        List<DexFile> dexes = OPEN.get(token);
        if (dexes == null) throw new IllegalStateException("DexKitBridge is not valid");
        return dexes;
    }

    /** "Lcom/a/B$C;" gives "com.a.B$C". */
    private static String binaryName(String descriptor) {
        return descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
    }

    /** True when every matcher matches some string that the methods' code loads with const-string. */
    private static boolean usesAll(Iterable<? extends Method> methods, List<StringMatcher> wanted) {
        if (wanted == null) return true;
        List<String> used = new ArrayList<>();
        for (Method method : methods) {
            MethodImplementation impl = method.getImplementation();
            if (impl == null) continue;
            for (Instruction insn : impl.getInstructions()) {
                if (insn.getOpcode() == Opcode.CONST_STRING || insn.getOpcode() == Opcode.CONST_STRING_JUMBO) {
                    used.add(((StringReference) ((ReferenceInstruction) insn).getReference()).getString());
                }
            }
        }
        for (StringMatcher s : wanted) {
            if (used.stream().noneMatch(s::matches)) return false;
        }
        return true;
    }
}
