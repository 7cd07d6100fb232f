/*
 * Builds folder paths under the garriza folder of the external storage root; for book 12 and page
 * page_4 the page folder is <root>/garriza/12/page_4/, and its menu folder adds menu/.
 */
package com.garriza.util;

import android.os.Environment;

/**
 * The app's folders on external storage; every path ends with "/".
 */
public class MyUtils {

    private static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/garriza/";
    }

    public static String getTagDirPath(int bookId, String trackableName) {
        return getRootPath() + bookId + "/" + trackableName + "/";
    }

    public static String getTagDirPathForMenu(int bookId, String trackableName) {
        return getTagDirPath(bookId, trackableName) + "menu/";
    }

    public static String getHelpVideoPath() {
        return getRootPath() + "help_videos/";
    }

    public static String getAppContentPath() {
        return getRootPath() + "app_content/";
    }
}
