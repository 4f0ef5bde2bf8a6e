package unnamed

import com.selsanex.core.datamodels.BibAvailabilityFormat

/** A checkout screen told which of a title's formats to check out. */
interface FormatSelectionListener {
    fun onFormatSelected(format: BibAvailabilityFormat)
}
