/*
 * Reads a whole asset file into a String through an Okio buffer and decodes it as UTF-8. Any
 * failure, such as a missing file, is printed, and an empty string is returned instead.
 */
package com.galrero.pellarel.utils;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.Charset;

import okio.BufferedSource;
import okio.Okio;

public class ReadLocalJson {

    public static String getDataFromLocalJsonFile(Context context, String fileName){
        String jsonContent = "";
        try {
            InputStream is = context.getAssets().open(fileName);
            BufferedSource source = Okio.buffer(Okio.source(is));
            jsonContent = source.readByteString().string(Charset.forName("utf-8"));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return jsonContent;
    }
}
