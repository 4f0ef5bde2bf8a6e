/*
 * Rebuilds Parcelable objects of 30 different classes from Android Parcels through a single
 * Parcelable.Creator whose integer type, fixed at construction, selects the class. newArray maps
 * the code to a typed array and createFromParcel maps the same code to a decoding branch, so the
 * two switches must agree code for code. Apart from code 14, which reads one binder, each branch
 * first gets the object's end position from ParcelFieldReader.readObjectEnd. It then reads headed
 * fields until that position and dispatches on the low 16 bits of each header. Finally it calls
 * ParcelFieldReader.ensureAtEnd and passes the collected values to the target class, with absent
 * fields keeping the defaults declared at the top of the branch.
 */
package unnamed;

import android.graphics.Point;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzai;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzam;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbe;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbr;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbt;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbv;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzal;
import com.google.android.gms.location.zzas;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;

public final class MultiTypeCreator implements Parcelable.Creator {
  /**
   * Selector read by both switches. Codes 0 to 28 have their own branches, and every other value,
   * negative ones included, falls to the zzav branch in both methods.
   */
  public final int type;
  /**
   * A creator built with one code only ever produces that one class, so each class needs its own
   * instance. For example, new MultiTypeCreator(13) yields Feature objects and Feature[] arrays,
   * never anything else.
   */
  public MultiTypeCreator(int type) {
    this.type = type;
  }

