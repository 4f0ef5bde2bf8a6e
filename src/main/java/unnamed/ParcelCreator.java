/*
 * Reads and writes a set of Play services parcelable types in a field-tagged layout, where each
 * object is a run of fields and each field starts with an int header whose low 16 bits carry its
 * id. One creator instance is made per type code, and both createFromParcel and newArray switch on
 * that same code, so the two switches must stay in step. writeGetServiceRequest is the write side
 * of type 1 and uses the same field ids that case 1 reads. Readers look fields up by id rather
 * than by position, skip ids they do not know, and leave a missing field at its local default.
 */
package unnamed;

import android.accounts.Account;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several parcelable types; {@code type} selects which one is built.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Codes 0 to 28 each have their own
     * case. Every other value, including negative ones and 29, falls to the default branch, which
     * reads and allocates zzxt.
     */
    public final int type;

    /**
     * The code is stored without any range check. An out-of-range value is not rejected here and
     * simply selects the default branch in both switches.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /** Writes a {@link GetServiceRequest} to the parcel, one header per field id. */
    public static void writeGetServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // beginObject returns a start position that finishObject needs at the end, so every field
        // write must sit between those two calls. The writer emits ids 1 to 8 and 10 to 15 and
        // never id 9, which are the ids case 1 of createFromParcel reads. Adding or renumbering a
        // field therefore means changing both places.
        int start = ParcelWriter.beginObject(parcel, 20293);
        int intField1 = request.H;
        // Int fields are written inline as a header for the id with length 4, then the value. The
        // length matches the four bytes that writeInt appends. Header and value must stay adjacent
        // and in this order, or the reader would take the value for the next header.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(intField1);
        int intField2 = request.L;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(intField2);
        int intField3 = request.M;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(intField3);
        // Strings, the binder, arrays, the bundle and the nested parcelable are handed to
        // ParcelWriter helpers together with their id, so each helper writes its own header.
        ParcelWriter.writeString(parcel, 4, request.Q);
        ParcelWriter.writeBinder(parcel, 5, request.X);
        // flags is passed through only to the calls that write nested parcelables: the typed
        // arrays at ids 6, 10 and 11 and the parcelable at id 8.
        ParcelWriter.writeTypedArray(parcel, 6, request.Y, flags);
        ParcelWriter.writeBundle(parcel, 7, request.Z);
        ParcelWriter.writeParcelable(parcel, 8, request.k0, flags);
        ParcelWriter.writeTypedArray(parcel, 10, request.l0, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.m0, flags);
        // Booleans are written as int 1 or 0 under a length-4 header. Case 1 reads them back at
        // ids 12 and 14 with readBoolean.
        int flagField12 = request.n0 ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(flagField12);
        int intField13 = request.o0;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(intField13);
        int flagField14 = request.p0 ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(flagField14);
        ParcelWriter.writeString(parcel, 15, request.q0);
        // Must be the last call, and it must receive the position returned by beginObject.
        ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Every branch follows one pattern. It reads the object header to get an end position and
     * loops one field at a time while dataPosition is below that end. It dispatches on the id,
     * skips unknown ids, calls finishObject with the same end, and builds the result from the
     * locals. Field order in the parcel does not matter, and a repeated id overwrites the earlier
     * value, so the last one wins. An object with no fields skips the loop and yields all
     * defaults.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Codes 0 to 28 build the types listed in newArray, and any other code reads a zzxt. This
        // is the same mapping newArray uses.
        switch (this.type) {
            // Builds DetectedActivity from the int at id 1 and the int at id 2. A parcel with
            // neither gives (0, 0).
            case 0: {
                // The value returned here is used only as the loop bound. Each pass must move
                // dataPosition forward through a read or skip helper, or the loop would not reach
                // it.
                int end = ExtensionsKt.readObjectHeader(parcel);
                int activityType = 0;
                int confidence = 0;
                // For an object holding id 2 and then id 1, the loop runs twice: it first sets
                // confidence and then activityType. It stops once dataPosition reaches end,
                // whatever the order.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits. A header of
                    // 0x00040001, for example, gives id 1. The full header, not just the id, is
                    // still passed to the read helpers.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        activityType = ExtensionsKt.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        // Unknown ids are skipped rather than rejected, so a parcel carrying more
                        // fields than this branch knows still reads cleanly.
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        confidence = ExtensionsKt.readInt(parcel, header);
                    }
                }
                // Runs after the loop and before the result is built, with the same end position,
                // as in every branch. A change to any branch should keep that order.
                ExtensionsKt.finishObject(parcel, end);
                return new DetectedActivity(activityType, confidence);
            }
            // The read side of writeGetServiceRequest. It takes ids 1 to 8 and 10 to 15, and an id
            // 9 would go to the default skip.
            case 1: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                // Starts as a fresh Bundle, so a parcel without id 7 yields an empty Bundle rather
                // than null.
                Bundle bundle = new Bundle();
                // When ids 6, 10 or 11 are absent, the static arrays GetServiceRequest.r0 and
                // GetServiceRequest.s0 are passed on instead of null.
                Scope[] defaultScopes = GetServiceRequest.r0;
                Feature[] featuresField11 = GetServiceRequest.s0;
                String stringField4 = null;
                IBinder binder = null;
                Account account = null;
                String stringField15 = null;
                // Both feature locals start from the same static default, so id 10 and id 11 can
                // each be missing on its own.
                Feature[] featuresField10 = featuresField11;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                Scope[] scopes = defaultScopes;
                boolean flagField12 = false;
                int intField13 = 0;
                boolean flagField14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ExtensionsKt.readInt(parcel, header);
                            // break only leaves the switch, so it acts exactly like the continue
                            // used in the other cases and the while loop goes on to the next
                            // header.
                            break;
                        case 2:
                            intField2 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 3:
                            intField3 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 4:
                            stringField4 = ExtensionsKt.readString(parcel, header);
                            continue;
                        case 5:
                            binder = ExtensionsKt.readBinder(parcel, header);
                            continue;
                        case 6:
                            // The cast assumes readTypedArray returns an array whose runtime type
                            // is Scope[]. Any other array type would throw ClassCastException
                            // here.
                            scopes = (Scope[]) ExtensionsKt.readTypedArray(parcel, header, Scope.CREATOR);
                            continue;
                        case 7:
                            bundle = ExtensionsKt.readBundle(parcel, header);
                            continue;
                        case 8:
                            account = (Account) ExtensionsKt.readParcelable(parcel, header, Account.CREATOR);
                            continue;
                        case 10:
                            featuresField10 = (Feature[]) ExtensionsKt.readTypedArray(parcel, header, Feature.CREATOR);
                            continue;
                        case 11:
                            featuresField11 = (Feature[]) ExtensionsKt.readTypedArray(parcel, header, Feature.CREATOR);
                            continue;
                        case 12:
                            // Reads back the 1-or-0 int that writeGetServiceRequest stores for id
                            // 12.
                            flagField12 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 13:
                            intField13 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 14:
                            flagField14 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 15:
                            stringField15 = ExtensionsKt.readString(parcel, header);
                            continue;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            continue;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Arguments follow field ids rather than the order the locals were declared: ids 1
                // to 8, then 10 to 15.
                GetServiceRequest getServiceRequest = new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, featuresField10, featuresField11, flagField12, intField13, flagField14, stringField15);
                return getServiceRequest;
            }
            // Only id 1, a nested Status, is read. A parcel without it builds zzl with a null
            // Status.
            case 2: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        status = (Status) ExtensionsKt.readParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new zzl(status);
            }
            // Builds DeviceOrientation. Id 1 is a float array, ids 4 to 9 are scalars, and ids 2
            // and 3 have no case, so they are skipped like any unknown id.
            case 3: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                float[] valuesField1 = null;
                float floatField4 = 0.0f;
                float floatField5 = 0.0f;
                float floatField9 = 0.0f;
                float floatField8 = 0.0f;
                byte byteField7 = 0;
                long longField6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        // The nested switch only runs for ids other than 1. Its default still
                        // sends unknown ids to skipUnknown, so no header is left unread.
                        switch (fieldId) {
                            case 4:
                                floatField4 = ExtensionsKt.readFloat(parcel, header);
                                continue;
                            case 5:
                                floatField5 = ExtensionsKt.readFloat(parcel, header);
                                continue;
                            case 6:
                                longField6 = ExtensionsKt.readLong(parcel, header);
                                continue;
                            case 7:
                                byteField7 = ExtensionsKt.readByte(parcel, header);
                                continue;
                            case 8:
                                floatField8 = ExtensionsKt.readFloat(parcel, header);
                                continue;
                            case 9:
                                floatField9 = ExtensionsKt.readFloat(parcel, header);
                                continue;
                            default:
                                ExtensionsKt.skipUnknown(parcel, header);
                                continue;
                        }
                    } else {
                        // Stays null if id 1 never appears; no empty array is substituted.
                        valuesField1 = ExtensionsKt.readFloatArray(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Arguments are ids 1, 4, 5, 6, 7, 8 and 9 in that order. When only id 1 is
                // present, every scalar passed is zero.
                return new DeviceOrientation(valuesField1, floatField4, floatField5, longField6, byteField7, floatField8, floatField9);
            }
            // Builds LatLngBounds from two nested LatLng values: id 2 goes to the first
            // constructor argument and id 3 to the second. A missing id passes null for that
            // argument.
            case 4: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ExtensionsKt.skipUnknown(parcel, header);
                        } else {
                            northeast = (LatLng) ExtensionsKt.readParcelable(parcel, header, LatLng.CREATOR);
                        }
                    } else {
                        southwest = (LatLng) ExtensionsKt.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new LatLngBounds(southwest, northeast);
            }
            // Builds DeviceOrientationRequest from a long at id 2 and a boolean at id 6. Ids 3 to
            // 5 and any others are skipped.
            case 5: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                long longField2 = 0;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 6) {
                            ExtensionsKt.skipUnknown(parcel, header);
                        } else {
                            flagField6 = ExtensionsKt.readBoolean(parcel, header);
                        }
                    } else {
                        longField2 = ExtensionsKt.readLong(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new DeviceOrientationRequest(longField2, flagField6);
            }
            // Builds LatLng from doubles at id 2 (latitude) and id 3 (longitude). An empty object
            // yields LatLng(0.0, 0.0).
            case 6: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ExtensionsKt.skipUnknown(parcel, header);
                        } else {
                            longitude = ExtensionsKt.readDouble(parcel, header);
                        }
                    } else {
                        latitude = ExtensionsKt.readDouble(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new LatLng(latitude, longitude);
            }
            // Builds MapStyleOptions from the single string at id 2. When it is absent, null is
            // passed.
            case 7: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                String style = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        style = ExtensionsKt.readString(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new MapStyleOptions(style);
            }
            // Builds GeofencingRequest. Id 1 is a list read with zzek.CREATOR, id 2 an int and id
            // 4 a string. Id 3 has no case and is skipped.
            case 8: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                int intField2 = 0;
                String stringField4 = null;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        entries = ExtensionsKt.readTypedList(parcel, header, zzek.CREATOR);
                    } else if (fieldId == 2) {
                        intField2 = ExtensionsKt.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        stringField4 = ExtensionsKt.readString(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Arguments are passed in the order id 2, id 4, id 1. The list comes last, and
                // null is passed if id 1 was absent.
                return new GeofencingRequest(intField2, stringField4, entries);
            }
            // Builds MarkerOptions from eighteen ids, 2 to 15 and 17 to 20. Ids 1 and 16 are
            // skipped. Two ids carry binders that are converted after the loop rather than passed
            // on raw.
            case 9: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                float floatField11 = 0.0f;
                float floatField13 = 0.0f;
                boolean flagField8 = false;
                boolean flagField9 = false;
                boolean flagField10 = false;
                String stringField3 = null;
                String stringField4 = null;
                LatLng latLngField2 = null;
                // The locals for id 14 and id 12 start at 1.0 and 0.5. A parcel missing those ids
                // therefore yields 1.0 and 0.5, while every other missing field yields zero, false
                // or null.
                float floatField14 = 1.0f;
                float floatField6 = 0.0f;
                float floatField7 = 0.0f;
                IBinder binderField5 = null;
                float floatField15 = 0.0f;
                int intField19 = 0;
                int intField17 = 0;
                float floatField12 = 0.5f;
                IBinder binderField18 = null;
                String stringField20 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            latLngField2 = (LatLng) ExtensionsKt.readParcelable(parcel, header, LatLng.CREATOR);
                            continue;
                        case 3:
                            stringField3 = ExtensionsKt.readString(parcel, header);
                            continue;
                        case 4:
                            stringField4 = ExtensionsKt.readString(parcel, header);
                            continue;
                        case 5:
                            binderField5 = ExtensionsKt.readBinder(parcel, header);
                            continue;
                        case 6:
                            floatField6 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 7:
                            floatField7 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 8:
                            flagField8 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 9:
                            flagField9 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 10:
                            flagField10 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 11:
                            floatField11 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 12:
                            floatField12 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 13:
                            floatField13 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 14:
                            floatField14 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 15:
                            floatField15 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 17:
                            intField17 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 18:
                            binderField18 = ExtensionsKt.readBinder(parcel, header);
                            continue;
                        case 19:
                            intField19 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 20:
                            stringField20 = ExtensionsKt.readString(parcel, header);
                            continue;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            continue;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Unlike most branches, this one uses the no-argument constructor and fills the
                // object by direct field writes.
                MarkerOptions markerOptions = new MarkerOptions();
                // Defaults first, then the values read from the parcel.
                markerOptions.X = 0.5f;
                markerOptions.Y = 1.0f;
                markerOptions.k0 = true;
                markerOptions.l0 = false;
                markerOptions.m0 = 0.0f;
                markerOptions.n0 = 0.5f;
                markerOptions.o0 = 0.0f;
                markerOptions.p0 = 1.0f;
                markerOptions.r0 = 0;
                // The parcel values are copied field by field from here on. Each assignment below
                // maps one id to one field.
                markerOptions.H = latLngField2;
                markerOptions.L = stringField3;
                markerOptions.M = stringField4;
                // If no binder came in at id 5, Q is set to null. Otherwise the binder goes
                // through BinderConverter.fromBinder and the result is wrapped in a
                // MultiPurposeHolder.
                if (binderField5 == null) {
                    markerOptions.Q = null;
                } else {
                    markerOptions.Q = new MultiPurposeHolder(BinderConverter.fromBinder(binderField5));
                }
                markerOptions.X = floatField6;
                markerOptions.Y = floatField7;
                markerOptions.Z = flagField8;
                markerOptions.k0 = flagField9;
                markerOptions.l0 = flagField10;
                markerOptions.m0 = floatField11;
                markerOptions.n0 = floatField12;
                markerOptions.o0 = floatField13;
                markerOptions.p0 = floatField14;
                markerOptions.q0 = floatField15;
                // t0 takes the value of id 19 and r0 the value of id 17. The pairing is fixed by
                // these two lines, not by the order of the ids.
                markerOptions.t0 = intField19;
                markerOptions.r0 = intField17;
                // The id 18 binder is converted the same way as id 5. When the conversion gives
                // null, s0 is null. Otherwise the unwrapped object is cast to View, which throws
                // ClassCastException if it is not a View.
                ResultBinder viewWrapper = BinderConverter.fromBinder(binderField18);
                markerOptions.s0 = viewWrapper == null ? null : (View) BinderConverter.unwrapView(viewWrapper);
                markerOptions.u0 = stringField20;
                return markerOptions;
            }
            // Builds zzp from a string at id 1, a binder at id 4 and booleans at ids 2, 3, 5, 6
            // and 8. Id 7 has no case and is skipped.
            case 10: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                String stringField1 = null;
                IBinder binder = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField5 = false;
                boolean flagField6 = false;
                boolean flagField8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ExtensionsKt.readString(parcel, header);
                            continue;
                        case 2:
                            flagField2 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 3:
                            flagField3 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 4:
                            binder = ExtensionsKt.readBinder(parcel, header);
                            continue;
                        case 5:
                            flagField5 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 6:
                            flagField6 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 8:
                            flagField8 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            continue;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Arguments follow ascending id order, so the binder from id 4 sits between the
                // flags from ids 3 and 5.
                zzp result = new zzp(stringField1, flagField2, flagField3, binder, flagField5, flagField6, flagField8);
                return result;
            }
            // Builds PatternItem from an int at id 2 and a boxed Float at id 3.
            case 11: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                int intField2 = 0;
                // A boxed Float, so a parcel without id 3 passes null rather than 0.0.
                Float floatField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        intField2 = ExtensionsKt.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        floatField3 = ExtensionsKt.readFloatObject(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new PatternItem(intField2, floatField3);
            }
            // Builds zzr from a boolean at id 1, a string at id 2, ints at ids 3 and 4, and a long
            // at id 5.
            case 12: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                // Starts at -1, so an absent id 5 produces -1 rather than 0.
                long longField5 = -1;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField1 = false;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flagField1 = ExtensionsKt.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        stringField2 = ExtensionsKt.readString(parcel, header);
                    } else if (fieldId == 3) {
                        intField3 = ExtensionsKt.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        intField4 = ExtensionsKt.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        longField5 = ExtensionsKt.readLong(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Arguments are in the order id 3, 4, 5, 2, 1, not id order. A reordering here
                // would swap values silently wherever the parameter types match.
                zzr result = new zzr(intField3, intField4, longField5, stringField2, flagField1);
                return result;
            }
            // Builds PointOfInterest from a nested LatLng at id 2 and strings at ids 3 and 4. An
            // empty object gives (null, null, null).
            case 13: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                LatLng latLngField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ExtensionsKt.skipUnknown(parcel, header);
                            } else {
                                stringField4 = ExtensionsKt.readString(parcel, header);
                            }
                        } else {
                            stringField3 = ExtensionsKt.readString(parcel, header);
                        }
                    } else {
                        latLngField2 = (LatLng) ExtensionsKt.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new PointOfInterest(latLngField2, stringField3, stringField4);
            }
            // Builds zzt from a string at id 1, a binder at id 2 and booleans at ids 3 and 4,
            // passed in id order.
            case 14: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                String stringField1 = null;
                IBinder binder = null;
                boolean flagField3 = false;
                boolean flagField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringField1 = ExtensionsKt.readString(parcel, header);
                    } else if (fieldId == 2) {
                        binder = ExtensionsKt.readBinder(parcel, header);
                    } else if (fieldId == 3) {
                        flagField3 = ExtensionsKt.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        flagField4 = ExtensionsKt.readBoolean(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                zzt result = new zzt(stringField1, binder, flagField3, flagField4);
                return result;
            }
            // Builds PolylineOptions from ids 2 to 13. There are three typed lists: LatLng points
            // at id 2, PatternItem at id 12 and StyleSpan at id 13. Two Cap parcelables sit at ids
            // 9 and 10. Id 1 is skipped.
            case 15: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                ArrayList pointsField2 = null;
                float floatField3 = 0.0f;
                float floatField5 = 0.0f;
                boolean flagField6 = false;
                boolean flagField7 = false;
                boolean flagField8 = false;
                Cap capField9 = null;
                Cap capField10 = null;
                ArrayList patternField12 = null;
                ArrayList spansField13 = null;
                int intField4 = 0;
                int intField11 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The list element type comes from the creator passed in.
                            // LatLng.CREATOR here is a different creator from this class's type 6,
                            // even though both build LatLng.
                            pointsField2 = ExtensionsKt.readTypedList(parcel, header, LatLng.CREATOR);
                            continue;
                        case 3:
                            floatField3 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 4:
                            intField4 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 5:
                            floatField5 = ExtensionsKt.readFloat(parcel, header);
                            continue;
                        case 6:
                            flagField6 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 7:
                            flagField7 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 8:
                            flagField8 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 9:
                            capField9 = (Cap) ExtensionsKt.readParcelable(parcel, header, Cap.CREATOR);
                            continue;
                        case 10:
                            capField10 = (Cap) ExtensionsKt.readParcelable(parcel, header, Cap.CREATOR);
                            continue;
                        case 11:
                            intField11 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 12:
                            patternField12 = ExtensionsKt.readTypedList(parcel, header, PatternItem.CREATOR);
                            continue;
                        case 13:
                            spansField13 = ExtensionsKt.readTypedList(parcel, header, StyleSpan.CREATOR);
                            continue;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            continue;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Arguments are in id order, 2 through 13. Each absent list passes null, not an
                // empty list.
                PolylineOptions polylineOptions = new PolylineOptions(pointsField2, floatField3, intField4, floatField5, flagField6, flagField7, flagField8, capField9, capField10, intField11, patternField12, spansField13);
                return polylineOptions;
            }
            // Builds zzu from ids 2 to 18. Ids 7 to 15 are nested parcelables, each read with its
            // own type's creator, and id 1 is skipped. Most cases end with break and id 10 with
            // continue, but both lead to the next loop pass.
            case 16: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                byte[] bytesField16 = null;
                zzo nestedField12 = null;
                zzn nestedField7 = null;
                String stringField4 = null;
                zzs nestedField11 = null;
                String stringField3 = null;
                // Fully qualified because the simple name zzt is already taken by the imported
                // com.google.android.gms.common.zzt, which case 14 builds.
                com.google.android.gms.internal.mlkit_vision_barcode.zzt nestedField10 = null;
                Point[] pointsField6 = null;
                zzq nestedField8 = null;
                // Fully qualified for the same reason: zzr is imported from
                // com.google.android.gms.common for case 12.
                com.google.android.gms.internal.mlkit_vision_barcode.zzr nestedField9 = null;
                zzk nestedField13 = null;
                com.google.android.gms.internal.mlkit_vision_barcode.zzl nestedField14 = null;
                zzm nestedField15 = null;
                boolean flagField17 = false;
                double doubleField18 = 0.0d;
                int intField2 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 3:
                            stringField3 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 5:
                            intField5 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 6:
                            pointsField6 = (Point[]) ExtensionsKt.readTypedArray(parcel, header, Point.CREATOR);
                            break;
                        case 7:
                            nestedField7 = (zzn) ExtensionsKt.readParcelable(parcel, header, zzn.CREATOR);
                            break;
                        case 8:
                            nestedField8 = (zzq) ExtensionsKt.readParcelable(parcel, header, zzq.CREATOR);
                            break;
                        case 9:
                            nestedField9 = (com.google.android.gms.internal.mlkit_vision_barcode.zzr) ExtensionsKt.readParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzr.CREATOR);
                            break;
                        case 10:
                            nestedField10 = (com.google.android.gms.internal.mlkit_vision_barcode.zzt) ExtensionsKt.readParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzt.CREATOR);
                            // Same effect as the break used by the neighbouring cases.
                            continue;
                        case 11:
                            nestedField11 = (zzs) ExtensionsKt.readParcelable(parcel, header, zzs.CREATOR);
                            break;
                        case 12:
                            nestedField12 = (zzo) ExtensionsKt.readParcelable(parcel, header, zzo.CREATOR);
                            break;
                        case 13:
                            nestedField13 = (zzk) ExtensionsKt.readParcelable(parcel, header, zzk.CREATOR);
                            break;
                        case 14:
                            nestedField14 = (com.google.android.gms.internal.mlkit_vision_barcode.zzl) ExtensionsKt.readParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzl.CREATOR);
                            break;
                        case 15:
                            nestedField15 = (zzm) ExtensionsKt.readParcelable(parcel, header, zzm.CREATOR);
                            break;
                        case 16:
                            bytesField16 = ExtensionsKt.readByteArray(parcel, header);
                            break;
                        case 17:
                            flagField17 = ExtensionsKt.readBoolean(parcel, header);
                            break;
                        case 18:
                            doubleField18 = ExtensionsKt.readDouble(parcel, header);
                            break;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            break;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Filled by direct field writes, and each target field is written exactly once.
                // The order of the assignments therefore does not matter.
                zzu result = new zzu();
                result.H = intField2;
                result.L = stringField3;
                result.r0 = bytesField16;
                result.M = stringField4;
                result.Q = intField5;
                result.X = pointsField6;
                result.s0 = flagField17;
                result.t0 = doubleField18;
                result.Y = nestedField7;
                result.Z = nestedField8;
                result.k0 = nestedField9;
                result.l0 = nestedField10;
                result.m0 = nestedField11;
                result.n0 = nestedField12;
                result.o0 = nestedField13;
                result.p0 = nestedField14;
                result.q0 = nestedField15;
                return result;
            }
            // Builds zzj from ints at ids 2 to 7, a boolean at id 8 and a string at id 9. Id 1 is
            // skipped. The object is filled by direct field writes after the loop.
            case 17: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;
                int intField6 = 0;
                int intField7 = 0;
                String stringField9 = null;
                boolean flagField8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 3:
                            intField3 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 4:
                            intField4 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 5:
                            intField5 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 6:
                            intField6 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 7:
                            intField7 = ExtensionsKt.readInt(parcel, header);
                            continue;
                        case 8:
                            flagField8 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 9:
                            stringField9 = ExtensionsKt.readString(parcel, header);
                            continue;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            continue;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Each field receives one id in ascending order, from id 2 into H through id 9
                // into k0.
                zzj result = new zzj();
                result.H = intField2;
                result.L = intField3;
                result.M = intField4;
                result.Q = intField5;
                result.X = intField6;
                result.Y = intField7;
                result.Z = flagField8;
                result.k0 = stringField9;
                return result;
            }
            // Builds StampStyle from the single binder at id 2. A missing id passes null.
            case 18: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        binder = ExtensionsKt.readBinder(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new StampStyle(binder);
            }
            // Builds zzk from strings at ids 2 to 6 and two nested zzj values at ids 7 and 8, both
            // read with zzj.CREATOR. The mix of break and continue makes no difference to the
            // loop.
            case 19: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                zzj nestedField7 = null;
                zzj nestedField8 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 7:
                            nestedField7 = (zzj) ExtensionsKt.readParcelable(parcel, header, zzj.CREATOR);
                            continue;
                        case 8:
                            nestedField8 = (zzj) ExtensionsKt.readParcelable(parcel, header, zzj.CREATOR);
                            break;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            continue;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Filled by direct field writes, with ids 2 to 8 going in order into H, L, M, Q,
                // X, Y and Z.
                zzk result = new zzk();
                result.H = stringField2;
                result.L = stringField3;
                result.M = stringField4;
                result.Q = stringField5;
                result.X = stringField6;
                result.Y = nestedField7;
                result.Z = nestedField8;
                return result;
            }
            // Builds StreetViewPanoramaCamera from three floats at ids 2, 3 and 4, passed in that
            // order. An empty object yields three zeros.
            case 20: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                float floatField2 = 0.0f;
                float floatField3 = 0.0f;
                float floatField4 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ExtensionsKt.skipUnknown(parcel, header);
                            } else {
                                floatField4 = ExtensionsKt.readFloat(parcel, header);
                            }
                        } else {
                            floatField3 = ExtensionsKt.readFloat(parcel, header);
                        }
                    } else {
                        floatField2 = ExtensionsKt.readFloat(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new StreetViewPanoramaCamera(floatField2, floatField3, floatField4);
            }
            // Builds zzxp from an int at id 1 and a string array at id 2. The array stays null
            // when absent.
            case 21: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                int intField1 = 0;
                String[] stringsField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = ExtensionsKt.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        stringsField2 = ExtensionsKt.readStringArray(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new zzxp(intField1, stringsField2);
            }
            // Builds the vision-barcode zzl from a nested zzp at id 2, strings at ids 3 and 4,
            // typed arrays at ids 5, 6 and 8, and a string array at id 7.
            case 22: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                String stringField3 = null;
                String stringField4 = null;
                // Fully qualified because the simple name zzp belongs to the imported
                // com.google.android.gms.common.zzp, which case 10 builds.
                com.google.android.gms.internal.mlkit_vision_barcode.zzp nestedField2 = null;
                zzq[] nestedArray5 = null;
                zzn[] nestedArray6 = null;
                String[] stringsField7 = null;
                zzi[] nestedArray8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            nestedField2 = (com.google.android.gms.internal.mlkit_vision_barcode.zzp) ExtensionsKt.readParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzp.CREATOR);
                            continue;
                        case 3:
                            stringField3 = ExtensionsKt.readString(parcel, header);
                            continue;
                        case 4:
                            stringField4 = ExtensionsKt.readString(parcel, header);
                            continue;
                        case 5:
                            nestedArray5 = (zzq[]) ExtensionsKt.readTypedArray(parcel, header, zzq.CREATOR);
                            continue;
                        case 6:
                            nestedArray6 = (zzn[]) ExtensionsKt.readTypedArray(parcel, header, zzn.CREATOR);
                            continue;
                        case 7:
                            stringsField7 = ExtensionsKt.readStringArray(parcel, header);
                            continue;
                        case 8:
                            nestedArray8 = (zzi[]) ExtensionsKt.readTypedArray(parcel, header, zzi.CREATOR);
                            continue;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            continue;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Fully qualified because the simple name zzl is taken by the imported location
                // zzl that case 2 builds. The two must not be confused in the result or in
                // newArray.
                com.google.android.gms.internal.mlkit_vision_barcode.zzl result = new com.google.android.gms.internal.mlkit_vision_barcode.zzl();
                result.H = nestedField2;
                result.L = stringField3;
                result.M = stringField4;
                result.Q = nestedArray5;
                result.X = nestedArray6;
                result.Y = stringsField7;
                result.Z = nestedArray8;
                return result;
            }
            // Builds StreetViewPanoramaLink from a string at id 2 and a float at id 3, passed in
            // that order.
            case 23: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                float floatField3 = 0.0f;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ExtensionsKt.skipUnknown(parcel, header);
                        } else {
                            floatField3 = ExtensionsKt.readFloat(parcel, header);
                        }
                    } else {
                        stringField2 = ExtensionsKt.readString(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new StreetViewPanoramaLink(stringField2, floatField3);
            }
            // Builds zzyb from ids 1 to 15, every one of which has a case. Ids 7 to 15 are nested
            // parcelables of distinct types, each read with its own creator.
            case 24: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                zzxy nestedField9 = null;
                zzxu nestedField7 = null;
                zzxx nestedField8 = null;
                String stringField2 = null;
                String stringField3 = null;
                byte[] bytesField4 = null;
                Point[] pointsField5 = null;
                zzxt nestedField15 = null;
                zzya nestedField10 = null;
                zzxz nestedField11 = null;
                zzxv nestedField12 = null;
                zzxr nestedField13 = null;
                zzxs nestedField14 = null;
                int intField1 = 0;
                int intField6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 4:
                            bytesField4 = ExtensionsKt.readByteArray(parcel, header);
                            break;
                        case 5:
                            pointsField5 = (Point[]) ExtensionsKt.readTypedArray(parcel, header, Point.CREATOR);
                            break;
                        case 6:
                            intField6 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 7:
                            nestedField7 = (zzxu) ExtensionsKt.readParcelable(parcel, header, zzxu.CREATOR);
                            break;
                        case 8:
                            nestedField8 = (zzxx) ExtensionsKt.readParcelable(parcel, header, zzxx.CREATOR);
                            break;
                        case 9:
                            nestedField9 = (zzxy) ExtensionsKt.readParcelable(parcel, header, zzxy.CREATOR);
                            break;
                        case 10:
                            nestedField10 = (zzya) ExtensionsKt.readParcelable(parcel, header, zzya.CREATOR);
                            break;
                        case 11:
                            nestedField11 = (zzxz) ExtensionsKt.readParcelable(parcel, header, zzxz.CREATOR);
                            break;
                        case 12:
                            nestedField12 = (zzxv) ExtensionsKt.readParcelable(parcel, header, zzxv.CREATOR);
                            break;
                        case 13:
                            nestedField13 = (zzxr) ExtensionsKt.readParcelable(parcel, header, zzxr.CREATOR);
                            break;
                        case 14:
                            nestedField14 = (zzxs) ExtensionsKt.readParcelable(parcel, header, zzxs.CREATOR);
                            break;
                        case 15:
                            nestedField15 = (zzxt) ExtensionsKt.readParcelable(parcel, header, zzxt.CREATOR);
                            break;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            break;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Arguments are in id order, 1 through 15. Any absent nested value passes null,
                // and absent ints pass 0.
                zzyb result = new zzyb(intField1, stringField2, stringField3, bytesField4, pointsField5, intField6, nestedField7, nestedField8, nestedField9, nestedField10, nestedField11, nestedField12, nestedField13, nestedField14, nestedField15);
                return result;
            }
            // Builds zzyd from an int at id 1 and a boolean at id 2. An empty object yields (0,
            // false).
            case 25: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                int intField1 = 0;
                boolean flagField2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = ExtensionsKt.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ExtensionsKt.skipUnknown(parcel, header);
                    } else {
                        flagField2 = ExtensionsKt.readBoolean(parcel, header);
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                return new zzyd(intField1, flagField2);
            }
            // Builds zzxq from ints at ids 1 to 6, a boolean at id 7 and a string at id 8, passed
            // in id order. This is the type that case 27 reads as nested fields.
            case 26: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;
                int intField6 = 0;
                boolean flagField7 = false;
                String stringField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 5:
                            intField5 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 6:
                            intField6 = ExtensionsKt.readInt(parcel, header);
                            break;
                        case 7:
                            flagField7 = ExtensionsKt.readBoolean(parcel, header);
                            continue;
                        case 8:
                            stringField8 = ExtensionsKt.readString(parcel, header);
                            break;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            continue;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                zzxq result = new zzxq(intField1, intField2, intField3, intField4, intField5, intField6, flagField7, stringField8);
                return result;
            }
            // Builds zzxr from strings at ids 1 to 5 and two nested zzxq values at ids 6 and 7,
            // passed in id order.
            case 27: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                zzxq nestedField7 = null;
                zzxq nestedField6 = null;
                String stringField5 = null;
                String stringField4 = null;
                String stringField3 = null;
                String stringField2 = null;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 6:
                            nestedField6 = (zzxq) ExtensionsKt.readParcelable(parcel, header, zzxq.CREATOR);
                            break;
                        case 7:
                            nestedField7 = (zzxq) ExtensionsKt.readParcelable(parcel, header, zzxq.CREATOR);
                            break;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            break;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                zzxr result = new zzxr(stringField1, stringField2, stringField3, stringField4, stringField5, nestedField6, nestedField7);
                return result;
            }
            // Builds zzxs from a nested zzxw at id 1, strings at ids 2 and 3, typed arrays at ids
            // 4, 5 and 7, and a string array at id 6.
            case 28: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                zzxw nestedField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                zzxx[] nestedArray4 = null;
                zzxu[] nestedArray5 = null;
                String[] stringsField6 = null;
                zzxp[] nestedArray7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            nestedField1 = (zzxw) ExtensionsKt.readParcelable(parcel, header, zzxw.CREATOR);
                            break;
                        case 2:
                            stringField2 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 4:
                            nestedArray4 = (zzxx[]) ExtensionsKt.readTypedArray(parcel, header, zzxx.CREATOR);
                            break;
                        case 5:
                            nestedArray5 = (zzxu[]) ExtensionsKt.readTypedArray(parcel, header, zzxu.CREATOR);
                            break;
                        case 6:
                            stringsField6 = ExtensionsKt.readStringArray(parcel, header);
                            break;
                        case 7:
                            nestedArray7 = (zzxp[]) ExtensionsKt.readTypedArray(parcel, header, zzxp.CREATOR);
                            break;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            break;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // Arguments are in id order, 1 through 7. Each absent array passes null, not an
                // empty array.
                zzxs result = new zzxs(nestedField1, stringField2, stringField3, nestedArray4, nestedArray5, stringsField6, nestedArray7);
                return result;
            }
            // Handles type 29 and every code without its own case. It builds zzxt from up to
            // fourteen strings at ids 1 to 14, and any id above 14 is skipped.
            default: {
                int end = ExtensionsKt.readObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                String stringField9 = null;
                String stringField10 = null;
                String stringField11 = null;
                String stringField12 = null;
                String stringField13 = null;
                String stringField14 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 8:
                            stringField8 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 9:
                            stringField9 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 10:
                            stringField10 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 11:
                            stringField11 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 12:
                            stringField12 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 13:
                            stringField13 = ExtensionsKt.readString(parcel, header);
                            break;
                        case 14:
                            stringField14 = ExtensionsKt.readString(parcel, header);
                            break;
                        default:
                            ExtensionsKt.skipUnknown(parcel, header);
                            break;
                    }
                }
                ExtensionsKt.finishObject(parcel, end);
                // The fourteen strings are passed in id order. For an empty object all fourteen
                // are null.
                zzxt result = new zzxt(stringField1, stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, stringField10, stringField11, stringField12, stringField13, stringField14);
                return result;
            }
        }
    }

    /**
     * Must allocate an array of the same class that createFromParcel builds for the same type. For
     * example, type 6 reads a LatLng and allocates LatLng[size]. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Case for case, this switch matches the one in createFromParcel, including the default
        // for codes without their own case.
        switch (this.type) {
            case 0:
                return new DetectedActivity[size];
            case 1:
                return new GetServiceRequest[size];
            case 2:
                return new zzl[size];
            case 3:
                return new DeviceOrientation[size];
            case 4:
                return new LatLngBounds[size];
            case 5:
                return new DeviceOrientationRequest[size];
            case 6:
                return new LatLng[size];
            case 7:
                return new MapStyleOptions[size];
            case 8:
                return new GeofencingRequest[size];
            case 9:
                return new MarkerOptions[size];
            case 10:
                return new zzp[size];
            case 11:
                return new PatternItem[size];
            case 12:
                return new zzr[size];
            case 13:
                return new PointOfInterest[size];
            case 14:
                return new zzt[size];
            case 15:
                return new PolylineOptions[size];
            case 16:
                return new zzu[size];
            case 17:
                return new zzj[size];
            case 18:
                return new StampStyle[size];
            case 19:
                return new zzk[size];
            case 20:
                return new StreetViewPanoramaCamera[size];
            case 21:
                return new zzxp[size];
            case 22:
                // Fully qualified for the same reason as in case 22, so that it is not confused
                // with the location zzl at type 2.
                return new com.google.android.gms.internal.mlkit_vision_barcode.zzl[size];
            case 23:
                return new StreetViewPanoramaLink[size];
            case 24:
                return new zzyb[size];
            case 25:
                return new zzyd[size];
            case 26:
                return new zzxq[size];
            case 27:
                return new zzxr[size];
            case 28:
                return new zzxs[size];
            // Matches the default branch of createFromParcel, which also yields zzxt.
            default:
                return new zzxt[size];
        }
    }
}
