package unnamed

/** Where a checkout's barcode comes from: the camera, typed in, or an RFID tag. */
enum class ScanMode {
    SCANNER,
    MANUAL,
    RFID,
}
