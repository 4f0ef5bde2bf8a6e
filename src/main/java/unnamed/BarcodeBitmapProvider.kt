package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws a card number as a barcode of the library's symbology, black bars on white, with ZXing's
 * one-dimensional writers. A number the symbology can't carry gives no bitmap.
 */
class BarcodeBitmapProvider {
    fun getBitmap(message: String, format: BarcodeFormat, width: Int, height: Int): Bitmap? {
        val matrix = try {
            MultiFormatWriter().encode(message, format, width, height, mapOf(EncodeHintType.MARGIN to 0))
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
