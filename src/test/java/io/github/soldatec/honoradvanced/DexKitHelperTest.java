/*
 * Writes small APKs with dexlib2 into a temp folder and runs DexKitHelper's searches over them.
 * The dex classes reuse JDK names such as StringBuilder, StringBuffer and Integer, so results
 * resolve to real Class and Method objects through the test's class loader. The tests cover
 * searches across two dex files, duplicate and nested classes, an APK with no dex, and release()
 * dropping the bridge cached for an APK path.
 */
package io.github.soldatec.honoradvanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jf.dexlib2.AccessFlags;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.Opcodes;
import org.jf.dexlib2.immutable.ImmutableClassDef;
import org.jf.dexlib2.immutable.ImmutableDexFile;
import org.jf.dexlib2.immutable.ImmutableMethod;
import org.jf.dexlib2.immutable.ImmutableMethodImplementation;
import org.jf.dexlib2.immutable.ImmutableMethodParameter;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction10x;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction21c;
import org.jf.dexlib2.immutable.reference.ImmutableStringReference;
import org.jf.dexlib2.writer.io.MemoryDataStore;
import org.jf.dexlib2.writer.pool.DexPool;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric because Diag reads SystemClock while DexKitHelper logs.
@RunWith(RobolectricTestRunner.class)
public class DexKitHelperTest {
    /** A nested class: its dex twin uses "delta" and its name contains "String". */
    static class StringFixture {
        /**
         * This real class with a run() method gives the dex entry a loadable counterpart, yet the
         * searches below still leave it out.
         */
        void run() {}
    }

    /**
     * Type descriptors are in dex form; the nested class uses $ in its binary name.
     */
    private static final String SB = "Ljava/lang/StringBuilder;";
    private static final String FIXTURE = "Lio/github/soldatec/honoradvanced/DexKitHelperTest$StringFixture;";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final ClassLoader cl = getClass().getClassLoader();

    @After
    public void release() {
        DexKitHelper.release();
    }

    @Test
    public void classSearchesSpanBothDexFiles() throws Exception {
        String apk = twoDexApk();
        assertEquals(2, DexKitHelper.dexNum(apk));
        // Strings are matched by "contains" and may sit in different methods of the class.
        assertEquals(StringBuilder.class, DexKitHelper.findClassByStrings(apk, cl, "lpha", "gamma"));
        // Every string must be found in the same class; "zzz" occurs nowhere, so no class
        // qualifies.
        assertNull(DexKitHelper.findClassByStrings(apk, cl, "alpha", "zzz"));
        // "delta" occurs only in the nested fixture, and nested classes are not returned.
        assertNull(DexKitHelper.findClassByStrings(apk, cl, "delta"));
        // StringBuilder from classes.dex comes before StringBuffer from classes2.dex. The nested
        // fixture is left out even though its name contains "String", and Integer does not contain
        // it.
        assertEquals(Arrays.asList(StringBuilder.class, StringBuffer.class),
            DexKitHelper.findClassesByNameContains(apk, cl, "String"));
        assertTrue(DexKitHelper.hasClassExact(apk, "java.lang.StringBuilder"));
        assertFalse(DexKitHelper.hasClassExact(apk, "java.lang.StringBuild"));
    }

    @Test
    public void methodsUsingStringsAreListedOnceWithoutNestedOnes() throws Exception {
        // Integer.toString(int) is in both dex files; the nested fixture's run() also uses "alpha".
        // The dex writer sorts classes by name, so Integer comes first in classes.dex.
        assertEquals(Arrays.asList(
                Integer.class.getDeclaredMethod("toString", int.class),
                StringBuilder.class.getDeclaredMethod("append", String.class),
                StringBuffer.class.getDeclaredMethod("append", String.class)),
            DexKitHelper.findMethodsByStrings(twoDexApk(), cl, "alpha"));
    }

    @Test
    public void apkWithoutDexGivesEmptyResults() throws Exception {
        String apk = apk(tmp.newFile("nodex.apk"));
        // -1 rather than 0 marks an APK without any dex entry.
        assertEquals(-1, DexKitHelper.dexNum(apk));
        assertNull(DexKitHelper.findClassByStrings(apk, cl, "alpha"));
        assertTrue(DexKitHelper.findClassesByNameContains(apk, cl, "String").isEmpty());
        assertTrue(DexKitHelper.findMethodsByStrings(apk, cl, "alpha").isEmpty());
        assertFalse(DexKitHelper.hasClassExact(apk, "java.lang.StringBuilder"));
    }

