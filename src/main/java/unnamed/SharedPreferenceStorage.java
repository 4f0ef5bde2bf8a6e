/*
 * Exposes the user's session and app preferences as typed properties over one lazily created
 * SharedPreferences. Each getter and setter forwards to a delegate field that was given the shared
 * Lazy holder, handing it this and the KProperty at a fixed index of PROPERTIES. Strings and longs
 * go through PreferenceProperty with a key string, and the one date and one boolean go through
 * ValueProperty. Lists and objects go through SerializedProperty with a Gson TypeToken for their
 * full generic type. The constructor builds the master key first, then the holder from
 * SessionCleanupTask kind 1, then every delegate, and last two more SessionCleanupTask instances.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import com.google.gson.reflect.TypeToken;
import com.selsanex.core.datamodels.TooltipUseCase;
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
import com.selsanex.core.datamodels.ReadMessageData;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.helpers.qahelpers.Environment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every accessor below reads or writes through a delegate, so the class holds no cached property
 * values of its own.
 */
public final class SharedPreferenceStorage implements UserPreferenceStorage {
    /**
     * Index order matters: each accessor passes PROPERTIES[i] for its own property; for example,
     * index 4 is accountBarcode, used by both getAccountBarcode and setAccountBarcode. Inserting
     * or reordering entries without updating every index hands a delegate another property's
     * reference.
     */
    public static final KProperty[] PROPERTIES;
    public final Context context;
    /**
     * Built once in the constructor with the AES256_GCM scheme; if building fails, the constructor
     * fails with that same exception.
     */
    public final MasterKey encryptedPreferences;
    public final PreferenceProperty currentUserIdDelegate;
    public final PreferenceProperty accountIdDelegate;
    public final PreferenceProperty userTypeDelegate;
    public final PreferenceProperty encodedIdDelegate;
    public final PreferenceProperty accountBarcodeDelegate;
    /**
     * Date and boolean delegates receive only the holder; no key string is passed to them here.
     */
    public final ValueProperty accountExpirationDateDelegate;
    public final PreferenceProperty userDisplayNameDelegate;
    public final PreferenceProperty assignedColorDelegate;
    public final PreferenceProperty avatarUrlDelegate;
    public final PreferenceProperty lastEngagementTimeDelegate;
    /**
     * Serialized delegates pair a key with a TypeToken, so the full generic type, such as
     * List<String>, is available when converting the stored value.
     */
    public final SerializedProperty cookiesDelegate;
    public final SerializedProperty previousMultiAccountStateDelegate;
    public final PreferenceProperty selectedLibraryIdentifierDelegate;
    public final PreferenceProperty selectedConsortiaMemberDelegate;
    public final PreferenceProperty temporarySelectedConsortiaMemberDelegate;
    public final PreferenceProperty parentConsortiaDomainDelegate;
    public final PreferenceProperty pushNotificationTokenDelegate;
    public final ValueProperty pushNotificationDialogShownDelegate;
    public final PreferenceProperty pushNotificationDeviceIdDelegate;
    public final SerializedProperty selectedEnvironmentDelegate;
    public final SerializedProperty readMessagesDataDelegate;
    public final SerializedProperty preferredEventFiltersDelegate;
    public final SerializedProperty preferredExploreFiltersDelegate;
    public final SerializedProperty preferredLocationIdentifiersDelegate;
    public final SerializedProperty libraryGatewayDataDelegate;
    public final SerializedProperty parentConsortiumInformationDelegate;
    public final SerializedProperty currentUserRolesDelegate;
    public final SerializedProperty currentUserPermissionsDelegate;
    public final SerializedProperty gaIdsDelegate;
    public final SerializedProperty homeCustomizationSettingsDelegate;
    public final SerializedProperty toolTipListDelegate;
    public final SessionCleanupTask userChangeCallback;
    public final SessionCleanupTask sessionChangeCallback;

