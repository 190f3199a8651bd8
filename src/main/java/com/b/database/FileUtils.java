/*
 * Small file helpers for the app's internal storage. They find the files directory, check whether
 * a file exists, read text or raw bytes, and write text or bytes into a directory created on
 * demand. DatabaseHelper uses them for its key and IV files. The writers and readBytes log errors
 * and return null or an empty array, while readFile passes IOException on to the caller.
 */
package com.b.database;

import android.content.Context;

import com.b.common.log.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class FileUtils {
    /**
     * Returns the "files" directory path in internal storage for the context given,
     * or null if it is not available.
     */
    public static String getFilesDirPath(Context context) {
        String filesDirPath = null;
        // Returns null when either the context or its files directory is null.
        if (context != null && context.getFilesDir() != null) {
            filesDirPath = context.getFilesDir().getAbsolutePath();
        }

        return filesDirPath;
    }


    /**
     * Helper to read stream into a string
     *
     * @return string content
     */
    private static String readStream(InputStream inputStream) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder result = new StringBuilder();
        String line;
        while ((line = r.readLine()) != null) {
            // Every line, the last one included, gets a trailing newline. A file holding abc with
            // no newline comes back as abc plus a newline, and line endings of \r\n become \n.
            result.append(line).append("\n");
        }
        r.close();
        return result.toString();
    }

    /**
     * Reads file into a string
     *
     * @return file contents
     */
    public static String readFile(String filePath) throws IOException {
        File file = new File(filePath);
        // Text is decoded with the platform default charset by readStream.
        FileInputStream inputStream = new FileInputStream(file);
        String result = readStream(inputStream);
        inputStream.close();
        return result;
    }

    /**
     * Appends the text to a file in the path provided and returns the absolute path to the file,
     * or null if it could not be written.
     */
    public static String writeText(String fileText, String directoryPath, String fileName) {
        String absolutePath = null;
        File file;
        try {
            File fileDirectory = new File(directoryPath);
            // The result of mkdirs is not checked; if the directory cannot be made, opening the
            // FileWriter below throws and the method returns null.
            fileDirectory.mkdirs();
            file = new File(fileDirectory, fileName);
            // The FileWriter appends, so two calls with the same name join both texts in one file;
            // try-with-resources closes the whole writer chain.
            try (PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file, true),
                    8192))) {
                printWriter.print(fileText);
                absolutePath = file.getAbsolutePath();
                printWriter.flush();
            }
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
        return absolutePath;
    }

    public static String writeBytes(byte[] rawBytes, String directoryPath, String fileName) {
        String absolutePath = null;
        File file;
        try {
            File fileDirectory = new File(directoryPath);
            fileDirectory.mkdirs();
            file = new File(fileDirectory, fileName);

            // FileOutputStream opened without append truncates, so unlike writeText each call
            // replaces the file's contents.
            try (FileOutputStream outputStream = new FileOutputStream(file);
                 BufferedOutputStream buffOutputStream = new BufferedOutputStream(
                         outputStream)) {
                buffOutputStream.write(rawBytes);
                absolutePath = file.getAbsolutePath();
                buffOutputStream.flush();
                outputStream.flush();
            }
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
        return absolutePath;
    }

    public static byte[] readBytes(String filePath) {
        File file = new File(filePath);
        byte[] rawBytes;
        try (InputStream inputStream = new FileInputStream(file)) {
            // The length is taken first so the whole file fits one array, which is why files
            // longer than Integer.MAX_VALUE bytes are rejected.
            long fileLength = file.length();
            if (fileLength > Integer.MAX_VALUE) {
                throw new IOException("Could not completely read file " + file.getName() + " as it " +
                        "is too long (" + fileLength + " bytes, max supported " + Integer.MAX_VALUE +
                        ")");
            }

            rawBytes = new byte[(int) fileLength];
            int offset = 0;
            int numRead = 0;
            // read may return fewer bytes than asked for. The loop keeps filling from offset until
            // the array is full or read returns -1 at end of file.
            while (offset < rawBytes.length
                    && (numRead = inputStream.read(rawBytes, offset, rawBytes.length - offset)) >= 0) {
                offset += numRead;
            }
            // If the file shrank while it was read, fewer bytes arrive than its length, and this
            // counts as an error.
            if (offset < rawBytes.length) {
                throw new IOException("Could not completely read file " + file.getName());
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
            // Any failure, a missing file included, yields an empty array, which
            // DatabaseHelper.readKey checks for.
            rawBytes = new byte[0];
        }
        return rawBytes;
    }

    public static boolean exists2(String filePath) {
        File f = new File(filePath);
        return f.exists();
    }
}
