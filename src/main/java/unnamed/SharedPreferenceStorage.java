package unnamed;

import android.content.Context;

import com.selsanex.core.datamodels.EventsFilterPreferences;
import com.selsanex.core.datamodels.ExploreFilterPreferences;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.helpers.qahelpers.Environment;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$cookies$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$currentUserPermissions$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$currentUserRoles$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$gaIds$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$homeCustomizationSettings$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$libraryGatewayData$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$parentConsortiumInformation$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$preferredEventFilters$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$preferredExploreFilters$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$preferredLocationIdentifiers$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$previousMultiAccountState$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$readMessagesData$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$selectedEnvironment$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$toolTipList$2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds user, account, library and app settings as preference-backed properties. Each property is
 * paired with the PROPERTIES entry at a fixed index, so every accessor must pass the index that
 * matches its own field.
 */
public final class SharedPreferenceStorage {
    /**
     * Array order is the lookup key: index 0 is currentUserId and index 30 is toolTipList. For
     * example, PROPERTIES[4] is accountBarcode and PROPERTIES[26] is currentUserRoles. Inserting
     * or reordering entries shifts every later index used by the accessors below. The descriptor
     * after each name gives the getter's return type, with J for long and Z for boolean.
     */
    public static final MapView[] PROPERTIES;
    public final Context context;
    public final EncryptedPreferences encryptedPreferences;
    public final PreferenceProperty currentUserId;
    public final PreferenceProperty accountId;
    public final PreferenceProperty userType;
    public final PreferenceProperty encodedId;
    public final PreferenceProperty accountBarcode;
    public final ValueProperty accountExpirationDate;
    public final PreferenceProperty userDisplayName;
    public final PreferenceProperty assignedColor;
    public final PreferenceProperty avatarUrl;
    public final PreferenceProperty lastEngagementTime;
    public final SerializedProperty cookies;
    public final SerializedProperty previousMultiAccountState;
    public final PreferenceProperty selectedLibraryIdentifier;
    public final PreferenceProperty selectedConsortiaMember;
    public final PreferenceProperty temporarySelectedConsortiaMember;
    public final PreferenceProperty parentConsortiaDomain;
    public final PreferenceProperty pushNotificationToken;
    public final ValueProperty pushNotificationDialogShown;
    public final PreferenceProperty pushNotificationDeviceId;
    public final SerializedProperty selectedEnvironment;
    public final SerializedProperty readMessagesData;
    public final SerializedProperty preferredEventFilters;
    public final SerializedProperty preferredExploreFilters;
    public final SerializedProperty preferredLocationIdentifiers;
    public final SerializedProperty libraryGatewayData;
    public final SerializedProperty parentConsortiumInformation;
    public final SerializedProperty currentUserRoles;
    public final SerializedProperty currentUserPermissions;
    public final SerializedProperty gaIds;
    public final SerializedProperty homeCustomizationSettings;
    public final SerializedProperty toolTipList;
    public final SessionCleanupTask userChangeCallback;
    public final SessionCleanupTask sessionChangeCallback;

