/*
 * Turns a string into a square QR bitmap. Builder collects the colours and the side length, and
 * into encodes the content with ZXing's QRCodeWriter, paints every module pixel by pixel, and can
 * then show the result. The setters may be called in any order. Only into produces output, and
 * each call encodes again from scratch.
 */
package com.sydalor.kdd.view.qrcode;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片 (ZXing 编码): builder(内容).backColor().codeColor().codeSide().into(imageView)
 */
public class RxQRCode {

    public static Builder builder(String content) {
        return new Builder(content);
    }

    public static class Builder {
        private final String content;
        /**
         * Defaults are an opaque white background, opaque black modules and an 800 px side.
         */
        private int backColor = 0xFFFFFFFF;
        private int codeColor = 0xFF000000;
        private int codeSide = 800;

        Builder(String content) {
            this.content = content;
        }

        public Builder backColor(int color) {
            this.backColor = color;
            return this;
        }

        public Builder codeColor(int color) {
            this.codeColor = color;
            return this;
        }

        public Builder codeSide(int side) {
            this.codeSide = side;
            return this;
        }

        // 生成边长 codeSide 的二维码; imageView 不为空时同时显示在上面
        public Bitmap into(ImageView imageView) {
            Bitmap bitmap = create();
            if (imageView != null && bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            return bitmap;
        }

        private Bitmap create() {
            // Null or empty content returns null without calling the encoder, so into then leaves
            // the ImageView unchanged.
            if (content == null || content.length() == 0) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // A margin of one module keeps a narrow quiet zone around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            try {
                // ZXing scales the code to fill codeSide by codeSide. The matrix is larger only
                // when codeSide is smaller than the code's own module count plus margin.
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints);
                int w = matrix.getWidth(), h = matrix.getHeight();
                int[] pixels = new int[w * h];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        // The index is row-major: with w = 800, module x=3, y=2 lands at 2*800+3 =
                        // 1603.
                        pixels[y * w + x] = matrix.get(x, y) ? codeColor : backColor;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
