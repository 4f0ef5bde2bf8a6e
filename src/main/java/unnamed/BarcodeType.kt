package unnamed

import com.google.zxing.BarcodeFormat
import com.selsanex.core.datamodels.LibraryCardBarcodeFormat

/** The symbology a library's cards carry (the gateway's libraryCardBarcodeFormat), as the barcode writer names it. */
fun LibraryCardBarcodeFormat.toBarcodeType(): BarcodeFormat = when (this) {
    LibraryCardBarcodeFormat.CODABAR -> BarcodeFormat.CODABAR
    LibraryCardBarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
    LibraryCardBarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
    LibraryCardBarcodeFormat.ITF -> BarcodeFormat.ITF
}
