/*
 * Rebuilds Android Parcelable objects from a Parcel, with one creator class serving many types;
 * the integer given at construction picks the type. Types 0 and 2 read raw values in a fixed
 * order, and type 1 passes the parcel to the Trace constructor. Every other branch follows one
 * pattern. It reads an object header that gives the end position, then loops over field headers,
 * using the low 16 bits of each to pick a field and skipping ids it does not know. It then checks
 * the end position and calls the target constructor, sometimes in an order that differs from the
 * field ids. newArray uses the same type mapping to allocate arrays, and the only state an
 * instance keeps is that final integer.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.selsanex.database.entities.UserPreferences;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.common.internal.zab;
import com.google.android.gms.common.internal.zaw;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.Timestamp;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.HashMap;

// Creator shared by many parcelable types; typeId selects which one is read or allocated.
public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both createFromParcel and newArray, so an instance
     * always decodes and allocates the same type. Values 0 through 28 have their own branches, and
     * every other value, negative ones included, falls to the default branch of both switches.
     */
    public final int typeId;

    /**
     * No range check is made, so an id outside 0 to 28 is not rejected; it quietly selects the
     * default branch in both methods.
     */
    public SafeParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Decodes one object starting at the parcel's current position and leaves the position after
     * that object, which matters when a caller reads several objects in a row. A field that the
     * parcel does not contain reaches the constructor as 0, false or null, because every local
     * starts with that value and is only overwritten when its id is seen.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.typeId;
        // Holds the value of field id 1 in many branches. Cases 17 and 20 reuse it as a loop
        // index, which works only because neither of those branches assigns it while reading
        // fields, so it is still 0 when their loops start.
        int i = 0;
        switch (type) {
            case 0: {
                // Calling getClass on a null parcel throws NullPointerException before any read,
                // so a null input fails here and not inside readLong.
                parcel.getClass();
                long readLong = parcel.readLong();
                int readInt = parcel.readInt();
                // The long is read before the int, and Timestamp takes the long (seconds) first.
                // The read order must match the writer, not the constructor.
                return new Timestamp(readLong, readInt);
            }
            case 1:
                // The Trace constructor reads the parcel itself, so this type's field order is
                // defined there, and the false argument is passed to it unchanged.
                return new Trace(parcel, false);
            case 2:
                // Same null guard as case 0, run before the first readString.
                parcel.getClass();
                // Java evaluates arguments from left to right, so the four strings are read in
                // constructor parameter order, and the writer must write them in that order. A
                // string written as null comes back as null from readString.
                return new UserPreferences(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3: {
                // The returned value is an absolute position where this object's payload ends. The
                // loop stops there, so bytes after it are left for whatever the caller reads next.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int field3 = 0;
                // Fields may arrive in any order and any of them may be absent. If the same id
                // appears twice, the later value replaces the earlier one.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header; a header of 0x00100002,
                    // for example, gives id 2. The full header is still passed to each reader
                    // call.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // An unknown id is skipped using its header instead of failing, so
                                // extra fields from the writer do not stop decoding.
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                field3 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            // The descriptor is decoded through ParcelFileDescriptor.CREATOR and
                            // stays null if id 2 is missing.
                            parcelFileDescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                // Runs once the loop has reached or passed end, before the constructor is called,
                // so the position check happens before any object is returned.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3.
                return new BitmapTeleporter(i, parcelFileDescriptor, field3);
            }
            case 4: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            // Stays null when id 2 is absent.
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor takes id 1 then id 2, matching id order.
                return new ClientIdentity(i, field2);
            }
            case 5: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            // In this branch id 2 fills the shared i and id 1 is the boolean.
                            i = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The int from id 2 is passed first and the boolean from id 1 second, so the
                // constructor order is not the id order here.
                return new ModuleAvailabilityResponse(i, field1);
            }
            case 6: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                // Id 3 is the second int, kept apart from i, which holds id 1.
                                field3 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The string from id 2 comes first, then the ints from ids 1 and 3. Swapping the
                // two int arguments would still compile but would change their meaning.
                return new FavaDiagnosticsEntity(field2, i, field3);
            }
            case 7: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int field2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                // The bundle stays null when id 3 is missing, and readBundle is
                                // given the header so it knows the field's extent.
                                bundle = ParcelFieldReader.readBundle(parcel, header);
                            }
                        } else {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3.
                return new GoogleSignInOptionsExtensionParcelable(i, field2, bundle);
            }
            case 8: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelFieldReader.skipField(parcel, header);
                                } else {
                                    // The array is built through Scope.CREATOR. If id 4 is absent,
                                    // scopes stays null and is passed as null, not as an empty
                                    // array.
                                    scopes = (Scope[]) ParcelFieldReader.readTypedArray(parcel, header, Scope.CREATOR);
                                }
                            } else {
                                field3 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Ids 1 to 4 are passed in order; only the last argument is an array.
                return new zaaa(i, field2, field3, scopes);
            }
            case 9: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            // Each list element is built through MethodInvocation.CREATOR, and a
                            // missing id 2 leaves the list null.
                            invocations = ParcelFieldReader.readTypedList(parcel, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The list from id 2 is passed before the int from id 1, the reverse of id order.
                return new TelemetryData(invocations, i);
            }
            case 10: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is known, so one comparison replaces the nested chain, and every
                    // other id is skipped.
                    if ((char) header != 1) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // pendingIntent is null when the parcel has no id 1 field.
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 11: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            // The nested converter is decoded by StringToIntConverter.CREATOR from
                            // within this object's bounds.
                            stringToIntConverter = (StringToIntConverter) ParcelFieldReader.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The int from id 1 comes before the converter from id 2.
                return new zaa(i, stringToIntConverter);
            }
            case 12: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                // The intent stays null if id 3 is absent.
                                intent = (Intent) ParcelFieldReader.readParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The class is fully qualified because the simple name zaa is already imported for
                // case 11. Arguments follow id order 1, 2, 3.
                return new com.google.android.gms.signin.internal.zaa(i, field2, intent);
            }
            case 13: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                ArrayList scopes = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch replaces the nested if chain for this larger set of fields. The
                    // literals '\t', '\n' and '\f' are just ids 9, 10 and 12, written as
                    // characters because of the char cast.
                    switch ((char) header) {
                        // There is no case for id 1, so an id 1 field goes to default and is
                        // skipped.
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            // The Uri is decoded by Uri.CREATOR and stays null if id 6 is missing.
                            uri = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            // This is the only long field in the branch. It stays 0 when id 8 is
                            // absent, so a missing field cannot be told apart from a stored 0.
                            field8 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\t':
                            field9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\n':
                            // The scope list for id 10 stays null if absent.
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\f':
                            field12 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 through 12 in order, so a new id must be placed at the
                // matching position in the constructor call.
                return new GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 14: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String field2 = null;
                long field3 = 0;
                boolean field5 = false;
                int field4 = 0;
                // Id 1 is stored here and not in the shared i, so i stays unused in this branch.
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    } else {
                                        field5 = ParcelFieldReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    field4 = ParcelFieldReader.readInt(parcel, header);
                                }
                            } else {
                                // The long for id 3 is read through readLong with the header.
                                field3 = ParcelFieldReader.readLong(parcel, header);
                            }
                        } else {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor order is ids 1, 4, 3, 2, 5: the int from id 4 comes second and
                // the string from id 2 comes fourth. Keep this mapping when editing either side.
                return new zab(field1, field4, field3, field2, field5);
            }
            case 15: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The int from id 1 comes first, then the boolean from id 2.
                return new ModuleInstallResponse(i, field2);
            }
            case 16: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                ArrayList features = null;
                String field4 = null;
                String field3 = null;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelFieldReader.skipField(parcel, header);
                                } else {
                                    field4 = ParcelFieldReader.readString(parcel, header);
                                }
                            } else {
                                field3 = ParcelFieldReader.readString(parcel, header);
                            }
                        } else {
                            field2 = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    } else {
                        // Feature list elements are built through Feature.CREATOR; a missing id 1
                        // leaves it null.
                        features = ParcelFieldReader.readTypedList(parcel, header, Feature.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4. This branch has no int field, so i is never
                // read.
                return new ApiFeatureRequest(features, field2, field3, field4);
            }
            case 17: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String[] field1 = null;
                CursorWindow[] field2 = null;
                Bundle bundle = null;
                int field1000 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    // 1000 fits in 16 bits, so the char cast compares correctly
                                    // against this larger id.
                                    if (fieldId != 1000) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    } else {
                                        field1000 = ParcelFieldReader.readInt(parcel, header);
                                    }
                                } else {
                                    bundle = ParcelFieldReader.readBundle(parcel, header);
                                }
                            } else {
                                field3 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            // The window array is built through CursorWindow.CREATOR and stays
                            // null if id 2 is missing.
                            field2 = (CursorWindow[]) ParcelFieldReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
                        }
                    } else {
                        // The string array for id 1 comes from readStringArray.
                        field1 = ParcelFieldReader.readStringArray(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The int from id 1000 is passed first, ahead of ids 1, 2, 3 and 4.
                DataHolder dataHolder = new DataHolder(field1000, field1, field2, field3, bundle);
                // Map each name to its index.
                dataHolder.M = new Bundle();
                int index = 0;
                while (true) {
                    // The names are read back from the holder after construction and not from the
                    // local field1 array.
                    String[] names = dataHolder.L;
                    if (index >= names.length) {
                        break;
                    }
                    // If a name repeats, putInt overwrites it, so the last index wins: names {a,
                    // b, a} give a mapped to 2 and b to 1.
                    dataHolder.M.putInt(names[index], index);
                    index++;
                }
                // Record the starting offset of each window.
                CursorWindow[] windows = dataHolder.Q;
                // One slot per window, so an empty window array gives an empty offset array and
                // the loop body never runs.
                dataHolder.Z = new int[windows.length];
                int offset = 0;
                // i is still 0 here because no field read in this branch assigns it, so the loop
                // starts at the first window.
                while (i < windows.length) {
                    dataHolder.Z[i] = offset;
                    // This value is the running offset minus the window's start position. Adding
                    // numRows minus it on the next line sets the offset to start position plus row
                    // count. For windows (start 0, 50 rows) and (start 50, 30 rows) the offsets
                    // are 0 and 50, ending at 80. If the second window started at 40, its entry is
                    // still 50, but the running total ends at 70.
                    int startPosition = offset - windows[i].getStartPosition();
                    offset += windows[i].getNumRows() - startPosition;
                    i++;
                }
                // The holder is returned with both of its lookup structures filled in.
                return dataHolder;
            }
            case 18: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field5 = 0;
                Long field3 = null;
                Long field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    } else {
                                        field5 = ParcelFieldReader.readInt(parcel, header);
                                    }
                                } else {
                                    // Ids 3 and 4 are optional longs. A zero-length field becomes
                                    // null and not 0, so an absent value and a stored zero can be
                                    // told apart.
                                    int size = ParcelFieldReader.readSize(parcel, header);
                                    if (size == 0) {
                                        field4 = null;
                                    } else {
                                        // checkSize is given the expected width of 8 bytes for a
                                        // long before the raw readLong.
                                        ParcelFieldReader.checkSize(parcel, size, 8);
                                        field4 = Long.valueOf(parcel.readLong());
                                    }
                                }
                            } else {
                                // Same null-or-long handling as id 4, applied to id 3.
                                int size = ParcelFieldReader.readSize(parcel, header);
                                if (size == 0) {
                                    field3 = null;
                                } else {
                                    ParcelFieldReader.checkSize(parcel, size, 8);
                                    field3 = Long.valueOf(parcel.readLong());
                                }
                            }
                        } else {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5, with the two Long values possibly null.
                return new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
            }
            case 19: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                ArrayList field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            // Each entry is built through zac.CREATOR.
                            field2 = ParcelFieldReader.readTypedList(parcel, header, zac.CREATOR);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The int from id 1 comes first, then the entry list from id 2, which is null when
                // that id is absent.
                return new StringToIntConverter(i, field2);
            }
            case 20: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                ArrayList scopes = null;
                ArrayList extensionList = null;
                Account account = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Here '\b', '\t' and '\n' are ids 8, 9 and 10.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // The account is decoded by Account.CREATOR and stays null if id 3 is
                            // missing.
                            account = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\t':
                            // The extension list is kept only briefly: below, it is turned into a
                            // map before construction.
                            extensionList = ParcelFieldReader.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            field10 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Object obj = GoogleSignInOptions.CREATOR;
                // Extensions are keyed by each item's L value. With duplicate keys the later entry
                // replaces the earlier one, and a missing list leaves the map empty, not null.
                HashMap hashMap = new HashMap();
                if (extensionList != null) {
                    ArrayList extensions = extensionList;
                    int size = extensions.size();
                    // i is still 0 because this branch stores id 1 in field1, so iteration starts
                    // at the first extension.
                    while (i < size) {
                        Object item = extensions.get(i);
                        i++;
                        GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) item;
                        hashMap.put(extension.L, extension);
                    }
                }
                // The map built above, not the raw list, is passed as the ninth argument. The
                // other arguments follow ids 1 to 8 and 10.
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, hashMap, field10);
            }
            case 21: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                field3 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The string from id 2 comes first, then the ints from ids 1 and 3.
                return new zac(field2, i, field3);
            }
            case 22: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int field3 = 0;
                int field4 = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelFieldReader.skipField(parcel, header);
                                } else {
                                    field4 = ParcelFieldReader.readInt(parcel, header);
                                }
                            } else {
                                field3 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            // The Uri stays null if id 2 is absent.
                            uri = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4, and the two trailing ints are 0 when missing.
                return new WebImage(i, uri, field3, field4);
            }
            case 23: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String field2 = null;
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        // The string list for id 1 is read with readStringList.
                        field1 = ParcelFieldReader.readStringList(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The string from id 2 is passed before the list from id 1.
                return new zag(field2, field1);
            }
            case 24: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int field1 = 0;
                zaw field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            field2 = (zaw) ParcelFieldReader.readParcelable(parcel, header, zaw.CREATOR);
                        }
                    } else {
                        // Id 1 goes to field1, not the shared i.
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, and the nested object is null when id 2 is
                // absent.
                return new zai(field1, field2);
            }
            case 25: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String field2 = null;
                FastJsonResponse$Field fastJsonResponse$Field = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                // The nested field is decoded by its own CREATOR within this
                                // object's bounds.
                                fastJsonResponse$Field = (FastJsonResponse$Field) ParcelFieldReader.readParcelable(parcel, header, FastJsonResponse$Field.CREATOR);
                            }
                        } else {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3.
                return new zam(i, field2, fastJsonResponse$Field);
            }
            case 26: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                ConnectionResult connectionResult = null;
                zay field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                field3 = (zay) ParcelFieldReader.readParcelable(parcel, header, zay.CREATOR);
                            }
                        } else {
                            // The result object for id 2 is decoded by ConnectionResult.CREATOR.
                            connectionResult = (ConnectionResult) ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3.
                return new zak(i, connectionResult, field3);
            }
            case 27: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String field3 = null;
                ArrayList field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                field3 = ParcelFieldReader.readString(parcel, header);
                            }
                        } else {
                            // List elements are built through zal.CREATOR.
                            field2 = ParcelFieldReader.readTypedList(parcel, header, zal.CREATOR);
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The string from id 3 comes before the list from id 2.
                return new zan(i, field3, field2);
            }
            case 28: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                ArrayList field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                // Elements of the id 3 list are built through zam.CREATOR.
                                field3 = ParcelFieldReader.readTypedList(parcel, header, zam.CREATOR);
                            }
                        } else {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3.
                return new zal(field1, field2, field3);
            }
            default: {
                // Reached for any typeId other than 0 to 28.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                zan field3 = null;
                Parcel field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                // The id 3 object is decoded through zan.CREATOR.
                                field3 = (zan) ParcelFieldReader.readParcelable(parcel, header, zan.CREATOR);
                            }
                        } else {
                            // Copy the embedded parcel bytes into a new Parcel.
                            int size = ParcelFieldReader.readSize(parcel, header);
                            // The position is taken after readSize, so it marks the first byte of
                            // the embedded payload.
                            int dataPosition = parcel.dataPosition();
                            // A zero-length field gives null, so the response gets no Parcel at
                            // all instead of an empty one.
                            if (size == 0) {
                                field2 = null;
                            } else {
                                Parcel copy = Parcel.obtain();
                                // The size bytes starting at the payload's first byte are copied
                                // into the new Parcel.
                                copy.appendFrom(parcel, dataPosition, size);
                                // Moves the source past the copied bytes, so the next loop pass
                                // reads a field header and not payload.
                                parcel.setDataPosition(dataPosition + size);
                                // The copy is a separate Parcel from Parcel.obtain, and the
                                // response receives that copy.
                                field2 = copy;
                            }
                        }
                    } else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3.
                return new SafeParcelResponse(i, field2, field3);
            }
        }
    }

    /**
     * Allocates an array of the type createFromParcel returns for the same typeId, with every slot
     * null. The two switches must stay in step, because Parcel calls this to size typed arrays. A
     * negative length throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.typeId) {
            case 0:
                return new Timestamp[i];
            case 1:
                return new Trace[i];
            case 2:
                return new UserPreferences[i];
            case 3:
                return new BitmapTeleporter[i];
            case 4:
                return new ClientIdentity[i];
            case 5:
                return new ModuleAvailabilityResponse[i];
            case 6:
                return new FavaDiagnosticsEntity[i];
            case 7:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 8:
                return new zaaa[i];
            case 9:
                return new TelemetryData[i];
            case 10:
                return new ModuleInstallIntentResponse[i];
            case 11:
                return new zaa[i];
            case 12:
                // The class is fully qualified to tell it apart from the imported zaa in case 11,
                // matching case 12 of createFromParcel.
                return new com.google.android.gms.signin.internal.zaa[i];
            case 13:
                return new GoogleSignInAccount[i];
            case 14:
                return new zab[i];
            case 15:
                return new ModuleInstallResponse[i];
            case 16:
                return new ApiFeatureRequest[i];
            case 17:
                return new DataHolder[i];
            case 18:
                return new ModuleInstallStatusUpdate[i];
            case 19:
                return new StringToIntConverter[i];
            case 20:
                return new GoogleSignInOptions[i];
            case 21:
                return new zac[i];
            case 22:
                return new WebImage[i];
            case 23:
                return new zag[i];
            case 24:
                return new zai[i];
            case 25:
                return new zam[i];
            case 26:
                return new zak[i];
            case 27:
                return new zan[i];
            case 28:
                return new zal[i];
            default:
                // Matches the default branch of createFromParcel and covers every id outside 0 to
                // 28.
                return new SafeParcelResponse[i];
        }
    }
}
