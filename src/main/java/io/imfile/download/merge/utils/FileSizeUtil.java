package io.imfile.download.merge.utils;

import java.io.File;

/**
 * Size of a file or folder on disk.
 */
public class FileSizeUtil {

    /**
     * Size of the file, or of all files under the folder, at filePath. sizeType picks the unit:
     * 1 bytes, 2 KB, 3 MB, 4 GB. A missing path has size 0.
     */
    public static double getFileSize(String filePath, int sizeType) {
        long bytes = filePath == null ? 0 : sizeOf(new File(filePath));
        switch (sizeType) {
            case 2:
                return bytes / 1024d;
            case 3:
                return bytes / (1024d * 1024d);
            case 4:
                return bytes / (1024d * 1024d * 1024d);
            default:
                return bytes;
        }
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
