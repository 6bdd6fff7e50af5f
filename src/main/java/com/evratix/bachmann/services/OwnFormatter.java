package com.evratix.bachmann.services;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class OwnFormatter extends Formatter
{
    // one line per record: date and time, level, message
    @Override
    public String format(LogRecord record)
    {
        // 1$ lets date and time share the millis; %n ends each record.
        return String.format("%1$tF %1$tT %2$s %3$s%n", record.getMillis(), record.getLevel(), formatMessage(record));
    }
}