    static {
        PROPERTIES = new MapView[]{
                new PropertyReference(SharedPreferenceStorage.class, "currentUserId", "getCurrentUserId()J", 0), new PropertyReference(SharedPreferenceStorage.class, "accountId", "getAccountId()J", 0),
                new PropertyReference(SharedPreferenceStorage.class, "userType", "getUserType()Ljava/lang/String;", 0), new PropertyReference(SharedPreferenceStorage.class, "encodedId", "getEncodedId()Ljava/lang/String;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "accountBarcode", "getAccountBarcode()Ljava/lang/String;", 0), new PropertyReference(SharedPreferenceStorage.class, "accountExpirationDate", "getAccountExpirationDate()Ljava/util/Date;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "userDisplayName", "getUserDisplayName()Ljava/lang/String;", 0), new PropertyReference(SharedPreferenceStorage.class, "assignedColor", "getAssignedColor()Ljava/lang/String;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "avatarUrl", "getAvatarUrl()Ljava/lang/String;", 0), new PropertyReference(SharedPreferenceStorage.class, "lastEngagementTime", "getLastEngagementTime()J", 0),
                new PropertyReference(SharedPreferenceStorage.class, "cookies", "getCookies()Ljava/util/List;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "previousMultiAccountState", "getPreviousMultiAccountState()Lcom/selsanex/core/helpers/sharedpreferences/PreviousMultiAccountState;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "selectedLibraryIdentifier", "getSelectedLibraryIdentifier()Ljava/lang/String;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "selectedConsortiaMember", "getSelectedConsortiaMember()Ljava/lang/String;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "temporarySelectedConsortiaMember", "getTemporarySelectedConsortiaMember()Ljava/lang/String;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "parentConsortiaDomain", "getParentConsortiaDomain()Ljava/lang/String;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "pushNotificationToken", "getPushNotificationToken()Ljava/lang/String;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "pushNotificationDialogShown", "getPushNotificationDialogShown()Z", 0),
                new PropertyReference(SharedPreferenceStorage.class, "pushNotificationDeviceId", "getPushNotificationDeviceId()Ljava/lang/String;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "selectedEnvironment", "getSelectedEnvironment()Lcom/selsanex/core/helpers/qahelpers/Environment;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "readMessagesData", "getReadMessagesData()Ljava/util/ArrayList;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "preferredEventFilters", "getPreferredEventFilters()Lcom/selsanex/core/datamodels/EventsFilterPreferences;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "preferredExploreFilters", "getPreferredExploreFilters()Lcom/selsanex/core/datamodels/ExploreFilterPreferences;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "preferredLocationIdentifiers", "getPreferredLocationIdentifiers()Ljava/util/List;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "libraryGatewayData", "getLibraryGatewayData()Lcom/selsanex/core/datamodels/LibraryInformation;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "parentConsortiumInformation", "getParentConsortiumInformation()Lcom/selsanex/core/datamodels/ParentLibraryInformation;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "currentUserRoles", "getCurrentUserRoles()Ljava/util/List;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "currentUserPermissions", "getCurrentUserPermissions()Ljava/util/List;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "gaIds", "getGaIds()Ljava/util/List;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "homeCustomizationSettings", "getHomeCustomizationSettings()Ljava/util/List;", 0),
                new PropertyReference(SharedPreferenceStorage.class, "toolTipList", "getToolTipList()Ljava/util/ArrayList;", 0)
        };
    }

    public SharedPreferenceStorage(final Context context) {
        this.context = context;

        final EncryptedPreferencesBuilder encryptedPreferencesBuilder = new EncryptedPreferencesBuilder(context);
        // The key scheme is set before build(), so the built preferences use AES256_GCM.
        encryptedPreferencesBuilder.setKeyScheme(KeyScheme.AES256_GCM);
        this.encryptedPreferences = encryptedPreferencesBuilder.build();

        // Every property below shares this one holder, so all of them go through the same store.
        SessionCleanupTask preferencesTask = new SessionCleanupTask(this, 1);
        CameraStateHolder preferencesHolder = new CameraStateHolder(preferencesTask);

        // The string is the stored key, not the field name. Here currentUserID differs from
        // currentUserId, and tempSelectedConsortiaMember and readMessages also differ from their
        // fields. Renaming a key stops values already saved under the old key from being read.
        this.currentUserId = new PreferenceProperty(preferencesHolder, "currentUserID");
        this.accountId = new PreferenceProperty(preferencesHolder, "accountID");
        this.userType = new PreferenceProperty(preferencesHolder, "userType");
        this.encodedId = new PreferenceProperty(preferencesHolder, "encodedId");
        this.accountBarcode = new PreferenceProperty(preferencesHolder, "accountBarcode");
        // accountExpirationDate and pushNotificationDialogShown are built with the holder only,
        // without a key string.
        this.accountExpirationDate = new ValueProperty(preferencesHolder);
        this.userDisplayName = new PreferenceProperty(preferencesHolder, "userDisplayName");
        this.assignedColor = new PreferenceProperty(preferencesHolder, "assignedColor");
        this.avatarUrl = new PreferenceProperty(preferencesHolder, "avatarUrl");
        this.lastEngagementTime = new PreferenceProperty(preferencesHolder, "lastEngagementTime");
        // Structured values such as lists and filter objects are kept as serialized properties,
        // one key each.
        this.cookies = new SerializedProperty(preferencesHolder, "cookies", new SharedPreferenceStorage$cookies$2(), 29);
        this.previousMultiAccountState = new SerializedProperty(preferencesHolder, "previousMultiAccountState", new SharedPreferenceStorage$previousMultiAccountState$2(), 29);
        this.selectedLibraryIdentifier = new PreferenceProperty(preferencesHolder, "selectedLibraryIdentifier");
        this.selectedConsortiaMember = new PreferenceProperty(preferencesHolder, "selectedConsortiaMember");
        this.temporarySelectedConsortiaMember = new PreferenceProperty(preferencesHolder, "tempSelectedConsortiaMember");
        this.parentConsortiaDomain = new PreferenceProperty(preferencesHolder, "parentConsortiaDomain");
        this.pushNotificationToken = new PreferenceProperty(preferencesHolder, "pushNotificationToken");
        this.pushNotificationDialogShown = new ValueProperty(preferencesHolder);
        this.pushNotificationDeviceId = new PreferenceProperty(preferencesHolder, "pushNotificationDeviceId");

        this.selectedEnvironment = new SerializedProperty(preferencesHolder, "selectedEnvironment", new SharedPreferenceStorage$selectedEnvironment$2(), 29);
        this.readMessagesData = new SerializedProperty(preferencesHolder, "readMessages", new SharedPreferenceStorage$readMessagesData$2(), 29);
        this.preferredEventFilters = new SerializedProperty(preferencesHolder, "preferredEventFilters", new SharedPreferenceStorage$preferredEventFilters$2(), 29);
        this.preferredExploreFilters = new SerializedProperty(preferencesHolder, "preferredExploreFilters", new SharedPreferenceStorage$preferredExploreFilters$2(), 29);
        this.preferredLocationIdentifiers = new SerializedProperty(preferencesHolder, "preferredLocationIdentifiers", new SharedPreferenceStorage$preferredLocationIdentifiers$2(), 29);
        this.libraryGatewayData = new SerializedProperty(preferencesHolder, "libraryGatewayData", new SharedPreferenceStorage$libraryGatewayData$2(), 29);
        this.parentConsortiumInformation = new SerializedProperty(preferencesHolder, "parentConsortiumInformation", new SharedPreferenceStorage$parentConsortiumInformation$2(), 29);
        this.currentUserRoles = new SerializedProperty(preferencesHolder, "currentUserRoles", new SharedPreferenceStorage$currentUserRoles$2(), 29);
        this.currentUserPermissions = new SerializedProperty(preferencesHolder, "currentUserPermissions", new SharedPreferenceStorage$currentUserPermissions$2(), 29);
        this.gaIds = new SerializedProperty(preferencesHolder, "gaIds", new SharedPreferenceStorage$gaIds$2(), 29);
        this.homeCustomizationSettings = new SerializedProperty(preferencesHolder, "homeCustomizationSettings", new SharedPreferenceStorage$homeCustomizationSettings$2(), 29);
        this.toolTipList = new SerializedProperty(preferencesHolder, "toolTipList", new SharedPreferenceStorage$toolTipList$2(), 29);
        // Kinds 2 and 3 of the same task class serve as the user-change and session-change
        // callbacks. Kind 1 above feeds the preference holder.
        this.userChangeCallback = new SessionCleanupTask(this, 2);
        this.sessionChangeCallback = new SessionCleanupTask(this, 3);
    }

    public final String getAccountBarcode() {
        // Index 4 is the accountBarcode entry.
        return this.accountBarcode.getString(this, PROPERTIES[4]);
    }

    public final long getAccountId() {
        // Index 1 is accountId, read as a long to match its J descriptor.
        return this.accountId.getLong(this, PROPERTIES[1]);
    }

    public final long getCurrentUserId() {
        // Index 0 is currentUserId, also read as a long.
        return this.currentUserId.getLong(this, PROPERTIES[0]);
    }

    public final List getCurrentUserRoles() {
        // Index 26 is currentUserRoles. The cast assumes the value stored under that key is a
        // List.
        return (List) this.currentUserRoles.get(this, PROPERTIES[26]);
    }

    public final List getHomeCustomizationSettings() {
        // Index 29 is homeCustomizationSettings, the second to last entry.
        return (List) this.homeCustomizationSettings.get(this, PROPERTIES[29]);
    }

    public final LibraryInformation getLibraryGatewayData() {
        // Index 24 is libraryGatewayData.
        return (LibraryInformation) this.libraryGatewayData.get(this, PROPERTIES[24]);
    }

    public final ParentLibraryInformation getParentConsortiumInformation() {
        // Index 25 is parentConsortiumInformation.
        return (ParentLibraryInformation) this.parentConsortiumInformation.get(this, PROPERTIES[25]);
    }

    public final EventsFilterPreferences getPreferredEventFilters() {
        // Index 21 is preferredEventFilters.
        return (EventsFilterPreferences) this.preferredEventFilters.get(this, PROPERTIES[21]);
    }

    public final ExploreFilterPreferences getPreferredExploreFilters() {
        // Index 22 is preferredExploreFilters, the same index its setter uses.
        return (ExploreFilterPreferences) this.preferredExploreFilters.get(this, PROPERTIES[22]);
    }

    public final List getPreferredLocationIdentifiers() {
        // Index 23 is preferredLocationIdentifiers.
        return (List) this.preferredLocationIdentifiers.get(this, PROPERTIES[23]);
    }

    public final String getPushNotificationDeviceId() {
        // Index 18 is pushNotificationDeviceId. Index 17 belongs to pushNotificationDialogShown
        // and must not be used here.
        return this.pushNotificationDeviceId.getString(this, PROPERTIES[18]);
    }

    public final String getPushNotificationToken() {
        // Index 16 is pushNotificationToken.
        return this.pushNotificationToken.getString(this, PROPERTIES[16]);
    }

    public final ArrayList getReadMessagesData() {
        // Index 20 is readMessagesData. The value is stored under the key readMessages.
        return (ArrayList) this.readMessagesData.get(this, PROPERTIES[20]);
    }

    public final String getSelectedConsortiaMember() {
        // Index 13 is selectedConsortiaMember. Index 14 is the temporary member.
        return this.selectedConsortiaMember.getString(this, PROPERTIES[13]);
    }

    public final Environment getSelectedEnvironment() {
        // Index 19 is selectedEnvironment.
        return (Environment) this.selectedEnvironment.get(this, PROPERTIES[19]);
    }

    public final String getSelectedLibraryIdentifier() {
        // Index 12 is selectedLibraryIdentifier.
        return this.selectedLibraryIdentifier.getString(this, PROPERTIES[12]);
    }

    public final String getTemporarySelectedConsortiaMember() {
        // Index 14 is temporarySelectedConsortiaMember, stored under tempSelectedConsortiaMember.
        return this.temporarySelectedConsortiaMember.getString(this, PROPERTIES[14]);
    }

    public final String getUserDisplayName() {
        // Index 6 is userDisplayName.
        return this.userDisplayName.getString(this, PROPERTIES[6]);
    }

    public final String getUserType() {
        // Index 2 is userType.
        return this.userType.getString(this, PROPERTIES[2]);
    }

    public final void setPreferredExploreFilters(ExploreFilterPreferences exploreFilterPreferences) {
        // The setter uses index 22, like its getter, so a written value is read back through the
        // same entry.
        this.preferredExploreFilters.set(this, PROPERTIES[22], exploreFilterPreferences);
    }

    public final void setReadMessagesData(ArrayList messages) {
        // Index 20 matches getReadMessagesData, so reads see this list.
        this.readMessagesData.set(this, PROPERTIES[20], messages);
    }

    public final void setTemporarySelectedConsortiaMember(String member) {
        // Index 14 matches getTemporarySelectedConsortiaMember. The selected member at index 13 is
        // left unchanged.
        this.temporarySelectedConsortiaMember.set(this, PROPERTIES[14], member);
    }
}
