/*
 * Checks that JavaVersion.majorVersion equals the feature release of the Java runtime running the
 * tests.
 */
package app.jvm.version;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JavaVersionTest {

    @Test
    public void majorVersionIsTheRunningFeatureVersion() {
        assertEquals(Runtime.version().feature(), JavaVersion.majorVersion);
    }
}
