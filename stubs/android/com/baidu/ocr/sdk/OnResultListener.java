// Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OnResultListener: the answer to one OCR request.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