    static {
        // Each entry names the owner class, the property name and the getter's JVM descriptor,
        // where J is long, Z is boolean and L...; is an object type; indices run from 0 to 30 in
        // the order listed.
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

        // The master key is built before the preferences holder and the delegates, so a key store
        // failure stops construction before any delegate exists.
        final MasterKey.Builder encryptedPreferencesBuilder = new MasterKey.Builder(context);
        encryptedPreferencesBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        this.encryptedPreferences = buildMasterKey(encryptedPreferencesBuilder);

        // The holder's initializer is SessionCleanupTask with this and kind 1; LazyKt.lazy runs it
        // at most once, under a lock, the first time the value is requested, so constructing this
        // class does not run it.
        SessionCleanupTask preferencesTask = new SessionCleanupTask(this, 1);
        Lazy<SharedPreferences> preferencesHolder = LazyKt.lazy(preferencesTask);

        // All delegates draw on the same Lazy, hence on one preferences instance. Key strings do
        // not always match the property name: currentUserId uses "currentUserID", accountId uses
        // "accountID" and temporarySelectedConsortiaMember uses "tempSelectedConsortiaMember"; the
        // string given here is what the delegate receives.
        this.currentUserIdDelegate = new PreferenceProperty(preferencesHolder, "currentUserID");
        this.accountIdDelegate = new PreferenceProperty(preferencesHolder, "accountID");
        this.userTypeDelegate = new PreferenceProperty(preferencesHolder, "userType");
        this.encodedIdDelegate = new PreferenceProperty(preferencesHolder, "encodedId");
        this.accountBarcodeDelegate = new PreferenceProperty(preferencesHolder, "accountBarcode");
        this.accountExpirationDateDelegate = new ValueProperty(preferencesHolder);
        this.userDisplayNameDelegate = new PreferenceProperty(preferencesHolder, "userDisplayName");
        this.assignedColorDelegate = new PreferenceProperty(preferencesHolder, "assignedColor");
        this.avatarUrlDelegate = new PreferenceProperty(preferencesHolder, "avatarUrl");
        this.lastEngagementTimeDelegate = new PreferenceProperty(preferencesHolder, "lastEngagementTime");
        // Anonymous TypeToken subclasses keep the generic argument, here List<String>, which a
        // plain Class object could not carry after erasure.
        this.cookiesDelegate = new SerializedProperty(preferencesHolder, "cookies", new TypeToken<List<String>>() {});
        // The multi-account state uses a named TypeToken class instead of an anonymous one.
        this.previousMultiAccountStateDelegate = new SerializedProperty(preferencesHolder, "previousMultiAccountState", new PreviousMultiAccountStateTypeToken());
        this.selectedLibraryIdentifierDelegate = new PreferenceProperty(preferencesHolder, "selectedLibraryIdentifier");
        this.selectedConsortiaMemberDelegate = new PreferenceProperty(preferencesHolder, "selectedConsortiaMember");
        this.temporarySelectedConsortiaMemberDelegate = new PreferenceProperty(preferencesHolder, "tempSelectedConsortiaMember");
        this.parentConsortiaDomainDelegate = new PreferenceProperty(preferencesHolder, "parentConsortiaDomain");
        this.pushNotificationTokenDelegate = new PreferenceProperty(preferencesHolder, "pushNotificationToken");
        this.pushNotificationDialogShownDelegate = new ValueProperty(preferencesHolder);
        this.pushNotificationDeviceIdDelegate = new PreferenceProperty(preferencesHolder, "pushNotificationDeviceId");

        this.selectedEnvironmentDelegate = new SerializedProperty(preferencesHolder, "selectedEnvironment", new TypeToken<Environment>() {});
        // The key is "readMessages" while the property is readMessagesData; the token names
        // ArrayList, matching the ArrayList the getter casts to.
        this.readMessagesDataDelegate = new SerializedProperty(preferencesHolder, "readMessages", new TypeToken<ArrayList<ReadMessageData>>() {});
        this.preferredEventFiltersDelegate = new SerializedProperty(preferencesHolder, "preferredEventFilters", new TypeToken<EventsFilterPreferences>() {});
        this.preferredExploreFiltersDelegate = new SerializedProperty(preferencesHolder, "preferredExploreFilters", new TypeToken<ExploreFilterPreferences>() {});
        this.preferredLocationIdentifiersDelegate = new SerializedProperty(preferencesHolder, "preferredLocationIdentifiers", new TypeToken<List<String>>() {});
        this.libraryGatewayDataDelegate = new SerializedProperty(preferencesHolder, "libraryGatewayData", new TypeToken<LibraryInformation>() {});
        this.parentConsortiumInformationDelegate = new SerializedProperty(preferencesHolder, "parentConsortiumInformation", new TypeToken<ParentLibraryInformation>() {});
        this.currentUserRolesDelegate = new SerializedProperty(preferencesHolder, "currentUserRoles", new TypeToken<List<Role>>() {});
        this.currentUserPermissionsDelegate = new SerializedProperty(preferencesHolder, "currentUserPermissions", new TypeToken<List<Permission>>() {});
        this.gaIdsDelegate = new SerializedProperty(preferencesHolder, "gaIds", new TypeToken<List<GAModel>>() {});
        this.homeCustomizationSettingsDelegate = new SerializedProperty(preferencesHolder, "homeCustomizationSettings", new TypeToken<List<HomeCustomizationDataModel>>() {});
        this.toolTipListDelegate = new SerializedProperty(preferencesHolder, "toolTipList", new TypeToken<ArrayList<TooltipUseCase>>() {});
        // These two callbacks are created only after every delegate field is assigned, so the
        // instance they receive is fully initialised.
        this.userChangeCallback = new SessionCleanupTask(this, 2);
        this.sessionChangeCallback = new SessionCleanupTask(this, 3);
    }