  /**
   * The element class returned here must be the class createFromParcel builds for the same code.
   * Storing a decoded object into an array of an unrelated element class throws
   * ArrayStoreException.
   */
  @Override
  public final Object[] newArray(int size) {
    // Two pairs of classes share a simple name. Case 5 uses zzan from mlkit_vision_barcode, while
    // case 18 uses the zzan from mlkit_vision_barcode_bundled. Case 10 uses the location zzas,
    // while case 23 uses the bundled zzas; the fully qualified names keep them apart. A size of 0
    // gives an empty array, and a negative size throws NegativeArraySizeException.
    switch (type) {
      case 0: return new TileOverlayOptions[size];
      case 1: return new zzai[size];
      case 2: return new VisibleRegion[size];
      case 3: return new zzam[size];
      case 4: return new zzal[size];
      case 5: return new zzan[size];
      case 6: return new SleepClassifyEvent[size];
      case 7: return new SleepSegmentEvent[size];
      case 8: return new SleepSegmentRequest[size];
      case 9: return new StreetViewPanoramaOptions[size];
      case 10: return new zzas[size];
      case 11: return new zzay[size];
      case 12: return new Cap[size];
      case 13: return new Feature[size];
      case 14: return new zzd[size];
      case 15: return new zzba[size];
      case 16: return new zzbc[size];
      case 17: return new zzbe[size];
      case 18: return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan[size];
      case 19: return new zzao[size];
      case 20: return new zzap[size];
      case 21: return new zzaq[size];
      case 22: return new zzar[size];
      case 23: return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas[size];
      case 24: return new zzbr[size];
      case 25: return new zzbt[size];
      case 26: return new zzbv[size];
      case 27: return new zzat[size];
      case 28: return new zzau[size];
      default: return new zzav[size];
    }
  }
  /**
   * The Parcel position has to sit at the start of the encoded object. The field loop only stops
   * once dataPosition() is no longer below end, so afterwards the position is at or past the
   * object's end, where the caller continues reading.
   */
  @Override
  public final java.lang.Object createFromParcel(Parcel in) {
    // Each branch reads one int header per field and switches on (char) header. The cast keeps
    // only the low 16 bits, so a header of 0x00080003 selects field 3, while the full header is
    // still handed to the typed reader. When an id appears twice, the later value overwrites the
    // earlier one. Ids a branch does not list go to skipField instead of a typed reader.
    switch (type) {
          // Defaults apply when a field is missing: fadeIn starts true, visible starts false, both
          // floats start at 0, and the binder stays null without field 2.
          case 0: {
            float zIndex = 0;
            boolean visible = false;
            float transparency = 0;
            boolean fadeIn = true;
            IBinder providerBinder = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            // An object whose end equals the starting position never enters the loop, so the
            // constructor receives only the defaults above.
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 2: providerBinder = ParcelFieldReader.readBinder(in, header); break;
                case 3: visible = ParcelFieldReader.readBoolean(in, header); break;
                case 4: zIndex = ParcelFieldReader.readFloat(in, header); break;
                case 5: fadeIn = ParcelFieldReader.readBoolean(in, header); break;
                case 6: transparency = ParcelFieldReader.readFloat(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            TileOverlayOptions object = new TileOverlayOptions();
            object.L = true;
            object.Q = true;
            object.X = 0.0f;
            int marker = ParcelDefaults.marker;
            TileProvider provider;
            // With no binder on the wire, the provider stays null and no interface lookup is made.
            if (providerBinder == null) {
              provider = null;
            } else {
              // queryLocalInterface returns the object itself only when the binder lives in this
              // process and matches the descriptor, and returns null otherwise. A null result also
              // fails the instanceof test, so every cross-process binder is wrapped in a
              // TileProviderProxy built from that binder.
              IInterface local = providerBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
              provider = local instanceof TileProvider ? (TileProvider) local : new TileProviderProxy(providerBinder);
            }
            // The values read from the parcel are assigned after the defaults above, so they are
            // the ones the returned object holds.
            object.H = provider;
            object.L = visible;
            object.M = zIndex;
            object.Q = fadeIn;
            object.X = transparency;
            return object;
          }
          // One int at field 1. An absent field 1 gives zzai(0).
          case 1: {
            int value = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: value = ParcelFieldReader.readInt(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzai(value);
          }
          // Four LatLng values and one LatLngBounds, each decoded by its own class's CREATOR. Any
          // that are absent reach the VisibleRegion constructor as null.
          case 2: {
            LatLng nearLeft = null;
            LatLng nearRight = null;
            LatLng farLeft = null;
            LatLng farRight = null;
            LatLngBounds bounds = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 2: nearLeft = (LatLng) ParcelFieldReader.readParcelable(in, header, LatLng.CREATOR); break;
                case 3: nearRight = (LatLng) ParcelFieldReader.readParcelable(in, header, LatLng.CREATOR); break;
                case 4: farLeft = (LatLng) ParcelFieldReader.readParcelable(in, header, LatLng.CREATOR); break;
                case 5: farRight = (LatLng) ParcelFieldReader.readParcelable(in, header, LatLng.CREATOR); break;
                case 6: bounds = (LatLngBounds) ParcelFieldReader.readParcelable(in, header, LatLngBounds.CREATOR); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
          }
          // An int at field 1 and a String array at field 2. Without field 2 the array argument is
          // null, not empty.
          case 3: {
            int number = 0;
            String[] values = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: number = ParcelFieldReader.readInt(in, header); break;
                case 2: values = ParcelFieldReader.readStringArray(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzam(number, values);
          }
          // Unlike most branches, the defaults here are 1 and -1 rather than 0. A parcel holding
          // only field 1 = 5 yields zzal(5, 1, -1, -1).
          case 4: {
            int firstValue = 1;
            int secondValue = 1;
            long firstLong = -1;
            long secondLong = -1;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: firstValue = ParcelFieldReader.readInt(in, header); break;
                case 2: secondValue = ParcelFieldReader.readInt(in, header); break;
                case 3: firstLong = ParcelFieldReader.readLong(in, header); break;
                case 4: secondLong = ParcelFieldReader.readLong(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzal(firstValue, secondValue, firstLong, secondLong);
          }
          // Wire order and constructor order differ: field 5 carries the long while field 6
          // carries the fourth int. Fields 2, 3, 4, 6 = 10, 20, 30, 40 with field 5 = 99 yields
          // zzan(10, 20, 30, 40, 99).
          case 5: {
            int first = 0;
            int second = 0;
            int third = 0;
            int fourth = 0;
            long longValue = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 2: first = ParcelFieldReader.readInt(in, header); break;
                case 3: second = ParcelFieldReader.readInt(in, header); break;
                case 4: third = ParcelFieldReader.readInt(in, header); break;
                case 5: longValue = ParcelFieldReader.readLong(in, header); break;
                case 6: fourth = ParcelFieldReader.readInt(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzan(first, second, third, fourth, longValue);
          }
          // Field ids 1 to 9 map to the nine constructor arguments in the same order, with the
          // boolean at field 8 passed eighth. Every absent int stays 0 and the boolean stays
          // false.
          case 6: {
            boolean lightDiffValid = false;
            int timestamp = 0;
            int confidence = 0;
            int motion = 0;
            int light = 0;
            int noise = 0;
            int lightDiff = 0;
            int nightness = 0;
            int presenceConfidence = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: timestamp = ParcelFieldReader.readInt(in, header); break;
                case 2: confidence = ParcelFieldReader.readInt(in, header); break;
                case 3: motion = ParcelFieldReader.readInt(in, header); break;
                case 4: light = ParcelFieldReader.readInt(in, header); break;
                case 5: noise = ParcelFieldReader.readInt(in, header); break;
                case 6: lightDiff = ParcelFieldReader.readInt(in, header); break;
                case 7: nightness = ParcelFieldReader.readInt(in, header); break;
                case 8: lightDiffValid = ParcelFieldReader.readBoolean(in, header); break;
                case 9: presenceConfidence = ParcelFieldReader.readInt(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new SleepClassifyEvent(timestamp, confidence, motion, light, noise, lightDiff, nightness, lightDiffValid, presenceConfidence);
          }
          // The two longs come first on the wire (fields 1 and 2) but last in the constructor.
          // Fields 1 = 1000, 2 = 2000, 3 = 1 yields SleepSegmentEvent(1, 0, 0, 1000, 2000).
          case 7: {
            int status = 0;
            int firstCount = 0;
            int secondCount = 0;
            long startMillis = 0;
            long endMillis = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: startMillis = ParcelFieldReader.readLong(in, header); break;
                case 2: endMillis = ParcelFieldReader.readLong(in, header); break;
                case 3: status = ParcelFieldReader.readInt(in, header); break;
                case 4: firstCount = ParcelFieldReader.readInt(in, header); break;
                case 5: secondCount = ParcelFieldReader.readInt(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new SleepSegmentEvent(status, firstCount, secondCount, startMillis, endMillis);
          }
          // Field 1 is a typed list decoded with the location zzas.CREATOR, which is the same
          // class code 10 builds. The list is null when absent, and requestType from field 2 is
          // passed first although it comes later on the wire.
          case 8: {
            int requestType = 0;
            ArrayList list = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: list = ParcelFieldReader.readTypedList(in, header, zzas.CREATOR); break;
                case 2: requestType = ParcelFieldReader.readInt(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new SleepSegmentRequest(requestType, list);
          }
          // Field 5 uses readIntegerObject, so radius can remain null instead of defaulting to 0.
          // The five byte fields 6 to 10 each start at 0.
          case 9: {
            StreetViewPanoramaCamera camera = null;
            String panoramaId = null;
            LatLng position = null;
            Integer radius = null;
            StreetViewSource source = null;
            byte userNavigation = 0, zoomGestures = 0, panningGestures = 0, streetNames = 0, viewLifecycle = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 2: camera = (StreetViewPanoramaCamera) ParcelFieldReader.readParcelable(in, header, StreetViewPanoramaCamera.CREATOR); break;
                case 3: panoramaId = ParcelFieldReader.readString(in, header); break;
                case 4: position = (LatLng) ParcelFieldReader.readParcelable(in, header, LatLng.CREATOR); break;
                case 5: radius = ParcelFieldReader.readIntegerObject(in, header); break;
                case 6: userNavigation = ParcelFieldReader.readByte(in, header); break;
                case 7: zoomGestures = ParcelFieldReader.readByte(in, header); break;
                case 8: panningGestures = ParcelFieldReader.readByte(in, header); break;
                case 9: streetNames = ParcelFieldReader.readByte(in, header); break;
                case 10: viewLifecycle = ParcelFieldReader.readByte(in, header); break;
                case 11: source = (StreetViewSource) ParcelFieldReader.readParcelable(in, header, StreetViewSource.CREATOR); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            StreetViewPanoramaOptions object = new StreetViewPanoramaOptions();
            object.X = Boolean.TRUE;
            object.Y = Boolean.TRUE;
            object.Z = Boolean.TRUE;
            object.k0 = Boolean.TRUE;
            object.m0 = StreetViewSource.L;
            // Values are set straight onto the fields after the no-argument constructor rather
            // than through constructor arguments.
            object.H = camera;
            object.M = position;
            object.Q = radius;
            object.L = panoramaId;
            // Each of the five bytes goes through ByteBooleanConverter.toBoolean before
            // assignment. An absent field passes 0 to the converter.
            object.X = ByteBooleanConverter.toBoolean(userNavigation);
            object.Y = ByteBooleanConverter.toBoolean(zoomGestures);
            object.Z = ByteBooleanConverter.toBoolean(panningGestures);
            object.k0 = ByteBooleanConverter.toBoolean(streetNames);
            object.l0 = ByteBooleanConverter.toBoolean(viewLifecycle);
            object.m0 = source;
            return object;
          }
          // Four ints at fields 1 to 4, each defaulting to 0. This class is also the element type
          // of the list read in case 8.
          case 10: {
            int first = 0;
            int second = 0;
            int third = 0;
            int fourth = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: first = ParcelFieldReader.readInt(in, header); break;
                case 2: second = ParcelFieldReader.readInt(in, header); break;
                case 3: third = ParcelFieldReader.readInt(in, header); break;
                case 4: fourth = ParcelFieldReader.readInt(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzas(first, second, third, fourth);
          }
          // The widest branch, with 15 fields: two ints, two strings, a byte array, a Point array,
          // and nine nested parcelables. Each nested value is decoded by its own class's CREATOR
          // and stays null when its field is missing.
          case 11: {
            int format = 0, valueType = 0;
            String firstText = null;
            String secondText = null;
            byte[] rawBytes = null;
            Point[] points = null;
            zzar zzarValue = null;
            zzau zzauValue = null;
            zzav zzavValue = null;
            zzax zzaxValue = null;
            zzaw zzawValue = null;
            com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas zzasValue = null;
            zzao zzaoValue = null;
            zzap zzapValue = null;
            zzaq zzaqValue = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                // format comes from field 1 and valueType from field 6. Both are ints defaulting
                // to 0, and they take the first and sixth constructor positions.
                case 1: format = ParcelFieldReader.readInt(in, header); break;
                case 2: firstText = ParcelFieldReader.readString(in, header); break;
                case 3: secondText = ParcelFieldReader.readString(in, header); break;
                case 4: rawBytes = ParcelFieldReader.readByteArray(in, header); break;
                // Points are decoded with Point.CREATOR from android.graphics. An absent field 5
                // leaves the array null.
                case 5: points = (Point[]) ParcelFieldReader.readTypedArray(in, header, Point.CREATOR); break;
                case 6: valueType = ParcelFieldReader.readInt(in, header); break;
                case 7: zzarValue = (zzar) ParcelFieldReader.readParcelable(in, header, zzar.CREATOR); break;
                case 8: zzauValue = (zzau) ParcelFieldReader.readParcelable(in, header, zzau.CREATOR); break;
                case 9: zzavValue = (zzav) ParcelFieldReader.readParcelable(in, header, zzav.CREATOR); break;
                case 10: zzaxValue = (zzax) ParcelFieldReader.readParcelable(in, header, zzax.CREATOR); break;
                case 11: zzawValue = (zzaw) ParcelFieldReader.readParcelable(in, header, zzaw.CREATOR); break;
                // This is the bundled zzas of code 23, not the location zzas imported at the top,
                // which is why it is fully qualified.
                case 12: zzasValue = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas) ParcelFieldReader.readParcelable(in, header, com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas.CREATOR); break;
                case 13: zzaoValue = (zzao) ParcelFieldReader.readParcelable(in, header, zzao.CREATOR); break;
                case 14: zzapValue = (zzap) ParcelFieldReader.readParcelable(in, header, zzap.CREATOR); break;
                case 15: zzaqValue = (zzaq) ParcelFieldReader.readParcelable(in, header, zzaq.CREATOR); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzay(format, firstText, secondText, rawBytes, points, valueType, zzarValue, zzauValue, zzavValue, zzaxValue, zzawValue, zzasValue, zzaoValue, zzapValue, zzaqValue);
          }
          // Field 2 is the int type, field 3 a binder, and field 4 a Float object that stays null
          // when absent, unlike the primitive floats of case 0.
          case 12: {
            IBinder descriptorBinder = null;
            Float referenceWidth = null;
            int capType = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 2: capType = ParcelFieldReader.readInt(in, header); break;
                case 3: descriptorBinder = ParcelFieldReader.readBinder(in, header); break;
                case 4: referenceWidth = ParcelFieldReader.readFloatObject(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            // The binder is converted with BinderConverter.fromBinder and wrapped in
            // MultiPurposeHolder only when present. Without field 3, Cap receives null as its
            // second argument and no holder is created.
            return new Cap(capType, (descriptorBinder == null ? null : new MultiPurposeHolder(BinderConverter.fromBinder(descriptorBinder))), referenceWidth);
          }
          // The long at field 3 defaults to -1, not 0. A parcel with name and version 2 but no
          // field 3 or 4 yields Feature(name, 2, -1, false).
          case 13: {
            long longVersion = -1;
            String name = null;
            int version = 0;
            boolean flag = false;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: name = ParcelFieldReader.readString(in, header); break;
                case 2: version = ParcelFieldReader.readInt(in, header); break;
                case 3: longVersion = ParcelFieldReader.readLong(in, header); break;
                case 4: flag = ParcelFieldReader.readBoolean(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new Feature(name, version, longVersion, flag);
          }
          // No field loop and no end check here. A single strong binder is read from the current
          // position, so for this code the sender must have written just that binder.
          case 14: {
            return new zzd(in.readStrongBinder());
          }
          // An int at field 1 and a boolean at field 2. An empty object yields zzba(0, false).
          case 15: {
            boolean flag = false;
            int number = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: number = ParcelFieldReader.readInt(in, header); break;
                case 2: flag = ParcelFieldReader.readBoolean(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzba(number, flag);
          }
          // The two nested objects are decoded with the CREATORs of zzbt and zzbv, the classes
          // that codes 25 and 26 build. Only the boolean from field 4 reaches the constructor.
          case 16: {
            zzbt zzbtValue = null;
            zzbv zzbvValue = null;
            boolean flag = false;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: zzbtValue = (zzbt) ParcelFieldReader.readParcelable(in, header, zzbt.CREATOR); break;
                case 2: zzbvValue = (zzbv) ParcelFieldReader.readParcelable(in, header, zzbv.CREATOR); break;
                case 3: ParcelFieldReader.readBoolean(in, header); break;
                case 4: flag = ParcelFieldReader.readBoolean(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzbc(zzbtValue, zzbvValue, flag);
          }
          // A single nested zzbr decoded with zzbr.CREATOR. A missing field 1 passes null to zzbe.
          case 17: {
            zzbr zzbrValue = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: zzbrValue = (zzbr) ParcelFieldReader.readParcelable(in, header, zzbr.CREATOR); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzbe(zzbrValue);
          }
          // The bundled zzan: six ints at fields 1 to 6, a boolean at 7 and a string at 8, all in
          // constructor order.
          case 18: {
            int first = 0;
            int second = 0;
            int third = 0;
            int fourth = 0;
            int fifth = 0;
            int sixth = 0;
            boolean flag = false;
            String text = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: first = ParcelFieldReader.readInt(in, header); break;
                case 2: second = ParcelFieldReader.readInt(in, header); break;
                case 3: third = ParcelFieldReader.readInt(in, header); break;
                case 4: fourth = ParcelFieldReader.readInt(in, header); break;
                case 5: fifth = ParcelFieldReader.readInt(in, header); break;
                case 6: sixth = ParcelFieldReader.readInt(in, header); break;
                case 7: flag = ParcelFieldReader.readBoolean(in, header); break;
                case 8: text = ParcelFieldReader.readString(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan(first, second, third, fourth, fifth, sixth, flag, text);
          }
          // Five strings followed by two nested objects. Both nested objects are decoded with the
          // bundled zzan.CREATOR, the class that code 18 builds.
          case 19: {
            String first = null, second = null, third = null, fourth = null, fifth = null;
            com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan firstNested = null, secondNested = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: first = ParcelFieldReader.readString(in, header); break;
                case 2: second = ParcelFieldReader.readString(in, header); break;
                case 3: third = ParcelFieldReader.readString(in, header); break;
                case 4: fourth = ParcelFieldReader.readString(in, header); break;
                case 5: fifth = ParcelFieldReader.readString(in, header); break;
                // Fields 6 and 7 use the same CREATOR. If only field 7 is present, firstNested
                // stays null while secondNested is filled.
                case 6: firstNested = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan) ParcelFieldReader.readParcelable(in, header, com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan.CREATOR); break;
                case 7: secondNested = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan) ParcelFieldReader.readParcelable(in, header, com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan.CREATOR); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzao(first, second, third, fourth, fifth, firstNested, secondNested);
          }
          // A nested zzat, two strings, three typed arrays and a String array. Any absent array
          // stays null rather than empty.
          case 20: {
            zzat zzatValue = null;
            String firstText = null;
            String secondText = null;
            zzau[] zzauValues = null;
            zzar[] zzarValues = null;
            String[] lines = null;
            zzam[] zzamValues = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: zzatValue = (zzat) ParcelFieldReader.readParcelable(in, header, zzat.CREATOR); break;
                case 2: firstText = ParcelFieldReader.readString(in, header); break;
                case 3: secondText = ParcelFieldReader.readString(in, header); break;
                // readTypedArray is given the element class's CREATOR, and its result is cast to
                // that class's array type.
                case 4: zzauValues = (zzau[]) ParcelFieldReader.readTypedArray(in, header, zzau.CREATOR); break;
                case 5: zzarValues = (zzar[]) ParcelFieldReader.readTypedArray(in, header, zzar.CREATOR); break;
                case 6: lines = ParcelFieldReader.readStringArray(in, header); break;
                case 7: zzamValues = (zzam[]) ParcelFieldReader.readTypedArray(in, header, zzam.CREATOR); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzap(zzatValue, firstText, secondText, zzauValues, zzarValues, lines, zzamValues);
          }
          // Fourteen string fields whose ids 1 to 14 match constructor positions one for one. Any
          // absent string is passed as null.
          case 21: {
            String first = null;
            String second = null;
            String third = null;
            String fourth = null;
            String fifth = null;
            String sixth = null;
            String seventh = null;
            String eighth = null;
            String ninth = null;
            String tenth = null;
            String eleventh = null;
            String twelfth = null;
            String thirteenth = null;
            String fourteenth = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: first = ParcelFieldReader.readString(in, header); break;
                case 2: second = ParcelFieldReader.readString(in, header); break;
                case 3: third = ParcelFieldReader.readString(in, header); break;
                case 4: fourth = ParcelFieldReader.readString(in, header); break;
                case 5: fifth = ParcelFieldReader.readString(in, header); break;
                case 6: sixth = ParcelFieldReader.readString(in, header); break;
                case 7: seventh = ParcelFieldReader.readString(in, header); break;
                case 8: eighth = ParcelFieldReader.readString(in, header); break;
                case 9: ninth = ParcelFieldReader.readString(in, header); break;
                case 10: tenth = ParcelFieldReader.readString(in, header); break;
                case 11: eleventh = ParcelFieldReader.readString(in, header); break;
                case 12: twelfth = ParcelFieldReader.readString(in, header); break;
                case 13: thirteenth = ParcelFieldReader.readString(in, header); break;
                case 14: fourteenth = ParcelFieldReader.readString(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzaq(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth);
          }
          // An int at field 1 and strings at fields 2 to 4, passed in field order. An empty object
          // yields zzar(0, null, null, null).
          case 22: {
            int number = 0;
            String secondText = null;
            String thirdText = null;
            String fourthText = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: number = ParcelFieldReader.readInt(in, header); break;
                case 2: secondText = ParcelFieldReader.readString(in, header); break;
                case 3: thirdText = ParcelFieldReader.readString(in, header); break;
                case 4: fourthText = ParcelFieldReader.readString(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzar(number, secondText, thirdText, fourthText);
          }
          // Two doubles defaulting to 0.0. This builds the bundled zzas, not the location zzas of
          // code 10.
          case 23: {
            double first = 0;
            double second = 0;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: first = ParcelFieldReader.readDouble(in, header); break;
                case 2: second = ParcelFieldReader.readDouble(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas(first, second);
          }
          // Field ids 1 to 5 match constructor positions: the byte array is second and the float
          // fourth. Absent flags stay false and an absent array stays null.
          case 24: {
            boolean firstFlag = false;
            float value = 0;
            byte[] bytes = null;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: firstFlag = ParcelFieldReader.readBoolean(in, header); break;
                case 2: bytes = ParcelFieldReader.readByteArray(in, header); break;
                case 3: secondFlag = ParcelFieldReader.readBoolean(in, header); break;
                case 4: value = ParcelFieldReader.readFloat(in, header); break;
                case 5: thirdFlag = ParcelFieldReader.readBoolean(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzbr(firstFlag, bytes, secondFlag, value, thirdFlag);
          }
          // count is taken as read from field 2, not derived from the array. Three floats with no
          // field 2 yields zzbt(values, 0, false).
          case 25: {
            float[] values = null;
            int count = 0;
            boolean flag = false;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: values = ParcelFieldReader.readFloatArray(in, header); break;
                case 2: count = ParcelFieldReader.readInt(in, header); break;
                case 3: flag = ParcelFieldReader.readBoolean(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzbt(values, count, flag);
          }
          // One float array at field 1. It is null when absent.
          case 26: {
            float[] values = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: values = ParcelFieldReader.readFloatArray(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzbv(values);
          }
          // Seven strings at fields 1 to 7, in constructor order.
          case 27: {
            String first = null;
            String second = null;
            String third = null;
            String fourth = null;
            String fifth = null;
            String sixth = null;
            String seventh = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: first = ParcelFieldReader.readString(in, header); break;
                case 2: second = ParcelFieldReader.readString(in, header); break;
                case 3: third = ParcelFieldReader.readString(in, header); break;
                case 4: fourth = ParcelFieldReader.readString(in, header); break;
                case 5: fifth = ParcelFieldReader.readString(in, header); break;
                case 6: sixth = ParcelFieldReader.readString(in, header); break;
                case 7: seventh = ParcelFieldReader.readString(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzat(first, second, third, fourth, fifth, sixth, seventh);
          }
          // An int at field 1 and a string at field 2. Without field 2 the text is null.
          case 28: {
            int number = 0;
            String text = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: number = ParcelFieldReader.readInt(in, header); break;
                case 2: text = ParcelFieldReader.readString(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzau(number, text);
          }
          // Reached for every code other than 0 to 28, matching the default branch of newArray, so
          // both methods agree on zzav. Two strings at fields 1 and 2.
          default: {
            String first = null;
            String second = null;
            int end = ParcelFieldReader.readObjectEnd(in);
            while (in.dataPosition() < end) {
              int header = in.readInt();
              switch ((char) header) {
                case 1: first = ParcelFieldReader.readString(in, header); break;
                case 2: second = ParcelFieldReader.readString(in, header); break;
                default: ParcelFieldReader.skipField(in, header); break;
              }
            }
            ParcelFieldReader.ensureAtEnd(in, end);
            return new zzav(first, second);
          }
    }
  }
}