    @Test
    public void releaseMakesTheNextCallBuildANewBridge() throws Exception {
        String apk = twoDexApk();
        assertEquals(2, DexKitHelper.dexNum(apk));
        // Overwrites the same path with a one-dex APK; the cached bridge still answers 2 until
        // release().
        apk(new File(apk), dex(cls(SB, method(SB, "append", "I", AccessFlags.PUBLIC, "gamma"))));
        assertEquals(2, DexKitHelper.dexNum(apk));
        DexKitHelper.release();
        assertEquals(1, DexKitHelper.dexNum(apk));
    }

    private String twoDexApk() throws IOException {
        String integer = "Ljava/lang/Integer;";
        String sbuf = "Ljava/lang/StringBuffer;";
        // One Integer definition goes into both dex files, which is how the duplicate in the
        // method test arises.
        ImmutableClassDef integerDef = cls(integer, method(integer, "toString", "I", AccessFlags.STATIC, "alpha"));
        // classes.dex holds StringBuilder, with append(String) using alpha and beta and
        // append(int) using gamma, plus the fixture's run() using alpha and delta, and Integer.
        // classes2.dex holds StringBuffer.append(String) using alpha, and Integer again.
        return apk(tmp.newFile("app.apk"),
            dex(cls(SB, method(SB, "append", "Ljava/lang/String;", AccessFlags.PUBLIC, "alpha", "beta"),
                    method(SB, "append", "I", AccessFlags.PUBLIC, "gamma")),
                cls(FIXTURE, method(FIXTURE, "run", null, AccessFlags.PUBLIC, "alpha", "delta")),
                integerDef),
            dex(cls(sbuf, method(sbuf, "append", "Ljava/lang/String;", AccessFlags.PUBLIC, "alpha")),
                integerDef));
    }

    private static ImmutableClassDef cls(String type, ImmutableMethod... methods) {
        // Builds a public class extending Object with no interfaces, source file, annotations or
        // fields.
        return new ImmutableClassDef(type, AccessFlags.PUBLIC.getValue(), "Ljava/lang/Object;",
            null, null, null, null, Arrays.asList(methods));
    }

    /** A method whose code is one const-string per string, then return-void. */
    private static ImmutableMethod method(String type, String name, String param, AccessFlags flag, String... strings) {
        List<ImmutableInstruction> code = new ArrayList<>();
        for (String s : strings) {
            code.add(new ImmutableInstruction21c(Opcode.CONST_STRING, 0, new ImmutableStringReference(s)));
        }
        code.add(new ImmutableInstruction10x(Opcode.RETURN_VOID));
        // A null param gives a method with no parameters, as for the fixture's run().
        List<ImmutableMethodParameter> params = param == null
            ? List.of() : List.of(new ImmutableMethodParameter(param, null, null));
        // Three registers cover v0, which every const-string writes, plus this and one single-word
        // parameter at the top of the frame. The static Integer method needs fewer.
        return new ImmutableMethod(type, name, params, "V", flag.getValue(), null, null,
            new ImmutableMethodImplementation(3, code, null, null));
    }

    private static byte[] dex(ImmutableClassDef... classes) throws IOException {
        MemoryDataStore store = new MemoryDataStore();
        // DexPool serialises the classes into an in-memory dex image using the default opcode set.
        DexPool.writeTo(store, new ImmutableDexFile(Opcodes.getDefault(), Arrays.asList(classes)));
        return store.getData();
    }

    /** Writes a zip with a resource entry and the dex files as classes.dex, classes2.dex, ... */
    private static String apk(File file, byte[]... dexes) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            // The one-byte resource entry keeps the zip non-empty even when no dex is written.
            zip.putNextEntry(new ZipEntry("resources.arsc"));
            zip.write(new byte[] {1});
            for (int i = 0; i < dexes.length; i++) {
                zip.putNextEntry(new ZipEntry(i == 0 ? "classes.dex" : "classes" + (i + 1) + ".dex"));
                zip.write(dexes[i]);
            }
        }
        // try-with-resources has closed the zip, writing its central directory, before the path is
        // returned.
        return file.getPath();
    }
}
