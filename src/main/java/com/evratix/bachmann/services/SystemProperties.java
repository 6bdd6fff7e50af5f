/*
 * Holds the program's settings as public static fields that readProperties fills from a properties
 * file. readProperties reloads the file once per key through valueProp2, so there is one read for
 * each field it sets. The fields keep their defaults, null or zero, until it has run;
 * LoggerManager's constructor is one caller. valueProp reads a key from a caller-given file, and
 * both readers stop the JVM when the file cannot be opened or read.
 */
package com.evratix.bachmann.services;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class SystemProperties{

    /**
     * Starts as an empty string and is not assigned anywhere in this class.
     */
    static String Field = "";

    public static String PortName2DScanner,  PortNameElatec, PortNameMagnetique;
    public static int Baud, NoDBits, NoSBits, Parity, FControl;
    public static String MsgOK, MsgKO;
    public static  int MainSW, FrameSize, TempsDepuisDerniereValidation;
    public static String levelDebug, LogFileFolder;

    /**
     * Set by readProperties to the canonical path of the working directory, such as C:\app when
     * the program is started from there.
     */
    static String RacineFolder = "";


    /**
     * Opens the file at lien on each call and returns the value for prop, or null when the key is
     * absent. A missing file is reported on standard output and through LoggerManager, then the
     * process exits with status 0. If this is the first LoggerManager use, logging the error
     * builds the logger and runs readProperties first.
     */
    public static String valueProp(String lien, String prop) {

        Properties p = new Properties();
        FileInputStream MyInputStream = null;

        try {
            MyInputStream = new FileInputStream(lien);
        }
        catch (FileNotFoundException ex) {
            System.out.println("PropertiesFileNotFound");
            System.out.println("PropertiesFileNotFound :" + lien);
            LoggerManager.getLogger().severe("PropertiesFileNotFound :" + lien);

            LoggerManager.getLogger().severe(ex.getMessage());
            System.exit(0);
        }
        try {
            p.load(MyInputStream);
        }
        catch (IOException ex) {
            System.out.println("PropertiesError");
            System.exit(0);
        }
        return p.getProperty(prop);
    }

    // reads from "properties.properties" in the working directory; the given path is not used
    public static String valueProp2(String lien, String prop) {
        Properties p = new Properties();
        try {
            p.load(new FileInputStream("properties.properties"));
        }
        catch (IOException ex) {
            System.out.println("PropertiesError");
            System.out.println(ex.getMessage());
            System.exit(0);
        }
        return p.getProperty(prop);

    }

    /**
     * Each numeric key must be present and hold a decimal integer, or Integer.parseInt throws
     * NumberFormatException out of this method. Text keys that are absent leave their fields null.
     */
    public static void readProperties() throws IOException
    {
        // getCanonicalPath declares the IOException that this method passes on to its caller.
        RacineFolder = new File(".").getCanonicalPath();

        PortName2DScanner = valueProp2(RacineFolder + "\\Properties\\properties.properties", "PortName2DScanner");
        PortNameElatec = valueProp2(RacineFolder + "\\Properties\\properties.properties", "PortNameElatec");
        PortNameMagnetique = valueProp2(RacineFolder + "\\Properties\\properties.properties", "PortNameMagnetique");

        Baud = Integer.parseInt(valueProp2(RacineFolder + "\\Properties\\properties.properties", "Baud"));
        NoDBits = Integer.parseInt(valueProp2(RacineFolder + "\\Properties\\properties.properties", "NoDBits"));
        NoSBits = Integer.parseInt(valueProp2(RacineFolder + "\\Properties\\properties.properties", "NoSBits"));
        Parity = Integer.parseInt(valueProp2(RacineFolder + "\\Properties\\properties.properties", "Parity"));
        FControl = Integer.parseInt(valueProp2(RacineFolder + "\\Properties\\properties.properties", "FControl"));
        
        MsgOK = valueProp2(RacineFolder + "\\Properties\\properties.properties", "MsgOK");
        MsgKO = valueProp2(RacineFolder + "\\Properties\\properties.properties", "MsgKO");

        MainSW = Integer.parseInt(valueProp2(RacineFolder + "\\Properties\\properties.properties", "MainSW"));
        FrameSize = Integer.parseInt(valueProp2(RacineFolder + "\\Properties\\properties.properties", "FrameSize"));
        TempsDepuisDerniereValidation = Integer.parseInt(valueProp2(RacineFolder + "\\Properties\\properties.properties", "TempsDepuisDerniereValidation"));
        levelDebug = valueProp2(RacineFolder + "\\Properties\\properties.properties", "levelDebug");
        LogFileFolder = valueProp2(RacineFolder + "\\Properties\\properties.properties", "LogFileFolder");
    }
}