    /**
     * Strings, longs, dates and booleans use typed delegate calls, while serialized values use get
     * and set followed by a cast.
     */
    public final String getAccountBarcode() {
        return this.accountBarcodeDelegate.getString(this, PROPERTIES[4]);
    }

    public final long getAccountId() {
        return this.accountIdDelegate.getLong(this, PROPERTIES[1]);
    }

    /** A patron is signed in while a user id above zero is stored. */
    public final boolean isSignedIn() {
        // Any stored id of zero or less counts as signed out.
        return getCurrentUserId() > 0;
    }

    public final long getCurrentUserId() {
        return this.currentUserIdDelegate.getLong(this, PROPERTIES[0]);
    }

    public final List getCurrentUserRoles() {
        // The cast to a raw List checks only that the value is a List, and a null result passes
        // the cast unchanged; element types are not checked here.
        return (List) this.currentUserRolesDelegate.get(this, PROPERTIES[26]);
    }

    public final List getHomeCustomizationSettings() {
        return (List) this.homeCustomizationSettingsDelegate.get(this, PROPERTIES[29]);
    }

    public final LibraryInformation getLibraryGatewayData() {
        return (LibraryInformation) this.libraryGatewayDataDelegate.get(this, PROPERTIES[24]);
    }

    public final ParentLibraryInformation getParentConsortiumInformation() {
        return (ParentLibraryInformation) this.parentConsortiumInformationDelegate.get(this, PROPERTIES[25]);
    }

    public final EventsFilterPreferences getPreferredEventFilters() {
        return (EventsFilterPreferences) this.preferredEventFiltersDelegate.get(this, PROPERTIES[21]);
    }

    public final ExploreFilterPreferences getPreferredExploreFilters() {
        return (ExploreFilterPreferences) this.preferredExploreFiltersDelegate.get(this, PROPERTIES[22]);
    }

    public final List getPreferredLocationIdentifiers() {
        return (List) this.preferredLocationIdentifiersDelegate.get(this, PROPERTIES[23]);
    }

    public final String getPushNotificationDeviceId() {
        return this.pushNotificationDeviceIdDelegate.getString(this, PROPERTIES[18]);
    }

    public final String getPushNotificationToken() {
        return this.pushNotificationTokenDelegate.getString(this, PROPERTIES[16]);
    }

    public final ArrayList<ReadMessageData> getReadMessagesData() {
        // Casting to ArrayList<ReadMessageData> checks only that the value is an ArrayList; the
        // element type is erased and not checked.
        return (ArrayList<ReadMessageData>) this.readMessagesDataDelegate.get(this, PROPERTIES[20]);
    }

    public final String getSelectedConsortiaMember() {
        return this.selectedConsortiaMemberDelegate.getString(this, PROPERTIES[13]);
    }

    public final Environment getSelectedEnvironment() {
        return (Environment) this.selectedEnvironmentDelegate.get(this, PROPERTIES[19]);
    }

