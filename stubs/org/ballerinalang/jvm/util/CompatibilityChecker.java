// Stand-in for the Ballerina runtime (not served here): warns when the running Java is older than a module needs.
package org.ballerinalang.jvm.util;

import java.util.Arrays;

public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String minimumVersion) {
        String runtimeVersion = System.getProperty("java.version");
        long[] runtime = versionParts(runtimeVersion);
        long[] minimum = versionParts(minimumVersion);
        for (int i = 0; i < Math.max(runtime.length, minimum.length); i++) {
            long have = i < runtime.length ? runtime[i] : 0;
            long need = i < minimum.length ? minimum[i] : 0;
            if (have != need) {
                if (have < need) {
                    System.err.println("warning: this module needs Java " + minimumVersion + " or newer, found "
                            + runtimeVersion);
                }
                return;
            }
        }
    }

    // "1.8.0_144" gives 8, 0, 144 and "17.0.15" gives 17, 0, 15
    private static long[] versionParts(String version) {
        long[] parts = Arrays.stream(version.split("[^0-9]+")).filter(part -> !part.isEmpty())
                .mapToLong(Long::parseLong).toArray();
        return parts.length > 1 && parts[0] == 1 ? Arrays.copyOfRange(parts, 1, parts.length) : parts;
    }
}
