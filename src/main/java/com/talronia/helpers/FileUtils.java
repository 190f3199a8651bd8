/*
 * Reads a whole file into memory in 8 KB chunks. It returns null, after logging, when the file
 * cannot be opened or read; an empty file gives an empty array.
 */
package com.talronia.helpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static byte[] readFileBytes(File file) {
        byte[] byteArray = null;

        // try-with-resources closes both streams whether or not reading succeeds.
        try (InputStream inputStream = new FileInputStream(file)) {
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                byte[] b = new byte[8192];
                int bytesRead = 0;

                while ((bytesRead = inputStream.read(b)) != -1) {
                    bos.write(b, 0, bytesRead);
                }

                byteArray = bos.toByteArray();
            }
        } catch (IOException e) {
            com.b.common.log.Logger.error(e.getMessage());
        }

        return byteArray;
    }

}
