package com.zalvidor.commonlib.utils;

import java.io.File;

public class FileUtil {
    /**
     * Creates the folder, parents included, when it is missing.
     */
    public static void createDir(String path) {
        File dir = new File(path);
        // An existing path is left as it is, even when it is a file.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
