/* Stand-in for DexKit's native library libdexkit.so: empty, so System.loadLibrary("dexkit") has a library to load; the search runs in Java (DexKitBridge). */
