/*
 * Maps the app's layout resource ids to ViewDataBinding objects for the data binding runtime. The
 * static block fills INTERNAL_LAYOUT_ID_LOOKUP so each R.layout id resolves to a private number
 * from 1 to 139. c looks that number up, requires the root view to carry a tag, and routes by
 * block: 1–50 go to createBindingFirstBlock, 51–100 to createBindingSecondBlock, and 101–139 to a
 * switch inside c itself. Each case checks the tag string against the expected layout path,
 * chooses a binding class (some layouts have landscape or width-qualified variants chosen by tag),
 * builds it, clears marker tags and calls invalidateAll. b and collectDependencies complete the
 * mapper contract; collectDependencies adds the library's base adapters mapper.
 */
package com.selsanex;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.q_2;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.opl.R;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import placeholders.ShimmerPreferredViewHelper;
import placeholders.ShimmerViewHelper;

import listeners.ClickActionListener;

import actions.ViewModelActionListener;

import bindings.ActionBarIncludeBinding;
import bindings.ActivityAppswitcherBinding;
import bindings.ActivityMainBinding;
import bindings.ActivityOnboardingBinding;
import bindings.ActivityRegistrationBinding;
import bindings.ActivitySplashBinding;
import bindings.AppswitcherContentBinding;
import bindings.BibActionItemLayoutBinding;
import bindings.BrowseCategoriesListBinding;
import bindings.CheckoutProgressBarBinding;
import bindings.ContentLibraryCardBinding;
import bindings.ContentLibraryCardLandBinding;
import bindings.CustomEmptySectionLayoutBinding;
import bindings.CustomLocationToolbarLayoutBinding;
import bindings.CustomProgressLayoutBinding;
import bindings.CustomRateListRowBinding;
import bindings.CustomScreenConfirmButtonContainerBinding;
import bindings.CustomSearchGeneralLayoutBinding;
import bindings.CustomSearchLoadingLayoutBinding;
import bindings.EventsLocationSectionLayoutBinding;
import bindings.FragmentAboutThisAppBinding;
import bindings.FragmentAddCardBinding;
import bindings.FragmentAppVersionBinding;
import bindings.FragmentBarcodeScannerBinding;
import bindings.FragmentBorrowingBinding;
import bindings.FragmentCardBinding;
import bindings.FragmentCardIncludeBinding;
import bindings.FragmentCardLandBinding;
import bindings.FragmentCardSw600dpLandBinding;
import bindings.FragmentCardSw720dpLandBinding;
import bindings.FragmentCheckoutBinding;
import bindings.FragmentCheckoutErrorBinding;
import bindings.FragmentCheckoutErrorDetailBinding;
import bindings.FragmentCheckoutHelpBinding;
import bindings.FragmentCheckoutRfidBinding;
import bindings.FragmentCheckoutSuccessBinding;
import bindings.FragmentCustomizeHomeScreenBinding;
import bindings.FragmentDecodeRFIDTagBinding;
import bindings.FragmentDisplayCheckedOutItemsBinding;
import bindings.FragmentFeedbackInputBinding;
import bindings.FragmentFeedbackInputSuccessBinding;
import bindings.FragmentFeedbackListBinding;
import bindings.FragmentFilterBinding;
import bindings.FragmentFinishCheckoutBinding;
import bindings.FragmentForgotPasswordBinding;
import bindings.FragmentForgotPasswordSuccessBinding;
import bindings.FragmentHomeBinding;
import bindings.FragmentLibraryCardBinding;
import bindings.FragmentLibraryCardLandBinding;
import bindings.FragmentLibraryCardSw600dpLandBinding;
import bindings.FragmentLibraryCardSw720dpLandBinding;
import bindings.FragmentLibraryMessageDetailBinding;
import bindings.FragmentLibraryMessageListBinding;
import bindings.FragmentLocationBinding;
import bindings.FragmentLocationDetailBinding;
import bindings.FragmentLocationsBinding;
import bindings.FragmentLoginBinding;
import bindings.FragmentLoginLandBinding;
import bindings.FragmentManualCheckoutBinding;
import bindings.FragmentMembersBinding;
import bindings.FragmentMyShelvesBinding;
import bindings.FragmentNoLibraryCardBinding;
import bindings.FragmentOnboardingBinding;
import bindings.FragmentOnboardingLogoBinding;
import bindings.FragmentOnboardingTextBinding;
import bindings.FragmentPreferredLocationActionBinding;
import bindings.FragmentPreferredLocationsBinding;
import bindings.FragmentRfidCheckoutErrorBinding;
import bindings.FragmentSavedSearchViewAllBinding;
import bindings.FragmentScanTagBottomSheetBinding;
import bindings.FragmentSearchBinding;
import bindings.FragmentSettingsBinding;
import bindings.FragmentSettingsWebviewBinding;
import bindings.FragmentUnregisterAccountBinding;
import bindings.FragmentWebCardBinding;
import bindings.FragmentWebContentBinding;
import bindings.FragmentWebContentFilterBinding;
import bindings.FragmentWebContentIncludeBinding;
import bindings.FragmentWebViewBinding;
import bindings.HomeActionBarBinding;
import bindings.ItemBibLayoutBinding;
import bindings.ItemBorrowingHeaderBinding;
import bindings.ItemBorrowingStatusBinding;
import bindings.ItemCarouselLayoutBinding;
import bindings.ItemCheckedOutBinding;
import bindings.ItemConsortiumMemberBinding;
import bindings.ItemExpandableSectionHeaderBinding;
import bindings.ItemFeedbackHeaderBinding;
import bindings.ItemFilterCapsuleBinding;
import bindings.ItemFilterCheckboxBinding;
import bindings.ItemFilterLinkBinding;
import bindings.ItemFilterSwitchBinding;
import bindings.ItemHomeScreenCustomizationLayoutBinding;
import bindings.ItemLibraryMessageBinding;
import bindings.ItemLinkRowBinding;
import bindings.ItemLocationCardBinding;
import bindings.ItemLocationClosuresBinding;
import bindings.ItemLocationContactBinding;
import bindings.ItemLocationDetailHeadingBinding;
import bindings.ItemLocationHoursBinding;
import bindings.ItemLocationNoteBinding;
import bindings.ItemLocationOtherLayoutBinding;
import bindings.ItemLocationPlanVisitHeaderBinding;
import bindings.ItemLocationTodayHoursBinding;
import bindings.ItemMyShelvesLayoutBinding;
import bindings.ItemOptionRowBinding;
import bindings.ItemPaginationBinding;
import bindings.ItemResultLayoutBinding;
import bindings.ItemSavedSearchActionLayoutBinding;
import bindings.ItemSavedSearchHeaderLayoutBinding;
import bindings.ItemSavedSearchItemActionLayoutBinding;
import bindings.ItemSavedSearchLayoutBinding;
import bindings.ItemSavedSearchSheetBinding;
import bindings.ItemSearchAvailabilityBinding;
import bindings.ItemSearchCardBinding;
import bindings.ItemSearchCategoriesLayoutBinding;
import bindings.ItemSearchHeaderBinding;
import bindings.ItemSectionDividerBinding;
import bindings.ItemSectionDividerMarginsBinding;
import bindings.ItemSectionHeaderBinding;
import bindings.ItemSettingsHeaderLayoutBinding;
import bindings.ItemSettingsLogoutButtonBinding;
import bindings.ItemSettingsRowLayoutBinding;
import bindings.ItemSettingsUserCardLayoutBinding;
import bindings.ItemShelvesSectionHeaderLayoutBinding;
import bindings.ItemSubsectionHeaderBinding;
import bindings.ItemSuggestionRowBinding;
import bindings.ItemSwitchAccountsLayoutBinding;
import bindings.ItemSwitchSearchTypeLayoutBinding;
import bindings.ItemSwitchUserLayoutBinding;
import bindings.ItemWebContentBinding;
import bindings.LoadingBorrowingBinding;
import bindings.LoadingHomeLayoutBinding;
import bindings.LoadingLibraryMessageLayoutBinding;
import bindings.LoadingLocationLayoutBinding;
import bindings.LoadingMyShelvesShimmeringLayoutBinding;
import bindings.LoadingPreferredLocationLayoutBinding;
import bindings.LoadingProgressOverlayBinding;
import bindings.LoadingWebContentBinding;
import bindings.LocationDetailCustomUrlLinkLayoutBinding;
import bindings.LocationDetailMainContentLayoutBinding;
import bindings.LocationDisabledLayoutBinding;
import bindings.LocationsMainContentLayoutBinding;
import bindings.RateCommentSheetLayoutBinding;
import bindings.RateSheetLayoutBinding;
import bindings.ResultFilterLayoutBinding;
import bindings.SearchMainContentLayoutBinding;
import bindings.SearchPaginationControlsBinding;
import bindings.SearchSuggestionsContentLayoutBinding;
import bindings.SharedEmptyErrorLayoutBinding;
import bindings.SwitchUserLayoutBinding;
import bindings.UnregisterWarningBinding;

