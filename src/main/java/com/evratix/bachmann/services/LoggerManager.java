/*
 * Builds and hands out one shared java.util.logging Logger for the program. The first getLogger
 * call runs the private constructor, which loads the SystemProperties fields, maps their
 * levelDebug text to a Level and attaches a rotating file handler under LogFileFolder. Later calls
 * return the same Logger without reading the properties again.
 */
package com.evratix.bachmann.services;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerManager
{
    /**
     * Non-null once the constructor has run; getLogger uses it only as the "already built" marker.
     */
    private static LoggerManager myLoggerManager = null;
    private static Logger myLogger = null;

    private LoggerManager()
    {
        // The logger is looked up by a fixed name, so any other code asking for that name gets
        // this same instance and its level and handlers.
        myLogger = Logger.getLogger("LoggerName");

        try
        {
            // Must run before the level and folder fields below are read, since they are filled
            // only by this call.
            SystemProperties.readProperties();

        }
        catch(IOException ex)
        {
            Logger.getLogger(LoggerManager.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Only the exact upper-case names match; anything else, such as "info" or "ALL", falls
        // through to Level.ALL.
        String logLevel = SystemProperties.levelDebug;
        if (logLevel.equals("OFF"))
        {
            myLogger.setLevel(Level.OFF);
        }
        else if (logLevel.equals("SEVERE"))
        {
            myLogger.setLevel(Level.SEVERE);
        }
        else if (logLevel.equals("WARNING"))
        {
            myLogger.setLevel(Level.WARNING);
        }
        else if (logLevel.equals("INFO"))
        {
            myLogger.setLevel(Level.INFO);
        }
        else if (logLevel.equals("CONFIG"))
        {
            myLogger.setLevel(Level.CONFIG);
        }
        else if (logLevel.equals("FINE"))
        {
            myLogger.setLevel(Level.FINE);
        }
        else if (logLevel.equals("FINER"))
        {
            myLogger.setLevel(Level.FINER);
        }
        else if (logLevel.equals("FINEST"))
        {
            myLogger.setLevel(Level.FINEST);
        }
        else
        {
            myLogger.setLevel(Level.ALL);
        }
        myLogger.info("set log level to: " + myLogger.getLevel().getLocalizedName());

        // Create a file handler that write log record to a file

        try
        {
            boolean append = false;

            // The folder text is joined to the file name with no separator added, so "logs/" gives
            // "logs/server.log" while "logs" gives "logsserver.log".
            String logfolder = SystemProperties.LogFileFolder;
            File f = new File(logfolder);

            if (!f.exists())
            {
                myLogger.info("create logging folder: " + logfolder);
                try
                {
                    // Creates only the last folder of the path, so its parent must already exist.
                    f.mkdir();
                }
                catch (Exception ex)
                {
                    myLogger.severe("Can not create logging folder " + ex.getMessage());
                }
            }

            String absLogFilePath = logfolder + "server" + ".log";

            // rotating log: up to 30 files of about 10 MB each
            FileHandler hFile = new FileHandler(absLogFilePath, 10000000, 30, append);

            hFile.setFormatter(new OwnFormatter());
            myLogger.addHandler(hFile);
        }
        catch (IOException e)
        {
            // On failure no file handler is added, and the logger is still returned.
            System.out.println("Exception when creating new Logger Instance: " + e.getMessage());
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one manager and attach only one file
     * handler.
     */
    public static synchronized Logger getLogger()
    {
        if (myLoggerManager == null)
        {
            myLoggerManager = new LoggerManager();
        }
        return myLogger;
    }


}
