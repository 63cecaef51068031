/*
 * Renders text into QR code bitmaps with ZXing, using level H error correction and UTF-8 so that
 * part of the code can be covered by a logo. createQRCode encodes at a fixed square size and maps
 * each module to an opaque black or white ARGB pixel. createQRCodeWithLogo does the same but
 * writes pixels of a scaled logo into a central square. createQRImage sizes the code from the
 * Activity's display width and then overlays a logo through addLogo by drawing on a Canvas. The
 * logo half-width lives in a static field that createQRCodeWithLogo overwrites on every call, so
 * that value is shared between calls.
 */
package io.imfile.download.merge.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QRCodeUtil {
    /**
     * Half the side length, in pixels, of the square logo area. It is reset to size / 10 at the
     * start of each createQRCodeWithLogo call, so the initial 50 matches the 500-pixel default.
     */
    private static int IMAGE_HALFWIDTH = 50;//宽度值，影响中间图片大小

    /**
     * 生成二维码 黑白
     *
     * @param text 对应内容
     * @return
     */
    public static Bitmap createQRCode(String text) {
        // Default edge length of 150 pixels.
        return createQRCode(text, 150);
    }

    /**
     * 生成二维码 黑白
     *
     * @param text 对应内容
     * @param size 大小
     * @return
     */
    public static Bitmap createQRCode(String text, int size) {
        // An empty string yields null instead of an encode attempt.
        if (text.isEmpty()){
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            //设置字符集编码类型
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置二维码的容错性
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //设置空白边距
            hst.put(EncodeHintType.MARGIN, 1);

            // 创建比特矩阵(位矩阵)的QR码编码的字符串
            QRCodeWriter writer = new QRCodeWriter();
            // Encoding directly at the target size lets ZXing scale the modules itself, so each
            // matrix cell read below maps to exactly one output pixel.
            BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hst);
            //创建像素数组
            int[] pixels = new int[size * size];
            // Row-major fill: the index y * size + x matches the stride of size that is passed to
            // setPixels.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            // On an encoding failure the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成中间带logo
     *
     * @param text
     * @return
     */
    public static Bitmap createQRCodeWithLogo(String text, Bitmap mbitmap) {
        // Default edge length of 500 pixels, which makes the logo area 100 pixels wide.
        return createQRCodeWithLogo(text, 500, mbitmap);
    }

    public static Bitmap createQRCodeWithLogo(Context context, String text, int size, int resourceDrawable) {
        // Decodes the drawable resource into a bitmap and delegates to the String, size and Bitmap
        // overload.
        Bitmap mbitmap = BitmapFactory.decodeResource(context.getResources(), resourceDrawable);
        return createQRCodeWithLogo(text, size, mbitmap);
    }

    /**
     * @param text    对应内容
     * @param size    生成二维码大小
     * @param Mbitmap 中间logo图片
     * @return
     */
    public static Bitmap createQRCodeWithLogo(String text, int size, Bitmap Mbitmap) {
        try {
            // Worked example: a size of 500 gives a half-width of 50, so the logo is scaled to 100
            // by 100 pixels.
            IMAGE_HALFWIDTH = size / 10;
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // No quiet zone here, unlike createQRCode, which uses a margin of 1.
            hst.put(EncodeHintType.MARGIN, 0);
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hst);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int halfW = width / 2;
            int halfH = height / 2;
            Matrix m = new Matrix();
            // The two axes are scaled independently so that the logo becomes exactly 2 *
            // IMAGE_HALFWIDTH on each side, which stretches a non-square logo into a square.
            float sx = (float) 2 * IMAGE_HALFWIDTH / Mbitmap.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / Mbitmap.getHeight();
            m.setScale(sx, sy);//设置缩放信息
            //将logo图片按martix设置的信息缩放
            Mbitmap = Bitmap.createBitmap(Mbitmap, 0, 0, Mbitmap.getWidth(), Mbitmap.getHeight(), m, false);
            //创建像素数组
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Strict comparisons select the open square around the centre. With halfW at
                    // 250 and a half-width of 50, x runs from 201 to 299, which maps to logo
                    // columns 1 to 99 inside the 100-pixel scaled logo. Pixels in this square take
                    // the logo colour instead of the QR module, and level H error correction is
                    // relied on to keep the code decodable.
                    if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH
                            && y > halfH - IMAGE_HALFWIDTH && y < halfH + IMAGE_HALFWIDTH) {

                        //该位置用于存放图片信息
                        //记录图片每个像素信息
                        pixels[y * width + x] = Mbitmap.getPixel(x - halfW + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * size + x] = 0xff000000;
                        } else {
                            pixels[y * size + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * 帮助生成二维码码
     *
     * @param content 二维码内容
     * @param logoBm  二维码中心小图标
     * @return
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logoBm) {
        Bitmap bitmap = null;
        try {
            // 需要引入core包
            QRCodeWriter writer = new QRCodeWriter();

            // Null or empty content returns null before any sizing or encoding takes place.
            if (content == null || "".equals(content)) {
                return null;
            }

            // 配置参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置二维码的容错性
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //设置空白边距
            hints.put(EncodeHintType.MARGIN, 1);

            // 二维码边长为屏幕宽度的3/5
            int QR_WIDTH = 3 * (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 5);
            // Both edges come from the display width, so the image is square. The integer division
            // comes first, so a 1080-pixel-wide display gives 3 * 216 = 648. The cast requires the
            // context to be an Activity.
            int QR_HEIGHT = 3 * (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 5);

            // 生成二维码
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, QR_WIDTH,
                    QR_HEIGHT, hints);

            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];

            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    // Each matrix cell becomes one opaque black or white pixel, stored at row
                    // stride QR_WIDTH.
                    pixels[y * QR_WIDTH + x] = matrix.get(x, y) ? 0xff000000
                            : 0xffffffff;
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

            // The logo is optional; without one, the plain code bitmap is returned.
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
        } catch (Exception e) {
            // Any exception, including a failed Activity cast, makes the method return null.
            bitmap = null;
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Draws the QR bitmap onto a new ARGB_8888 bitmap of the same size, then draws the logo on
     * top, centred and scaled so its width is one fifth of the QR width. A missing or zero-size QR
     * bitmap gives null, and a missing or zero-size logo returns the QR bitmap unchanged.
     */
    private static Bitmap addLogo(Bitmap mapBitmap, Bitmap logoBitmap) {

        if (mapBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return mapBitmap;
        }

        int mapWidth = mapBitmap.getWidth();
        int mapHeigth = mapBitmap.getHeight();

        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        if (mapWidth == 0 || mapHeigth == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return mapBitmap;
        }

        // logo大小为二维码整体宽度的1/5  缩放
        float scaleSize = mapWidth * 1.0f / 5 / logoWidth;

        Bitmap bitmap = Bitmap.createBitmap(mapWidth, mapHeigth, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(mapBitmap, 0, 0, null);//画一张图片
            // Scaling about the centre and then drawing the logo at the offsets that centre it in
            // unscaled coordinates keeps it centred after scaling. For a 600-pixel code and a
            // 200-pixel logo, the scale is 600 / 5 / 200 = 0.6, so the logo is drawn 120 pixels
            // wide in the middle. The same factor is applied vertically, which keeps the logo's
            // aspect ratio.
            canvas.scale(scaleSize, scaleSize, mapWidth / 2, mapHeigth / 2);
            canvas.drawBitmap(logoBitmap, (mapWidth - logoWidth) / 2,
                    (mapHeigth - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A drawing failure makes the method return null.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

}
