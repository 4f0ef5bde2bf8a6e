package unnamed

import com.selsanex.core.datamodels.LibraryTagFormat
import java.util.Locale

/**
 * Decodes the memory of a library item's RFID tag, as read from it (the response's flags byte
 * first): [decode] keeps each byte after the first as two hex digits ([hexCodes]) and as eight bits
 * ([binaries]); [decodeTagInformation] reads the item identifier and set information in one of the
 * library's tag formats.
 */
class HexDecoder {
    lateinit var hexCodes: List<String>
    lateinit var binaries: List<String>

    fun decode(bytes: ByteArray) {
        hexCodes = bytes.map { String.format("%02x", it) }.subList(1, bytes.size)
        binaries = hexCodes.map { String.format(Locale.US, "%8s", Integer.toBinaryString(it.toInt(16))).replace(' ', '0') }
    }

    fun decodeTagInformation(bytes: ByteArray, format: LibraryTagFormat): TagInformation {
        decode(bytes)
        return when (format) {
            LibraryTagFormat.ALPHANUMERIC_3M -> {
                // Entries 4 to 18 hold the identifier as text, padded with "00"; entry 1's two
                // nibbles are the set information.
                val itemId = hexToText(hexCodes.subList(4, 19).dropLastWhile { it == "00" })
                TagInformation(itemId, SetInformation(binaries[1].substring(0, 4).toInt(2), binaries[1].substring(4, 8).toInt(2)), true)
            }
            LibraryTagFormat.ISO_28560_2, LibraryTagFormat.NUMERIC_2 -> decodeIso28560Part2()
            LibraryTagFormat.ISO_28560_3, LibraryTagFormat.NUMERIC_3 -> {
                // The identifier is text in entries 3 to 17; entries 2 and 1 are the set information.
                val itemId = hexToText(hexCodes.subList(3, 18).dropLastWhile { it == "00" })
                TagInformation(itemId, SetInformation(binaries[2].toInt(2), binaries[1].toInt(2)), true)
            }
        }
    }

    /**
     * The first data block: a header (bit 0 the extended layout, bits 1 to 3 the encoding), the
     * data length (in the extended layout, two length bytes added), then the identifier as an
     * integer, as decimal digits in nibbles, or as 6-bit characters.
     */
    private fun decodeIso28560Part2(): TagInformation {
        val header = binaries[0]
        if (header.isEmpty()) throw NoSuchElementException("Char sequence is empty.")
        val extended = header[0] == '1'
        val encoding = when (header.substring(1, 4)) {
            "001" -> TagDataEncoding.INTEGER
            "010" -> TagDataEncoding.NUMERIC
            "100" -> TagDataEncoding.B6
            else -> TagDataEncoding.NONE
        }
        val dataLength = if (extended) binaryToInt(binaries[1]) + binaryToInt(binaries[2]) else binaryToInt(binaries[1])
        val itemId = when (encoding) {
            TagDataEncoding.INTEGER -> when {
                dataLength == 0 -> ""
                extended -> hexCodes.subList(3, dataLength + 3).dropLast(binaryToInt(binaries[1])).joinToString("").toLong(16).toString()
                else -> hexCodes.subList(2, dataLength + 2).joinToString("").toLong(16).toString()
            }
            TagDataEncoding.NUMERIC -> {
                val nibbles = (if (extended) binaries.subList(3, binaryToInt(binaries[2]) + 3) else binaries.subList(2, dataLength + 2)).joinToString("").chunked(4).toMutableList()
                // A trailing 1111 nibble is padding.
                if (nibbles.lastOrNull() == "1111") nibbles.removeAt(nibbles.size - 1)
                nibbles.joinToString("") { binaryToInt(it).toString() }
            }
            TagDataEncoding.B6 -> {
                val blocks = when {
                    !extended -> binaries.subList(2, dataLength + 2)
                    dataLength != 0 -> binaries.subList(3, dataLength + 3 - binaryToInt(binaries[1]))
                    else -> emptyList()
                }
                var bits = blocks.joinToString("")
                // The padding after the last character is 100000, 1000 or 10.
                bits = when {
                    bits.endsWith("100000") -> bits.dropLast(6)
                    bits.endsWith("1000") -> bits.dropLast(4)
                    bits.endsWith("10") -> bits.dropLast(2)
                    else -> bits
                }
                // Each 6-bit character widens to a byte: 1xxxxx to 001xxxxx, 0xxxxx to 010xxxxx.
                hexToText(bits.chunked(6).map { (if (it.startsWith("1")) "00$it" else "01$it").toInt(2).toString(16) })
            }
            TagDataEncoding.NONE -> ""
        }
        return TagInformation(itemId, findTagSetInfo(dataLength + 1), true)
    }

    /** Walks the blocks after the data until the set-information block (code 0100); none gives 0 of 0. */
    fun findTagSetInfo(i: Int): SetInformation {
        if (i >= binaries.size || i + 1 >= binaries.size) return SetInformation(0, 0)
        val length = binaries[i + 1].toInt(2)
        if (binaries[i].substring(4, 8) != "0100") return findTagSetInfo(i + 2 + length)
        // The block's bytes are written as decimal numbers and the string is split in half:
        // the second half is the piece, the first the total.
        val joined = binaries.subList(i + 2, i + 2 + length).joinToString("") { binaryToInt(it).toString() }
        val halves = joined.chunked(joined.length / 2)
        return SetInformation(halves.last().toInt(), halves.first().toInt())
    }

    private fun binaryToInt(bits: String): Int = bits.toInt(2)

    private fun hexToText(hex: List<String>): String = hex.joinToString("") { it.toInt(16).toChar().toString() }

    /** How an ISO 28560-2 identifier is encoded. */
    enum class TagDataEncoding { INTEGER, NUMERIC, B6, NONE }
}