    public final String getSelectedLibraryIdentifier() {
        return this.selectedLibraryIdentifierDelegate.getString(this, PROPERTIES[12]);
    }

    public final String getTemporarySelectedConsortiaMember() {
        return this.temporarySelectedConsortiaMemberDelegate.getString(this, PROPERTIES[14]);
    }

    public final String getUserDisplayName() {
        return this.userDisplayNameDelegate.getString(this, PROPERTIES[6]);
    }

    public final String getUserType() {
        return this.userTypeDelegate.getString(this, PROPERTIES[2]);
    }

    /**
     * Setters pass the same PROPERTIES index as their getter; index 22 here matches
     * getPreferredExploreFilters.
     */
    public final void setPreferredExploreFilters(ExploreFilterPreferences exploreFilterPreferences) {
        this.preferredExploreFiltersDelegate.set(this, PROPERTIES[22], exploreFilterPreferences);
    }

    public final void setReadMessagesData(ArrayList<ReadMessageData> messages) {
        this.readMessagesDataDelegate.set(this, PROPERTIES[20], messages);
    }

    public final void setTemporarySelectedConsortiaMember(String member) {
        // Index 14 is the temporary member, a separate delegate and key from
        // selectedConsortiaMember at index 13, so setting one leaves the other untouched.
        this.temporarySelectedConsortiaMemberDelegate.set(this, PROPERTIES[14], member);
    }

    /**
     * Long-valued properties use setLong and getLong on their PreferenceProperty, while string
     * ones use set and getString.
     */
    public final void setCurrentUserId(long value) {
        this.currentUserIdDelegate.setLong(this, PROPERTIES[0], value);
    }

    public final void setAccountId(long value) {
        this.accountIdDelegate.setLong(this, PROPERTIES[1], value);
    }

    public final void setUserType(String value) {
        this.userTypeDelegate.set(this, PROPERTIES[2], value);
    }

    public final String getEncodedId() {
        return this.encodedIdDelegate.getString(this, PROPERTIES[3]);
    }

    public final void setEncodedId(String value) {
        this.encodedIdDelegate.set(this, PROPERTIES[3], value);
    }

    public final void setAccountBarcode(String value) {
        this.accountBarcodeDelegate.set(this, PROPERTIES[4], value);
    }

    public final Date getAccountExpirationDate() {
        return this.accountExpirationDateDelegate.getDate(this, PROPERTIES[5]);
    }

    /**
     * Reads and writes of the expiration date both use index 5 and the same ValueProperty, through
     * getDate and setDate.
     */
    public final void setAccountExpirationDate(Date value) {
        this.accountExpirationDateDelegate.setDate(this, PROPERTIES[5], value);
    }

    public final void setUserDisplayName(String value) {
        this.userDisplayNameDelegate.set(this, PROPERTIES[6], value);
    }

    public final String getAssignedColor() {
        return this.assignedColorDelegate.getString(this, PROPERTIES[7]);
    }

    public final void setAssignedColor(String value) {
        this.assignedColorDelegate.set(this, PROPERTIES[7], value);
    }

    public final String getAvatarUrl() {
        return this.avatarUrlDelegate.getString(this, PROPERTIES[8]);
    }

    public final void setAvatarUrl(String value) {
        this.avatarUrlDelegate.set(this, PROPERTIES[8], value);
    }

    public final long getLastEngagementTime() {
        return this.lastEngagementTimeDelegate.getLong(this, PROPERTIES[9]);
    }

    public final void setLastEngagementTime(long value) {
        this.lastEngagementTimeDelegate.setLong(this, PROPERTIES[9], value);
    }

    public final List getCookies() {
        return (List) this.cookiesDelegate.get(this, PROPERTIES[10]);
    }

    public final void setCookies(List value) {
        this.cookiesDelegate.set(this, PROPERTIES[10], value);
    }

    public final MultiAccountState getPreviousMultiAccountState() {
        return (MultiAccountState) this.previousMultiAccountStateDelegate.get(this, PROPERTIES[11]);
    }

    public final void setPreviousMultiAccountState(MultiAccountState value) {
        this.previousMultiAccountStateDelegate.set(this, PROPERTIES[11], value);
    }

