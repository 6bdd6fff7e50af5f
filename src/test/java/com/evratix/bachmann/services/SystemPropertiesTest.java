/*
 * Tests SystemProperties: readProperties fills static fields from a properties file in the working
 * directory, valueProp reads one key of a named file, and a missing file ends the program, checked
 * in a child JVM running this class's main.
 */
package com.evratix.bachmann.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SystemPropertiesTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // started in its own JVM by valuePropEndsTheProgramOnAMissingFile
    public static void main(String[] args)
    {
        // The result is ignored; printing "returned" afterwards shows whether valueProp came back
        // at all.
        SystemProperties.valueProp(args[0], "Baud");
        System.out.println("returned");
    }

    @Test
    public void readPropertiesLoadsTheWorkingDirectoryFile() throws Exception
    {
        SystemProperties.readProperties();
        assertEquals("COM3", SystemProperties.PortName2DScanner);
        assertEquals(9600, SystemProperties.Baud);
        assertEquals("logs/", SystemProperties.LogFileFolder);
    }

    @Test
    public void valuePropReadsOneKeyOfTheNamedFile() throws Exception
    {
        File file = folder.newFile("station.properties");
        Files.writeString(file.toPath(), "MsgOK=Badge accepted\n");
        assertEquals("Badge accepted", SystemProperties.valueProp(file.getPath(), "MsgOK"));
    }

    @Test
    public void valuePropEndsTheProgramOnAMissingFile() throws Exception
    {
        String missing = new File(folder.getRoot(), "missing.properties").getPath();
        // A separate process is needed because ending the program here would stop the test runner
        // too; the child reuses this JVM's java binary and classpath.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), SystemPropertiesTest.class.getName(), missing)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        // Exit code 0 with no "returned" line means the program stopped inside valueProp; an
        // uncaught exception would give a non-zero code.
        assertEquals(0, process.waitFor());
        assertTrue(output, output.contains("PropertiesFileNotFound :" + missing));
        assertTrue(output, !output.contains("returned"));
    }
}
