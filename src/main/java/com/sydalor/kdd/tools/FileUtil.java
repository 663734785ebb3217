/*
 * Every call returns the same pic.jpg path in internal files storage, so all callers share one
 * file.
 */
package com.sydalor.kdd.tools;

import android.content.Context;

import java.io.File;

/**
 * 拍照识别(OCR)用的临时图片文件
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
