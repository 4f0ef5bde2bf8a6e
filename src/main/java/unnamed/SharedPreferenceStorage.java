package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import com.google.gson.reflect.TypeToken;
import com.selsanex.core.datamodels.GAModel;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.Permission;
import com.selsanex.core.datamodels.Role;
import com.selsanex.core.helpers.sharedpreferences.PreviousMultiAccountStateTypeToken;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import com.selsanex.core.datamodels.EventsFilterPreferences;
import com.selsanex.core.datamodels.ExploreFilterPreferences;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.helpers.qahelpers.Environment;

import java.util.ArrayList;
import java.util.Date;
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
    public static final KProperty[] PROPERTIES;
    public final Context context;
    public final MasterKey encryptedPreferences;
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
        PROPERTIES = new KProperty[]{
                new PropertyReference1Impl(SharedPreferenceStorage.class, "currentUserId", "getCurrentUserId()J", 0), new PropertyReference1Impl(SharedPreferenceStorage.class, "accountId", "getAccountId()J", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "userType", "getUserType()Ljava/lang/String;", 0), new PropertyReference1Impl(SharedPreferenceStorage.class, "encodedId", "getEncodedId()Ljava/lang/String;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "accountBarcode", "getAccountBarcode()Ljava/lang/String;", 0), new PropertyReference1Impl(SharedPreferenceStorage.class, "accountExpirationDate", "getAccountExpirationDate()Ljava/util/Date;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "userDisplayName", "getUserDisplayName()Ljava/lang/String;", 0), new PropertyReference1Impl(SharedPreferenceStorage.class, "assignedColor", "getAssignedColor()Ljava/lang/String;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "avatarUrl", "getAvatarUrl()Ljava/lang/String;", 0), new PropertyReference1Impl(SharedPreferenceStorage.class, "lastEngagementTime", "getLastEngagementTime()J", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "cookies", "getCookies()Ljava/util/List;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "previousMultiAccountState", "getPreviousMultiAccountState()Lunnamed/MultiAccountState;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "selectedLibraryIdentifier", "getSelectedLibraryIdentifier()Ljava/lang/String;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "selectedConsortiaMember", "getSelectedConsortiaMember()Ljava/lang/String;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "temporarySelectedConsortiaMember", "getTemporarySelectedConsortiaMember()Ljava/lang/String;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "parentConsortiaDomain", "getParentConsortiaDomain()Ljava/lang/String;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "pushNotificationToken", "getPushNotificationToken()Ljava/lang/String;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "pushNotificationDialogShown", "getPushNotificationDialogShown()Z", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "pushNotificationDeviceId", "getPushNotificationDeviceId()Ljava/lang/String;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "selectedEnvironment", "getSelectedEnvironment()Lcom/selsanex/core/helpers/qahelpers/Environment;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "readMessagesData", "getReadMessagesData()Ljava/util/ArrayList;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "preferredEventFilters", "getPreferredEventFilters()Lcom/selsanex/core/datamodels/EventsFilterPreferences;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "preferredExploreFilters", "getPreferredExploreFilters()Lcom/selsanex/core/datamodels/ExploreFilterPreferences;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "preferredLocationIdentifiers", "getPreferredLocationIdentifiers()Ljava/util/List;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "libraryGatewayData", "getLibraryGatewayData()Lcom/selsanex/core/datamodels/LibraryInformation;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "parentConsortiumInformation", "getParentConsortiumInformation()Lcom/selsanex/core/datamodels/ParentLibraryInformation;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "currentUserRoles", "getCurrentUserRoles()Ljava/util/List;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "currentUserPermissions", "getCurrentUserPermissions()Ljava/util/List;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "gaIds", "getGaIds()Ljava/util/List;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "homeCustomizationSettings", "getHomeCustomizationSettings()Ljava/util/List;", 0),
                new PropertyReference1Impl(SharedPreferenceStorage.class, "toolTipList", "getToolTipList()Ljava/util/ArrayList;", 0)
        };
    }

    public SharedPreferenceStorage(final Context context) {
        this.context = context;

        final MasterKey.Builder encryptedPreferencesBuilder = new MasterKey.Builder(context);
        // The key scheme is set before build(), so the built preferences use AES256_GCM.
        encryptedPreferencesBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        this.encryptedPreferences = buildMasterKey(encryptedPreferencesBuilder);

        // Every property below shares this one holder, so all of them go through the same store.
        SessionCleanupTask preferencesTask = new SessionCleanupTask(this, 1);
        Lazy<SharedPreferences> preferencesHolder = LazyKt.lazy(preferencesTask);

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
        this.cookies = new SerializedProperty(preferencesHolder, "cookies", new TypeToken<List<String>>() {});
        this.previousMultiAccountState = new SerializedProperty(preferencesHolder, "previousMultiAccountState", new PreviousMultiAccountStateTypeToken());
        this.selectedLibraryIdentifier = new PreferenceProperty(preferencesHolder, "selectedLibraryIdentifier");
        this.selectedConsortiaMember = new PreferenceProperty(preferencesHolder, "selectedConsortiaMember");
        this.temporarySelectedConsortiaMember = new PreferenceProperty(preferencesHolder, "tempSelectedConsortiaMember");
        this.parentConsortiaDomain = new PreferenceProperty(preferencesHolder, "parentConsortiaDomain");
        this.pushNotificationToken = new PreferenceProperty(preferencesHolder, "pushNotificationToken");
        this.pushNotificationDialogShown = new ValueProperty(preferencesHolder);
        this.pushNotificationDeviceId = new PreferenceProperty(preferencesHolder, "pushNotificationDeviceId");

        this.selectedEnvironment = new SerializedProperty(preferencesHolder, "selectedEnvironment", new TypeToken<Environment>() {});
        this.readMessagesData = new SerializedProperty(preferencesHolder, "readMessages", new TypeToken<ArrayList<String>>() {});
        this.preferredEventFilters = new SerializedProperty(preferencesHolder, "preferredEventFilters", new TypeToken<EventsFilterPreferences>() {});
        this.preferredExploreFilters = new SerializedProperty(preferencesHolder, "preferredExploreFilters", new TypeToken<ExploreFilterPreferences>() {});
        this.preferredLocationIdentifiers = new SerializedProperty(preferencesHolder, "preferredLocationIdentifiers", new TypeToken<List<String>>() {});
        this.libraryGatewayData = new SerializedProperty(preferencesHolder, "libraryGatewayData", new TypeToken<LibraryInformation>() {});
        this.parentConsortiumInformation = new SerializedProperty(preferencesHolder, "parentConsortiumInformation", new TypeToken<ParentLibraryInformation>() {});
        this.currentUserRoles = new SerializedProperty(preferencesHolder, "currentUserRoles", new TypeToken<List<Role>>() {});
        this.currentUserPermissions = new SerializedProperty(preferencesHolder, "currentUserPermissions", new TypeToken<List<Permission>>() {});
        this.gaIds = new SerializedProperty(preferencesHolder, "gaIds", new TypeToken<List<GAModel>>() {});
        this.homeCustomizationSettings = new SerializedProperty(preferencesHolder, "homeCustomizationSettings", new TypeToken<List<HomeCustomizationDataModel>>() {});
        this.toolTipList = new SerializedProperty(preferencesHolder, "toolTipList", new TypeToken<ArrayList<String>>() {});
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

    public final void setCurrentUserId(long value) {
        this.currentUserId.setLong(this, PROPERTIES[0], value);
    }

    public final void setAccountId(long value) {
        this.accountId.setLong(this, PROPERTIES[1], value);
    }

    public final void setUserType(String value) {
        this.userType.set(this, PROPERTIES[2], value);
    }

    public final String getEncodedId() {
        return this.encodedId.getString(this, PROPERTIES[3]);
    }

    public final void setEncodedId(String value) {
        this.encodedId.set(this, PROPERTIES[3], value);
    }

    public final void setAccountBarcode(String value) {
        this.accountBarcode.set(this, PROPERTIES[4], value);
    }

    public final Date getAccountExpirationDate() {
        return this.accountExpirationDate.getDate(this, PROPERTIES[5]);
    }

    public final void setAccountExpirationDate(Date value) {
        this.accountExpirationDate.setDate(this, PROPERTIES[5], value);
    }

    public final void setUserDisplayName(String value) {
        this.userDisplayName.set(this, PROPERTIES[6], value);
    }

    public final String getAssignedColor() {
        return this.assignedColor.getString(this, PROPERTIES[7]);
    }

    public final void setAssignedColor(String value) {
        this.assignedColor.set(this, PROPERTIES[7], value);
    }

    public final String getAvatarUrl() {
        return this.avatarUrl.getString(this, PROPERTIES[8]);
    }

    public final void setAvatarUrl(String value) {
        this.avatarUrl.set(this, PROPERTIES[8], value);
    }

    public final long getLastEngagementTime() {
        return this.lastEngagementTime.getLong(this, PROPERTIES[9]);
    }

    public final void setLastEngagementTime(long value) {
        this.lastEngagementTime.setLong(this, PROPERTIES[9], value);
    }

    public final List getCookies() {
        return (List) this.cookies.get(this, PROPERTIES[10]);
    }

    public final void setCookies(List value) {
        this.cookies.set(this, PROPERTIES[10], value);
    }

    public final MultiAccountState getPreviousMultiAccountState() {
        return (MultiAccountState) this.previousMultiAccountState.get(this, PROPERTIES[11]);
    }

    public final void setPreviousMultiAccountState(MultiAccountState value) {
        this.previousMultiAccountState.set(this, PROPERTIES[11], value);
    }

    public final void setSelectedLibraryIdentifier(String value) {
        this.selectedLibraryIdentifier.set(this, PROPERTIES[12], value);
    }

    public final void setSelectedConsortiaMember(String value) {
        this.selectedConsortiaMember.set(this, PROPERTIES[13], value);
    }

    public final String getParentConsortiaDomain() {
        return this.parentConsortiaDomain.getString(this, PROPERTIES[15]);
    }

    public final void setParentConsortiaDomain(String value) {
        this.parentConsortiaDomain.set(this, PROPERTIES[15], value);
    }

    public final void setPushNotificationToken(String value) {
        this.pushNotificationToken.set(this, PROPERTIES[16], value);
    }

    public final boolean getPushNotificationDialogShown() {
        return this.pushNotificationDialogShown.getBoolean(this, PROPERTIES[17]);
    }

    public final void setPushNotificationDialogShown(boolean value) {
        this.pushNotificationDialogShown.setBoolean(this, PROPERTIES[17], value);
    }

    public final void setPushNotificationDeviceId(String value) {
        this.pushNotificationDeviceId.set(this, PROPERTIES[18], value);
    }

    public final void setSelectedEnvironment(Environment value) {
        this.selectedEnvironment.set(this, PROPERTIES[19], value);
    }

    public final void setPreferredEventFilters(EventsFilterPreferences value) {
        this.preferredEventFilters.set(this, PROPERTIES[21], value);
    }

    public final void setPreferredLocationIdentifiers(List value) {
        this.preferredLocationIdentifiers.set(this, PROPERTIES[23], value);
    }

    public final void setLibraryGatewayData(LibraryInformation value) {
        this.libraryGatewayData.set(this, PROPERTIES[24], value);
    }

    public final void setParentConsortiumInformation(ParentLibraryInformation value) {
        this.parentConsortiumInformation.set(this, PROPERTIES[25], value);
    }

    public final void setCurrentUserRoles(List value) {
        this.currentUserRoles.set(this, PROPERTIES[26], value);
    }

    public final List getCurrentUserPermissions() {
        return (List) this.currentUserPermissions.get(this, PROPERTIES[27]);
    }

    public final void setCurrentUserPermissions(List value) {
        this.currentUserPermissions.set(this, PROPERTIES[27], value);
    }

    public final List getGaIds() {
        return (List) this.gaIds.get(this, PROPERTIES[28]);
    }

    public final void setGaIds(List value) {
        this.gaIds.set(this, PROPERTIES[28], value);
    }

    public final void setHomeCustomizationSettings(List value) {
        this.homeCustomizationSettings.set(this, PROPERTIES[29], value);
    }

    public final ArrayList getToolTipList() {
        return (ArrayList) this.toolTipList.get(this, PROPERTIES[30]);
    }

    public final void setToolTipList(ArrayList value) {
        this.toolTipList.set(this, PROPERTIES[30], value);
    }

    // Rethrows the key store's checked exceptions without wrapping them.
    private static MasterKey buildMasterKey(MasterKey.Builder builder) {
        try {
            return builder.build();
        } catch (Throwable thrown) {
            throw SharedPreferenceStorage.<RuntimeException>rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
