/*
 * Checks that the logger from LoggerManager creates the logs folder with a server.log.0 file
 * holding INFO lines as date, time, level and message, and no FINE lines.
 */
package com.evratix.bachmann.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.junit.Test;

public class LoggerManagerTest
{
    @Test
    public void logsToTheFolderItCreatesAtTheConfiguredLevel() throws Exception
    {
        File folder = new File("logs");
        // The folder is emptied and removed first, so the later read only passes if the logger
        // creates it again.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++)
        {
            old[i].delete();
        }
        folder.delete();

        Logger logger = LoggerManager.getLogger();
        logger.info("reader station ready");
        logger.fine("frame details");

        String log = Files.readString(new File(folder, "server.log.0").toPath());
        assertTrue(log, log.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d INFO reader station ready\\R.*"));
        assertFalse(log, log.contains("frame details"));
    }
}
