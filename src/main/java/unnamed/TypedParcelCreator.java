package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcc;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzb;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.FeatureStyle;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.util.ArrayList;
import java.util.List;

public final class TypedParcelCreator implements Parcelable.Creator {
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean userData = true;
                int callerProductId = 0;
                int dataOwnerProductId = 0;
                int processingReason = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            callerProductId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            dataOwnerProductId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            processingReason = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            userData = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ComplianceOptions(callerProductId, dataOwnerProductId, processingReason, userData);
            }
            case 1: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                long intervalMillis = 0;
                long maxLatencyMillis = 0;
                WorkSource workSource = null;
                String tag = null;
                int[] activityTypes = null;
                String attributionTag = null;
                String accountName = null;
                boolean triggerUpdate = false;
                boolean requestSensorData = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intervalMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\u0002':
                            triggerUpdate = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            workSource = (WorkSource) ParcelFieldReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case '\u0004':
                            tag = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            activityTypes = ParcelFieldReader.createIntArray(parcel, header);
                            break;
                        case '\u0006':
                            requestSensorData = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            attributionTag = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\b':
                            maxLatencyMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\t':
                            accountName = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzb(intervalMillis, triggerUpdate, workSource, tag, activityTypes, requestSensorData, attributionTag, maxLatencyMillis, accountName);
            }
            case 2: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                LatLng center = null;
                double radius = 0;
                float strokeWidth = 0;
                int strokeColor = 0;
                int fillColor = 0;
                float zIndex = 0;
                boolean visible = false;
                boolean clickable = false;
                ArrayList strokePattern = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            center = (LatLng) ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            radius = ParcelFieldReader.readDouble(parcel, header);
                            break;
                        case '\u0004':
                            strokeWidth = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            strokeColor = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0006':
                            fillColor = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0007':
                            zIndex = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\b':
                            visible = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            clickable = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            strokePattern = ParcelFieldReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.H = (center);
                circleOptions.L = (radius);
                circleOptions.M = (strokeWidth);
                circleOptions.Q = (strokeColor);
                circleOptions.X = (fillColor);
                circleOptions.Y = (zIndex);
                circleOptions.Z = (visible);
                circleOptions.k0 = (clickable);
                circleOptions.l0 = (strokePattern);
                return circleOptions;
            }
            case 3: {
                String title = null;
                String content = null;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            title = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            content = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzaw(title, content);
            }
            case 4: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String name = null;
                String value = null;
                int kind = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            name = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            value = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            kind = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzax(name, kind, value);
            }
            case 5: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                long timestamp = 0;
                int width = 0;
                int height = 0;
                int format = 0;
                int rotation = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            width = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            height = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            format = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            rotation = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            timestamp = ParcelFieldReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzcc(width, height, format, rotation, timestamp);
            }
            case 6: {
                String scopeUri = null;
                int versionCode = 0;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            versionCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            scopeUri = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new Scope(versionCode, scopeUri);
            }
            case 7: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                ArrayList activities = null;
                long timeMillis = 0;
                long elapsedRealtimeMillis = 0;
                int detectorInfoId = 0;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            activities = ParcelFieldReader.createTypedList(parcel, header, DetectedActivity.CREATOR);
                            break;
                        case '\u0002':
                            timeMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            elapsedRealtimeMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\u0004':
                            detectorInfoId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            extras = ParcelFieldReader.createBundle(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
                ArgumentChecks.checkArgument("Must have at least 1 detected activity", activities != null && !activities.isEmpty());
                ArgumentChecks.checkArgument("Must set times", timeMillis > 0 && elapsedRealtimeMillis > 0);
                activityRecognitionResult.H = activities;
                activityRecognitionResult.L = timeMillis;
                activityRecognitionResult.M = elapsedRealtimeMillis;
                activityRecognitionResult.Q = detectorInfoId;
                activityRecognitionResult.X = extras;
                return activityRecognitionResult;
            }
            case 8: {
                String statusMessage = null;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            statusCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            statusMessage = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            pendingIntent = (PendingIntent) ParcelFieldReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            connectionResult = (ConnectionResult) ParcelFieldReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
            }
            case 9: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int transitionType = 0;
                int activityType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            activityType = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            transitionType = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ActivityTransition(activityType, transitionType);
            }
            case 10: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                IBinder requestBinder = null;
                IBinder callbackBinder = null;
                PendingIntent pendingIntent = null;
                String listenerId = null;
                int operation = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            operation = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            requestBinder = ParcelFieldReader.readIBinder(parcel, header);
                            break;
                        case '\u0003':
                            callbackBinder = ParcelFieldReader.readIBinder(parcel, header);
                            break;
                        case '\u0004':
                            pendingIntent = (PendingIntent) ParcelFieldReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0006':
                            listenerId = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzee(operation, requestBinder, callbackBinder, pendingIntent, listenerId);
            }
            case 11: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                LocationRequest locationRequest = null;
                ArrayList clients = null;
                boolean exemptFromThrottle = false;
                boolean hideFromAppOps = false;
                boolean forceCoarseLocation = false;
                boolean bypass = false;
                long maxUpdateAge = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            locationRequest = (LocationRequest) ParcelFieldReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                            break;
                        case '\u0005':
                            clients = ParcelFieldReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case '\b':
                            hideFromAppOps = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            forceCoarseLocation = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            exemptFromThrottle = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\f':
                            bypass = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            // read and discarded
                            ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u000e':
                            maxUpdateAge = ParcelFieldReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzeg(locationRequest, clients, hideFromAppOps, forceCoarseLocation, exemptFromThrottle, bypass, maxUpdateAge);
            }
            case 12: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int operation = 1;
                zzeg requestData = null;
                IBinder listenerBinder = null;
                IBinder callbackBinder = null;
                PendingIntent pendingIntent = null;
                IBinder fusedCallbackBinder = null;
                String listenerId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            operation = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            requestData = (zzeg) ParcelFieldReader.createParcelable(parcel, header, zzeg.CREATOR);
                            break;
                        case '\u0003':
                            listenerBinder = ParcelFieldReader.readIBinder(parcel, header);
                            break;
                        case '\u0004':
                            pendingIntent = (PendingIntent) ParcelFieldReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0005':
                            callbackBinder = ParcelFieldReader.readIBinder(parcel, header);
                            break;
                        case '\u0006':
                            fusedCallbackBinder = ParcelFieldReader.readIBinder(parcel, header);
                            break;
                        case '\b':
                            listenerId = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzei(operation, requestData, listenerBinder, callbackBinder, pendingIntent, fusedCallbackBinder, listenerId);
            }
            case 13: {
                double latitude = 0;
                double longitude = 0;
                String requestId = null;
                long expirationTime = 0;
                float radius = 0;
                int transitionTypes = 0;
                int responsiveness = 0;
                int loiteringDelay = -1;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                short geofenceType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            requestId = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            expirationTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            ParcelFieldReader.ensureSize(parcel, header, 4);
                            geofenceType = (short) parcel.readInt();
                            break;
                        case '\u0004':
                            latitude = ParcelFieldReader.readDouble(parcel, header);
                            break;
                        case '\u0005':
                            longitude = ParcelFieldReader.readDouble(parcel, header);
                            break;
                        case '\u0006':
                            radius = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\u0007':
                            transitionTypes = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\b':
                            responsiveness = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\t':
                            loiteringDelay = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzek(requestId, transitionTypes, geofenceType, latitude, longitude, radius, expirationTime, responsiveness, loiteringDelay);
            }
            case 14: {
                String tag = "";
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                ArrayList requestIds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            requestIds = ParcelFieldReader.createStringList(parcel, header);
                            break;
                        case '\u0002':
                            pendingIntent = (PendingIntent) ParcelFieldReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0003':
                            tag = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzem(requestIds, pendingIntent, tag);
            }
            case 15: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String packageName = null;
                String attributionTag = null;
                ArrayList features = null;
                zze impersonator = null;
                String moduleName = null;
                int uid = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            uid = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            packageName = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            attributionTag = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            moduleName = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            impersonator = (zze) ParcelFieldReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        case '\b':
                            features = ParcelFieldReader.createTypedList(parcel, header, Feature.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zze(uid, packageName, attributionTag, moduleName, features, impersonator);
            }
            case 16: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int transitionType = 0;
                int activityType = 0;
                long elapsedRealtimeNanos = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            activityType = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            transitionType = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            elapsedRealtimeNanos = ParcelFieldReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ActivityTransitionEvent(activityType, transitionType, elapsedRealtimeNanos);
            }
            case 17: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                long timestamp = 0;
                int width = 0;
                int height = 0;
                int imageId = 0;
                int rotation = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            width = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            height = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            imageId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            timestamp = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\u0005':
                            rotation = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new VisionImageMetadataParcel(width, height, imageId, rotation, timestamp);
            }
            case 18: {
                String datasetId = null;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String featureType = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            featureType = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            datasetId = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new FeatureLayerOptions(featureType, datasetId);
            }
            case 19:
                return new BinderWrapper(parcel);
            case 20: {
                String[] values = null;
                int format = 0;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            format = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            values = ParcelFieldReader.createStringArray(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzi barcodeValue = new zzi();
                barcodeValue.H = format;
                barcodeValue.L = values;
                return barcodeValue;
            }
            case 21: {
                String contextTag = null;
                ArrayList clients = null;
                ArrayList transitions = null;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            transitions = ParcelFieldReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
                            break;
                        case '\u0002':
                            tag = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            clients = ParcelFieldReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case '\u0004':
                            contextTag = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ActivityTransitionRequest(transitions, tag, clients, contextTag);
            }
            case 22: {
                List clients = zzh.Q;
                String tag = null;
                DeviceOrientationRequest deviceOrientationRequest = zzh.X;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            deviceOrientationRequest = (DeviceOrientationRequest) ParcelFieldReader.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                            break;
                        case '\u0002':
                            clients = ParcelFieldReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case '\u0003':
                            tag = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzh(deviceOrientationRequest, clients, tag);
            }
            case 23: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                ArrayList events = null;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            events = ParcelFieldReader.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
                            break;
                        case '\u0002':
                            extras = ParcelFieldReader.createBundle(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ActivityTransitionResult(events, extras);
            }
            case 24: {
                Integer fillColor = null;
                Integer strokeColor = null;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                Float pointRadius = null;
                Float strokeWidth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            fillColor = ParcelFieldReader.readIntegerObject(parcel, header);
                            break;
                        case '\u0002':
                            strokeColor = ParcelFieldReader.readIntegerObject(parcel, header);
                            break;
                        case '\u0003':
                            strokeWidth = ParcelFieldReader.readFloatObject(parcel, header);
                            break;
                        case '\u0004':
                            pointRadius = ParcelFieldReader.readFloatObject(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new FeatureStyle(fillColor, strokeColor, strokeWidth, pointRadius);
            }
            case 25: {
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                long durationMillis = Long.MAX_VALUE;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int throttleBehavior = 0;
                boolean bypass = false;
                int granularity = 0;
                WorkSource workSource = new WorkSource();
                zze impersonation = null;
                int priority = 102;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            maxUpdateAgeMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\u0002':
                            granularity = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            priority = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            durationMillis = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\u0005':
                            bypass = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            workSource = (WorkSource) ParcelFieldReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case '\u0007':
                            throttleBehavior = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\t':
                            impersonation = (zze) ParcelFieldReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, throttleBehavior, workSource, impersonation);
            }
            case 26: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                Bundle extras = null;
                Feature[] features = null;
                int connectionType = 0;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            extras = ParcelFieldReader.createBundle(parcel, header);
                            break;
                        case '\u0002':
                            features = (Feature[]) ParcelFieldReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case '\u0003':
                            connectionType = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelFieldReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzj connectionInfo = new zzj();
                connectionInfo.H = extras;
                connectionInfo.L = features;
                connectionInfo.M = connectionType;
                connectionInfo.Q = connectionTelemetryConfiguration;
                return connectionInfo;
            }
            case 27: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                zzh orientationRequest = null;
                IBinder listenerBinder = null;
                IBinder callbackBinder = null;
                int operation = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            operation = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            orientationRequest = (zzh) ParcelFieldReader.createParcelable(parcel, header, zzh.CREATOR);
                            break;
                        case '\u0003':
                            listenerBinder = ParcelFieldReader.readIBinder(parcel, header);
                            break;
                        case '\u0004':
                            callbackBinder = ParcelFieldReader.readIBinder(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.location.zzj(operation, orientationRequest, listenerBinder, callbackBinder);
            }
            case 28: {
                LatLng location = null;
                LatLngBounds bounds = null;
                float width = 0;
                float height = 0;
                float bearing = 0;
                float zIndex = 0;
                float transparency = 0;
                float anchorU = 0;
                float anchorV = 0;
                boolean visible = false;
                boolean clickable = false;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                IBinder imageBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            imageBinder = ParcelFieldReader.readIBinder(parcel, header);
                            break;
                        case '\u0003':
                            location = (LatLng) ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0004':
                            width = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            height = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\u0006':
                            bounds = (LatLngBounds) ParcelFieldReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case '\u0007':
                            bearing = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\b':
                            zIndex = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\t':
                            visible = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            transparency = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\u000b':
                            anchorU = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\f':
                            anchorV = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case '\r':
                            clickable = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                groundOverlayOptions.k0 = true;
                groundOverlayOptions.l0 = 0.0f;
                groundOverlayOptions.m0 = 0.5f;
                groundOverlayOptions.n0 = 0.5f;
                groundOverlayOptions.o0 = false;
                groundOverlayOptions.H = new MultiPurposeHolder(BinderConverter.asInterface(imageBinder));
                groundOverlayOptions.L = location;
                groundOverlayOptions.M = width;
                groundOverlayOptions.Q = height;
                groundOverlayOptions.X = bounds;
                groundOverlayOptions.Y = bearing;
                groundOverlayOptions.Z = zIndex;
                groundOverlayOptions.k0 = visible;
                groundOverlayOptions.l0 = transparency;
                groundOverlayOptions.m0 = anchorU;
                groundOverlayOptions.n0 = anchorV;
                groundOverlayOptions.o0 = clickable;
                return groundOverlayOptions;
            }
            default: {
                RootTelemetryConfiguration rootConfiguration = null;
                int maxInvocationsLogged = 0;
                boolean invocationTelemetryEnabled = false;
                boolean timingTelemetryEnabled = false;
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int[] allowlist = null;
                int[] disallowlist = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            rootConfiguration = (RootTelemetryConfiguration) ParcelFieldReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case '\u0002':
                            invocationTelemetryEnabled = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            timingTelemetryEnabled = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            allowlist = ParcelFieldReader.createIntArray(parcel, header);
                            break;
                        case '\u0005':
                            maxInvocationsLogged = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\u0006':
                            disallowlist = ParcelFieldReader.createIntArray(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(rootConfiguration, invocationTelemetryEnabled, timingTelemetryEnabled, allowlist, maxInvocationsLogged, disallowlist);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ComplianceOptions[i];
            case 1:
                return new zzb[i];
            case 2:
                return new CircleOptions[i];
            case 3:
                return new zzaw[i];
            case 4:
                return new zzax[i];
            case 5:
                return new zzcc[i];
            case 6:
                return new Scope[i];
            case 7:
                return new ActivityRecognitionResult[i];
            case 8:
                return new Status[i];
            case 9:
                return new ActivityTransition[i];
            case 10:
                return new zzee[i];
            case 11:
                return new zzeg[i];
            case 12:
                return new zzei[i];
            case 13:
                return new zzek[i];
            case 14:
                return new zzem[i];
            case 15:
                return new zze[i];
            case 16:
                return new ActivityTransitionEvent[i];
            case 17:
                return new VisionImageMetadataParcel[i];
            case 18:
                return new FeatureLayerOptions[i];
            case 19:
                return new BinderWrapper[i];
            case 20:
                return new zzi[i];
            case 21:
                return new ActivityTransitionRequest[i];
            case 22:
                return new zzh[i];
            case 23:
                return new ActivityTransitionResult[i];
            case 24:
                return new FeatureStyle[i];
            case 25:
                return new CurrentLocationRequest[i];
            case 26:
                return new zzj[i];
            case 27:
                return new com.google.android.gms.internal.location.zzj[i];
            case 28:
                return new GroundOverlayOptions[i];
            default:
                return new ConnectionTelemetryConfiguration[i];
        }
    }
}
