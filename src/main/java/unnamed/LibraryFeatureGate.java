/*
 * Answers whether a library feature is on by switching on the feature's ordinal. Most answers read
 * the gateway LibraryInformation from libraryData; some also check the parent consortium data, the
 * current user's roles or whether the device has NFC, and the rest read Firebase Remote Config
 * after ensureInitialized. In most gateway cases missing data breaks to the final false, but case
 * 6 returns true. The two Pair getters read credential strings from Remote Config in the same way.
 */
package unnamed;

import android.content.Context;

import com.selsanex.core.datamodels.BranchData;
import com.selsanex.core.datamodels.Checkout;
import com.selsanex.core.datamodels.CheckoutAccessPolicy;
import com.selsanex.core.datamodels.CheckoutReadMethod;
import com.selsanex.core.datamodels.CheckoutSettings;
import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.datamodels.PushNotifications;
import com.selsanex.core.datamodels.Role;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryFeatureGate implements FeatureFlagProvider {
   /**
    * Source of the gateway data, parent consortium data and current user roles; each case reads it
    * again rather than keeping a copy.
    */
   public final SharedPreferenceStorage libraryData;
   public final Context context;
   /**
    * Remote Config instance read by cases 9, 14, 15, 17, 18, 20, 21 and 22 and by both Pair
    * getters.
    */
   public final FirebaseRemoteConfig featureFlags;

   public LibraryFeatureGate(SharedPreferenceStorage libraryData, Context context, FirebaseRemoteConfig featureFlags) {
      this.libraryData = libraryData;
      this.context = context;
      this.featureFlags = featureFlags;
   }

   @Override
   public final boolean isEnabled(LibraryFeature feature) {
      switch (feature.ordinal()) {
         // Cases 0 to 3 each return one gateway flag as it is; without gateway data they break to
         // false.
         case 0: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               return information.isSuggestedPurchasesEnabled();
            }
            break;
         }
         case 1: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               return information.isAccountMessagesEnabled();
            }
            break;
         }
         case 2: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               return information.isBorrowingHistoryEnabled();
            }
            break;
         }
         case 3: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               return information.isInterlibraryLoansEnabled();
            }
            break;
         }
         case 4: {
            // If there is no gateway data or no branch list, CollectionsKt.emptyList() is used. The
            // feature is on only when the list holds more than one branch.
            List branches = CollectionsKt.emptyList();
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               List<BranchData> branchList = information.getBranchList();
               if (branchList != null) {
                  branches = branchList;
               }
            }

            return branches.size() > 1;
         }
         // True when there is more than one branch and either the home branch is not a pickup
         // location or the second read finds no gateway data. Example: three branches with
         // home-branch pickup set give false, and a single branch gives false whatever the pickup
         // setting.
         case 5: {
            List branches = CollectionsKt.emptyList();
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               List<BranchData> branchList = information.getBranchList();
               if (branchList != null) {
                  branches = branchList;
               }
            }

            if (branches.size() > 1) {
               LibraryInformation pickupInformation = this.libraryData.getLibraryGatewayData();
               if (pickupInformation == null || !pickupInformation.getHasHomeBranchAsPickupLocation()) {
                  return true;
               }
            }
            break;
         }
         // Unlike the other gateway cases, missing data here means enabled.
         case 6: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               return information.isCustomLocationUrlEnabled();
            }

            return true;
         }
         // Barcode self-checkout is on only when the read method is BARCODE and the access policy
         // allows the user. No gateway data, no checkout, no settings or no policy gives false.
         case 7: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            Checkout checkout;
            CheckoutSettings checkoutSettings;
            CheckoutReadMethod readMethod;
            if (information != null
                  && (checkout = information.getCheckout()) != null
                  && (checkoutSettings = checkout.getCheckoutSettings()) != null) {
               readMethod = checkoutSettings.getItemReadMethod();
            } else {
               readMethod = null;
            }

            if (readMethod == CheckoutReadMethod.BARCODE) {
               CheckoutAccessPolicy policy = null;
               LibraryInformation policyInformation = this.libraryData.getLibraryGatewayData();
               if (policyInformation != null) {
                  Checkout policyCheckout = policyInformation.getCheckout();
                  if (policyCheckout != null) {
                     policy = policyCheckout.getCheckoutAccessPolicy();
                  }
               }

               // -1 stands for no policy and matches none of the tests below, so the case ends
               // false; DISABLED maps to 1 and also ends false.
               int access = -1;
               if (policy != null) {
                  access = WhenMappings.$EnumSwitchMapping$1[policy.ordinal()];
               }

               // Mapped policies 2 and 3 are open to everyone, 4 only to library staff and admins.
               if (access == 2 || access == 3) {
                  return true;
               }

               if (access == 4) {
                  // A null or empty role list, or one with neither LIBRARY_STAFF nor
                  // LIBRARY_ADMIN, leaves the case false.
                  List roles = this.libraryData.getCurrentUserRoles();
                  if (roles != null && !roles.isEmpty()) {
                     for (Role role : (List<Role>) roles) {
                        if (role == Role.LIBRARY_STAFF || role == Role.LIBRARY_ADMIN) {
                           return true;
                        }
                     }
                  }
               }
            }
            break;
         }
         // RFID self-checkout applies case 7's policy test to the RFID read method, then reads the
         // method again and requires the device to report the android.hardware.nfc feature.
         // Example: RFID, a staff-only policy and a LIBRARY_ADMIN user on a device without NFC
         // give false.
         case 8: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            Checkout checkout;
            CheckoutSettings checkoutSettings;
            CheckoutReadMethod readMethod;
            if (information != null
                  && (checkout = information.getCheckout()) != null
                  && (checkoutSettings = checkout.getCheckoutSettings()) != null) {
               readMethod = checkoutSettings.getItemReadMethod();
            } else {
               readMethod = null;
            }

            if (readMethod == CheckoutReadMethod.RFID) {
               LibraryInformation policyInformation = this.libraryData.getLibraryGatewayData();
               Checkout policyCheckout;
               CheckoutAccessPolicy policy;
               if (policyInformation != null && (policyCheckout = policyInformation.getCheckout()) != null) {
                  policy = policyCheckout.getCheckoutAccessPolicy();
               } else {
                  policy = null;
               }

               int access = -1;
               if (policy != null) {
                  access = WhenMappings.$EnumSwitchMapping$1[policy.ordinal()];
               }

               // An open policy skips the role check, a staff-only policy needs a staff or admin
               // role, and any other mapping breaks to false.
               boolean allowed = access == 2 || access == 3;
               if (!allowed) {
                  if (access != 4) {
                     break;
                  }

                  List roles = this.libraryData.getCurrentUserRoles();
                  if (roles != null && !roles.isEmpty()) {
                     for (Role role : (List<Role>) roles) {
                        if (role == Role.LIBRARY_STAFF || role == Role.LIBRARY_ADMIN) {
                           allowed = true;
                           break;
                        }
                     }
                  }

                  if (!allowed) {
                     break;
                  }
               }

               CheckoutReadMethod currentReadMethod = null;
               LibraryInformation currentInformation = this.libraryData.getLibraryGatewayData();
               if (currentInformation != null) {
                  Checkout currentCheckout = currentInformation.getCheckout();
                  if (currentCheckout != null) {
                     CheckoutSettings currentSettings = currentCheckout.getCheckoutSettings();
                     if (currentSettings != null) {
                        currentReadMethod = currentSettings.getItemReadMethod();
                     }
                  }
               }

               // Both the stored read method and the device's NFC hardware must agree before RFID
               // checkout is offered.
               if (currentReadMethod == CheckoutReadMethod.RFID
                     && this.context.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
                  return true;
               }
            }
            break;
         }
         // Cases 9, 14, 15, 17, 18, 20 and 21 return the Remote Config boolean stored under the
         // flag's key, read after ensureInitialized.
         case 9:
            this.featureFlags.ensureInitialized();
            return this.featureFlags.getBoolean(FeatureFlag.HOME_SCREEN_LIST_SWAP.getKey());
         // Multi-account: a consortium member, where isConsortium is exactly TRUE, takes the
         // parent's isMultiAccountEnabled, and a null value there gives false without falling back
         // to the library's own flag. Any other library uses the gateway's
         // isMultipleAccountEnabled, again with null meaning false.
         case 10: {
            ParentLibraryInformation parentInformation = this.libraryData.getParentConsortiumInformation();
            Consortium consortium;
            boolean isConsortium;
            if (parentInformation != null && (consortium = parentInformation.getConsortium()) != null) {
               isConsortium = Intrinsics.areEqual(consortium.isConsortium(), Boolean.TRUE);
            } else {
               isConsortium = false;
            }

            if (isConsortium) {
               ParentLibraryInformation consortiumInformation = this.libraryData.getParentConsortiumInformation();
               if (consortiumInformation != null) {
                  Boolean multiAccountEnabled = consortiumInformation.isMultiAccountEnabled();
                  if (multiAccountEnabled != null) {
                     return multiAccountEnabled;
                  }
               }
               break;
            }

            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               Boolean multipleAccountEnabled = information.isMultipleAccountEnabled();
               if (multipleAccountEnabled != null) {
                  return multipleAccountEnabled;
               }
            }
            break;
         }
         // Cases 11 to 13 are on when the gateway's web content types hold the matching
         // ContentType value string: online resources, blogs and news in turn.
         case 11: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               List<String> webContentTypes = information.getWebContentTypes();
               // contains compares strings exactly, so the stored type must equal the ContentType
               // value character for character.
               if (webContentTypes != null && webContentTypes.contains(ContentType.ONLINE_RESOURCES.getValue())) {
                  return true;
               }
            }
            break;
         }
         case 12: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               List<String> webContentTypes = information.getWebContentTypes();
               if (webContentTypes != null && webContentTypes.contains(ContentType.BLOGS.getValue())) {
                  return true;
               }
            }
            break;
         }
         case 13: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               List<String> webContentTypes = information.getWebContentTypes();
               if (webContentTypes != null && webContentTypes.contains(ContentType.NEWS.getValue())) {
                  return true;
               }
            }
            break;
         }
         case 14:
            this.featureFlags.ensureInitialized();
            return this.featureFlags.getBoolean(FeatureFlag.HOME_CUSTOMIZATION.getKey());
         case 15:
            this.featureFlags.ensureInitialized();
            return this.featureFlags.getBoolean(FeatureFlag.MULTI_ACCOUNT_FOR_SELF_CHECKOUT.getKey());
         // Missing gateway data gives false.
         case 16: {
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            return information != null && information.isMyEventsEnabled();
         }
         case 17:
            this.featureFlags.ensureInitialized();
            return this.featureFlags.getBoolean(FeatureFlag.EXPLORE_FILTERS.getKey());
         case 18:
            this.featureFlags.ensureInitialized();
            return this.featureFlags.getBoolean(FeatureFlag.PERSONALIZED_PROMOS.getKey());
         // Push notifications: the gateway's enabled string goes through SwitchState.parse, and a
         // null result breaks to false. DISABLED gives false, ENABLED_FOR_ALL true, and
         // ENABLED_FOR_STAFF true only for a user holding LIBRARY_STAFF or LIBRARY_ADMIN.
         case 19: {
            SwitchState.Companion companion = SwitchState.Companion;
            String enabled = null;
            LibraryInformation information = this.libraryData.getLibraryGatewayData();
            if (information != null) {
               PushNotifications pushNotifications = information.getPushNotifications();
               if (pushNotifications != null) {
                  enabled = pushNotifications.getEnabled();
               }
            }

            SwitchState state = companion.parse(enabled);
            if (state == null) {
               break;
            }

            switch (state) {
               case DISABLED:
                  return false;
               case ENABLED_FOR_ALL:
                  return true;
               case ENABLED_FOR_STAFF: {
                  List roles = this.libraryData.getCurrentUserRoles();
                  if (roles != null && !roles.isEmpty()) {
                     for (Role role : (List<Role>) roles) {
                        if (role == Role.LIBRARY_STAFF || role == Role.LIBRARY_ADMIN) {
                           return true;
                        }
                     }
                  }

                  return false;
               }
               default:
                  throw new NoWhenBranchMatchedException();
            }
         }
         case 20:
            this.featureFlags.ensureInitialized();
            return this.featureFlags.getBoolean(FeatureFlag.PROMOS_ADD_ON.getKey());
         case 21:
            this.featureFlags.ensureInitialized();
            return this.featureFlags.getBoolean(FeatureFlag.EXTERNAL_LINK_HANDLING.getKey());
         // Kiosk mode follows the same three-way SwitchState rule as case 19, but the string comes
         // from Remote Config under the KIOSK_MODE key.
         case 22: {
            this.featureFlags.ensureInitialized();
            SwitchState.Companion companion = SwitchState.Companion;
            String kioskMode = this.featureFlags.getString(FeatureFlag.KIOSK_MODE.getKey());
            SwitchState state = companion.parse(kioskMode);
            if (state == null) {
               break;
            }

            switch (state) {
               case DISABLED:
                  return false;
               case ENABLED_FOR_ALL:
                  return true;
               case ENABLED_FOR_STAFF: {
                  List roles = this.libraryData.getCurrentUserRoles();
                  if (roles != null && !roles.isEmpty()) {
                     for (Role role : (List<Role>) roles) {
                        if (role == Role.LIBRARY_STAFF || role == Role.LIBRARY_ADMIN) {
                           return true;
                        }
                     }
                  }

                  return false;
               }
               default:
                  throw new NoWhenBranchMatchedException();
            }
         }
         // An ordinal beyond 22 has no branch and throws.
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Every case that breaks out of the switch ends here as disabled.
      return false;
   }

   @Override
   public final Pair getAnalyticsCredentials() {
      this.featureFlags.ensureInitialized();
      return new Pair(
         this.featureFlags.getString(Ga4ConfigKey.GA4_MEASUREMENT_ID.getKey()),
         this.featureFlags.getString(Ga4ConfigKey.GA4_CLIENT_SECRET.getKey())
      );
   }

   @Override
   public final Pair getEncryptionCredentials() {
      this.featureFlags.ensureInitialized();
      return new Pair(
         this.featureFlags.getString(Ga4ConfigKey.GA4_KEY.getKey()),
         this.featureFlags.getString(Ga4ConfigKey.GA4_IV.getKey())
      );
   }

   /** The when-mapping of the access policy: 1 closed, 2 and 3 open to everyone, 4 staff only. */
   static final class WhenMappings {
      /**
       * Indexed by CheckoutAccessPolicy ordinal; an ordinal not assigned below keeps 0, which no
       * test in cases 7 and 8 matches, so it yields false.
       */
      static final int[] $EnumSwitchMapping$1 = new int[CheckoutAccessPolicy.values().length];

      static {
         $EnumSwitchMapping$1[CheckoutAccessPolicy.DISABLED.ordinal()] = 1;
         $EnumSwitchMapping$1[CheckoutAccessPolicy.ENABLED_FOR_ALL.ordinal()] = 2;
         $EnumSwitchMapping$1[CheckoutAccessPolicy.ENABLED_FOR_PATRONS.ordinal()] = 3;
         $EnumSwitchMapping$1[CheckoutAccessPolicy.ENABLED_FOR_STAFF.ordinal()] = 4;
      }
   }
}
