package unnamed

/** Why a barcode lookup for checkout failed. */
enum class ErrorCode {
    BIB_SEARCH_API_FAILED,
    BIB_NOT_FOUND,
}
