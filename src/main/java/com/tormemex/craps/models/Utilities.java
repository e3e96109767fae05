/*
 * Reports exceptions both to a dated text file on external storage and to Logcat.
 * logExceptionToFile opens the shared writer on first use, then appends a timestamped header, the
 * optional message and the stack trace. If the file cannot be opened, the writer stays null and
 * only Logcat gets the report; failures are caught and logged, not thrown.
 */
package com.tormemex.craps.models;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utilities {

    /**
     * Opened once in append mode with auto-flush. The file name uses the date when it was opened,
     * so later reports keep going to that first day's file.
     */
    private static PrintWriter exceptionLogWriter;

    public static void logExceptionToFile(String extraMessage, Throwable exceptionToLog) {

        try {
            if (null == exceptionLogWriter)
                initializeExceptionLogFile();

            if (exceptionLogWriter != null) {
                StringBuffer logMsg = new StringBuffer();
                logMsg.append("------------------ " + new Date() + " ------------------\n");
                logMsg.append("\n*******************************\n");
                if (extraMessage != null)
                    logMsg.append(extraMessage + "\n");

                exceptionLogWriter.println(logMsg.toString());
                if (exceptionToLog != null)
                    exceptionToLog.printStackTrace(exceptionLogWriter);
                exceptionLogWriter.println();
            }
            if (null == extraMessage)
                extraMessage = "extra message";
            if (exceptionToLog != null)
                Log.e("VMDUtil", extraMessage, exceptionToLog);
            else
                Log.e("VMDUtil", extraMessage);

        } catch (Throwable t) {
            Log.e("Utilities", "exception in writing to exception log file.", t);
        }
    }

    public static void logExceptionToFile(Throwable exceptionToLog) {
        logExceptionToFile(null, exceptionToLog);
    }

    private static void initializeExceptionLogFile() {

        try {
            if (exceptionLogWriter != null)
                return;

            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd_MM_yy");

            File exceptionLogDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/ProtectorExceptionDir");
            // mkdirs returns false both when the folder already exists and when it cannot be made;
            // the code goes on either way, and a missing folder makes the file steps below throw
            // into the catch.
            boolean isSuccess = exceptionLogDirectory.mkdirs();
            if (!isSuccess) {
                exceptionLogDirectory.mkdirs();
            }

            String fileName = "protector_exception_" + dateFormatter.format(new Date()) + ".txt";
            File file = new File(exceptionLogDirectory, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            exceptionLogWriter = new PrintWriter(new FileOutputStream(file, true), true);

        } catch (Throwable t) {
            Log.e("Utilities ", "initializing exception log file", t);
        }
    }
}
