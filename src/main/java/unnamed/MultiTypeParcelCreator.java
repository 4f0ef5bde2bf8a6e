/*
 * Rebuilds location, maps, telemetry and connection objects from a Parcel, using one creator
 * instance per target type chosen by the integer kind fixed at construction. createFromParcel
 * switches on kind, and every branch then runs the same steps: validateHeader gives an end
 * position, a loop reads one int header per field and dispatches on the header's low 16 bits to a
 * typed ParcelFieldReader call or to skipUnknownField, and ensureAtEnd is called with that end
 * before the collected locals are handed to a constructor or assigned onto a fresh instance.
 * newArray switches on the same kind, so both methods yield the same type for a given creator.
 * Kinds outside 0 to 28 fall to LocationSettingsStates in both methods.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zaw;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.zzad;
import com.google.android.gms.location.zzal;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable creator that builds one of several parcelable types, chosen by {@code kind}.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Because it is final, one instance
     * decodes a single type for its whole life. Values 0 to 28 pick specific types, and any other
     * value, negative ones included, selects the default branch.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind is not rejected; it maps to the default
     * LocationSettingsStates branch in both methods.
     */
    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Decodes the object whose layout belongs to kind. A field absent from the parcel leaves its
     * local at the initial value set at the top of its branch. A field that appears twice keeps
     * the later value, because each read overwrites the local. Fields may arrive in any order,
     * since dispatch is by id rather than by position. Ids a branch does not list go to
     * skipUnknownField, so the loop keeps moving toward end.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case is its own braced block, so locals such as end, header and versionCode can
        // reuse the same names across branches without clashing.
        switch (this.kind) {
            case 0: {
                // The returned end is the stop bound for the loop below, and it is passed
                // unchanged to ensureAtEnd once the loop finishes.
                int end = ParcelFieldReader.validateHeader(parcel);
                String moduleId = null;
                String entryPoint = null;
                long startMillis = 0L;
                long endMillis = 0L;
                int methodKey = 0;
                int resultCode = 0;
                int connectionCode = 0;
                int serviceId = 0;
                // Starts at -1 rather than 0, so a parcel without field 9 yields a
                // MethodInvocation whose latency argument is -1.
                int latencyMillis = -1;
                // The loop relies on every reader call, skipUnknownField included, moving
                // dataPosition forward. A call that did not advance it would leave the position
                // below end, and the loop would not finish.
                while (parcel.dataPosition() < end) {
                    // The full header is read before dispatch so that the chosen reader can
                    // receive it as its second argument.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, so the id is
                    // compared without the upper bits. For example, a header of 0x00040009 casts
                    // to 9 and lands on the '\t' case below.
                    switch ((char) header) {
                        case 1:
                            methodKey = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            connectionCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            startMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 5:
                            endMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            // Both strings stay null when their fields are absent, while the
                            // numeric locals keep the defaults set above.
                            moduleId = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 7:
                            entryPoint = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 8:
                            serviceId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        // '\t' is the char with value 9, so this is field 9, the highest id this
                        // branch reads.
                        case '\t':
                            latencyMillis = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop with the same end, and the MethodInvocation is constructed
                // only after this call returns.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The argument order matches field ids 1 through 9. Several arguments are ints or
                // longs, so swapping two of them here would still compile but would misassign
                // values.
                return new MethodInvocation(methodKey, resultCode, connectionCode, startMillis, endMillis, moduleId, entryPoint, serviceId, latencyMillis);
            }
            case 1: {
                int end = ParcelFieldReader.validateHeader(parcel);
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int versionCode = 0;
                int requestId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The nested inequality tests behave like a switch: ids 1 to 4 are matched
                    // from the outside in, and only a header matching none of them reaches the
                    // innermost skip.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelFieldReader.skipUnknownField(parcel, header);
                                } else {
                                    // Field 4 is rebuilt through GoogleSignInAccount.CREATOR. If
                                    // it is absent, signInAccount stays null and that null is
                                    // passed to the constructor.
                                    signInAccount = (GoogleSignInAccount) ParcelFieldReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                requestId = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            // Field 2 is a nested Account decoded through its platform CREATOR,
                            // and the result is cast back from Object.
                            account = (Account) ParcelFieldReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor takes versionCode, account, requestId and signInAccount, which
                // matches ids 1, 2, 3 and 4.
                return new zaw(versionCode, account, requestId, signInAccount);
            }
            case 2: {
                int end = ParcelFieldReader.validateHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelFieldReader.skipUnknownField(parcel, header);
                                    } else {
                                        secondFlag = ParcelFieldReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    firstFlag = ParcelFieldReader.readBoolean(parcel, header);
                                }
                            } else {
                                connectionResult = (ConnectionResult) ParcelFieldReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            }
                        } else {
                            // Field 2 carries a binder rather than a value, so it is read with
                            // readIBinder instead of through a parcelable creator.
                            binder = ParcelFieldReader.readIBinder(parcel, header);
                        }
                    } else {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The argument order mirrors ids 1 to 5: firstFlag is field 4 and secondFlag is
                // field 5, and both default to false when absent.
                return new zay(versionCode, binder, connectionResult, firstFlag, secondFlag);
            }
            case 3: {
                int end = ParcelFieldReader.validateHeader(parcel);
                float zoom = 0.0f;
                float bearing = 0.0f;
                float tilt = 0.0f;
                LatLng target = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids start at 2 in this layout. A header with id 1 matches nothing and goes
                    // to skipUnknownField like any unknown field.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    ParcelFieldReader.skipUnknownField(parcel, header);
                                } else {
                                    bearing = ParcelFieldReader.readFloat(parcel, header);
                                }
                            } else {
                                tilt = ParcelFieldReader.readFloat(parcel, header);
                            }
                        } else {
                            zoom = ParcelFieldReader.readFloat(parcel, header);
                        }
                    } else {
                        target = (LatLng) ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Missing float fields stay 0.0f and a missing target stays null. The constructor
                // gets target, zoom, tilt and bearing, in id order 2, 3, 4, 5.
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            case 4: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String message = null;
                // This is a boxed Integer, so an absent field 5 leaves methodKey null instead of
                // 0, unlike statusCode and versionCode, which default to 0.
                Integer methodKey = null;
                PendingIntent pendingIntent = null;
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelFieldReader.skipUnknownField(parcel, header);
                                    } else {
                                        methodKey = ParcelFieldReader.readIntegerObject(parcel, header);
                                    }
                                } else {
                                    message = ParcelFieldReader.createString(parcel, header);
                                }
                            } else {
                                // The PendingIntent at field 3 is rebuilt with the platform
                                // CREATOR and stays null when absent.
                                pendingIntent = (PendingIntent) ParcelFieldReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusCode = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The argument order matches ids 1 to 5: versionCode, statusCode, pendingIntent,
                // message, methodKey.
                return new ConnectionResult(versionCode, statusCode, pendingIntent, message, methodKey);
            }
            case 5: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String wakeLockName = null;
                String hostPackage = null;
                String tag = null;
                String secondaryName = null;
                String codePackage = null;
                // A raw ArrayList filled by createStringList from field 6. It stays null when that
                // field is missing.
                ArrayList callingPackages = null;
                long timeMillis = 0L;
                long elapsedRealtime = 0L;
                long timeout = 0L;
                float batteryLevel = 0.0f;
                int versionCode = 0;
                int wakeLockType = 0;
                int deviceState = 0;
                int eventType = 0;
                boolean acquiredWithTimeout = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 3, 7 and 9 have no case in this switch, so fields with those ids are
                    // skipped.
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            timeMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 4:
                            wakeLockName = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 5:
                            wakeLockType = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 6:
                            callingPackages = ParcelFieldReader.createStringList(parcel, header);
                            break;
                        case 8:
                            elapsedRealtime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        // '\n', '\f' and '\r' are the chars 10, 12 and 13. Together with the
                        // numeric labels, this switch reads ids 1, 2, 4, 5, 6, 8 and 10 through
                        // 18.
                        case '\n':
                            hostPackage = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 11:
                            eventType = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\f':
                            secondaryName = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\r':
                            codePackage = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 14:
                            deviceState = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 15:
                            batteryLevel = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case 16:
                            timeout = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 17:
                            tag = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 18:
                            // Field 18 is the last id read here. A missing field leaves
                            // acquiredWithTimeout false.
                            acquiredWithTimeout = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor order differs from the id order. eventType is field 11 but the
                // third argument, secondaryName is field 12 but the seventh, and hostPackage (10)
                // follows deviceState (14). When changing this call, map each argument by its
                // variable, not by its position in the switch.
                return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, secondaryName, elapsedRealtime, deviceState, hostPackage, codePackage, batteryLevel, timeout, tag, acquiredWithTimeout);
            }
            case 6: {
                int end = ParcelFieldReader.validateHeader(parcel);
                // Only field 1 is read. A missing field leaves intent null, and CloudMessage
                // receives that null.
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) ParcelFieldReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new CloudMessage(intent);
            }
            case 7: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String valueL = null;
                String valueM = null;
                String valueQ = null;
                int valueH = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 2 is the only int here; fields 3, 4 and 5 are strings that end up in
                    // L, M and Q respectively.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    ParcelFieldReader.skipUnknownField(parcel, header);
                                } else {
                                    valueQ = ParcelFieldReader.createString(parcel, header);
                                }
                            } else {
                                valueM = ParcelFieldReader.createString(parcel, header);
                            }
                        } else {
                            valueL = ParcelFieldReader.createString(parcel, header);
                        }
                    } else {
                        valueH = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The instance comes from the no-argument constructor and is filled field by
                // field. It is created only after the loop and ensureAtEnd have run.
                zzn result = new zzn();
                result.H = valueH;
                result.L = valueL;
                result.M = valueM;
                result.Q = valueQ;
                return result;
            }
            case 8: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int granularity = 0;
                boolean bypass = false;
                // Defaults to Long.MAX_VALUE, not 0, when field 1 is absent.
                long maxAgeMillis = Long.MAX_VALUE;
                zze clientInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Ids 1, 2, 3 and 5 are read. Id 4 has no branch and is skipped
                                // like an unknown id.
                                if (fieldId != 5) {
                                    ParcelFieldReader.skipUnknownField(parcel, header);
                                } else {
                                    clientInfo = (zze) ParcelFieldReader.createParcelable(parcel, header, zze.CREATOR);
                                }
                            } else {
                                bypass = ParcelFieldReader.readBoolean(parcel, header);
                            }
                        } else {
                            granularity = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        maxAgeMillis = ParcelFieldReader.readLong(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The argument order maxAgeMillis, granularity, bypass, clientInfo follows ids 1,
                // 2, 3, 5.
                return new LastLocationRequest(maxAgeMillis, granularity, bypass, clientInfo);
            }
            case 9: {
                int end = ParcelFieldReader.validateHeader(parcel);
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Only ids 2 and 3 are read, and either float left unread stays 0.0f.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            bearing = ParcelFieldReader.readFloat(parcel, header);
                        }
                    } else {
                        tilt = ParcelFieldReader.readFloat(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // tilt is field 2 and bearing is field 3, and the constructor takes them in that
                // order.
                return new StreetViewPanoramaOrientation(tilt, bearing);
            }
            case 10: {
                int end = ParcelFieldReader.validateHeader(parcel);
                // Both doubles default to 0.0d. Field 2 is copied to H and field 3 to L on the
                // result.
                double valueH = 0.0d;
                double valueL = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            valueL = ParcelFieldReader.readDouble(parcel, header);
                        }
                    } else {
                        valueH = ParcelFieldReader.readDouble(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzo result = new zzo();
                result.H = valueH;
                result.L = valueL;
                return result;
            }
            case 11: {
                int end = ParcelFieldReader.validateHeader(parcel);
                long elapsedTime = 0L;
                // These defaults are not zero: availabilityCode starts at 1000 and both statuses
                // at 1, and these values reach the constructor whenever their fields are missing.
                int availabilityCode = 1000;
                int firstStatus = 1;
                int secondStatus = 1;
                // Stays null unless field 5 supplies an array, which createTypedArray builds
                // through zzal.CREATOR and which is then cast to zzal[].
                zzal[] entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstStatus = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondStatus = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            elapsedTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 4:
                            availabilityCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 5:
                            entries = (zzal[]) ParcelFieldReader.createTypedArray(parcel, header, zzal.CREATOR);
                            break;
                        case 6:
                            // Read and discarded
                            ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // availabilityCode is field 4 but is passed first, ahead of the values from fields
                // 1, 2 and 3. entries (field 5) comes last, and field 6 adds nothing.
                return new LocationAvailability(availabilityCode, firstStatus, secondStatus, elapsedTime, entries);
            }
            case 12: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A single int is read from id 2; anything else, id 1 included, is skipped. An
                    // empty payload therefore gives a StreetViewSource built with 0.
                    if ((char) header != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        type = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new StreetViewSource(type);
            }
            case 13: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String valueH = null;
                String valueL = null;
                String valueM = null;
                String valueQ = null;
                String valueX = null;
                String valueY = null;
                String valueZ = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Seven strings come from ids 2 to 8. Each is null if absent and is copied to
                    // H, L, M, Q, X, Y and Z in that id order.
                    switch ((char) header) {
                        case 2:
                            valueH = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 3:
                            valueL = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 4:
                            valueM = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 5:
                            valueQ = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 6:
                            valueX = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 7:
                            valueY = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 8:
                            valueZ = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzp result = new zzp();
                result.H = valueH;
                result.L = valueL;
                result.M = valueM;
                result.Q = valueQ;
                result.X = valueX;
                result.Y = valueY;
                result.Z = valueZ;
                return result;
            }
            case 14: {
                int end = ParcelFieldReader.validateHeader(parcel);
                // Every byte flag starts at -1, so a flag missing from the parcel is still passed
                // to ByteBooleanConverter.toBoolean, but as -1 rather than 0.
                byte flagH = -1;
                int valueM = 0;
                byte flagL = -1;
                CameraPosition cameraPosition = null;
                byte flagX = -1;
                byte flagY = -1;
                byte flagZ = -1;
                byte flagK0 = -1;
                byte flagL0 = -1;
                byte flagM0 = -1;
                byte flagN0 = -1;
                byte flagO0 = -1;
                byte flagP0 = -1;
                byte flagT0 = -1;
                // The Float, Integer and String locals hold references, so a missing field stays
                // null rather than becoming 0 or 0.0f.
                Float valueQ0 = null;
                Float valueR0 = null;
                LatLngBounds bounds = null;
                String valueV0 = null;
                Integer valueU0 = null;
                int valueW0 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 13 and 22 have no case and are skipped, as are ids above 23. '\t', '\n'
                    // and '\f' are ids 9, 10 and 12.
                    switch ((char) header) {
                        case 2:
                            flagH = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 3:
                            flagL = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 4:
                            valueM = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) ParcelFieldReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            flagX = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 7:
                            flagY = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 8:
                            flagZ = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case '\t':
                            flagK0 = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case '\n':
                            flagL0 = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 11:
                            flagM0 = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case '\f':
                            flagN0 = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 14:
                            flagO0 = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 15:
                            flagP0 = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 16:
                            valueQ0 = ParcelFieldReader.readFloatObject(parcel, header);
                            break;
                        case 17:
                            valueR0 = ParcelFieldReader.readFloatObject(parcel, header);
                            break;
                        case 18:
                            // Field 18 is a nested LatLngBounds decoded through its CREATOR; it
                            // stays null when absent.
                            bounds = (LatLngBounds) ParcelFieldReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            flagT0 = ParcelFieldReader.readByte(parcel, header);
                            break;
                        case 20:
                            valueU0 = ParcelFieldReader.readIntegerObject(parcel, header);
                            break;
                        case 21:
                            valueV0 = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 23:
                            valueW0 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The options object is created only after the whole payload has been read, and
                // its fields are then set one by one from the locals.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions();
                googleMapOptions.M = -1;
                googleMapOptions.q0 = null;
                googleMapOptions.r0 = null;
                googleMapOptions.s0 = null;
                googleMapOptions.u0 = null;
                googleMapOptions.v0 = null;
                // Each byte flag goes through ByteBooleanConverter.toBoolean, while the int,
                // camera position, floats, bounds, integer and string are stored as read.
                googleMapOptions.H = ByteBooleanConverter.toBoolean(flagH);
                googleMapOptions.L = ByteBooleanConverter.toBoolean(flagL);
                googleMapOptions.M = valueM;
                googleMapOptions.Q = cameraPosition;
                googleMapOptions.X = ByteBooleanConverter.toBoolean(flagX);
                googleMapOptions.Y = ByteBooleanConverter.toBoolean(flagY);
                googleMapOptions.Z = ByteBooleanConverter.toBoolean(flagZ);
                googleMapOptions.k0 = ByteBooleanConverter.toBoolean(flagK0);
                googleMapOptions.l0 = ByteBooleanConverter.toBoolean(flagL0);
                googleMapOptions.m0 = ByteBooleanConverter.toBoolean(flagM0);
                googleMapOptions.n0 = ByteBooleanConverter.toBoolean(flagN0);
                googleMapOptions.o0 = ByteBooleanConverter.toBoolean(flagO0);
                googleMapOptions.p0 = ByteBooleanConverter.toBoolean(flagP0);
                googleMapOptions.q0 = valueQ0;
                googleMapOptions.r0 = valueR0;
                googleMapOptions.s0 = bounds;
                // t0 takes field 19, which is read after the float and bounds fields, and it is
                // converted like the other byte flags.
                googleMapOptions.t0 = ByteBooleanConverter.toBoolean(flagT0);
                googleMapOptions.u0 = valueU0;
                googleMapOptions.v0 = valueV0;
                // w0 gets field 23 as a plain int, so it stays 0 when that field is missing.
                googleMapOptions.w0 = valueW0;
                return googleMapOptions;
            }
            case 15: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int valueH = 0;
                String valueL = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The int at id 2 and the string at id 3 are later copied to H and L.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            valueL = ParcelFieldReader.createString(parcel, header);
                        }
                    } else {
                        valueH = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzq result = new zzq();
                result.H = valueH;
                result.L = valueL;
                return result;
            }
            case 16: {
                int end = ParcelFieldReader.validateHeader(parcel);
                float width = 0.0f;
                int fromColor = 0;
                int toColor = 0;
                boolean visible = false;
                StampStyle stampStyle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 2 to 6 map to width, fromColor, toColor, visible and stampStyle, which
                    // is also the order the StrokeStyle constructor takes. A missing stampStyle
                    // stays null.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelFieldReader.skipUnknownField(parcel, header);
                                    } else {
                                        stampStyle = (StampStyle) ParcelFieldReader.createParcelable(parcel, header, StampStyle.CREATOR);
                                    }
                                } else {
                                    visible = ParcelFieldReader.readBoolean(parcel, header);
                                }
                            } else {
                                toColor = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            fromColor = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        width = ParcelFieldReader.readFloat(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new StrokeStyle(width, fromColor, toColor, visible, stampStyle);
            }
            case 17: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String valueL = null;
                String valueH = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // L is declared before H, but the values are placed by id: field 2 goes to H
                    // and field 3 to L.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            valueL = ParcelFieldReader.createString(parcel, header);
                        }
                    } else {
                        valueH = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzr result = new zzr();
                result.H = valueH;
                result.L = valueL;
                return result;
            }
            case 18: {
                int end = ParcelFieldReader.validateHeader(parcel);
                boolean flag = false;
                zze clientInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 is the boolean and id 2 the nested zze, and both feed the zzad
                    // constructor in that order.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            clientInfo = (zze) ParcelFieldReader.createParcelable(parcel, header, zze.CREATOR);
                        }
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzad(flag, clientInfo);
            }
            case 19: {
                int end = ParcelFieldReader.validateHeader(parcel);
                double segments = 0.0d;
                StrokeStyle strokeStyle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 2 is the nested StrokeStyle, decoded with its own CREATOR, and field 3
                    // is the double. The StyleSpan constructor takes them in that order.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            segments = ParcelFieldReader.readDouble(parcel, header);
                        }
                    } else {
                        strokeStyle = (StrokeStyle) ParcelFieldReader.createParcelable(parcel, header, StrokeStyle.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new StyleSpan(strokeStyle, segments);
            }
            case 20: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String valueL = null;
                String valueH = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // As in the other two-string layouts, field 2 goes to H and field 3 to L,
                    // regardless of declaration order.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            valueL = ParcelFieldReader.createString(parcel, header);
                        }
                    } else {
                        valueH = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzs result = new zzs();
                result.H = valueH;
                result.L = valueL;
                return result;
            }
            case 21: {
                int end = ParcelFieldReader.validateHeader(parcel);
                // workSource starts as a new, empty WorkSource rather than null, so the
                // constructor receives an instance even when field 16 is absent. When the field is
                // present, the parcelled value replaces it.
                WorkSource workSource = new WorkSource();
                // These are the defaults used when a field is missing: maxUpdates
                // Integer.MAX_VALUE, expireAtMillis and durationMillis Long.MAX_VALUE,
                // maxAgeMillis -1, minIntervalMillis 600000, intervalMillis 3600000 and priority
                // 102. The rest start at 0 or false.
                int maxUpdates = Integer.MAX_VALUE;
                long expireAtMillis = Long.MAX_VALUE;
                long durationMillis = Long.MAX_VALUE;
                long maxDelayMillis = 0;
                float minDistance = 0;
                long maxAgeMillis = -1;
                long minIntervalMillis = 600000;
                boolean waitForAccurate = false;
                int granularity = 0;
                int throttleBehavior = 0;
                boolean bypass = false;
                long intervalMillis = 3600000;
                int priority = 102;
                zze clientInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            priority = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            intervalMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 3:
                            minIntervalMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        // Id 4 shares the default label, so a field with id 4 is skipped exactly
                        // like an unknown id. Id 14 has no label and is skipped too.
                        case 4:
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                        case 5:
                            expireAtMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            maxUpdates = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 7:
                            minDistance = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        // '\b' is the char 8, so this is field 8.
                        case '\b':
                            maxDelayMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\t':
                            waitForAccurate = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            durationMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 11:
                            maxAgeMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\f':
                            granularity = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\r':
                            throttleBehavior = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 15:
                            bypass = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            // The cast expects WorkSource.CREATOR to return a WorkSource, and the
                            // result replaces the default instance built above.
                            workSource = (WorkSource) ParcelFieldReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            clientInfo = (zze) ParcelFieldReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The arguments follow the id order 1, 2, 3, 8, 5, 10, 6, 7, 9, 11, 12, 13, 15,
                // 16, 17. maxDelayMillis (8) comes before expireAtMillis (5), and durationMillis
                // (10) comes before maxUpdates (6). Because several are longs, misordering them
                // would compile but swap values.
                return new LocationRequest(priority, intervalMillis, minIntervalMillis, maxDelayMillis, expireAtMillis, durationMillis, maxUpdates, minDistance, waitForAccurate, maxAgeMillis, granularity, throttleBehavior, bypass, workSource, clientInfo);
            }
            case 22: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String valueL = null;
                String valueH = null;
                int valueM = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Strings at ids 2 and 3 go to H and L, and the int at id 4 goes to M.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelFieldReader.skipUnknownField(parcel, header);
                            } else {
                                valueM = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            valueL = ParcelFieldReader.createString(parcel, header);
                        }
                    } else {
                        valueH = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzt result = new zzt();
                result.H = valueH;
                result.L = valueL;
                result.M = valueM;
                return result;
            }
            case 23: {
                int end = ParcelFieldReader.validateHeader(parcel);
                // Starts from the static LocationResult.L instead of null, so LocationResult
                // receives that shared list when field 1 is missing. When field 1 is present, its
                // list is rebuilt element by element through Location.CREATOR.
                List locations = LocationResult.L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        locations = ParcelFieldReader.createTypedList(parcel, header, Location.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new LocationResult(locations);
            }
            case 24: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int width = 0;
                int height = 0;
                // width and height default to 0 and data to null when their fields are missing.
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelFieldReader.skipUnknownField(parcel, header);
                            } else {
                                data = ParcelFieldReader.createByteArray(parcel, header);
                            }
                        } else {
                            height = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        width = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor takes data first even though it is field 4, followed by width
                // (2) and height (3).
                return new Tile(data, width, height);
            }
            case 25: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int version = 0;
                boolean invocationTelemetryEnabled = false;
                boolean timingTelemetryEnabled = false;
                int batchPeriod = 0;
                int maxInBatch = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 1 to 5 arrive in constructor order: version, the two booleans, then
                    // batchPeriod and maxInBatch.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelFieldReader.skipUnknownField(parcel, header);
                                    } else {
                                        maxInBatch = ParcelFieldReader.readInt(parcel, header);
                                    }
                                } else {
                                    batchPeriod = ParcelFieldReader.readInt(parcel, header);
                                }
                            } else {
                                timingTelemetryEnabled = ParcelFieldReader.readBoolean(parcel, header);
                            }
                        } else {
                            invocationTelemetryEnabled = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    } else {
                        version = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(version, invocationTelemetryEnabled, timingTelemetryEnabled, batchPeriod, maxInBatch);
            }
            case 26: {
                int end = ParcelFieldReader.validateHeader(parcel);
                // A raw list built via LocationRequest.CREATOR. It stays null if field 1 is
                // missing.
                ArrayList requests = null;
                boolean needBle = false;
                boolean alwaysShow = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipUnknownField(parcel, header);
                            } else {
                                needBle = ParcelFieldReader.readBoolean(parcel, header);
                            }
                        } else {
                            alwaysShow = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    } else {
                        requests = ParcelFieldReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // alwaysShow is field 2 and needBle is field 3. The constructor takes requests,
                // alwaysShow, needBle, which is id order even though the locals are declared in a
                // different order.
                return new LocationSettingsRequest(requests, alwaysShow, needBle);
            }
            case 27: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int valueH = 0;
                boolean valueL = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The int at id 2 goes to H and the boolean at id 3 goes to L.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            valueL = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    } else {
                        valueH = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzah result = new zzah();
                result.H = valueH;
                result.L = valueL;
                return result;
            }
            case 28: {
                int end = ParcelFieldReader.validateHeader(parcel);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 1 is a Status and field 2 a LocationSettingsStates, each rebuilt with
                    // its own CREATOR. Either one that is missing is passed as null.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            locationSettingsStates = (LocationSettingsStates) ParcelFieldReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                        }
                    } else {
                        status = (Status) ParcelFieldReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new LocationSettingsResult(status, locationSettingsStates);
            }
            // Reached for every kind outside 0 to 28, negative values included, so a creator built
            // with any other kind decodes this six-boolean layout.
            default: {
                int end = ParcelFieldReader.validateHeader(parcel);
                // Six booleans come from ids 1 to 6. Each is false when absent, and they are
                // passed to the constructor in id order.
                boolean firstState = false;
                boolean secondState = false;
                boolean thirdState = false;
                boolean fourthState = false;
                boolean fifthState = false;
                boolean sixthState = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstState = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            secondState = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            thirdState = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            fourthState = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            fifthState = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            sixthState = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new LocationSettingsStates(firstState, secondState, thirdState, fourthState, fifthState, sixthState);
            }
        }
    }

    /**
     * Must stay in step with createFromParcel: each kind returns an array of the same type its
     * branch there builds, and the default again gives LocationSettingsStates. A negative i makes
     * the array creation throw NegativeArraySizeException, and zero gives an empty array.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            // The labels run from 0 to 28 in the same order as the createFromParcel switch, so
            // adding a kind means adding a label in both places.
            case 0:
                return new MethodInvocation[i];
            case 1:
                return new zaw[i];
            case 2:
                return new zay[i];
            case 3:
                return new CameraPosition[i];
            case 4:
                return new ConnectionResult[i];
            case 5:
                return new WakeLockEvent[i];
            case 6:
                return new CloudMessage[i];
            case 7:
                return new zzn[i];
            case 8:
                return new LastLocationRequest[i];
            case 9:
                return new StreetViewPanoramaOrientation[i];
            case 10:
                return new zzo[i];
            case 11:
                return new LocationAvailability[i];
            case 12:
                return new StreetViewSource[i];
            case 13:
                return new zzp[i];
            case 14:
                return new GoogleMapOptions[i];
            case 15:
                return new zzq[i];
            case 16:
                return new StrokeStyle[i];
            case 17:
                return new zzr[i];
            case 18:
                return new zzad[i];
            case 19:
                return new StyleSpan[i];
            case 20:
                return new zzs[i];
            case 21:
                return new LocationRequest[i];
            case 22:
                return new zzt[i];
            case 23:
                return new LocationResult[i];
            case 24:
                return new Tile[i];
            case 25:
                return new RootTelemetryConfiguration[i];
            case 26:
                return new LocationSettingsRequest[i];
            case 27:
                return new zzah[i];
            case 28:
                return new LocationSettingsResult[i];
            default:
                return new LocationSettingsStates[i];
        }
    }
}