/**
 * Its three overrides are the entry points the data binding runtime calls. The two static
 * createBinding methods are public, so a caller that already holds a private layout number can
 * also use them directly, bypassing the tag null check that c performs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent
   * key, so 0 has to mean "not handled by this mapper". The numbers run without gaps in
   * alphabetical order of layout name, and the block arithmetic in c depends on each number
   * falling inside the range its block method has cases for.
   */
  private static final int LAYOUT_ACTIVITYAPPSWITCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYONBOARDING = 3;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_BIBACTIONITEMLAYOUT = 6;

  private static final int LAYOUT_BROWSECATEGORIESLIST = 7;

  private static final int LAYOUT_CHECKOUTPROGRESSBAR = 8;

  private static final int LAYOUT_CONTENTLIBRARYCARD = 9;

  private static final int LAYOUT_CUSTOMEMPTYSECTIONLAYOUT = 10;

  private static final int LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT = 11;

  private static final int LAYOUT_CUSTOMPROGRESSLAYOUT = 12;

  private static final int LAYOUT_CUSTOMRATELISTROW = 13;

  private static final int LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER = 14;

  private static final int LAYOUT_CUSTOMSEARCHGENERALLAYOUT = 15;

  private static final int LAYOUT_CUSTOMSEARCHLOADINGLAYOUT = 16;

  private static final int LAYOUT_EVENTSLOCATIONSECTIONLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTABOUTTHISAPP = 18;

  private static final int LAYOUT_FRAGMENTADDCARD = 19;

  private static final int LAYOUT_FRAGMENTAPPVERSION = 20;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 21;

  private static final int LAYOUT_FRAGMENTBORROWING = 22;

  private static final int LAYOUT_FRAGMENTCARD = 23;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 24;

  private static final int LAYOUT_FRAGMENTCHECKOUTERROR = 25;

  private static final int LAYOUT_FRAGMENTCHECKOUTERRORDETAIL = 26;

  private static final int LAYOUT_FRAGMENTCHECKOUTHELP = 27;

  private static final int LAYOUT_FRAGMENTCHECKOUTRFID = 28;

  private static final int LAYOUT_FRAGMENTCHECKOUTSUCCESS = 29;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEHOMESCREEN = 30;

  private static final int LAYOUT_FRAGMENTDECODERFIDTAG = 31;

  private static final int LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS = 32;

  private static final int LAYOUT_FRAGMENTFEEDBACKINPUT = 33;

  private static final int LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS = 34;

  private static final int LAYOUT_FRAGMENTFEEDBACKLIST = 35;

  private static final int LAYOUT_FRAGMENTFILTER = 36;

  private static final int LAYOUT_FRAGMENTFINISHCHECKOUT = 37;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 38;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTLIBRARYCARD = 41;

  private static final int LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL = 42;

  private static final int LAYOUT_FRAGMENTLIBRARYMESSAGELIST = 43;

  private static final int LAYOUT_FRAGMENTLOCATION = 44;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 45;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 46;

  private static final int LAYOUT_FRAGMENTLOGIN = 47;

  private static final int LAYOUT_FRAGMENTMANUALCHECKOUT = 48;

  private static final int LAYOUT_FRAGMENTMEMBERS = 49;

  /**
   * 50 is the last number handled by createBindingFirstBlock, since (50 - 1) / 50 = 0 in c. Adding
   * a layout earlier in the sequence shifts every later number by one and can push a layout across
   * a block boundary, so its case must move to the other method along with it.
   */
  private static final int LAYOUT_FRAGMENTMYSHELVES = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so c sends this number and those up to 100 to
   * createBindingSecondBlock.
   */
  private static final int LAYOUT_FRAGMENTNOLIBRARYCARD = 51;

  private static final int LAYOUT_FRAGMENTONBOARDING = 52;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOGO = 53;

  private static final int LAYOUT_FRAGMENTONBOARDINGTEXT = 54;

  private static final int LAYOUT_FRAGMENTPREFERREDLOCATIONACTION = 55;

  private static final int LAYOUT_FRAGMENTPREFERREDLOCATIONS = 56;

  private static final int LAYOUT_FRAGMENTRFIDCHECKOUTERROR = 57;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCHVIEWALL = 58;

  private static final int LAYOUT_FRAGMENTSCANTAGBOTTOMSHEET = 59;

  private static final int LAYOUT_FRAGMENTSEARCH = 60;

  private static final int LAYOUT_FRAGMENTSETTINGS = 61;

  private static final int LAYOUT_FRAGMENTSETTINGSWEBVIEW = 62;

  private static final int LAYOUT_FRAGMENTUNREGISTERACCOUNT = 63;

  private static final int LAYOUT_FRAGMENTWEBCARD = 64;

  private static final int LAYOUT_FRAGMENTWEBCONTENT = 65;

  private static final int LAYOUT_FRAGMENTWEBCONTENTFILTER = 66;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 67;

  private static final int LAYOUT_HOMEACTIONBAR = 68;

  private static final int LAYOUT_ITEMBIBLAYOUT = 69;

  private static final int LAYOUT_ITEMBORROWINGHEADER = 70;

  private static final int LAYOUT_ITEMBORROWINGSTATUS = 71;

  private static final int LAYOUT_ITEMCAROUSELLAYOUT = 72;

  private static final int LAYOUT_ITEMCHECKEDOUT = 73;

  private static final int LAYOUT_ITEMCONSORTIUMMEMBER = 74;

  private static final int LAYOUT_ITEMEXPANDABLESECTIONHEADER = 75;

  private static final int LAYOUT_ITEMFEEDBACKHEADER = 76;

  private static final int LAYOUT_ITEMFILTERCAPSULE = 77;

  private static final int LAYOUT_ITEMFILTERCHECKBOX = 78;

  private static final int LAYOUT_ITEMFILTERLINK = 79;

  private static final int LAYOUT_ITEMFILTERSWITCH = 80;

  private static final int LAYOUT_ITEMHOMESCREENCUSTOMIZATIONLAYOUT = 81;

  private static final int LAYOUT_ITEMLIBRARYMESSAGE = 82;

  private static final int LAYOUT_ITEMLINKROW = 83;

  private static final int LAYOUT_ITEMLOCATIONCARD = 84;

  private static final int LAYOUT_ITEMLOCATIONCLOSURES = 85;

  private static final int LAYOUT_ITEMLOCATIONCONTACT = 86;

  private static final int LAYOUT_ITEMLOCATIONDETAILHEADING = 87;

  private static final int LAYOUT_ITEMLOCATIONHOURS = 88;

  private static final int LAYOUT_ITEMLOCATIONNOTE = 89;

  private static final int LAYOUT_ITEMLOCATIONOTHERLAYOUT = 90;

  private static final int LAYOUT_ITEMLOCATIONPLANVISITHEADER = 91;

  private static final int LAYOUT_ITEMLOCATIONTODAYHOURS = 92;

  private static final int LAYOUT_ITEMMYSHELVESLAYOUT = 93;

  private static final int LAYOUT_ITEMOPTIONROW = 94;

  private static final int LAYOUT_ITEMPAGINATION = 95;

  private static final int LAYOUT_ITEMRESULTLAYOUT = 96;

  private static final int LAYOUT_ITEMSAVEDSEARCHACTIONLAYOUT = 97;

  private static final int LAYOUT_ITEMSAVEDSEARCHHEADERLAYOUT = 98;

  private static final int LAYOUT_ITEMSAVEDSEARCHITEMACTIONLAYOUT = 99;

  /**
   * 100 is the last number of the second block, because (100 - 1) / 50 = 1 still selects
   * createBindingSecondBlock.
   */
  private static final int LAYOUT_ITEMSAVEDSEARCHLAYOUT = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2. From here on, each layout is built by the switch written
   * directly inside c, not by a separate block method.
   */
  private static final int LAYOUT_ITEMSAVEDSEARCHSHEET = 101;

  private static final int LAYOUT_ITEMSEARCHAVAILABILITY = 102;

  private static final int LAYOUT_ITEMSEARCHCARD = 103;

  private static final int LAYOUT_ITEMSEARCHCATEGORIESLAYOUT = 104;

  private static final int LAYOUT_ITEMSEARCHHEADER = 105;

  private static final int LAYOUT_ITEMSECTIONDIVIDER = 106;

  private static final int LAYOUT_ITEMSECTIONDIVIDERMARGINS = 107;

  private static final int LAYOUT_ITEMSECTIONHEADER = 108;

  private static final int LAYOUT_ITEMSETTINGSHEADERLAYOUT = 109;

  private static final int LAYOUT_ITEMSETTINGSLOGOUTBUTTON = 110;

  private static final int LAYOUT_ITEMSETTINGSROWLAYOUT = 111;

  private static final int LAYOUT_ITEMSETTINGSUSERCARDLAYOUT = 112;

  private static final int LAYOUT_ITEMSHELVESSECTIONHEADERLAYOUT = 113;

  private static final int LAYOUT_ITEMSUBSECTIONHEADER = 114;

  private static final int LAYOUT_ITEMSUGGESTIONROW = 115;

  private static final int LAYOUT_ITEMSWITCHACCOUNTSLAYOUT = 116;

  private static final int LAYOUT_ITEMSWITCHSEARCHTYPELAYOUT = 117;

  private static final int LAYOUT_ITEMSWITCHUSERLAYOUT = 118;

  private static final int LAYOUT_ITEMWEBCONTENT = 119;

  private static final int LAYOUT_LOADINGBORROWING = 120;

  private static final int LAYOUT_LOADINGHOMELAYOUT = 121;

  private static final int LAYOUT_LOADINGLIBRARYMESSAGELAYOUT = 122;

  private static final int LAYOUT_LOADINGLOCATIONLAYOUT = 123;

  private static final int LAYOUT_LOADINGMYSHELVESSHIMMERINGLAYOUT = 124;

  private static final int LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT = 125;

  private static final int LAYOUT_LOADINGPROGRESSOVERLAY = 126;

  private static final int LAYOUT_LOADINGWEBCONTENT = 127;

  private static final int LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT = 128;

  private static final int LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT = 129;

  private static final int LAYOUT_LOCATIONDISABLEDLAYOUT = 130;

  private static final int LAYOUT_LOCATIONSMAINCONTENTLAYOUT = 131;

  private static final int LAYOUT_RATECOMMENTSHEETLAYOUT = 132;

  private static final int LAYOUT_RATESHEETLAYOUT = 133;

  private static final int LAYOUT_RESULTFILTERLAYOUT = 134;

  private static final int LAYOUT_SEARCHMAINCONTENTLAYOUT = 135;

  private static final int LAYOUT_SEARCHPAGINATIONCONTROLS = 136;

  private static final int LAYOUT_SEARCHSUGGESTIONSCONTENTLAYOUT = 137;

  private static final int LAYOUT_SHAREDEMPTYERRORLAYOUT = 138;

  /**
   * 139 is the highest private number. The lookup's initial capacity and the number of put calls
   * in the static block both equal it, so a new layout has to update all three places together.
   */
  private static final int LAYOUT_SWITCHUSERLAYOUT = 139;

  /**
   * Keyed by the app's R.layout id and valued by the private number above. It is static, so every
   * mapper instance shares it; it is filled once during class initialization, and b and c only
   * read it. The initial capacity of 139 matches the entry count, so the array does not grow while
   * the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Each layout with a binding class needs exactly one entry here. A layout missing from this
    // table yields 0 in both b and c, and c then returns null instead of building a binding, even
    // if a matching case exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.activity_appswitcher, LAYOUT_ACTIVITYAPPSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.bib_action_item_layout, LAYOUT_BIBACTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.browse_categories_list, LAYOUT_BROWSECATEGORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.checkout_progress_bar, LAYOUT_CHECKOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.content_library_card, LAYOUT_CONTENTLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.custom_empty_section_layout, LAYOUT_CUSTOMEMPTYSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.custom_location_toolbar_layout, LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.custom_progress_layout, LAYOUT_CUSTOMPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.custom_rate_list_row, LAYOUT_CUSTOMRATELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.custom_screen_confirm_button_container, LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.custom_search_general_layout, LAYOUT_CUSTOMSEARCHGENERALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.custom_search_loading_layout, LAYOUT_CUSTOMSEARCHLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.events_location_section_layout, LAYOUT_EVENTSLOCATIONSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_about_this_app, LAYOUT_FRAGMENTABOUTTHISAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_app_version, LAYOUT_FRAGMENTAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_barcode_scanner, LAYOUT_FRAGMENTBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_borrowing, LAYOUT_FRAGMENTBORROWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_checkout_error, LAYOUT_FRAGMENTCHECKOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_checkout_error_detail, LAYOUT_FRAGMENTCHECKOUTERRORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_checkout_help, LAYOUT_FRAGMENTCHECKOUTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_checkout_rfid, LAYOUT_FRAGMENTCHECKOUTRFID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_checkout_success, LAYOUT_FRAGMENTCHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_customize_home_screen, LAYOUT_FRAGMENTCUSTOMIZEHOMESCREEN);
    // The resource name spells RFID with an underscore between each letter. The tag compared in
    // this layout's case uses the same spelling, so renaming the layout means changing both
    // strings together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_decode_r_f_i_d_tag, LAYOUT_FRAGMENTDECODERFIDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_display_checked_out_items, LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_feedback_input, LAYOUT_FRAGMENTFEEDBACKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_feedback_input_success, LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_finish_checkout, LAYOUT_FRAGMENTFINISHCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_library_card, LAYOUT_FRAGMENTLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_library_message_detail, LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_library_message_list, LAYOUT_FRAGMENTLIBRARYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_manual_checkout, LAYOUT_FRAGMENTMANUALCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_members, LAYOUT_FRAGMENTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_my_shelves, LAYOUT_FRAGMENTMYSHELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_no_library_card, LAYOUT_FRAGMENTNOLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_onboarding_logo, LAYOUT_FRAGMENTONBOARDINGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_onboarding_text, LAYOUT_FRAGMENTONBOARDINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_preferred_location_action, LAYOUT_FRAGMENTPREFERREDLOCATIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_preferred_locations, LAYOUT_FRAGMENTPREFERREDLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_rfid_checkout_error, LAYOUT_FRAGMENTRFIDCHECKOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_saved_search_view_all, LAYOUT_FRAGMENTSAVEDSEARCHVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_scan_tag_bottom_sheet, LAYOUT_FRAGMENTSCANTAGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_settings_webview, LAYOUT_FRAGMENTSETTINGSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_unregister_account, LAYOUT_FRAGMENTUNREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_web_card, LAYOUT_FRAGMENTWEBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_web_content, LAYOUT_FRAGMENTWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_web_content_filter, LAYOUT_FRAGMENTWEBCONTENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.home_action_bar, LAYOUT_HOMEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_bib_layout, LAYOUT_ITEMBIBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_borrowing_header, LAYOUT_ITEMBORROWINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_borrowing_status, LAYOUT_ITEMBORROWINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_carousel_layout, LAYOUT_ITEMCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_checked_out, LAYOUT_ITEMCHECKEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_consortium_member, LAYOUT_ITEMCONSORTIUMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_expandable_section_header, LAYOUT_ITEMEXPANDABLESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_feedback_header, LAYOUT_ITEMFEEDBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_filter_capsule, LAYOUT_ITEMFILTERCAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_filter_checkbox, LAYOUT_ITEMFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_filter_link, LAYOUT_ITEMFILTERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_filter_switch, LAYOUT_ITEMFILTERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_home_screen_customization_layout, LAYOUT_ITEMHOMESCREENCUSTOMIZATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_library_message, LAYOUT_ITEMLIBRARYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_link_row, LAYOUT_ITEMLINKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_card, LAYOUT_ITEMLOCATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_closures, LAYOUT_ITEMLOCATIONCLOSURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_contact, LAYOUT_ITEMLOCATIONCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_detail_heading, LAYOUT_ITEMLOCATIONDETAILHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_hours, LAYOUT_ITEMLOCATIONHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_note, LAYOUT_ITEMLOCATIONNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_other_layout, LAYOUT_ITEMLOCATIONOTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_plan_visit_header, LAYOUT_ITEMLOCATIONPLANVISITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_location_today_hours, LAYOUT_ITEMLOCATIONTODAYHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_my_shelves_layout, LAYOUT_ITEMMYSHELVESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_option_row, LAYOUT_ITEMOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_pagination, LAYOUT_ITEMPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_result_layout, LAYOUT_ITEMRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_saved_search_action_layout, LAYOUT_ITEMSAVEDSEARCHACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_saved_search_header_layout, LAYOUT_ITEMSAVEDSEARCHHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_saved_search_item_action_layout, LAYOUT_ITEMSAVEDSEARCHITEMACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_saved_search_layout, LAYOUT_ITEMSAVEDSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_saved_search_sheet, LAYOUT_ITEMSAVEDSEARCHSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_search_availability, LAYOUT_ITEMSEARCHAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_search_card, LAYOUT_ITEMSEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_search_categories_layout, LAYOUT_ITEMSEARCHCATEGORIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_section_divider, LAYOUT_ITEMSECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_section_divider_margins, LAYOUT_ITEMSECTIONDIVIDERMARGINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_settings_header_layout, LAYOUT_ITEMSETTINGSHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_settings_logout_button, LAYOUT_ITEMSETTINGSLOGOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_settings_row_layout, LAYOUT_ITEMSETTINGSROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_settings_user_card_layout, LAYOUT_ITEMSETTINGSUSERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_shelves_section_header_layout, LAYOUT_ITEMSHELVESSECTIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_subsection_header, LAYOUT_ITEMSUBSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_suggestion_row, LAYOUT_ITEMSUGGESTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_switch_accounts_layout, LAYOUT_ITEMSWITCHACCOUNTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_switch_search_type_layout, LAYOUT_ITEMSWITCHSEARCHTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_switch_user_layout, LAYOUT_ITEMSWITCHUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.item_web_content, LAYOUT_ITEMWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.loading_borrowing, LAYOUT_LOADINGBORROWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.loading_home_layout, LAYOUT_LOADINGHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.loading_library_message_layout, LAYOUT_LOADINGLIBRARYMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.loading_location_layout, LAYOUT_LOADINGLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.loading_my_shelves_shimmering_layout, LAYOUT_LOADINGMYSHELVESSHIMMERINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.loading_preferred_location_layout, LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.loading_progress_overlay, LAYOUT_LOADINGPROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.loading_web_content, LAYOUT_LOADINGWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.location_detail_custom_url_link_layout, LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.location_detail_main_content_layout, LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.location_disabled_layout, LAYOUT_LOCATIONDISABLEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.locations_main_content_layout, LAYOUT_LOCATIONSMAINCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.rate_comment_sheet_layout, LAYOUT_RATECOMMENTSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.rate_sheet_layout, LAYOUT_RATESHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.result_filter_layout, LAYOUT_RESULTFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.search_main_content_layout, LAYOUT_SEARCHMAINCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.search_pagination_controls, LAYOUT_SEARCHPAGINATIONCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.search_suggestions_content_layout, LAYOUT_SEARCHSUGGESTIONSCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.shared_empty_error_layout, LAYOUT_SHAREDEMPTYERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsanex.opl.R.layout.switch_user_layout, LAYOUT_SWITCHUSERLAYOUT);
  }

  /**
   * Builds the binding for private numbers 1 through 50. The tag is the value c read from the root
   * view; each case compares it with the expected layout path and throws IllegalArgumentException
   * on a mismatch, so a view inflated from another layout is never paired with the wrong binding
   * class. Any other number falls to the default and yields null.
   */
  public static ViewDataBinding createBindingFirstBlock(int localizedLayoutId, View view, Object tag) {
    // Each case label is one of the private constants, so one case handles one layout name,
    // including every qualifier variant of that layout.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPSWITCHER: {
        // The literal is the receiver of equals. A non-String tag, or a null tag passed by a
        // direct caller, therefore fails the comparison and reaches the exception instead of
        // throwing a NullPointerException or ClassCastException. The "_0" suffix and the "layout/"
        // prefix must match exactly.
        if(!"layout/activity_appswitcher_0".equals(tag)) {
          // q_2.m receives the fixed prefix and the tag that was actually found. Its result
          // becomes the message of the exception thrown on the next line.
          String message = q_2.m("The tag for activity_appswitcher is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityAppswitcherBinding.sViewsWithIds;
        // The count 3 is one more than the highest slot read below (bindings[2]). The
        // views-with-ids table is passed and the includes table is not, so slot 1 is read as a
        // plain Object and resolved by child ids instead of being cast to a binding.
        Object[] bindings = ViewDataBinding.m(view, 3, null, ActivityAppswitcherBinding.sViewsWithIds);
        // Slot 1 holds the root view of the nested appswitcher content, or null. The labeled block
        // below looks up that view's children by id and builds AppswitcherContentBinding from
        // them.
        Object contentObject = bindings[1];
        AppswitcherContentBinding content;
        // The labeled block lets the success path leave with content assigned through break
        // bindContent. Every failed lookup falls out of the nested ifs to the shared exception,
        // and an absent slot skips straight to content = null.
        bindContent: {
          if(contentObject != null) {
            View contentView = (View) contentObject;
            // missingId is always set to the id about to be looked up, so when a lookup returns
            // null the message names that exact view. Example: environmentSelected is found but
            // libraryIdentifierEditText is not, so missingId still holds
            // R.id.libraryIdentifierEditText when control reaches the throw.
            int missingId = R.id.environmentSelected;
            // ViewBindings.findChildViewById searches contentView's children for the id and
            // returns null when it is absent. The cast assumes the found view is a TextView; a
            // different type there throws ClassCastException rather than the missing-view
            // exception.
            TextView environmentSelected = (TextView) ViewBindings.findChildViewById(contentView, R.id.environmentSelected);
            if(environmentSelected != null) {
              missingId = R.id.libraryIdentifierEditText;
              EditText libraryIdentifierEditText = (EditText) ViewBindings.findChildViewById(contentView, R.id.libraryIdentifierEditText);
              if(libraryIdentifierEditText != null) {
                missingId = R.id.libraryIdentifierSubmitButton;
                // Each lookup is nested inside the previous success, so the order of the checks is
                // the order in which a missing view gets reported. Only the first missing view is
                // ever named.
                ImageButton libraryIdentifierSubmitButton = (ImageButton) ViewBindings.findChildViewById(contentView,
                    R.id.libraryIdentifierSubmitButton);
                if(libraryIdentifierSubmitButton != null) {
                  missingId = R.id.libraryNameRecyclerView;
                  RecyclerView libraryNameRecyclerView = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.libraryNameRecyclerView);
                  if(libraryNameRecyclerView != null) {
                    // The cast requires the nested content root to be a LinearLayout. Any other
                    // root type throws ClassCastException here, before AppswitcherContentBinding
                    // is created.
                    LinearLayout contentLayout = (LinearLayout) contentView;
                    // All four child views are required, so content is only built after every
                    // lookup has succeeded. The trailing 0 is passed to the constructor unchanged.
                    content = new AppswitcherContentBinding(environmentSelected, libraryIdentifierEditText,
                        libraryIdentifierSubmitButton, libraryNameRecyclerView, 0);
                    break bindContent;
                  }
                }
              }
            }
            // getResourceName turns the numeric id into its full resource name for the message.
            // This line runs only when one of the four lookups returned null.
            String message = "Missing required view with ID: "
                .concat(contentView.getResources().getResourceName(missingId));
            // A missing child is reported as NullPointerException, while a wrong tag is reported
            // as IllegalArgumentException, so code that catches one of them will not catch the
            // other.
            throw new NullPointerException(message);
          }
          // Reached only when slot 1 was null. In that case the binding is built with a null
          // content field instead of failing.
          content = null;
        }
        // Slot 0 is the root of the layout and slot 2 is the toolbar. Both casts throw
        // ClassCastException if the layout's view types change.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[2];
        // The first constructor argument is null and the root view comes second. The nested
        // content goes in next, followed by the coordinator layout and the toolbar.
        ActivityAppswitcherBinding binding = new ActivityAppswitcherBinding(null, view, content, coordinatorLayout, toolbar);
        // With all 64 bits set, every tracked expression is marked dirty. The first binding pass
        // then evaluates everything, whichever flag bits this binding class actually uses.
        binding.mDirtyFlags = -1L;
        // The inflated views carry marker tags used to find them. Once the binding holds the
        // coordinator layout, its tag is reset to null so that later getTag callers do not see the
        // marker string.
        binding.coordinatorLayout.setTag(null);
        // setRootTag records the binding on the root view. This is how the data binding runtime
        // later finds the binding that belongs to an inflated view.
        binding.setRootTag(view);
        // invalidateAll comes last, after every field, include link and tag reset is in place, so
        // the rebind it requests sees a fully wired binding.
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if(!"layout/activity_main_0".equals(tag)) {
          String message = q_2.m("The tag for activity_main is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Only the root view is passed. Any child lookup and tag handling this binding needs is
        // left to its constructor, so none of it happens in this method.
        return new ActivityMainBinding(view);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if(!"layout/activity_onboarding_0".equals(tag)) {
          String message = q_2.m("The tag for activity_onboarding is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // As with activity_main, the tag comparison above is the only check made here before the
        // single-argument constructor runs.
        return new ActivityOnboardingBinding(view);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if(!"layout/activity_registration_0".equals(tag)) {
          String message = q_2.m("The tag for activity_registration is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // A mismatched tag never reaches this constructor, because the throw above comes first.
        return new ActivityRegistrationBinding(view);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if(!"layout/activity_splash_0".equals(tag)) {
          String message = q_2.m("The tag for activity_splash is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // For this layout the includes table is passed as well. Slot 2 then comes back as an
        // included layout's binding object rather than as a View.
        Object includes = ActivitySplashBinding.sIncludes;
        // The count 6 is one more than the highest slot read below (bindings[5]). Both static
        // tables belong to ActivitySplashBinding, so editing the splash layout changes which slots
        // hold what.
        Object[] bindings = ViewDataBinding.m(view, 6, ActivitySplashBinding.sIncludes, ActivitySplashBinding.sViewsWithIds);
        // Slot 2 is cast to SharedEmptyErrorLayoutBinding, not to a View, because included layouts
        // appear in the array as their own binding objects.
        SharedEmptyErrorLayoutBinding emptyErrorLayout = (SharedEmptyErrorLayoutBinding) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        Guideline guideline = (Guideline) bindings[5];
        TextView textView = (TextView) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ProgressBar progressBar = (ProgressBar) bindings[1];
        // The constructor takes the included error binding, the ConstraintLayout root from slot 0
        // and the progress bar from slot 1.
        ActivitySplashBinding binding = new ActivitySplashBinding(null, view, emptyErrorLayout, rootLayout, progressBar);
        binding.mDirtyFlags = -1L;
        // Linking the include back through mContainingBinding ties it to this outer binding, so a
        // rebind it requests is handled through the outer one. The null check covers an empty
        // include slot, which would otherwise throw here.
        ViewDataBinding includedEmptyError = binding.emptyErrorLayout;
        if(includedEmptyError != null) {
          includedEmptyError.mContainingBinding = binding;
        }
        // Tags are reset on the root and the progress bar. The included error layout's root is not
        // touched by this case.
        binding.rootLayout.setTag(null);
        binding.progressBar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_BIBACTIONITEMLAYOUT: {
        if(!"layout/bib_action_item_layout_0".equals(tag)) {
          String message = q_2.m("The tag for bib_action_item_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The root view is the only argument. A tag for any qualifier folder other than the
        // default one is rejected above.
        return new BibActionItemLayoutBinding(view);
      }
      case  LAYOUT_BROWSECATEGORIESLIST: {
        if(!"layout/browse_categories_list_0".equals(tag)) {
          String message = q_2.m("The tag for browse_categories_list is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BrowseCategoriesListBinding.sViewsWithIds;
        // The count 3 covers slot 0 (the NestedScrollView root), slot 1 (the text) and slot 2 (the
        // recycler). No includes table is passed, so every slot is a View.
        Object[] bindings = ViewDataBinding.m(view, 3, null, BrowseCategoriesListBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TextView textView = (TextView) bindings[1];
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        // The three views are passed to the constructor in recycler, text, scroll view order,
        // which differs from their slot order.
        BrowseCategoriesListBinding binding = new BrowseCategoriesListBinding(null, view, recyclerView, textView, scrollView);
        binding.mDirtyFlags = -1L;
        // Only textView and the root scroll view have their tags reset; the recycler view keeps
        // whatever tag it was inflated with.
        binding.textView.setTag(null);
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CHECKOUTPROGRESSBAR: {
        if(!"layout/checkout_progress_bar_0".equals(tag)) {
          String message = q_2.m("The tag for checkout_progress_bar is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The root view alone is handed over. The only validation done here is the tag string
        // above.
        return new CheckoutProgressBarBinding(view);
      }
      case  LAYOUT_CONTENTLIBRARYCARD: {
        // The landscape variant is tested first and returns a different binding class. The tag
        // prefix names the resource folder the view was inflated from, so the same layout name
        // maps to different bindings per configuration.
        if("layout-land/content_library_card_0".equals(tag)) {
          return new ContentLibraryCardLandBinding(view);
        }
        // Exactly two paths are accepted for this layout. Any other qualifier folder reaches the
        // exception, even though the layout name itself matches.
        if(!"layout/content_library_card_0".equals(tag)) {
          String message = q_2.m("The tag for content_library_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ContentLibraryCardBinding(view);
      }
      case  LAYOUT_CUSTOMEMPTYSECTIONLAYOUT: {
        if(!"layout/custom_empty_section_layout_0".equals(tag)) {
          String message = q_2.m("The tag for custom_empty_section_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomEmptySectionLayoutBinding.sViewsWithIds;
        // The count 4 covers the root in slot 0 and three text views in slots 1 to 3.
        Object[] bindings = ViewDataBinding.m(view, 4, null, CustomEmptySectionLayoutBinding.sViewsWithIds);
        TextView textAt3 = (TextView) bindings[3];
        TextView textAt2 = (TextView) bindings[2];
        TextView textAt1 = (TextView) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // The text views are passed from slot 3 down to slot 1, then the root. The constructor's
        // parameter order, not the slot order, decides which field receives which view.
        CustomEmptySectionLayoutBinding binding = new CustomEmptySectionLayoutBinding(null, view, textAt3, textAt2, textAt1, rootLayout);
        binding.mDirtyFlags = -1L;
        // Only the LinearLayout root has its tag reset here; the three texts keep theirs.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT: {
        if(!"layout/custom_location_toolbar_layout_0".equals(tag)) {
          String message = q_2.m("The tag for custom_location_toolbar_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // A single-argument construction. The toolbar layout's children are not read from an array
        // in this method.
        return new CustomLocationToolbarLayoutBinding(view);
      }
      case  LAYOUT_CUSTOMPROGRESSLAYOUT: {
        if(!"layout/custom_progress_layout_0".equals(tag)) {
          String message = q_2.m("The tag for custom_progress_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomProgressLayoutBinding.sViewsWithIds;
        // The count 2 covers the FrameLayout root in slot 0 and the progress bar in slot 1.
        Object[] bindings = ViewDataBinding.m(view, 2, null, CustomProgressLayoutBinding.sViewsWithIds);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        // The binding stores only the root FrameLayout. Its tag is then reset through the
        // binding's field.
        CustomProgressLayoutBinding binding = new CustomProgressLayoutBinding(null, view, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CUSTOMRATELISTROW: {
        if(!"layout/custom_rate_list_row_0".equals(tag)) {
          String message = q_2.m("The tag for custom_rate_list_row is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The tag check is the only work done here before construction.
        return new CustomRateListRowBinding(view);
      }
      case  LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER: {
        if(!"layout/custom_screen_confirm_button_container_0".equals(tag)) {
          String message = q_2.m("The tag for custom_screen_confirm_button_container is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // A tag from any folder other than the default layout folder throws above and never
        // reaches this line.
        return new CustomScreenConfirmButtonContainerBinding(view);
      }
      case  LAYOUT_CUSTOMSEARCHGENERALLAYOUT: {
        if(!"layout/custom_search_general_layout_0".equals(tag)) {
          String message = q_2.m("The tag for custom_search_general_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // As in the other single-argument cases, the constructor receives only the root view.
        return new CustomSearchGeneralLayoutBinding(view);
      }
      case  LAYOUT_CUSTOMSEARCHLOADINGLAYOUT: {
        if(!"layout/custom_search_loading_layout_0".equals(tag)) {
          String message = q_2.m("The tag for custom_search_loading_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The loading layout's binding is built from the root view alone.
        return new CustomSearchLoadingLayoutBinding(view);
      }
      case  LAYOUT_EVENTSLOCATIONSECTIONLAYOUT: {
        if(!"layout/events_location_section_layout_0".equals(tag)) {
          String message = q_2.m("The tag for events_location_section_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = EventsLocationSectionLayoutBinding.sViewsWithIds;
        // The count 3 covers the LinearLayout root, the recycler in slot 1 and the text in slot 2.
        Object[] bindings = ViewDataBinding.m(view, 3, null, EventsLocationSectionLayoutBinding.sViewsWithIds);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        TextView textView = (TextView) bindings[2];
        // Root, recycler and text are passed in slot order 0, 1, 2.
        EventsLocationSectionLayoutBinding binding = new EventsLocationSectionLayoutBinding(null, view, rootLayout, recyclerView, textView);
        binding.mDirtyFlags = -1L;
        // Only the root has its tag reset; the recycler and text are kept as inflated.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTABOUTTHISAPP: {
        if(!"layout/fragment_about_this_app_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_about_this_app is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAboutThisAppBinding.sViewsWithIds;
        // The count 5 covers slots 0 to 4: the coordinator root, toolbar, app bar, frame and
        // recycler.
        Object[] bindings = ViewDataBinding.m(view, 5, null, FragmentAboutThisAppBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[1];
        // Only the recycler and the toolbar are stored. The CoordinatorLayout in slot 0 has no
        // field in this binding, which is why its tag is reset through a cast of the array entry
        // right after the dirty flags are set.
        FragmentAboutThisAppBinding binding = new FragmentAboutThisAppBinding(null, view, recyclerView, toolbar);
        binding.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The toolbar is the only stored view whose tag is reset; the recycler view keeps its tag.
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if(!"layout/fragment_add_card_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_add_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAddCardBinding.sViewsWithIds;
        // Sixteen slots, 0 to 15. The guidelines at 10 to 15, the buttons at 7 to 9 and the text
        // inputs at 3 to 6 are all cast here, so changing any of those view types in the layout
        // makes its cast throw ClassCastException, even though only the root and the toolbar reach
        // the binding.
        Object[] bindings = ViewDataBinding.m(view, 16, null, FragmentAddCardBinding.sViewsWithIds);
        Guideline guidelineAt11 = (Guideline) bindings[11];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        Guideline guidelineAt13 = (Guideline) bindings[13];
        MaterialButton buttonAt7 = (MaterialButton) bindings[7];
        Guideline guidelineAt15 = (Guideline) bindings[15];
        Guideline guidelineAt14 = (Guideline) bindings[14];
        MaterialButton buttonAt8 = (MaterialButton) bindings[8];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MaterialButton buttonAt9 = (MaterialButton) bindings[9];
        TextInputEditText editTextAt6 = (TextInputEditText) bindings[6];
        TextInputLayout inputLayoutAt5 = (TextInputLayout) bindings[5];
        Guideline guidelineAt12 = (Guideline) bindings[12];
        Toolbar toolbar = (Toolbar) bindings[1];
        Guideline guidelineAt10 = (Guideline) bindings[10];
        TextInputEditText editTextAt4 = (TextInputEditText) bindings[4];
        TextInputLayout inputLayoutAt3 = (TextInputLayout) bindings[3];
        // The binding keeps only the ConstraintLayout root and the toolbar. Every other view in
        // the array is cast but not stored.
        FragmentAddCardBinding binding = new FragmentAddCardBinding(null, view, rootLayout, toolbar);
        binding.mDirtyFlags = -1L;
        // Both stored views have their tags reset before the root tag is set.
        binding.rootLayout.setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTAPPVERSION: {
        if(!"layout/fragment_app_version_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_app_version is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // This layout takes the single-argument path, so no slot count applies to it here.
        return new FragmentAppVersionBinding(view);
      }
      case  LAYOUT_FRAGMENTBARCODESCANNER: {
        if(!"layout/fragment_barcode_scanner_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_barcode_scanner is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentBarcodeScannerBinding.sViewsWithIds;
        // The count 6 covers the ConstraintLayout root in slot 0 and slots 1 to 5 read below.
        Object[] bindings = ViewDataBinding.m(view, 6, null, FragmentBarcodeScannerBinding.sViewsWithIds);
        // Slots 3 and 5 are cast only to View, so any view type is accepted there and changing
        // those widgets cannot break this cast.
        View viewAt5 = (View) bindings[5];
        TextView textView = (TextView) bindings[2];
        PreviewView previewView = (PreviewView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[1];
        View viewAt3 = (View) bindings[3];
        // The PreviewView from slot 4 is stored together with the text and the toolbar. It is cast
        // to the camera view class, so the layout must keep that exact type.
        FragmentBarcodeScannerBinding binding = new FragmentBarcodeScannerBinding(null, view, textView, previewView, toolbar);
        binding.mDirtyFlags = -1L;
        // The text, the ConstraintLayout root (reset on the next line, through the array) and the
        // toolbar are cleared. The preview view keeps its tag.
        binding.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTBORROWING: {
        if(!"layout/fragment_borrowing_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_borrowing is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are passed because slots 4 and 5 hold includes.
        Object includes = FragmentBorrowingBinding.sIncludes;
        // The count 8 covers slots 0 to 7. Slot 4 is the included loading layout and slot 5 the
        // included empty-error layout, both returned as binding objects.
        Object[] bindings = ViewDataBinding.m(view, 8, FragmentBorrowingBinding.sIncludes, FragmentBorrowingBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[6];
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        SharedEmptyErrorLayoutBinding emptyErrorLayout = (SharedEmptyErrorLayoutBinding) bindings[5];
        LoadingBorrowingBinding loadingLayout = (LoadingBorrowingBinding) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The two include bindings come first, then the recycler and the toolbar. The app bar and
        // frame from slots 6 and 7 are cast but not stored.
        FragmentBorrowingBinding binding = new FragmentBorrowingBinding(null, view, emptyErrorLayout, loadingLayout, recyclerView, toolbar);
        binding.mDirtyFlags = -1L;
        // The two includes are linked to this binding separately. Either one may be null on its
        // own, so each has its own check.
        ViewDataBinding includedEmptyError = binding.emptyErrorLayout;
        if(includedEmptyError != null) {
          includedEmptyError.mContainingBinding = binding;
        }
        // The loading include is linked after the error include. The order of the two links does
        // not matter, because each assignment touches only its own include.
        ViewDataBinding includedLoading = binding.loadingLayout;
        if(includedLoading != null) {
          includedLoading.mContainingBinding = binding;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        // The root from slot 0 and the FrameLayout from slot 3 have no binding fields, so their
        // tags are reset through array casts on the two lines above. The recycler and toolbar are
        // then reset through their fields.
        binding.recyclerView.setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTCARD: {
        // Four tag values are accepted for this layout, each choosing its own binding class:
        // sw720dp-land, the default folder, sw600dp-land and land. Anything else throws. Each
        // check is an exact string match, so the order of the checks does not change which branch
        // a given tag takes.
        if("layout-sw720dp-land/fragment_card_0".equals(tag)) {
          Object includes = FragmentCardSw720dpLandBinding.sIncludes;
          // The fourth argument is null because this variant has no views-with-ids table, only
          // includes. The count 3 covers the root, the scroll view in slot 1 and the included card
          // in slot 2.
          Object[] bindings = ViewDataBinding.m(view, 3, FragmentCardSw720dpLandBinding.sIncludes, null);
          // Slot 2 is the included card content, returned as FragmentCardIncludeBinding. Each of
          // the four variants reads the same slot.
          FragmentCardIncludeBinding cardContent = (FragmentCardIncludeBinding) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[1];
          FragmentCardSw720dpLandBinding binding = new FragmentCardSw720dpLandBinding(null, view, cardContent, scrollView);
          binding.mDirtyFlags = -1L;
          // The included card is linked to the outer binding. The null check covers a missing
          // include slot.
          ViewDataBinding includedCard = binding.cardContent;
          if(includedCard != null) {
            includedCard.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Both the ConstraintLayout root (through the array) and the scroll view are reset. The
          // included card's own root is not reset here.
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The default-folder variant. Its steps mirror the sw720dp branch and differ only in the
        // binding class and in whose static includes table is used.
        if("layout/fragment_card_0".equals(tag)) {
          Object includes = FragmentCardBinding.sIncludes;
          // The includes table comes from FragmentCardBinding. If it were taken from another
          // variant class, the slots could hold different types than the casts expect.
          Object[] bindings = ViewDataBinding.m(view, 3, FragmentCardBinding.sIncludes, null);
          FragmentCardIncludeBinding cardContent = (FragmentCardIncludeBinding) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[1];
          FragmentCardBinding binding = new FragmentCardBinding(null, view, cardContent, scrollView);
          binding.mDirtyFlags = -1L;
          ViewDataBinding includedCard = binding.cardContent;
          if(includedCard != null) {
            includedCard.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The sw600dp-land branch uses the same three-slot shape with its own binding class and
        // includes table.
        if("layout-sw600dp-land/fragment_card_0".equals(tag)) {
          Object includes = FragmentCardSw600dpLandBinding.sIncludes;
          Object[] bindings = ViewDataBinding.m(view, 3, FragmentCardSw600dpLandBinding.sIncludes, null);
          FragmentCardIncludeBinding cardContent = (FragmentCardIncludeBinding) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[1];
          FragmentCardSw600dpLandBinding binding = new FragmentCardSw600dpLandBinding(null, view, cardContent, scrollView);
          binding.mDirtyFlags = -1L;
          ViewDataBinding includedCard = binding.cardContent;
          if(includedCard != null) {
            includedCard.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Land is the last accepted tag. Its negated check doubles as the error path for every
        // unrecognized folder.
        if(!"layout-land/fragment_card_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentCardLandBinding.sIncludes;
        // The land variant's includes table is passed, with the same count of 3 as the other three
        // variants.
        Object[] bindings = ViewDataBinding.m(view, 3, FragmentCardLandBinding.sIncludes, null);
        FragmentCardIncludeBinding cardContent = (FragmentCardIncludeBinding) bindings[2];
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        // The construction after this point matches the other variants line for line, so a change
        // to one branch usually has to be repeated in all four.
        FragmentCardLandBinding binding = new FragmentCardLandBinding(null, view, cardContent, scrollView);
        binding.mDirtyFlags = -1L;
        ViewDataBinding includedCard = binding.cardContent;
        if(includedCard != null) {
          includedCard.mContainingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if(!"layout/fragment_checkout_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_checkout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // This layout's binding is built from the root view alone.
        return new FragmentCheckoutBinding(view);
      }
      case  LAYOUT_FRAGMENTCHECKOUTERROR: {
        if(!"layout/fragment_checkout_error_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_checkout_error is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentCheckoutErrorBinding.sViewsWithIds;
        // The count 10 covers slots 0 to 9: the root, the toolbar, three texts, two images, the
        // button and two guidelines.
        Object[] bindings = ViewDataBinding.m(view, 10, null, FragmentCheckoutErrorBinding.sViewsWithIds);
        TextView textAt5 = (TextView) bindings[5];
        Guideline guidelineAt9 = (Guideline) bindings[9];
        TextView textAt2 = (TextView) bindings[2];
        ImageView imageAt3 = (ImageView) bindings[3];
        TextView textAt4 = (TextView) bindings[4];
        Guideline guidelineAt8 = (Guideline) bindings[8];
        ImageView imageAt7 = (ImageView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[1];
        // Slot 6 holds the app's own LinearLayoutButton, cast from the array in the same way as
        // the platform widgets.
        LinearLayoutButton button = (LinearLayoutButton) bindings[6];
        // Five views reach the constructor: the texts from slots 5, 2 and 4, the toolbar and the
        // button. The images and guidelines are only cast.
        FragmentCheckoutErrorBinding binding = new FragmentCheckoutErrorBinding(null, view, textAt5, textAt2, textAt4, toolbar, button);
        binding.mDirtyFlags = -1L;
        // The text from slot 2 is the only stored text whose tag is reset. The root follows
        // through the array, then the toolbar.
        binding.textAt2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTCHECKOUTERRORDETAIL: {
        if(!"layout/fragment_checkout_error_detail_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_checkout_error_detail is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentCheckoutErrorDetailBinding.sViewsWithIds;
        // The count 5 covers the root, the toolbar, the text in slot 2 and the two guidelines in
        // slots 3 and 4.
        Object[] bindings = ViewDataBinding.m(view, 5, null, FragmentCheckoutErrorDetailBinding.sViewsWithIds);
        Guideline guidelineAt4 = (Guideline) bindings[4];
        TextView textView = (TextView) bindings[2];
        Guideline guidelineAt3 = (Guideline) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[1];
        // Only the text and the toolbar are stored. The ConstraintLayout root's tag is reset
        // through the array on the next line.
        FragmentCheckoutErrorDetailBinding binding = new FragmentCheckoutErrorDetailBinding(null, view, textView, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTCHECKOUTHELP: {
        if(!"layout/fragment_checkout_help_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_checkout_help is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentCheckoutHelpBinding(view);
      }
      case  LAYOUT_FRAGMENTCHECKOUTRFID: {
        if(!"layout/fragment_checkout_rfid_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_checkout_rfid is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The RFID checkout binding is built from the root view alone.
        return new FragmentCheckoutRfidBinding(view);
      }
      case  LAYOUT_FRAGMENTCHECKOUTSUCCESS: {
        if(!"layout/fragment_checkout_success_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_checkout_success is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentCheckoutSuccessBinding.sViewsWithIds;
        // The count 3 covers the root, the text in slot 1 and the image in slot 2.
        Object[] bindings = ViewDataBinding.m(view, 3, null, FragmentCheckoutSuccessBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[1];
        // The binding stores only the text. The image from slot 2 is cast but not kept, and the
        // root is reset through the array.
        FragmentCheckoutSuccessBinding binding = new FragmentCheckoutSuccessBinding(null, view, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTCUSTOMIZEHOMESCREEN: {
        if(!"layout/fragment_customize_home_screen_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_customize_home_screen is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Built from the root view alone, after the tag check.
        return new FragmentCustomizeHomeScreenBinding(view);
      }
      case  LAYOUT_FRAGMENTDECODERFIDTAG: {
        // The spelled-out r_f_i_d form must match the resource name registered in the static block
        // exactly, including every underscore.
        if(!"layout/fragment_decode_r_f_i_d_tag_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_decode_r_f_i_d_tag is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentDecodeRFIDTagBinding.sViewsWithIds;
        // The count 11 covers slots 0 to 10. The LinearLayout root is in slot 0, and the guideline
        // in slot 10 is the highest slot read.
        Object[] bindings = ViewDataBinding.m(view, 11, null, FragmentDecodeRFIDTagBinding.sViewsWithIds);
        TextInputEditText editText = (TextInputEditText) bindings[4];
        TextInputLayout inputLayout = (TextInputLayout) bindings[3];
        Guideline guideline = (Guideline) bindings[10];
        TextView textAt2 = (TextView) bindings[2];
        MaterialButton buttonAt9 = (MaterialButton) bindings[9];
        TextView textAt8 = (TextView) bindings[8];
        MaterialButton buttonAt5 = (MaterialButton) bindings[5];
        MaterialButton buttonAt6 = (MaterialButton) bindings[6];
        MaterialButton buttonAt7 = (MaterialButton) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[1];
        // Seven views reach the constructor: the edit text, the buttons from slots 9, 5, 6 and 7,
        // the text from slot 8 and the toolbar. The text input layout from slot 3 and the text
        // from slot 2 are cast only.
        FragmentDecodeRFIDTagBinding binding = new FragmentDecodeRFIDTagBinding(null, view, editText, buttonAt9, textAt8, buttonAt5,
            buttonAt6, buttonAt7, toolbar);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Only the toolbar is reset through a field; the root is reset through the array on the
        // line above.
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS: {
        if(!"layout/fragment_display_checked_out_items_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_display_checked_out_items is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentDisplayCheckedOutItemsBinding.sViewsWithIds;
        // The count 6 covers the root, the toolbar, the text, the recycler and the guidelines in
        // slots 4 and 5.
        Object[] bindings = ViewDataBinding.m(view, 6, null, FragmentDisplayCheckedOutItemsBinding.sViewsWithIds);
        Guideline guidelineAt5 = (Guideline) bindings[5];
        TextView textView = (TextView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        Guideline guidelineAt4 = (Guideline) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The text, recycler and toolbar are stored; the recycler's tag is left as inflated.
        FragmentDisplayCheckedOutItemsBinding binding = new FragmentDisplayCheckedOutItemsBinding(null, view, textView, recyclerView, toolbar);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTFEEDBACKINPUT: {
        if(!"layout/fragment_feedback_input_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_feedback_input is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentFeedbackInputBinding(view);
      }
      case  LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS: {
        if(!"layout/fragment_feedback_input_success_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_feedback_input_success is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentFeedbackInputSuccessBinding.sViewsWithIds;
        // The count 6 covers the root, the two texts in slots 1 and 2, the button in slot 3 and
        // the guidelines in slots 4 and 5.
        Object[] bindings = ViewDataBinding.m(view, 6, null, FragmentFeedbackInputSuccessBinding.sViewsWithIds);
        MaterialButton button = (MaterialButton) bindings[3];
        Guideline guidelineAt5 = (Guideline) bindings[5];
        Guideline guidelineAt4 = (Guideline) bindings[4];
        TextView textAt2 = (TextView) bindings[2];
        TextView textAt1 = (TextView) bindings[1];
        // The button comes first in the constructor, then the text from slot 2, then the text from
        // slot 1.
        FragmentFeedbackInputSuccessBinding binding = new FragmentFeedbackInputSuccessBinding(null, view, button, textAt2, textAt1);
        binding.mDirtyFlags = -1L;
        // All three stored views and the root have their tags reset, in button, root, text order.
        binding.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textAt2.setTag(null);
        binding.textAt1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTFEEDBACKLIST: {
        if(!"layout/fragment_feedback_list_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_feedback_list is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentFeedbackListBinding.sViewsWithIds;
        // The count 5 uses the same slot layout as fragment_about_this_app: root, toolbar, app
        // bar, frame, recycler.
        Object[] bindings = ViewDataBinding.m(view, 5, null, FragmentFeedbackListBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The CoordinatorLayout root is not stored, so its tag is reset through the array once the
        // dirty flags are set.
        FragmentFeedbackListBinding binding = new FragmentFeedbackListBinding(null, view, recyclerView, toolbar);
        binding.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTFILTER: {
        if(!"layout/fragment_filter_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_filter is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentFilterBinding(view);
      }
      case  LAYOUT_FRAGMENTFINISHCHECKOUT: {
        if(!"layout/fragment_finish_checkout_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_finish_checkout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null, so no includes or extra id views are involved. The count 5 covers
        // slots 0 to 4, all read below.
        Object[] bindings = ViewDataBinding.m(view, 5, null, null);
        MaterialButton buttonAt4 = (MaterialButton) bindings[4];
        TextView textAt1 = (TextView) bindings[1];
        TextView textAt2 = (TextView) bindings[2];
        MaterialButton buttonAt3 = (MaterialButton) bindings[3];
        // The constructor takes the button from slot 4, the texts from slots 1 and 2 and the
        // button from slot 3, in that order.
        FragmentFinishCheckoutBinding binding = new FragmentFinishCheckoutBinding(null, view, buttonAt4, textAt1, textAt2, buttonAt3);
        binding.mDirtyFlags = -1L;
        // Each view in the array has its tag reset, the root included through the array cast.
        binding.buttonAt4.setTag(null);
        binding.textAt1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textAt2.setTag(null);
        binding.buttonAt3.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if(!"layout/fragment_forgot_password_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_forgot_password is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentForgotPasswordBinding.sViewsWithIds;
        // The count 8 covers slots 0 to 7. The RelativeLayout root in slot 0 and the LinearLayout
        // in slot 7 are not stored.
        Object[] bindings = ViewDataBinding.m(view, 8, null, FragmentForgotPasswordBinding.sViewsWithIds);
        TextInputEditText editText = (TextInputEditText) bindings[4];
        TextInputLayout inputLayout = (TextInputLayout) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        TextView textView = (TextView) bindings[2];
        MaterialButton button = (MaterialButton) bindings[6];
        ProgressBar progressBar = (ProgressBar) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[1];
        // Six views are stored: the edit text, its input layout, the text, the button, the
        // progress bar and the toolbar.
        FragmentForgotPasswordBinding binding = new FragmentForgotPasswordBinding(null, view, editText, inputLayout, textView, button,
            progressBar, toolbar);
        // The listener is created and stored before the dirty flags and invalidateAll, so it
        // already exists when the rebind they request runs. It is constructed with the integer 6
        // and this binding.
        binding.viewModelActionListener = new ViewModelActionListener(6, binding);
        binding.mDirtyFlags = -1L;
        // Each of the six stored views is reset, with the RelativeLayout root reset through the
        // array between the button and the progress bar.
        binding.editText.setTag(null);
        binding.inputLayout.setTag(null);
        binding.textView.setTag(null);
        binding.button.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.progressBar.setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
        if(!"layout/fragment_forgot_password_success_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_forgot_password_success is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentForgotPasswordSuccessBinding(view);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if(!"layout/fragment_home_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_home is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The home binding is built from the root view alone.
        return new FragmentHomeBinding(view);
      }
      case  LAYOUT_FRAGMENTLIBRARYCARD: {
        // Only the land variant reads views from an array here. The other three variants of this
        // layout use single-argument constructors.
        if("layout-land/fragment_library_card_0".equals(tag)) {
          Object viewsWithIds = FragmentLibraryCardLandBinding.sViewsWithIds;
          // The count 5 covers the ConstraintLayout root, the toolbar, the tab layout, the
          // relative layout and the view pager in slot 4.
          Object[] bindings = ViewDataBinding.m(view, 5, null, FragmentLibraryCardLandBinding.sViewsWithIds);
          RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
          TabLayout tabLayout = (TabLayout) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[1];
          ViewPager2 viewPager = (ViewPager2) bindings[4];
          // The constructor receives null in its third, fourth and sixth parameter positions. Only
          // relativeLayout, tabLayout, toolbar and viewPager come from the array.
          FragmentLibraryCardLandBinding binding = new FragmentLibraryCardLandBinding(null, view, null, null, relativeLayout, null,
              tabLayout, toolbar, viewPager);
          binding.mDirtyFlags = -1L;
          // The view pager is stored but its tag is not reset; the relative layout, root, tab
          // layout and toolbar are.
          binding.relativeLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.tabLayout.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The remaining three variants are matched in the order sw720dp-land, default,
        // sw600dp-land. Each exact match returns its own binding class at once.
        if("layout-sw720dp-land/fragment_library_card_0".equals(tag)) {
          return new FragmentLibraryCardSw720dpLandBinding(view);
        }
        if("layout/fragment_library_card_0".equals(tag)) {
          return new FragmentLibraryCardBinding(view);
        }
        // sw600dp-land is the last tag accepted. Its negated check is also the error path for this
        // layout.
        if(!"layout-sw600dp-land/fragment_library_card_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_library_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FragmentLibraryCardSw600dpLandBinding(view);
      }
      case  LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL: {
        if(!"layout/fragment_library_message_detail_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_library_message_detail is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentLibraryMessageDetailBinding.sViewsWithIds;
        // The count 5 covers the LinearLayout root, the toolbar, the texts in slots 2 and 3 and
        // the app bar in slot 4.
        Object[] bindings = ViewDataBinding.m(view, 5, null, FragmentLibraryMessageDetailBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[4];
        TextView textAt3 = (TextView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        TextView textAt2 = (TextView) bindings[2];
        // The root is stored in the binding here, so its tag is reset through a field rather than
        // through the array.
        FragmentLibraryMessageDetailBinding binding = new FragmentLibraryMessageDetailBinding(null, view, textAt3, toolbar, rootLayout, textAt2);
        binding.mDirtyFlags = -1L;
        binding.textAt3.setTag(null);
        binding.toolbar.setTag(null);
        binding.rootLayout.setTag(null);
        binding.textAt2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTLIBRARYMESSAGELIST: {
        if(!"layout/fragment_library_message_list_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_library_message_list is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are passed, because slots 3 and 4 hold includes.
        Object includes = FragmentLibraryMessageListBinding.sIncludes;
        // The count 6 covers slots 0 to 5. The loading include is in slot 3 and the error include
        // in slot 4.
        Object[] bindings = ViewDataBinding.m(view, 6, FragmentLibraryMessageListBinding.sIncludes,
            FragmentLibraryMessageListBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        SharedEmptyErrorLayoutBinding emptyErrorLayout = (SharedEmptyErrorLayoutBinding) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        LoadingLibraryMessageLayoutBinding loadingLayout = (LoadingLibraryMessageLayoutBinding) bindings[3];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // The error include, recycler, toolbar, loading include and root are stored; the app bar
        // from slot 5 is cast only.
        FragmentLibraryMessageListBinding binding = new FragmentLibraryMessageListBinding(null, view, emptyErrorLayout, recyclerView, toolbar,
            loadingLayout, rootLayout);
        binding.mDirtyFlags = -1L;
        // Linking the error include is interleaved with the tag resets. Each step touches a
        // different object, so the order has no effect on the result.
        ViewDataBinding includedEmptyError = binding.emptyErrorLayout;
        if(includedEmptyError != null) {
          includedEmptyError.mContainingBinding = binding;
        }
        binding.recyclerView.setTag(null);
        binding.toolbar.setTag(null);
        // The loading include is linked after the recycler and toolbar tags are reset. The null
        // check skips an empty include slot.
        ViewDataBinding includedLoading = binding.loadingLayout;
        if(includedLoading != null) {
          includedLoading.mContainingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if(!"layout/fragment_location_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_location is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The includes table is needed because slot 1 is an included layout.
        Object includes = FragmentLocationBinding.sIncludes;
        // The count 4 covers the RelativeLayout root, the included disabled-location layout in
        // slot 1, the swipe refresh layout and the recycler.
        Object[] bindings = ViewDataBinding.m(view, 4, FragmentLocationBinding.sIncludes, FragmentLocationBinding.sViewsWithIds);
        LocationDisabledLayoutBinding locationDisabledLayout = (LocationDisabledLayoutBinding) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        // The include, recycler and swipe refresh layout are stored. Only the root's tag is reset,
        // through the array.
        FragmentLocationBinding binding = new FragmentLocationBinding(null, view, locationDisabledLayout, recyclerView, swipeRefreshLayout);
        binding.mDirtyFlags = -1L;
        // The include is linked to this binding before the root tag is set, so it is already wired
        // when invalidateAll runs.
        ViewDataBinding includedLocationDisabled = binding.locationDisabledLayout;
        if(includedLocationDisabled != null) {
          includedLocationDisabled.mContainingBinding = binding;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
        if(!"layout/fragment_location_detail_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_location_detail is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentLocationDetailBinding.sIncludes;
        // The count 8 covers slots 0 to 7. Slots 4, 5 and 6 are three includes: main content,
        // custom URL link and action bar.
        Object[] bindings = ViewDataBinding.m(view, 8, FragmentLocationDetailBinding.sIncludes, FragmentLocationDetailBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[2];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[7];
        LocationDetailMainContentLayoutBinding mainContentLayout = (LocationDetailMainContentLayoutBinding) bindings[4];
        LocationDetailCustomUrlLinkLayoutBinding customUrlLinkLayout = (LocationDetailCustomUrlLinkLayoutBinding) bindings[5];
        ActionBarIncludeBinding actionBarLayout = (ActionBarIncludeBinding) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[3];
        // All seven non-root views are stored, including the three include bindings and the
        // collapsing toolbar layout.
        FragmentLocationDetailBinding binding = new FragmentLocationDetailBinding(null, view, appBar, imageView, collapsingToolbarLayout,
            mainContentLayout, customUrlLinkLayout, actionBarLayout, toolbar);
        binding.mDirtyFlags = -1L;
        // The app bar and image have their tags reset before the includes are linked. The
        // collapsing toolbar layout keeps its tag.
        binding.appBar.setTag(null);
        binding.imageView.setTag(null);
        // Each of the three includes is linked separately, because any of them may be null
        // independently.
        ViewDataBinding includedMainContent = binding.mainContentLayout;
        if(includedMainContent != null) {
          includedMainContent.mContainingBinding = binding;
        }
        // The custom URL link include gets the same null-checked link as the main content.
        ViewDataBinding includedCustomUrlLink = binding.customUrlLinkLayout;
        if(includedCustomUrlLink != null) {
          includedCustomUrlLink.mContainingBinding = binding;
        }
        // The action bar include is linked last. The CoordinatorLayout root is reset through the
        // array right after it.
        ViewDataBinding includedActionBar = binding.actionBarLayout;
        if(includedActionBar != null) {
          includedActionBar.mContainingBinding = binding;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTLOCATIONS: {
        if(!"layout/fragment_locations_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_locations is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FragmentLocationsBinding(view);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        // The default-folder variant is checked first. Any tag that is neither it nor the land
        // variant throws below.
        if("layout/fragment_login_0".equals(tag)) {
          Object viewsWithIds = FragmentLoginBinding.sViewsWithIds;
          // The count 17 covers slots 0 to 16. The guidelines in slots 11 to 16 and the
          // LinearLayout in slot 10 are cast but not stored.
          Object[] bindings = ViewDataBinding.m(view, 17, null, FragmentLoginBinding.sViewsWithIds);
          ImageButton imageButton = (ImageButton) bindings[4];
          Guideline guidelineAt12 = (Guideline) bindings[12];
          LinearLayout linearLayout = (LinearLayout) bindings[10];
          Guideline guidelineAt14 = (Guideline) bindings[14];
          MaterialButton buttonAt7 = (MaterialButton) bindings[7];
          Guideline guidelineAt16 = (Guideline) bindings[16];
          Guideline guidelineAt15 = (Guideline) bindings[15];
          MaterialButton buttonAt8 = (MaterialButton) bindings[8];
          // In this variant slot 0, the root, is the view stored as contentView. The land variant
          // takes contentView from slot 10 instead and keeps its ScrollView root separate.
          View contentView = (View) bindings[0];
          MaterialButton buttonAt9 = (MaterialButton) bindings[9];
          TextInputEditText editTextAt6 = (TextInputEditText) bindings[6];
          TextInputLayout inputLayoutAt5 = (TextInputLayout) bindings[5];
          Guideline guidelineAt13 = (Guideline) bindings[13];
          Toolbar toolbar = (Toolbar) bindings[1];
          Guideline guidelineAt11 = (Guideline) bindings[11];
          TextInputEditText editTextAt3 = (TextInputEditText) bindings[3];
          TextInputLayout inputLayoutAt2 = (TextInputLayout) bindings[2];
          // Ten views reach the constructor in the same order the land variant uses, so both
          // binding classes receive matching arguments.
          FragmentLoginBinding binding = new FragmentLoginBinding(null, view, imageButton, buttonAt7, buttonAt8, contentView, buttonAt9,
              editTextAt6, inputLayoutAt5, toolbar, editTextAt3, inputLayoutAt2);
          // Both listeners are assigned before the dirty flags and invalidateAll, so they exist
          // for the first rebind. This variant passes 22 and 7; the land variant passes 23 and 8.
          binding.clickActionListener = new ClickActionListener(22, binding);
          binding.viewModelActionListener = new ViewModelActionListener(7, binding);
          binding.mDirtyFlags = -1L;
          binding.imageButton.setTag(null);
          binding.buttonAt7.setTag(null);
          binding.buttonAt8.setTag(null);
          // Because contentView is the root here, resetting its tag clears the root's marker as
          // well.
          binding.contentView.setTag(null);
          binding.buttonAt9.setTag(null);
          binding.editTextAt6.setTag(null);
          binding.inputLayoutAt5.setTag(null);
          binding.toolbar.setTag(null);
          binding.editTextAt3.setTag(null);
          binding.inputLayoutAt2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Land is the only other accepted tag. Its negated check throws for every other folder.
        if(!"layout-land/fragment_login_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_login is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentLoginLandBinding.sViewsWithIds;
        // The count 11 covers slots 0 to 10. The ScrollView root sits in slot 0 and the separate
        // content view in slot 10.
        Object[] bindings = ViewDataBinding.m(view, 11, null, FragmentLoginLandBinding.sViewsWithIds);
        ImageButton imageButton = (ImageButton) bindings[4];
        MaterialButton buttonAt7 = (MaterialButton) bindings[7];
        MaterialButton buttonAt8 = (MaterialButton) bindings[8];
        // In this variant contentView is slot 10, a child view. That is why the root needs its own
        // reset through the array further down.
        View contentView = (View) bindings[10];
        MaterialButton buttonAt9 = (MaterialButton) bindings[9];
        TextInputEditText editTextAt6 = (TextInputEditText) bindings[6];
        TextInputLayout inputLayoutAt5 = (TextInputLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextInputEditText editTextAt3 = (TextInputEditText) bindings[3];
        TextInputLayout inputLayoutAt2 = (TextInputLayout) bindings[2];
        FragmentLoginLandBinding binding = new FragmentLoginLandBinding(null, view, imageButton, buttonAt7, buttonAt8, contentView, buttonAt9,
            editTextAt6, inputLayoutAt5, toolbar, editTextAt3, inputLayoutAt2);
        // The land variant assigns its own listeners with different integers from the default
        // variant.
        binding.clickActionListener = new ClickActionListener(23, binding);
        binding.viewModelActionListener = new ViewModelActionListener(8, binding);
        binding.mDirtyFlags = -1L;
        // The ScrollView root from slot 0 is reset through the array between the button from slot
        // 8 and the button from slot 9.
        binding.imageButton.setTag(null);
        binding.buttonAt7.setTag(null);
        binding.buttonAt8.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        binding.buttonAt9.setTag(null);
        binding.editTextAt6.setTag(null);
        binding.inputLayoutAt5.setTag(null);
        binding.toolbar.setTag(null);
        binding.editTextAt3.setTag(null);
        binding.inputLayoutAt2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTMANUALCHECKOUT: {
        if(!"layout/fragment_manual_checkout_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_manual_checkout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentManualCheckoutBinding(view);
      }
      case  LAYOUT_FRAGMENTMEMBERS: {
        if(!"layout/fragment_members_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_members is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentMembersBinding.sIncludes;
        // The count 7 covers slots 0 to 6. The action bar include is in slot 3 and the error
        // include in slot 4.
        Object[] bindings = ViewDataBinding.m(view, 7, FragmentMembersBinding.sIncludes, FragmentMembersBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        SharedEmptyErrorLayoutBinding emptyErrorLayout = (SharedEmptyErrorLayoutBinding) bindings[4];
        ActionBarIncludeBinding actionBarLayout = (ActionBarIncludeBinding) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        // Slot 2 is cast to the appcompat SearchView, so the layout must use that class rather
        // than the platform one.
        SearchView searchView = (SearchView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        // Both includes, the recycler, the search view and the toolbar are stored; the app bar
        // from slot 5 is cast only.
        FragmentMembersBinding binding = new FragmentMembersBinding(null, view, emptyErrorLayout, actionBarLayout, recyclerView, searchView,
            toolbar);
        binding.mDirtyFlags = -1L;
        // The error include is linked first, then the root is reset through the array, then the
        // action bar include is linked.
        ViewDataBinding includedEmptyError = binding.emptyErrorLayout;
        if(includedEmptyError != null) {
          includedEmptyError.mContainingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includedActionBar = binding.actionBarLayout;
        if(includedActionBar != null) {
          includedActionBar.mContainingBinding = binding;
        }
        // The search view and toolbar are reset; the recycler keeps its tag.
        binding.searchView.setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTMYSHELVES: {
        if(!"layout/fragment_my_shelves_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_my_shelves is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentMyShelvesBinding(view);
      }
      // Numbers above 50, or any other value, land here. c never sends such a number to this
      // method, so only a direct caller can receive this null.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for private numbers 51 through 100, the second block in c. The checks and
   * construction steps follow the same pattern as createBindingFirstBlock, and any number without
   * a case returns null.
   */
  public static ViewDataBinding createBindingSecondBlock(int localizedLayoutId, View view, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTNOLIBRARYCARD: {
        if(!"layout/fragment_no_library_card_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_no_library_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentNoLibraryCardBinding(view);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if(!"layout/fragment_onboarding_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_onboarding is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentOnboardingBinding.sViewsWithIds;
        // The count 8 covers slots 0 to 7. The toolbar is in slot 3, the view pager in slot 5, the
        // tab layout in slot 6 and the app bar in slot 7.
        Object[] bindings = ViewDataBinding.m(view, 8, null, FragmentOnboardingBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[7];
        MaterialButton buttonAt1 = (MaterialButton) bindings[1];
        MaterialButton buttonAt2 = (MaterialButton) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[3];
        ViewPager2 viewPager = (ViewPager2) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        // Two buttons, the tab layout, the toolbar and the view pager are stored. The LinearLayout
        // in slot 4 and the app bar are cast only.
        FragmentOnboardingBinding binding = new FragmentOnboardingBinding(null, view, buttonAt1, buttonAt2, tabLayout, toolbar, viewPager);
        binding.mDirtyFlags = -1L;
        // The RelativeLayout root is reset through the array between the two buttons. The tab
        // layout and view pager keep their tags.
        binding.buttonAt1.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.buttonAt2.setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTONBOARDINGLOGO: {
        if(!"layout/fragment_onboarding_logo_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_onboarding_logo is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The onboarding logo binding is built from the root view alone.
        return new FragmentOnboardingLogoBinding(view);
      }
      case  LAYOUT_FRAGMENTONBOARDINGTEXT: {
        if(!"layout/fragment_onboarding_text_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_onboarding_text is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentOnboardingTextBinding.sViewsWithIds;
        // The count 4 covers the LinearLayout root, the inner LinearLayout, the image and the
        // text.
        Object[] bindings = ViewDataBinding.m(view, 4, null, FragmentOnboardingTextBinding.sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[2];
        // Slot 3 is cast to AppCompatTextView, so a plain TextView in that position would fail the
        // cast.
        AppCompatTextView textView = (AppCompatTextView) bindings[3];
        // The three child views are stored. The root is only reset, through the array.
        FragmentOnboardingTextBinding binding = new FragmentOnboardingTextBinding(null, view, linearLayout, imageView, textView);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTPREFERREDLOCATIONACTION: {
        if(!"layout/fragment_preferred_location_action_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_preferred_location_action is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentPreferredLocationActionBinding.sIncludes;
        // The count 6 covers slots 0 to 5. Slot 3 holds the action bar include.
        Object[] bindings = ViewDataBinding.m(view, 6, FragmentPreferredLocationActionBinding.sIncludes,
            FragmentPreferredLocationActionBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[4];
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        ActionBarIncludeBinding actionBarLayout = (ActionBarIncludeBinding) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The frame, action bar include, recycler and toolbar are stored; the app bar from slot 4
        // is cast only.
        FragmentPreferredLocationActionBinding binding = new FragmentPreferredLocationActionBinding(null, view, frameLayout, actionBarLayout,
            recyclerView, toolbar);
        binding.mDirtyFlags = -1L;
        // The frame's tag is reset before the include is linked. The root follows through the
        // array, then the toolbar.
        binding.frameLayout.setTag(null);
        ViewDataBinding includedActionBar = binding.actionBarLayout;
        if(includedActionBar != null) {
          includedActionBar.mContainingBinding = binding;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTPREFERREDLOCATIONS: {
        if(!"layout/fragment_preferred_locations_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_preferred_locations is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentPreferredLocationsBinding(view);
      }
      case  LAYOUT_FRAGMENTRFIDCHECKOUTERROR: {
        if(!"layout/fragment_rfid_checkout_error_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_rfid_checkout_error is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentRfidCheckoutErrorBinding.sViewsWithIds;
        // The slot layout matches fragment_checkout_error exactly: the root, the toolbar, texts at
        // 2, 4 and 5, images at 3 and 7, the button at 6 and guidelines at 8 and 9.
        Object[] bindings = ViewDataBinding.m(view, 10, null, FragmentRfidCheckoutErrorBinding.sViewsWithIds);
        TextView textAt5 = (TextView) bindings[5];
        Guideline guidelineAt9 = (Guideline) bindings[9];
        TextView textAt2 = (TextView) bindings[2];
        ImageView imageAt3 = (ImageView) bindings[3];
        TextView textAt4 = (TextView) bindings[4];
        Guideline guidelineAt8 = (Guideline) bindings[8];
        ImageView imageAt7 = (ImageView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[1];
        LinearLayoutButton button = (LinearLayoutButton) bindings[6];
        // As in the checkout error case, five views are stored, here in a different binding class.
        FragmentRfidCheckoutErrorBinding binding = new FragmentRfidCheckoutErrorBinding(null, view, textAt5, textAt2, textAt4, toolbar, button);
        binding.mDirtyFlags = -1L;
        // The text from slot 2, the root through the array and the toolbar are reset. The other
        // two texts keep their tags.
        binding.textAt2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTSAVEDSEARCHVIEWALL: {
        if(!"layout/fragment_saved_search_view_all_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_saved_search_view_all is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentSavedSearchViewAllBinding.sIncludes;
        // The count 6 covers slots 0 to 5. Slot 3 is the pagination include, returned as
        // ItemPaginationBinding.
        Object[] bindings = ViewDataBinding.m(view, 6, FragmentSavedSearchViewAllBinding.sIncludes,
            FragmentSavedSearchViewAllBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[4];
        ItemPaginationBinding paginationLayout = (ItemPaginationBinding) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The pagination include, recycler and toolbar are stored. The roots in slots 0 and 2 are
        // only reset, through the array.
        FragmentSavedSearchViewAllBinding binding = new FragmentSavedSearchViewAllBinding(null, view, paginationLayout, recyclerView, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // The include is linked after both array resets, which lets it share the slot layout used
        // by fragment_web_content.
        ViewDataBinding includedPagination = binding.paginationLayout;
        if(includedPagination != null) {
          includedPagination.mContainingBinding = binding;
        }
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTSCANTAGBOTTOMSHEET: {
        if(!"layout/fragment_scan_tag_bottom_sheet_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_scan_tag_bottom_sheet is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The count 1 means only the root in slot 0 is read, and both tables are null.
        Object[] bindings = ViewDataBinding.m(view, 1, null, null);
        // This constructor receives 0 as its first argument where other cases pass null, and null
        // as its third. Only the root view comes from the caller.
        FragmentScanTagBottomSheetBinding binding = new FragmentScanTagBottomSheetBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if(!"layout/fragment_search_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_search is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentSearchBinding(view);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if(!"layout/fragment_settings_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_settings is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentSettingsBinding.sViewsWithIds;
        // The count 5 uses the same slot layout as fragment_about_this_app and
        // fragment_feedback_list.
        Object[] bindings = ViewDataBinding.m(view, 5, null, FragmentSettingsBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[1];
        // Only the recycler and toolbar are stored; the CoordinatorLayout root is reset through
        // the array on the next line.
        FragmentSettingsBinding binding = new FragmentSettingsBinding(null, view, recyclerView, toolbar);
        binding.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTSETTINGSWEBVIEW: {
        if(!"layout/fragment_settings_webview_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_settings_webview is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentSettingsWebviewBinding.sIncludes;
        // The count 6 covers slots 0 to 5. Slot 4 is the action bar include and slot 3 the
        // WebView.
        Object[] bindings = ViewDataBinding.m(view, 6, FragmentSettingsWebviewBinding.sIncludes, FragmentSettingsWebviewBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        ActionBarIncludeBinding actionBarLayout = (ActionBarIncludeBinding) bindings[4];
        WebView webView = (WebView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The include, WebView and toolbar are stored; the app bar from slot 5 is cast only.
        FragmentSettingsWebviewBinding binding = new FragmentSettingsWebviewBinding(null, view, actionBarLayout, webView, toolbar);
        binding.mDirtyFlags = -1L;
        // The include is linked first. Then the LinearLayout root and the RelativeLayout in slot 2
        // are reset through the array.
        ViewDataBinding includedActionBar = binding.actionBarLayout;
        if(includedActionBar != null) {
          includedActionBar.mContainingBinding = binding;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        binding.webView.setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTUNREGISTERACCOUNT: {
        if(!"layout/fragment_unregister_account_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_unregister_account is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentUnregisterAccountBinding.sIncludes;
        // The count 10 covers slots 0 to 9. Slot 7 is the warning include; slots 8 and 9 hold the
        // app bar and scroll view.
        Object[] bindings = ViewDataBinding.m(view, 10, FragmentUnregisterAccountBinding.sIncludes,
            FragmentUnregisterAccountBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[8];
        ScrollView scrollView = (ScrollView) bindings[9];
        TextView textAt4 = (TextView) bindings[4];
        MaterialButton buttonAt6 = (MaterialButton) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[1];
        MaterialButton buttonAt5 = (MaterialButton) bindings[5];
        TextView textAt3 = (TextView) bindings[3];
        UnregisterWarningBinding warningLayout = (UnregisterWarningBinding) bindings[7];
        // Six views are stored: the texts from slots 4 and 3, the buttons from slots 6 and 5, the
        // toolbar and the warning include.
        FragmentUnregisterAccountBinding binding = new FragmentUnregisterAccountBinding(null, view, textAt4, buttonAt6, toolbar, buttonAt5,
            textAt3, warningLayout);
        binding.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // All five stored plain views are reset after the two array resets for slots 0 and 2.
        binding.textAt4.setTag(null);
        binding.buttonAt6.setTag(null);
        binding.toolbar.setTag(null);
        binding.buttonAt5.setTag(null);
        binding.textAt3.setTag(null);
        // The warning include is linked last, just before the root tag is set. The null check
        // skips an empty include slot.
        ViewDataBinding includedWarning = binding.warningLayout;
        if(includedWarning != null) {
          includedWarning.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTWEBCARD: {
        if(!"layout/fragment_web_card_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_web_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The array is indexed directly, because its only slot, 0, is the root, and the root
        // itself is a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.m(view, 1, null, null)[0];
        FragmentWebCardBinding binding = new FragmentWebCardBinding(null, view, recyclerView);
        binding.mDirtyFlags = -1L;
        // Since the recycler is the root, resetting it clears the root's marker tag.
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTWEBCONTENT: {
        if(!"layout/fragment_web_content_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_web_content is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentWebContentBinding.sIncludes;
        // The count 10 covers slots 0 to 9. Slots 3, 4 and 5 are three includes: content,
        // pagination and loading.
        Object[] bindings = ViewDataBinding.m(view, 10, FragmentWebContentBinding.sIncludes, FragmentWebContentBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[7];
        LoadingWebContentBinding loadingLayout = (LoadingWebContentBinding) bindings[5];
        ItemPaginationBinding paginationLayout = (ItemPaginationBinding) bindings[4];
        FragmentWebContentIncludeBinding contentIncludeLayout = (FragmentWebContentIncludeBinding) bindings[3];
        TabLayout tabLayout = (TabLayout) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[9];
        // Eight arguments after the root: the scroll view, the three includes, the tab layout, the
        // toolbar and the view pager. The app bar from slot 6 is cast only.
        FragmentWebContentBinding binding = new FragmentWebContentBinding(null, view, scrollView, loadingLayout, paginationLayout,
            contentIncludeLayout, tabLayout, toolbar, viewPager);
        binding.mDirtyFlags = -1L;
        // The loading include is linked first. The roots in slots 0 and 2 are then reset through
        // the array before the other two includes are linked.
        ViewDataBinding includedLoading = binding.loadingLayout;
        if(includedLoading != null) {
          includedLoading.mContainingBinding = binding;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // The pagination include is linked separately, with its own null check.
        ViewDataBinding includedPagination = binding.paginationLayout;
        if(includedPagination != null) {
          includedPagination.mContainingBinding = binding;
        }
        // The content include is linked last of the three. Each assignment is independent, so the
        // order does not change the outcome.
        ViewDataBinding includedContent = binding.contentIncludeLayout;
        if(includedContent != null) {
          includedContent.mContainingBinding = binding;
        }
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTWEBCONTENTFILTER: {
        if(!"layout/fragment_web_content_filter_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_web_content_filter is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new FragmentWebContentFilterBinding(view);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if(!"layout/fragment_web_view_0".equals(tag)) {
          String message = q_2.m("The tag for fragment_web_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentWebViewBinding.sIncludes;
        // The slot layout matches fragment_settings_webview: root, toolbar, RelativeLayout,
        // WebView, action bar include and app bar.
        Object[] bindings = ViewDataBinding.m(view, 6, FragmentWebViewBinding.sIncludes, FragmentWebViewBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        ActionBarIncludeBinding actionBarLayout = (ActionBarIncludeBinding) bindings[4];
        WebView webView = (WebView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The include, WebView and toolbar are stored, in the same parameter order as the settings
        // web view binding.
        FragmentWebViewBinding binding = new FragmentWebViewBinding(null, view, actionBarLayout, webView, toolbar);
        binding.mDirtyFlags = -1L;
        // The include is linked before the two array resets for slots 0 and 2.
        ViewDataBinding includedActionBar = binding.actionBarLayout;
        if(includedActionBar != null) {
          includedActionBar.mContainingBinding = binding;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        binding.webView.setTag(null);
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_HOMEACTIONBAR: {
        if(!"layout/home_action_bar_0".equals(tag)) {
          String message = q_2.m("The tag for home_action_bar is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeActionBarBinding.sViewsWithIds;
        // The count 10 covers slots 0 to 9. The inner ConstraintLayout in slot 8 is cast but not
        // stored, and slot 9 is cast only to View.
        Object[] bindings = ViewDataBinding.m(view, 10, null, HomeActionBarBinding.sViewsWithIds);
        ImageButton buttonAt4 = (ImageButton) bindings[4];
        ImageButton buttonAt5 = (ImageButton) bindings[5];
        ImageButton buttonAt3 = (ImageButton) bindings[3];
        ImageView imageView = (ImageView) bindings[1];
        TextView textAt2 = (TextView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView textAt7 = (TextView) bindings[7];
        ImageButton buttonAt6 = (ImageButton) bindings[6];
        View viewAt9 = (View) bindings[9];
        ConstraintLayout layoutAt8 = (ConstraintLayout) bindings[8];
        // Ten views are stored, including the plain View from slot 9. The root is slot 0 and is
        // stored as rootLayout.
        HomeActionBarBinding binding = new HomeActionBarBinding(null, view, buttonAt4, buttonAt5, buttonAt3, imageView, textAt2, rootLayout,
            textAt7, buttonAt6, viewAt9);
        binding.mDirtyFlags = -1L;
        // Every stored view is reset except the View from slot 9, which keeps its tag.
        binding.buttonAt4.setTag(null);
        binding.buttonAt5.setTag(null);
        binding.buttonAt3.setTag(null);
        binding.imageView.setTag(null);
        binding.textAt2.setTag(null);
        binding.rootLayout.setTag(null);
        binding.textAt7.setTag(null);
        binding.buttonAt6.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMBIBLAYOUT: {
        if(!"layout/item_bib_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_bib_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBibLayoutBinding.sViewsWithIds;
        // The count 6 covers slots 0 to 5. The root in slot 0 is the app's LinearLayoutButton.
        Object[] bindings = ViewDataBinding.m(view, 6, null, ItemBibLayoutBinding.sViewsWithIds);
        LinearLayoutButton rootButton = (LinearLayoutButton) bindings[0];
        ImageView imageAt5 = (ImageView) bindings[5];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ImageView imageAt3 = (ImageView) bindings[3];
        TextView textAt4 = (TextView) bindings[4];
        TextView textAt2 = (TextView) bindings[2];
        // All six views are stored, with the root button first.
        ItemBibLayoutBinding binding = new ItemBibLayoutBinding(null, view, rootButton, imageAt5, relativeLayout, imageAt3, textAt4, textAt2);
        binding.mDirtyFlags = -1L;
        // Only the root button, the relative layout and the text from slot 2 are reset; the two
        // images and the other text keep their tags.
        binding.rootButton.setTag(null);
        binding.relativeLayout.setTag(null);
        binding.textAt2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMBORROWINGHEADER: {
        if(!"layout/item_borrowing_header_0".equals(tag)) {
          String message = q_2.m("The tag for item_borrowing_header is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new ItemBorrowingHeaderBinding(view);
      }
      case  LAYOUT_ITEMBORROWINGSTATUS: {
        if(!"layout/item_borrowing_status_0".equals(tag)) {
          String message = q_2.m("The tag for item_borrowing_status is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBorrowingStatusBinding.sViewsWithIds;
        // The count 6 covers slots 0 to 5. Slot 5's image is cast but not stored.
        Object[] bindings = ViewDataBinding.m(view, 6, null, ItemBorrowingStatusBinding.sViewsWithIds);
        ImageView imageAt5 = (ImageView) bindings[5];
        ImageView imageAt1 = (ImageView) bindings[1];
        TextView textAt3 = (TextView) bindings[3];
        TextView textAt2 = (TextView) bindings[2];
        TextView textAt4 = (TextView) bindings[4];
        // The image from slot 1 and the texts from slots 3, 2 and 4 are stored, in that order.
        ItemBorrowingStatusBinding binding = new ItemBorrowingStatusBinding(null, view, imageAt1, textAt3, textAt2, textAt4);
        binding.mDirtyFlags = -1L;
        // Each stored view is reset, and the ConstraintLayout root is reset through the array
        // after the first image.
        binding.imageAt1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textAt3.setTag(null);
        binding.textAt2.setTag(null);
        binding.textAt4.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMCAROUSELLAYOUT: {
        if(!"layout/item_carousel_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_carousel_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCarouselLayoutBinding.sViewsWithIds;
        // The count 2 covers the ConstraintLayout root and the recycler in slot 1.
        Object[] bindings = ViewDataBinding.m(view, 2, null, ItemCarouselLayoutBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        // Only the recycler is stored; the root is reset through the array and the recycler keeps
        // its tag.
        ItemCarouselLayoutBinding binding = new ItemCarouselLayoutBinding(null, view, recyclerView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMCHECKEDOUT: {
        if(!"layout/item_checked_out_0".equals(tag)) {
          String message = q_2.m("The tag for item_checked_out is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null, and the count 9 covers slots 0 to 8, every one of which is stored.
        Object[] bindings = ViewDataBinding.m(view, 9, null, null);
        TextView textAt5 = (TextView) bindings[5];
        ImageView imageView = (ImageView) bindings[1];
        TextView textAt8 = (TextView) bindings[8];
        TextView textAt2 = (TextView) bindings[2];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        TextView textAt4 = (TextView) bindings[4];
        TextView textAt3 = (TextView) bindings[3];
        TextView textAt6 = (TextView) bindings[6];
        TextView textAt7 = (TextView) bindings[7];
        // Nine views reach the constructor, the LinearLayout root among them.
        ItemCheckedOutBinding binding = new ItemCheckedOutBinding(null, view, textAt5, imageView, textAt8, textAt2, rootLayout, textAt4, textAt3,
            textAt6, textAt7);
        // Every view in the array is then reset through its field, so no array cast is needed for
        // the root.
        binding.mDirtyFlags = -1L;
        binding.textAt5.setTag(null);
        binding.imageView.setTag(null);
        binding.textAt8.setTag(null);
        binding.textAt2.setTag(null);
        binding.rootLayout.setTag(null);
        binding.textAt4.setTag(null);
        binding.textAt3.setTag(null);
        binding.textAt6.setTag(null);
        binding.textAt7.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMCONSORTIUMMEMBER: {
        if(!"layout/item_consortium_member_0".equals(tag)) {
          String message = q_2.m("The tag for item_consortium_member is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemConsortiumMemberBinding.sViewsWithIds;
        // The count 6 covers slots 0 to 5. The root in slot 0 is a MaterialCardView that is not
        // stored.
        Object[] bindings = ViewDataBinding.m(view, 6, null, ItemConsortiumMemberBinding.sViewsWithIds);
        LinearLayoutButton button = (LinearLayoutButton) bindings[2];
        TextView textAt4 = (TextView) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        ImageView imageView = (ImageView) bindings[5];
        TextView textAt1 = (TextView) bindings[1];
        // The button, text, inner layout, image and the text from slot 1 are stored.
        ItemConsortiumMemberBinding binding = new ItemConsortiumMemberBinding(null, view, button, textAt4, linearLayout, imageView, textAt1);
        binding.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        // Only the text from slot 1 and the card root are reset. The button, inner layout, image
        // and the text from slot 4 keep their tags.
        binding.textAt1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMEXPANDABLESECTIONHEADER: {
        if(!"layout/item_expandable_section_header_0".equals(tag)) {
          String message = q_2.m("The tag for item_expandable_section_header is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new ItemExpandableSectionHeaderBinding(view);
      }
      case  LAYOUT_ITEMFEEDBACKHEADER: {
        if(!"layout/item_feedback_header_0".equals(tag)) {
          String message = q_2.m("The tag for item_feedback_header is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The feedback header binding is built from the root view alone.
        return new ItemFeedbackHeaderBinding(view);
      }
      case  LAYOUT_ITEMFILTERCAPSULE: {
        if(!"layout/item_filter_capsule_0".equals(tag)) {
          String message = q_2.m("The tag for item_filter_capsule is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 3 covers the root, the text in slot 1 and the image
        // button in slot 2.
        Object[] bindings = ViewDataBinding.m(view, 3, null, null);
        ImageButton imageButton = (ImageButton) bindings[2];
        TextView textView = (TextView) bindings[1];
        // The image button and text are stored; the root is reset through the array.
        ItemFilterCapsuleBinding binding = new ItemFilterCapsuleBinding(null, view, imageButton, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.imageButton.setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMFILTERCHECKBOX: {
        if(!"layout/item_filter_checkbox_0".equals(tag)) {
          String message = q_2.m("The tag for item_filter_checkbox is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The count 5 covers the RelativeLayout root, two texts, a CheckBox in slot 3 and a
        // RadioButton in slot 4.
        Object[] bindings = ViewDataBinding.m(view, 5, null, null);
        CheckBox checkBox = (CheckBox) bindings[3];
        TextView textAt2 = (TextView) bindings[2];
        RadioButton radioButton = (RadioButton) bindings[4];
        TextView textAt1 = (TextView) bindings[1];
        // Both the checkbox and the radio button are stored, so the binding can work with either
        // control.
        ItemFilterCheckboxBinding binding = new ItemFilterCheckboxBinding(null, view, checkBox, textAt2, radioButton, textAt1);
        binding.mDirtyFlags = -1L;
        // All four stored views and the root are reset.
        binding.checkBox.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.textAt2.setTag(null);
        binding.radioButton.setTag(null);
        binding.textAt1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMFILTERLINK: {
        if(!"layout/item_filter_link_0".equals(tag)) {
          String message = q_2.m("The tag for item_filter_link is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 2 covers the RelativeLayout root and the text in slot 1.
        Object[] bindings = ViewDataBinding.m(view, 2, null, null);
        TextView textView = (TextView) bindings[1];
        ItemFilterLinkBinding binding = new ItemFilterLinkBinding(null, view, textView);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMFILTERSWITCH: {
        if(!"layout/item_filter_switch_0".equals(tag)) {
          String message = q_2.m("The tag for item_filter_switch is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The count 3 covers the root, the text in slot 1 and the SwitchCompat in slot 2.
        Object[] bindings = ViewDataBinding.m(view, 3, null, null);
        SwitchCompat switchCompat = (SwitchCompat) bindings[2];
        TextView textView = (TextView) bindings[1];
        // The switch is cast to the appcompat SwitchCompat class, so the layout must use that
        // type.
        ItemFilterSwitchBinding binding = new ItemFilterSwitchBinding(null, view, switchCompat, textView);
        binding.mDirtyFlags = -1L;
        binding.switchCompat.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMHOMESCREENCUSTOMIZATIONLAYOUT: {
        if(!"layout/item_home_screen_customization_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_home_screen_customization_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new ItemHomeScreenCustomizationLayoutBinding(view);
      }
      case  LAYOUT_ITEMLIBRARYMESSAGE: {
        if(!"layout/item_library_message_0".equals(tag)) {
          String message = q_2.m("The tag for item_library_message is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 4 covers the root and three texts in slots 1 to 3.
        Object[] bindings = ViewDataBinding.m(view, 4, null, null);
        TextView textAt3 = (TextView) bindings[3];
        TextView textAt2 = (TextView) bindings[2];
        TextView textAt1 = (TextView) bindings[1];
        // The three texts are stored from slot 3 down to slot 1. The LinearLayoutButton root is
        // reset through the array.
        ItemLibraryMessageBinding binding = new ItemLibraryMessageBinding(null, view, textAt3, textAt2, textAt1);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutButton) bindings[0]).setTag(null);
        binding.textAt3.setTag(null);
        binding.textAt2.setTag(null);
        binding.textAt1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLINKROW: {
        if(!"layout/item_link_row_0".equals(tag)) {
          String message = q_2.m("The tag for item_link_row is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemLinkRowBinding.sViewsWithIds;
        // The count 3 covers the FrameLayoutButton root, the text in slot 1 and the image in slot
        // 2.
        Object[] bindings = ViewDataBinding.m(view, 3, null, ItemLinkRowBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[2];
        FrameLayoutButton rootButton = (FrameLayoutButton) bindings[0];
        TextView textView = (TextView) bindings[1];
        // The root button and text are stored; the image is cast only.
        ItemLinkRowBinding binding = new ItemLinkRowBinding(null, view, rootButton, textView);
        binding.mDirtyFlags = -1L;
        // Only the root button is reset. The text keeps its tag.
        binding.rootButton.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLOCATIONCARD: {
        if(!"layout/item_location_card_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 8 covers slots 0 to 7, all stored.
        Object[] bindings = ViewDataBinding.m(view, 8, null, null);
        TextView textAt5 = (TextView) bindings[5];
        ImageView imageAt1 = (ImageView) bindings[1];
        TextView textAt2 = (TextView) bindings[2];
        TextView textAt6 = (TextView) bindings[6];
        LinearLayoutButton rootButton = (LinearLayoutButton) bindings[0];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        ImageView imageAt3 = (ImageView) bindings[3];
        TextView textAt7 = (TextView) bindings[7];
        // Eight views reach the constructor, including the LinearLayoutButton root and the inner
        // LinearLayout from slot 4.
        ItemLocationCardBinding binding = new ItemLocationCardBinding(null, view, textAt5, imageAt1, textAt2, textAt6, rootButton, linearLayout,
            imageAt3, textAt7);
        // Every stored view is reset through its field, the root included.
        binding.mDirtyFlags = -1L;
        binding.textAt5.setTag(null);
        binding.imageAt1.setTag(null);
        binding.textAt2.setTag(null);
        binding.textAt6.setTag(null);
        binding.rootButton.setTag(null);
        binding.linearLayout.setTag(null);
        binding.imageAt3.setTag(null);
        binding.textAt7.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLOCATIONCLOSURES: {
        if(!"layout/item_location_closures_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_closures is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 4 covers the LinearLayout root and three texts.
        Object[] bindings = ViewDataBinding.m(view, 4, null, null);
        TextView textAt2 = (TextView) bindings[2];
        TextView textAt1 = (TextView) bindings[1];
        TextView textAt3 = (TextView) bindings[3];
        // The texts from slots 2, 1 and 3 are stored; the root is reset through the array.
        ItemLocationClosuresBinding binding = new ItemLocationClosuresBinding(null, view, textAt2, textAt1, textAt3);
        binding.mDirtyFlags = -1L;
        binding.textAt2.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.textAt1.setTag(null);
        binding.textAt3.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLOCATIONCONTACT: {
        if(!"layout/item_location_contact_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_contact is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 3 covers the LinearLayout root and two texts.
        Object[] bindings = ViewDataBinding.m(view, 3, null, null);
        TextView textAt1 = (TextView) bindings[1];
        TextView textAt2 = (TextView) bindings[2];
        // Both texts are stored in slot order 1, 2.
        ItemLocationContactBinding binding = new ItemLocationContactBinding(null, view, textAt1, textAt2);
        binding.mDirtyFlags = -1L;
        binding.textAt1.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.textAt2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLOCATIONDETAILHEADING: {
        if(!"layout/item_location_detail_heading_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_detail_heading is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new ItemLocationDetailHeadingBinding(view);
      }
      case  LAYOUT_ITEMLOCATIONHOURS: {
        if(!"layout/item_location_hours_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_hours is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 3 covers the root and two texts; the root is stored
        // here, unlike in item_location_contact.
        Object[] bindings = ViewDataBinding.m(view, 3, null, null);
        TextView textAt1 = (TextView) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        TextView textAt2 = (TextView) bindings[2];
        // The text from slot 1, the root and the text from slot 2 are stored in that order.
        ItemLocationHoursBinding binding = new ItemLocationHoursBinding(null, view, textAt1, rootLayout, textAt2);
        binding.mDirtyFlags = -1L;
        binding.textAt1.setTag(null);
        binding.rootLayout.setTag(null);
        binding.textAt2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLOCATIONNOTE: {
        if(!"layout/item_location_note_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_note is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // This case has the same three-slot shape as item_location_hours but builds a different
        // binding class.
        Object[] bindings = ViewDataBinding.m(view, 3, null, null);
        TextView textAt1 = (TextView) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        TextView textAt2 = (TextView) bindings[2];
        // The root is stored between the two texts, so all three can be reset through fields.
        ItemLocationNoteBinding binding = new ItemLocationNoteBinding(null, view, textAt1, rootLayout, textAt2);
        binding.mDirtyFlags = -1L;
        binding.textAt1.setTag(null);
        binding.rootLayout.setTag(null);
        binding.textAt2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLOCATIONOTHERLAYOUT: {
        if(!"layout/item_location_other_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_other_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 2 covers the FrameLayout root and the text in slot 1.
        Object[] bindings = ViewDataBinding.m(view, 2, null, null);
        TextView textView = (TextView) bindings[1];
        // Only the text is stored; the root is reset through the array after the text.
        ItemLocationOtherLayoutBinding binding = new ItemLocationOtherLayoutBinding(null, view, textView);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLOCATIONPLANVISITHEADER: {
        if(!"layout/item_location_plan_visit_header_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_plan_visit_header is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 6 covers the LinearLayout root and five texts in slots 1
        // to 5.
        Object[] bindings = ViewDataBinding.m(view, 6, null, null);
        TextView textAt3 = (TextView) bindings[3];
        TextView textAt2 = (TextView) bindings[2];
        TextView textAt4 = (TextView) bindings[4];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        TextView textAt1 = (TextView) bindings[1];
        TextView textAt5 = (TextView) bindings[5];
        // All six views are stored, with the texts passed in slot order 3, 2, 4, then the root,
        // then 1 and 5.
        ItemLocationPlanVisitHeaderBinding binding = new ItemLocationPlanVisitHeaderBinding(null, view, textAt3, textAt2, textAt4, rootLayout,
            textAt1, textAt5);
        // Every stored view is reset through its field.
        binding.mDirtyFlags = -1L;
        binding.textAt3.setTag(null);
        binding.textAt2.setTag(null);
        binding.textAt4.setTag(null);
        binding.rootLayout.setTag(null);
        binding.textAt1.setTag(null);
        binding.textAt5.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMLOCATIONTODAYHOURS: {
        if(!"layout/item_location_today_hours_0".equals(tag)) {
          String message = q_2.m("The tag for item_location_today_hours is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemLocationTodayHoursBinding.sViewsWithIds;
        // The count 7 covers slots 0 to 6. The LinearLayout in slot 6 is cast but not stored.
        Object[] bindings = ViewDataBinding.m(view, 7, null, ItemLocationTodayHoursBinding.sViewsWithIds);
        TextView textAt1 = (TextView) bindings[1];
        LinearLayout linearLayoutAt6 = (LinearLayout) bindings[6];
        TextView textAt5 = (TextView) bindings[5];
        TextView textAt4 = (TextView) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        TextView textAt2 = (TextView) bindings[2];
        // The texts from slots 1, 5, 4 and 2 and the LinearLayout from slot 3 are stored.
        ItemLocationTodayHoursBinding binding = new ItemLocationTodayHoursBinding(null, view, textAt1, textAt5, textAt4, linearLayout, textAt2);
        binding.mDirtyFlags = -1L;
        // The ConstraintLayout root is reset through the array after the first text. Each stored
        // view is reset as well.
        binding.textAt1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textAt5.setTag(null);
        binding.textAt4.setTag(null);
        binding.linearLayout.setTag(null);
        binding.textAt2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMMYSHELVESLAYOUT: {
        if(!"layout/item_my_shelves_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_my_shelves_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new ItemMyShelvesLayoutBinding(view);
      }
      case  LAYOUT_ITEMOPTIONROW: {
        if(!"layout/item_option_row_0".equals(tag)) {
          String message = q_2.m("The tag for item_option_row is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemOptionRowBinding.sViewsWithIds;
        // The count 3 covers the ConstraintLayout root, the text in slot 1 and the radio button in
        // slot 2.
        Object[] bindings = ViewDataBinding.m(view, 3, null, ItemOptionRowBinding.sViewsWithIds);
        RadioButton radioButton = (RadioButton) bindings[2];
        TextView textView = (TextView) bindings[1];
        // The radio button and text are stored but keep their tags; only the root is reset.
        ItemOptionRowBinding binding = new ItemOptionRowBinding(null, view, radioButton, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMPAGINATION: {
        if(!"layout/item_pagination_0".equals(tag)) {
          String message = q_2.m("The tag for item_pagination is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 5 covers the FlexboxLayout root, image buttons in slots
        // 1, 2 and 4, and the text in slot 3.
        Object[] bindings = ViewDataBinding.m(view, 5, null, null);
        ImageButton buttonAt1 = (ImageButton) bindings[1];
        ImageButton buttonAt2 = (ImageButton) bindings[2];
        ImageButton buttonAt4 = (ImageButton) bindings[4];
        TextView textView = (TextView) bindings[3];
        FlexboxLayout rootLayout = (FlexboxLayout) bindings[0];
        // The buttons, text and root are stored. Search pagination controls later use the same
        // slot layout with a different binding class.
        ItemPaginationBinding binding = new ItemPaginationBinding(null, view, buttonAt1, buttonAt2, buttonAt4, textView, rootLayout);
        binding.mDirtyFlags = -1L;
        // Every stored view is reset, the root included.
        binding.buttonAt1.setTag(null);
        binding.buttonAt2.setTag(null);
        binding.buttonAt4.setTag(null);
        binding.textView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMRESULTLAYOUT: {
        if(!"layout/item_result_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_result_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemResultLayoutBinding.sViewsWithIds;
        // The count 4 covers the ConstraintLayout root, the text in slot 1, the flexbox layout in
        // slot 2 and the button in slot 3.
        Object[] bindings = ViewDataBinding.m(view, 4, null, ItemResultLayoutBinding.sViewsWithIds);
        MaterialButton button = (MaterialButton) bindings[3];
        TextView textView = (TextView) bindings[1];
        FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[2];
        // This constructor takes the root view first, then the text and the button, with a
        // trailing null, rather than starting with null as most cases do.
        ItemResultLayoutBinding binding = new ItemResultLayoutBinding(view, textView, button, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the button is reset through a field; the text keeps its tag and the root is reset
        // through the array.
        binding.button.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMSAVEDSEARCHACTIONLAYOUT: {
        if(!"layout/item_saved_search_action_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_saved_search_action_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new ItemSavedSearchActionLayoutBinding(view);
      }
      case  LAYOUT_ITEMSAVEDSEARCHHEADERLAYOUT: {
        if(!"layout/item_saved_search_header_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_saved_search_header_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Both tables are null. The count 3 covers the root, the text in slot 1 and the button in
        // slot 2.
        Object[] bindings = ViewDataBinding.m(view, 3, null, null);
        TextView textView = (TextView) bindings[1];
        MaterialButton button = (MaterialButton) bindings[2];
        // Same constructor shape as item_result_layout: the root view, the text, the button, then
        // null.
        ItemSavedSearchHeaderLayoutBinding binding = new ItemSavedSearchHeaderLayoutBinding(view, textView, button, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.button.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ITEMSAVEDSEARCHITEMACTIONLAYOUT: {
        if(!"layout/item_saved_search_item_action_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_saved_search_item_action_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The constructor receives the root view alone.
        return new ItemSavedSearchItemActionLayoutBinding(view);
      }
      case  LAYOUT_ITEMSAVEDSEARCHLAYOUT: {
        if(!"layout/item_saved_search_layout_0".equals(tag)) {
          String message = q_2.m("The tag for item_saved_search_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The saved search layout binding is built from the root view alone.
        return new ItemSavedSearchLayoutBinding(view);
      }
      // Numbers outside 51 to 100 reach here. c never sends them to this method, so only a direct
      // caller can receive this null.
      default:
        return null;
    }
  }

  /**
   * Returns the other mappers that lookups should also consult. Here that is the single base
   * adapters mapper from the data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library's mapper has the same simple name as
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes a layout id and an array of views. It never builds a binding: for a known layout whose
   * first view has no tag it throws, and in every other case, including an empty array or a layout
   * missing from the table, it returns null.
   */
  @Override
  public final ViewDataBinding b(int layoutId, View[] views) {
    // The length check comes first, so views[0] is never read from an empty array. get returns 0
    // for an unknown id, which fails the greater-than-zero test and skips the tag check.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Main entry point: translates the resource id into the private number, rejects a root view
   * without a tag, then dispatches to the block that has the matching case. An id missing from the
   * table returns null without reading the tag.
   */
  @Override
  public final ViewDataBinding c(View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id absent from the table, and no layout was given 0, so
    // 0 here means the layout is not handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison in the chosen case, so the block
      // methods receive exactly this object.
      Object tag = view.getTag();
      // A null tag is rejected here, so the block methods never get a null tag through this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids
      int block = (localizedLayoutId - 1) / 50;
      if(block == 0) {
        return createBindingFirstBlock(localizedLayoutId, view, tag);
      }
      if(block == 1) {
        return createBindingSecondBlock(localizedLayoutId, view, tag);
      }
      // Block 2 covers 101 to 139. It has no separate method, so its cases are written here inside
      // c.
      if(block == 2) {
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMSAVEDSEARCHSHEET: {
            if(!"layout/item_saved_search_sheet_0".equals(tag)) {
              String message = q_2.m("The tag for item_saved_search_sheet is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // Both tables are null. The count 5 covers the root, the two buttons in slots 1 and 4,
            // the input layout in slot 2 and the edit text in slot 3.
            Object[] bindings = ViewDataBinding.m(view, 5, null, null);
            MaterialButton buttonAt1 = (MaterialButton) bindings[1];
            MaterialButton buttonAt4 = (MaterialButton) bindings[4];
            TextInputEditText editText = (TextInputEditText) bindings[3];
            TextInputLayout inputLayout = (TextInputLayout) bindings[2];
            // Both buttons, the edit text and its input layout are stored.
            ItemSavedSearchSheetBinding binding = new ItemSavedSearchSheetBinding(null, view, buttonAt1, buttonAt4, editText, inputLayout);
            // The click listener is assigned before the dirty flags and invalidateAll, with the
            // integer 24 and this binding, so it exists when the first rebind runs.
            binding.clickActionListener = new ClickActionListener(24, binding);
            binding.mDirtyFlags = -1L;
            // All stored views are reset, with the ConstraintLayout root reset through the array
            // after the first button.
            binding.buttonAt1.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.buttonAt4.setTag(null);
            binding.editText.setTag(null);
            binding.inputLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSEARCHAVAILABILITY: {
            if(!"layout/item_search_availability_0".equals(tag)) {
              String message = q_2.m("The tag for item_search_availability is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemSearchAvailabilityBinding.sViewsWithIds;
            // The count 6 covers the FrameLayoutButton root, the image, two texts, the inner
            // FrameLayoutButton in slot 4 and the LinearLayout in slot 5.
            Object[] bindings = ViewDataBinding.m(view, 6, null, ItemSearchAvailabilityBinding.sViewsWithIds);
            LinearLayout linearLayout = (LinearLayout) bindings[5];
            TextView textAt3 = (TextView) bindings[3];
            FrameLayoutButton buttonAt4 = (FrameLayoutButton) bindings[4];
            TextView textAt2 = (TextView) bindings[2];
            ImageView imageView = (ImageView) bindings[1];
            FrameLayoutButton rootButton = (FrameLayoutButton) bindings[0];
            // The texts, the inner button, the image and the root button are stored; the
            // LinearLayout from slot 5 is cast only.
            ItemSearchAvailabilityBinding binding = new ItemSearchAvailabilityBinding(null, view, textAt3, buttonAt4, textAt2, imageView,
                rootButton);
            binding.mDirtyFlags = -1L;
            binding.textAt3.setTag(null);
            binding.buttonAt4.setTag(null);
            binding.textAt2.setTag(null);
            binding.imageView.setTag(null);
            binding.rootButton.setTag(null);
            // Instead of calling setRootTag, this case stores the binding on the root view under
            // the library's dataBinding id directly.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSEARCHCARD: {
            if(!"layout/item_search_card_0".equals(tag)) {
              String message = q_2.m("The tag for item_search_card is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone.
            return new ItemSearchCardBinding(view);
          }
          case  LAYOUT_ITEMSEARCHCATEGORIESLAYOUT: {
            if(!"layout/item_search_categories_layout_0".equals(tag)) {
              String message = q_2.m("The tag for item_search_categories_layout is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            // Both tables are null. The count 2 covers the ConstraintLayout root and the button in
            // slot 1.
            Object[] bindings = ViewDataBinding.m(view, 2, null, null);
            MaterialButton button = (MaterialButton) bindings[1];
            ItemSearchCategoriesLayoutBinding binding = new ItemSearchCategoriesLayoutBinding(null, view, button);
            binding.mDirtyFlags = -1L;
            // The button is reset through its field and the root through the array; setRootTag
            // then records the binding.
            binding.button.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSEARCHHEADER: {
            if(!"layout/item_search_header_0".equals(tag)) {
              String message = q_2.m("The tag for item_search_header is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // Both tables are null. The count 8 covers slots 0 to 7, with an AppCompatRatingBar in
            // slot 7.
            Object[] bindings = ViewDataBinding.m(view, 8, null, null);
            TextView textAt5 = (TextView) bindings[5];
            ImageView imageView = (ImageView) bindings[1];
            TextView textAt2 = (TextView) bindings[2];
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) bindings[7];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView textAt4 = (TextView) bindings[4];
            TextView textAt3 = (TextView) bindings[3];
            TextView textAt6 = (TextView) bindings[6];
            // All eight views are stored, including the rating bar and the LinearLayout root.
            ItemSearchHeaderBinding binding = new ItemSearchHeaderBinding(null, view, textAt5, imageView, textAt2, ratingBar, rootLayout, textAt4,
                textAt3, textAt6);
            binding.mDirtyFlags = -1L;
            binding.textAt5.setTag(null);
            binding.imageView.setTag(null);
            binding.textAt2.setTag(null);
            binding.ratingBar.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textAt4.setTag(null);
            binding.textAt3.setTag(null);
            binding.textAt6.setTag(null);
            // As in item_search_availability, the binding is stored on the root view with setTag
            // under the dataBinding id.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSECTIONDIVIDER: {
            if(!"layout/item_section_divider_0".equals(tag)) {
              String message = q_2.m("The tag for item_section_divider is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The array is indexed directly, because its only slot is the root, which here is an
            // ImageView.
            ImageView imageView = (ImageView) ViewDataBinding.m(view, 1, null, null)[0];
            ItemSectionDividerBinding binding = new ItemSectionDividerBinding(null, view, imageView);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            // With a single-view layout, this setTag call records the binding on that same
            // ImageView whose marker tag was just reset.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSECTIONDIVIDERMARGINS: {
            if(!"layout/item_section_divider_margins_0".equals(tag)) {
              String message = q_2.m("The tag for item_section_divider_margins is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // Same single-slot shape as item_section_divider, but with its own binding class.
            ImageView imageView = (ImageView) ViewDataBinding.m(view, 1, null, null)[0];
            ItemSectionDividerMarginsBinding binding = new ItemSectionDividerMarginsBinding(null, view, imageView);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSECTIONHEADER: {
            if(!"layout/item_section_header_0".equals(tag)) {
              String message = q_2.m("The tag for item_section_header is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone.
            return new ItemSectionHeaderBinding(view);
          }
          case  LAYOUT_ITEMSETTINGSHEADERLAYOUT: {
            if(!"layout/item_settings_header_layout_0".equals(tag)) {
              String message = q_2.m("The tag for item_settings_header_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The settings header binding is built from the root view alone.
            return new ItemSettingsHeaderLayoutBinding(view);
          }
          case  LAYOUT_ITEMSETTINGSLOGOUTBUTTON: {
            if(!"layout/item_settings_logout_button_0".equals(tag)) {
              String message = q_2.m("The tag for item_settings_logout_button is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // Both tables are null. The count 2 covers the ConstraintLayout root and the button in
            // slot 1.
            Object[] bindings = ViewDataBinding.m(view, 2, null, null);
            MaterialButton button = (MaterialButton) bindings[1];
            ItemSettingsLogoutButtonBinding binding = new ItemSettingsLogoutButtonBinding(null, view, button);
            binding.mDirtyFlags = -1L;
            binding.button.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSETTINGSROWLAYOUT: {
            if(!"layout/item_settings_row_layout_0".equals(tag)) {
              String message = q_2.m("The tag for item_settings_row_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemSettingsRowLayoutBinding.sViewsWithIds;
            // The count 3 covers the FrameLayoutButton root, the text in slot 1 and the image in
            // slot 2.
            Object[] bindings = ViewDataBinding.m(view, 3, null, ItemSettingsRowLayoutBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[2];
            FrameLayoutButton rootButton = (FrameLayoutButton) bindings[0];
            TextView textView = (TextView) bindings[1];
            // The root button and text are stored; the image is cast only.
            ItemSettingsRowLayoutBinding binding = new ItemSettingsRowLayoutBinding(null, view, rootButton, textView);
            binding.mDirtyFlags = -1L;
            binding.rootButton.setTag(null);
            binding.textView.setTag(null);
            // The binding is recorded with setTag under the dataBinding id after both stored views
            // have been reset.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSETTINGSUSERCARDLAYOUT: {
            if(!"layout/item_settings_user_card_layout_0".equals(tag)) {
              String message = q_2.m("The tag for item_settings_user_card_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone.
            return new ItemSettingsUserCardLayoutBinding(view);
          }
          case  LAYOUT_ITEMSHELVESSECTIONHEADERLAYOUT: {
            if(!"layout/item_shelves_section_header_layout_0".equals(tag)) {
              String message = q_2.m("The tag for item_shelves_section_header_layout is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            // Both tables are null. The count 2 covers the ConstraintLayout root, which is stored,
            // and the text in slot 1.
            Object[] bindings = ViewDataBinding.m(view, 2, null, null);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[1];
            ItemShelvesSectionHeaderLayoutBinding binding = new ItemShelvesSectionHeaderLayoutBinding(null, view, rootLayout, textView);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSUBSECTIONHEADER: {
            if(!"layout/item_subsection_header_0".equals(tag)) {
              String message = q_2.m("The tag for item_subsection_header is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The array is indexed directly; the single slot is the root, which here is a
            // TextView.
            TextView textView = (TextView) ViewDataBinding.m(view, 1, null, null)[0];
            ItemSubsectionHeaderBinding binding = new ItemSubsectionHeaderBinding(null, view, textView);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSUGGESTIONROW: {
            if(!"layout/item_suggestion_row_0".equals(tag)) {
              String message = q_2.m("The tag for item_suggestion_row is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone.
            return new ItemSuggestionRowBinding(view);
          }
          case  LAYOUT_ITEMSWITCHACCOUNTSLAYOUT: {
            if(!"layout/item_switch_accounts_layout_0".equals(tag)) {
              String message = q_2.m("The tag for item_switch_accounts_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The switch-accounts binding is built from the root view alone.
            return new ItemSwitchAccountsLayoutBinding(view);
          }
          case  LAYOUT_ITEMSWITCHSEARCHTYPELAYOUT: {
            if(!"layout/item_switch_search_type_layout_0".equals(tag)) {
              String message = q_2.m("The tag for item_switch_search_type_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The switch-search-type binding is built from the root view alone.
            return new ItemSwitchSearchTypeLayoutBinding(view);
          }
          case  LAYOUT_ITEMSWITCHUSERLAYOUT: {
            if(!"layout/item_switch_user_layout_0".equals(tag)) {
              String message = q_2.m("The tag for item_switch_user_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The switch-user item binding is built from the root view alone.
            return new ItemSwitchUserLayoutBinding(view);
          }
          case  LAYOUT_ITEMWEBCONTENT: {
            if(!"layout/item_web_content_0".equals(tag)) {
              String message = q_2.m("The tag for item_web_content is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The web content item binding is built from the root view alone.
            return new ItemWebContentBinding(view);
          }
          case  LAYOUT_LOADINGBORROWING: {
            if(!"layout/loading_borrowing_0".equals(tag)) {
              String message = q_2.m("The tag for loading_borrowing is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The borrowing loading binding is built from the root view alone. It is also reached
            // as an include inside fragment_borrowing.
            return new LoadingBorrowingBinding(view);
          }
          case  LAYOUT_LOADINGHOMELAYOUT: {
            if(!"layout/loading_home_layout_0".equals(tag)) {
              String message = q_2.m("The tag for loading_home_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The home loading binding is built from the root view alone.
            return new LoadingHomeLayoutBinding(view);
          }
          case  LAYOUT_LOADINGLIBRARYMESSAGELAYOUT: {
            if(!"layout/loading_library_message_layout_0".equals(tag)) {
              String message = q_2.m("The tag for loading_library_message_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The message-list loading binding is built from the root view alone.
            return new LoadingLibraryMessageLayoutBinding(view);
          }
          case  LAYOUT_LOADINGLOCATIONLAYOUT: {
            if(!"layout/loading_location_layout_0".equals(tag)) {
              String message = q_2.m("The tag for loading_location_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // Both tables are null. The count 8 covers the ShimmerFrameLayout root in slot 0, a
            // LinearLayout in slot 1 and placeholder views in slots 2 to 7.
            Object[] bindings = ViewDataBinding.m(view, 8, null, null);
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
            // Only the shimmer root is stored. The inner layout and placeholders are handled in
            // this method and not kept.
            LoadingLocationLayoutBinding binding = new LoadingLocationLayoutBinding(null, view, shimmerLayout);
            binding.mDirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Each placeholder slot is null-checked before it is handed to ShimmerViewHelper.bind,
            // so an empty slot is skipped instead of causing an exception.
            Object placeholderAt2 = bindings[2];
            if(placeholderAt2 != null) {
              ShimmerViewHelper.bind((View) placeholderAt2);
            }
            // Slots 3 to 7 repeat the same null-checked call. Adding a placeholder to the layout
            // also means raising the count above and adding a matching block here.
            Object placeholderAt3 = bindings[3];
            if(placeholderAt3 != null) {
              ShimmerViewHelper.bind((View) placeholderAt3);
            }
            Object placeholderAt4 = bindings[4];
            if(placeholderAt4 != null) {
              ShimmerViewHelper.bind((View) placeholderAt4);
            }
            Object placeholderAt5 = bindings[5];
            if(placeholderAt5 != null) {
              ShimmerViewHelper.bind((View) placeholderAt5);
            }
            Object placeholderAt6 = bindings[6];
            if(placeholderAt6 != null) {
              ShimmerViewHelper.bind((View) placeholderAt6);
            }
            Object placeholderAt7 = bindings[7];
            if(placeholderAt7 != null) {
              ShimmerViewHelper.bind((View) placeholderAt7);
            }
            // setRootTag runs only after every placeholder has been handled.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_LOADINGMYSHELVESSHIMMERINGLAYOUT: {
            if(!"layout/loading_my_shelves_shimmering_layout_0".equals(tag)) {
              String message = q_2.m("The tag for loading_my_shelves_shimmering_layout is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            // The array is indexed directly. Its only slot is the ShimmerFrameLayout root, and no
            // placeholder handling follows.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewDataBinding.m(view, 1, null, null)[0];
            LoadingMyShelvesShimmeringLayoutBinding binding = new LoadingMyShelvesShimmeringLayoutBinding(null, view, shimmerLayout);
            binding.mDirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT: {
            if(!"layout/loading_preferred_location_layout_0".equals(tag)) {
              String message = q_2.m("The tag for loading_preferred_location_layout is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            // Both tables are null. The count 5 covers the shimmer root, a LinearLayout in slot 1
            // and three placeholders in slots 2 to 4.
            Object[] bindings = ViewDataBinding.m(view, 5, null, null);
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
            LoadingPreferredLocationLayoutBinding binding = new LoadingPreferredLocationLayoutBinding(null, view, shimmerLayout);
            binding.mDirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // These placeholders go to ShimmerPreferredViewHelper.bind rather than
            // ShimmerViewHelper.bind, each after its own null check.
            Object placeholderAt2 = bindings[2];
            if(placeholderAt2 != null) {
              ShimmerPreferredViewHelper.bind((View) placeholderAt2);
            }
            Object placeholderAt3 = bindings[3];
            if(placeholderAt3 != null) {
              ShimmerPreferredViewHelper.bind((View) placeholderAt3);
            }
            Object placeholderAt4 = bindings[4];
            if(placeholderAt4 != null) {
              ShimmerPreferredViewHelper.bind((View) placeholderAt4);
            }
            // The root tag is set after the three placeholder calls.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_LOADINGPROGRESSOVERLAY: {
            if(!"layout/loading_progress_overlay_0".equals(tag)) {
              String message = q_2.m("The tag for loading_progress_overlay is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone.
            return new LoadingProgressOverlayBinding(view);
          }
          case  LAYOUT_LOADINGWEBCONTENT: {
            if(!"layout/loading_web_content_0".equals(tag)) {
              String message = q_2.m("The tag for loading_web_content is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // Same shape as loading_location_layout: a shimmer root, a LinearLayout in slot 1 and
            // six placeholders in slots 2 to 7.
            Object[] bindings = ViewDataBinding.m(view, 8, null, null);
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
            LoadingWebContentBinding binding = new LoadingWebContentBinding(null, view, shimmerLayout);
            binding.mDirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // The six placeholders each go through the same null-checked ShimmerViewHelper.bind
            // call as in the location loading case.
            Object placeholderAt2 = bindings[2];
            if(placeholderAt2 != null) {
              ShimmerViewHelper.bind((View) placeholderAt2);
            }
            Object placeholderAt3 = bindings[3];
            if(placeholderAt3 != null) {
              ShimmerViewHelper.bind((View) placeholderAt3);
            }
            Object placeholderAt4 = bindings[4];
            if(placeholderAt4 != null) {
              ShimmerViewHelper.bind((View) placeholderAt4);
            }
            Object placeholderAt5 = bindings[5];
            if(placeholderAt5 != null) {
              ShimmerViewHelper.bind((View) placeholderAt5);
            }
            Object placeholderAt6 = bindings[6];
            if(placeholderAt6 != null) {
              ShimmerViewHelper.bind((View) placeholderAt6);
            }
            Object placeholderAt7 = bindings[7];
            if(placeholderAt7 != null) {
              ShimmerViewHelper.bind((View) placeholderAt7);
            }
            // The root tag is set only after all six placeholder slots have been checked.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT: {
            if(!"layout/location_detail_custom_url_link_layout_0".equals(tag)) {
              String message = q_2.m("The tag for location_detail_custom_url_link_layout is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone.
            return new LocationDetailCustomUrlLinkLayoutBinding(view);
          }
          case  LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT: {
            if(!"layout/location_detail_main_content_layout_0".equals(tag)) {
              String message = q_2.m("The tag for location_detail_main_content_layout is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            // The array is indexed directly; the single slot is the root, which here is a
            // RecyclerView.
            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.m(view, 1, null, null)[0];
            LocationDetailMainContentLayoutBinding binding = new LocationDetailMainContentLayoutBinding(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_LOCATIONDISABLEDLAYOUT: {
            if(!"layout/location_disabled_layout_0".equals(tag)) {
              String message = q_2.m("The tag for location_disabled_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone. The same binding class is also reached
            // as an include inside fragment_location.
            return new LocationDisabledLayoutBinding(view);
          }
          case  LAYOUT_LOCATIONSMAINCONTENTLAYOUT: {
            if(!"layout/locations_main_content_layout_0".equals(tag)) {
              String message = q_2.m("The tag for locations_main_content_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The locations content binding is built from the root view alone.
            return new LocationsMainContentLayoutBinding(view);
          }
          case  LAYOUT_RATECOMMENTSHEETLAYOUT: {
            if(!"layout/rate_comment_sheet_layout_0".equals(tag)) {
              String message = q_2.m("The tag for rate_comment_sheet_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The rate comment sheet binding is built from the root view alone.
            return new RateCommentSheetLayoutBinding(view);
          }
          case  LAYOUT_RATESHEETLAYOUT: {
            if(!"layout/rate_sheet_layout_0".equals(tag)) {
              String message = q_2.m("The tag for rate_sheet_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = RateSheetLayoutBinding.sViewsWithIds;
            // The count 4 covers the ConstraintLayout root, the button in slot 1, the text in slot
            // 2 and the recycler in slot 3.
            Object[] bindings = ViewDataBinding.m(view, 4, null, RateSheetLayoutBinding.sViewsWithIds);
            MaterialButton button = (MaterialButton) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            TextView textView = (TextView) bindings[2];
            // The button, recycler and text are stored; only the button and the root are reset.
            RateSheetLayoutBinding binding = new RateSheetLayoutBinding(null, view, button, recyclerView, textView);
            binding.mDirtyFlags = -1L;
            binding.button.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_RESULTFILTERLAYOUT: {
            if(!"layout/result_filter_layout_0".equals(tag)) {
              String message = q_2.m("The tag for result_filter_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ResultFilterLayoutBinding.sViewsWithIds;
            // The count 3 covers the FlexboxLayout root in slot 0, the text in slot 1 and the
            // button in slot 2.
            Object[] bindings = ViewDataBinding.m(view, 3, null, ResultFilterLayoutBinding.sViewsWithIds);
            MaterialButton button = (MaterialButton) bindings[2];
            TextView textView = (TextView) bindings[1];
            FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[0];
            // The root flexbox layout is stored, together with the button and the text.
            ResultFilterLayoutBinding binding = new ResultFilterLayoutBinding(null, view, button, textView, flexboxLayout);
            binding.mDirtyFlags = -1L;
            // The text and the root are reset; the button keeps its tag. The binding is then
            // recorded with setTag under the dataBinding id.
            binding.textView.setTag(null);
            binding.flexboxLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_SEARCHMAINCONTENTLAYOUT: {
            if(!"layout/search_main_content_layout_0".equals(tag)) {
              String message = q_2.m("The tag for search_main_content_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone.
            return new SearchMainContentLayoutBinding(view);
          }
          case  LAYOUT_SEARCHPAGINATIONCONTROLS: {
            if(!"layout/search_pagination_controls_0".equals(tag)) {
              String message = q_2.m("The tag for search_pagination_controls is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The same five-slot shape as item_pagination, built into
            // SearchPaginationControlsBinding.
            Object[] bindings = ViewDataBinding.m(view, 5, null, null);
            ImageButton buttonAt1 = (ImageButton) bindings[1];
            ImageButton buttonAt2 = (ImageButton) bindings[2];
            ImageButton buttonAt4 = (ImageButton) bindings[4];
            TextView textView = (TextView) bindings[3];
            FlexboxLayout rootLayout = (FlexboxLayout) bindings[0];
            SearchPaginationControlsBinding binding = new SearchPaginationControlsBinding(null, view, buttonAt1, buttonAt2, buttonAt4, textView,
                rootLayout);
            binding.mDirtyFlags = -1L;
            binding.buttonAt1.setTag(null);
            binding.buttonAt2.setTag(null);
            binding.buttonAt4.setTag(null);
            binding.textView.setTag(null);
            binding.rootLayout.setTag(null);
            // Unlike item_pagination, this case records the binding with setTag under the
            // dataBinding id instead of setRootTag.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_SEARCHSUGGESTIONSCONTENTLAYOUT: {
            if(!"layout/search_suggestions_content_layout_0".equals(tag)) {
              String message = q_2.m("The tag for search_suggestions_content_layout is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone.
            return new SearchSuggestionsContentLayoutBinding(view);
          }
          case  LAYOUT_SHAREDEMPTYERRORLAYOUT: {
            if(!"layout/shared_empty_error_layout_0".equals(tag)) {
              String message = q_2.m("The tag for shared_empty_error_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The constructor receives the root view alone. The same binding class is also reached
            // as an include inside several fragment layouts.
            return new SharedEmptyErrorLayoutBinding(view);
          }
          case  LAYOUT_SWITCHUSERLAYOUT: {
            if(!"layout/switch_user_layout_0".equals(tag)) {
              String message = q_2.m("The tag for switch_user_layout is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SwitchUserLayoutBinding.sViewsWithIds;
            // The count 3 covers the ConstraintLayout root, the button in slot 1 and the recycler
            // in slot 2.
            Object[] bindings = ViewDataBinding.m(view, 3, null, SwitchUserLayoutBinding.sViewsWithIds);
            MaterialButton button = (MaterialButton) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            // The button and recycler are stored; only the button and the root are reset.
            SwitchUserLayoutBinding binding = new SwitchUserLayoutBinding(null, view, button, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.button.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Every number from 101 to 139 has a case above, and the table holds no larger number,
          // so this break only hands control to the shared null return.
          default:
            break;
        }
      }
    }
    // Reached for ids missing from the table, where the lookup gave 0, and through the block 2
    // default. Returning null tells the caller this mapper has no binding for that layout.
    return null;
  }
}
