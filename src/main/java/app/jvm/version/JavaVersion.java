package app.jvm.version;

/**
 * Major version of the running JVM, read once when the class loads.
 */
public class JavaVersion {

    /**
     * Major version of java.
     *
     * ie. For "Java 8", this value will be the integer 8.
     */
    public static final int majorVersion;
    static {
        String versionString = System.getProperty("java.version");
        // "1.8.0_292" splits into 1, 8, 0, 292, and the leading 1 moves major to the second part,
        // giving 8. "17.0.2" gives 17.
        String[] versionParts = versionString.split("[._]");
        int major = Integer.parseInt(versionParts[0]);
        if (major == 1 && versionParts.length > 1) {
            major = Integer.parseInt(versionParts[1]);
        }
        majorVersion = major;
    }
}
