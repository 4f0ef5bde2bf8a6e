package standin;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Arrays;

/**
 * Stand-in for the device's NFC hardware holding one RFID tag of a library item (ISO 15693, what
 * Android calls NFC-V): the tag's memory, AFI, DSFID and EAS (security) bit are set by a run, and
 * the read and write commands the app sends through {@link android.nfc.tech.NfcV#transceive} are
 * answered from and applied to that memory. {@link #tag()} is a real {@link Tag} whose tag service
 * is this object, as the NFC service would hand it to reader mode's callback.
 */
public final class NfcTagStandIn implements INfcTag {
    /** Android's number for the NFC-V technology (TagTechnology.NFC_V). */
    private static final int NFC_V = 5;
    private static final int FLAG_ADDRESSED = 0x20;
    private static final int FLAG_OPTION = 0x40;
    private static final byte[] ERROR_NOT_SUPPORTED = {0x01, 0x01};
    private static final byte[] ERROR_BLOCK = {0x01, 0x10};

    public final byte[] uid;
    public final int blockSize;
    public final byte[] memory;
    public byte afi;
    public byte dsfid;
    public boolean eas;
    /** False once the tag has left the field: every command then fails as a lost tag does. */
    public boolean present = true;

    /** A tag with [uid] (8 bytes, as ISO 15693 sends it) and [blocks] blocks of [blockSize] bytes. */
    public NfcTagStandIn(byte[] uid, int blocks, int blockSize) {
        this.uid = uid.clone();
        this.blockSize = blockSize;
        this.memory = new byte[blocks * blockSize];
    }

    /** Writes [data] into the tag's memory from byte [offset]. */
    public NfcTagStandIn write(int offset, byte[] data) {
        System.arraycopy(data, 0, memory, offset, data.length);
        return this;
    }

    /** The tag as reader mode discovers it. */
    public Tag tag() {
        Bundle extras = new Bundle();
        extras.putByte("respflags", (byte) 0);
        extras.putByte("dsfid", dsfid);
        Tag tag = new Tag(uid, new int[] {NFC_V}, new Bundle[] {extras}, 1, 0L, this);
        // The host's NfcV.connect() records the connection on the technology object only, where a
        // device's connect() records it on the tag: the tag is handed out connected to NFC-V.
        tag.setConnectedTechnology(NFC_V);
        return tag;
    }

    private int blocks() {
        return memory.length / blockSize;
    }

    /** Answers one ISO 15693 request: flags, command, [UID when addressed], parameters. */
    byte[] answer(byte[] request) {
        if (request.length < 2) return ERROR_NOT_SUPPORTED;
        int flags = request[0] & 0xFF;
        int command = request[1] & 0xFF;
        int at = 2;
        // NXP's own commands carry the manufacturer code before the UID.
        if (command >= 0xA0) at++;
        if ((flags & FLAG_ADDRESSED) != 0) {
            if (request.length < at + 8 || !Arrays.equals(Arrays.copyOfRange(request, at, at + 8), uid)) {
                return null;
            }
            at += 8;
        }
        boolean withSecurity = (flags & FLAG_OPTION) != 0;
        switch (command) {
            case 0x20: // read single block
            case 0x23: { // read multiple blocks
                if (request.length < at + (command == 0x20 ? 1 : 2)) return ERROR_NOT_SUPPORTED;
                int first = request[at] & 0xFF;
                int count = command == 0x20 ? 1 : (request[at + 1] & 0xFF) + 1;
                if (first + count > blocks()) return ERROR_BLOCK;
                byte[] out = new byte[1 + count * (blockSize + (withSecurity ? 1 : 0))];
                int o = 1;
                for (int b = first; b < first + count; b++) {
                    if (withSecurity) out[o++] = 0;
                    System.arraycopy(memory, b * blockSize, out, o, blockSize);
                    o += blockSize;
                }
                return out;
            }
            case 0x21: // write single block
            case 0x24: { // write multiple blocks
                int first = request[at] & 0xFF;
                int count = command == 0x21 ? 1 : (request[at + 1] & 0xFF) + 1;
                int data = at + (command == 0x21 ? 1 : 2);
                if (first + count > blocks() || request.length < data + count * blockSize) return ERROR_BLOCK;
                System.arraycopy(request, data, memory, first * blockSize, count * blockSize);
                return new byte[] {0};
            }
            case 0x27: // write AFI
                if (request.length < at + 1) return ERROR_NOT_SUPPORTED;
                afi = request[at];
                return new byte[] {0};
            case 0x29: // write DSFID
                if (request.length < at + 1) return ERROR_NOT_SUPPORTED;
                dsfid = request[at];
                return new byte[] {0};
            case 0x2B: { // get system information
                byte[] out = new byte[15];
                out[1] = 0x0F;
                System.arraycopy(uid, 0, out, 2, 8);
                out[10] = dsfid;
                out[11] = afi;
                out[12] = (byte) (blocks() - 1);
                out[13] = (byte) (blockSize - 1);
                out[14] = 0x01;
                return out;
            }
            case 0xA2: // NXP set EAS
                eas = true;
                return new byte[] {0};
            case 0xA3: // NXP reset EAS
                eas = false;
                return new byte[] {0};
            case 0xA5: // NXP EAS alarm: answers only while the bit is set
                return eas ? new byte[] {0} : ERROR_NOT_SUPPORTED;
            default:
                return ERROR_NOT_SUPPORTED;
        }
    }

    @Override
    public TransceiveResult transceive(int nativeHandle, byte[] data, boolean raw) {
        if (!present) return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
        byte[] response = answer(data);
        // An addressed request to another tag goes unanswered: the reader times out.
        if (response == null) return new TransceiveResult(TransceiveResult.RESULT_FAILURE, null);
        return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, response);
    }

    @Override
    public int connect(int nativeHandle, int technology) {
        return present && technology == NFC_V ? 0 : -1;
    }

    @Override
    public int reconnect(int nativeHandle) {
        return present ? 0 : -1;
    }

    @Override
    public int[] getTechList(int nativeHandle) {
        return new int[] {NFC_V};
    }

    @Override
    public boolean isNdef(int nativeHandle) {
        return false;
    }

    @Override
    public boolean isPresent(int nativeHandle) {
        return present;
    }

    @Override
    public NdefMessage ndefRead(int nativeHandle) {
        return null;
    }

    @Override
    public int ndefWrite(int nativeHandle, NdefMessage msg) {
        return -1;
    }

    @Override
    public int ndefMakeReadOnly(int nativeHandle) {
        return -1;
    }

    @Override
    public boolean ndefIsWritable(int nativeHandle) {
        return false;
    }

    @Override
    public int formatNdef(int nativeHandle, byte[] key) {
        return -1;
    }

    @Override
    public Tag rediscover(int nativeHandle) {
        return tag();
    }

    @Override
    public int setTimeout(int technology, int timeout) {
        return 0;
    }

    @Override
    public int getTimeout(int technology) {
        return 0;
    }

    @Override
    public void resetTimeouts() {
    }

    @Override
    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    @Override
    public int getMaxTransceiveLength(int technology) {
        return 253;
    }

    @Override
    public boolean getExtendedLengthApdusSupported() {
        return false;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
