package com.melmeto.songbadpotro.common;

import android.os.Environment;

import java.io.File;

/**
 * Where pages saved for offline reading are kept: the songbadpotro_offline folder on external
 * storage, beside the songbadpotro_logo folder the lists read logos from.
 */
public class Config {
    /**
     * Ends in a separator, so a stored file name can be appended directly.
     */
    public static final String STORAGE_DIR = Environment.getExternalStorageDirectory() + "/songbadpotro_offline/";
    public static final File DIR = new File(STORAGE_DIR);
}
