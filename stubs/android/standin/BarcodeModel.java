/*
 * Scanner decodes a camera frame's Y plane with ZXing, and Found answers ML Kit's Barcode getters
 * from ZXing's Result.
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's barcode model (BarcodeScanning.getClient), which is native code that
 * cannot load on this host. Its scanner is ML Kit's BarcodeScanner: each frame's luminance (the Y
 * plane of a camera frame) is handed on to ZXing, which reads the barcode; the result comes back
 * as ML Kit's Barcode. A frame with no barcode gives an empty list.
 */
public final class BarcodeModel {
    private BarcodeModel() {
    }

    /**
     * The options are ignored, so every format ZXing reads is reported, unlike ML Kit, which keeps
     * to the formats the options name.
     */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new Scanner();
    }

    static final class Scanner implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            Image media = image.getMediaImage();
            if (media == null) {
                return Tasks.forException(new IllegalArgumentException("only camera frames are read"));
            }
            return process(media, image.getRotationDegrees());
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            // The rotation goes unused here, while ML Kit applies it to orient the frame before
            // scanning.
            Image.Plane luminance = image.getPlanes()[0];
            ByteBuffer buffer = luminance.getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, luminance.getRowStride(),
                    image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                // At most one barcode per frame, where ML Kit returns every barcode it finds.
                return Tasks.forResult(Collections.singletonList(new Barcode(new Found(result))));
            } catch (NotFoundException e) {
                return Tasks.forResult(Collections.emptyList());
            }
        }

        @Override public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) { return process(image, rotationDegrees); }
        @Override public Task<List<Barcode>> process(MlImage image) { return Tasks.forException(new UnsupportedOperationException("MlImage")); }
        @Override public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) { return Tasks.forException(new UnsupportedOperationException("Bitmap")); }
        @Override public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) { return Tasks.forException(new UnsupportedOperationException("ByteBuffer")); }
        @Override public int getDetectorType() { return TYPE_BARCODE_SCANNING; }
        @Override public Feature[] getOptionalFeatures() { return new Feature[0]; }
        @Override public void close() { }
    }

    /** ZXing's result as ML Kit's barcode source. */
    static final class Found implements BarcodeSource {
        final Result result;

        Found(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            BarcodeFormat format = result.getBarcodeFormat();
            switch (format) {
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case ITF: return Barcode.FORMAT_ITF;
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override
        public int getValueType() {
            // Only EAN-13 text starting with 97 becomes an ISBN, everything else plain text,
            // whereas ML Kit also types URLs, Wi-Fi, contacts and more, filling getters that
            // return null here.
            return getFormat() == Barcode.FORMAT_EAN_13 && result.getText().startsWith("97") ? Barcode.TYPE_ISBN : Barcode.TYPE_TEXT;
        }

        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