    public final void setSelectedLibraryIdentifier(String value) {
        this.selectedLibraryIdentifierDelegate.set(this, PROPERTIES[12], value);
    }

    public final void setSelectedConsortiaMember(String value) {
        this.selectedConsortiaMemberDelegate.set(this, PROPERTIES[13], value);
    }

    public final String getParentConsortiaDomain() {
        return this.parentConsortiaDomainDelegate.getString(this, PROPERTIES[15]);
    }

    public final void setParentConsortiaDomain(String value) {
        this.parentConsortiaDomainDelegate.set(this, PROPERTIES[15], value);
    }

    public final void setPushNotificationToken(String value) {
        this.pushNotificationTokenDelegate.set(this, PROPERTIES[16], value);
    }

    /**
     * The push dialog flag uses getBoolean and setBoolean on a ValueProperty at index 17.
     */
    public final boolean getPushNotificationDialogShown() {
        return this.pushNotificationDialogShownDelegate.getBoolean(this, PROPERTIES[17]);
    }

    public final void setPushNotificationDialogShown(boolean value) {
        this.pushNotificationDialogShownDelegate.setBoolean(this, PROPERTIES[17], value);
    }

    public final void setPushNotificationDeviceId(String value) {
        this.pushNotificationDeviceIdDelegate.set(this, PROPERTIES[18], value);
    }

    /**
     * The environment is serialized like the filters and lists, using its TypeToken<Environment>.
     */
    public final void setSelectedEnvironment(Environment value) {
        this.selectedEnvironmentDelegate.set(this, PROPERTIES[19], value);
    }

    public final void setPreferredEventFilters(EventsFilterPreferences value) {
        this.preferredEventFiltersDelegate.set(this, PROPERTIES[21], value);
    }

    public final void setPreferredLocationIdentifiers(List value) {
        this.preferredLocationIdentifiersDelegate.set(this, PROPERTIES[23], value);
    }

    public final void setLibraryGatewayData(LibraryInformation value) {
        this.libraryGatewayDataDelegate.set(this, PROPERTIES[24], value);
    }

    public final void setParentConsortiumInformation(ParentLibraryInformation value) {
        this.parentConsortiumInformationDelegate.set(this, PROPERTIES[25], value);
    }

    public final void setCurrentUserRoles(List value) {
        this.currentUserRolesDelegate.set(this, PROPERTIES[26], value);
    }

    public final List getCurrentUserPermissions() {
        return (List) this.currentUserPermissionsDelegate.get(this, PROPERTIES[27]);
    }

    public final void setCurrentUserPermissions(List value) {
        this.currentUserPermissionsDelegate.set(this, PROPERTIES[27], value);
    }

    public final List getGaIds() {
        return (List) this.gaIdsDelegate.get(this, PROPERTIES[28]);
    }

    public final void setGaIds(List value) {
        this.gaIdsDelegate.set(this, PROPERTIES[28], value);
    }

    public final void setHomeCustomizationSettings(List value) {
        this.homeCustomizationSettingsDelegate.set(this, PROPERTIES[29], value);
    }

    /**
     * toolTipList is the last entry, at index 30.
     */
    public final ArrayList<TooltipUseCase> getToolTipList() {
        return (ArrayList<TooltipUseCase>) this.toolTipListDelegate.get(this, PROPERTIES[30]);
    }

    public final void setToolTipList(ArrayList<TooltipUseCase> value) {
        this.toolTipListDelegate.set(this, PROPERTIES[30], value);
    }

    // Rethrows the key store's checked exceptions without wrapping them.
    private static MasterKey buildMasterKey(MasterKey.Builder builder) {
        // Catching Throwable means errors and runtime exceptions are rethrown too, each exactly as
        // thrown.
        try {
            return builder.build();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only lets the compiler see that buildMasterKey
            // ends on this path.
            throw SharedPreferenceStorage.<RuntimeException>rethrow(thrown);
        }
    }

    /**
     * T is erased at runtime, so the cast to T is not checked and the original throwable is thrown
     * unchanged; because the caller fixes T as RuntimeException, buildMasterKey needs no throws
     * clause for checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
