/*
 * Reads a named asset file into one string, line by line. readLine drops line breaks, so a JSON
 * file spread over many lines becomes one line that still parses. If opening or reading fails, the
 * error is printed and the text read so far is returned, which is empty when the file cannot be
 * opened.
 */
package com.sydalor.kdd.ui.main.tools;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {//Asset 文件资源
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader even when reading throws.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName))
            )) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
