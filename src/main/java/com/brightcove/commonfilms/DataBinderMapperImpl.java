/*
 * Maps Android layout resources to the data binding classes that wrap them, and answers three
 * kinds of lookup: a layout resource id plus an inflated root view becomes a new binding object, a
 * root-view tag string becomes a layout resource id, and a numeric bindable-property id becomes
 * its name. A layout id first goes through layoutCodes, which turns it into an internal number
 * from 1 to 85; getDataBinder splits that number into blocks of fifty and hands it to one of two
 * switch methods. Those methods compare the root view's tag with the exact tag of each
 * resource-folder variant of the layout and construct the matching binding class, so the same
 * layout id yields a different class on a wide screen or in landscape. Two nested holder classes
 * keep the tag-to-layout and id-to-name tables, and each is built on first use. The constants,
 * layoutCodes, the switch cases and the tag table must agree, or a lookup returns null or 0, or a
 * binding call throws.
 */
package com.brightcove.commonfilms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.databinding.ActivityMainBindingImpl;
import com.brightcove.commonfilms.databinding.AddEditProfileScreenBindingImpl;
import com.brightcove.commonfilms.databinding.AddEditProfileScreenBindingW820dpImpl;
import com.brightcove.commonfilms.databinding.BannerBindingImpl;
import com.brightcove.commonfilms.databinding.CarouselPageBindingImpl;
import com.brightcove.commonfilms.databinding.CarouselPageBindingLandImpl;
import com.brightcove.commonfilms.databinding.CarouselPageBindingSw600dpLandImpl;
import com.brightcove.commonfilms.databinding.CarouselPageBindingSw600dpPortImpl;
import com.brightcove.commonfilms.databinding.CarouselPageKidsBindingImpl;
import com.brightcove.commonfilms.databinding.CarouselPageKidsBindingW820dpImpl;
import com.brightcove.commonfilms.databinding.CustomCastMiniControllerBindingImpl;
import com.brightcove.commonfilms.databinding.DataSaverPickerBindingImpl;
import com.brightcove.commonfilms.databinding.DialogLayoutHorizontalBindingImpl;
import com.brightcove.commonfilms.databinding.DialogLayoutHorizontalWhiteButtonBindingImpl;
import com.brightcove.commonfilms.databinding.DialogLayoutLandscapeBindingImpl;
import com.brightcove.commonfilms.databinding.DialogLayoutVerticalBindingImpl;
import com.brightcove.commonfilms.databinding.DownloadLimitPopupBindingImpl;
import com.brightcove.commonfilms.databinding.EndScreenBarNewBindingImpl;
import com.brightcove.commonfilms.databinding.EndScreenRecsBarBindingImpl;
import com.brightcove.commonfilms.databinding.EpisodeChooserBindingImpl;
import com.brightcove.commonfilms.databinding.EpisodeItemCellBindingImpl;
import com.brightcove.commonfilms.databinding.FilterItemBindingImpl;
import com.brightcove.commonfilms.databinding.FilterPopupBindingImpl;
import com.brightcove.commonfilms.databinding.FragEditProfilesBindingImpl;
import com.brightcove.commonfilms.databinding.FragEditProfilesRootBindingImpl;
import com.brightcove.commonfilms.databinding.FragmentAvatarSelectBindingImpl;
import com.brightcove.commonfilms.databinding.FragmentCategoryBindingImpl;
import com.brightcove.commonfilms.databinding.FragmentPinEntryDialogBindingImpl;
import com.brightcove.commonfilms.databinding.GridHeaderBindingImpl;
import com.brightcove.commonfilms.databinding.GridHeaderBindingW480dpImpl;
import com.brightcove.commonfilms.databinding.ItemCardBindingImpl;
import com.brightcove.commonfilms.databinding.ItemCardCharacterBindingImpl;
import com.brightcove.commonfilms.databinding.ItemCardEditableBindingImpl;
import com.brightcove.commonfilms.databinding.ItemCardKidsBindingImpl;
import com.brightcove.commonfilms.databinding.ItemCardSearchBindingImpl;
import com.brightcove.commonfilms.databinding.ItemCastAndCrewBindingImpl;
import com.brightcove.commonfilms.databinding.ItemEpisodeKidsBindingImpl;
import com.brightcove.commonfilms.databinding.ItemMyRentalsForVerticalListBindingImpl;
import com.brightcove.commonfilms.databinding.ItemRecommendationBindingImpl;
import com.brightcove.commonfilms.databinding.ItemRecommendationBindingSw600dpImpl;
import com.brightcove.commonfilms.databinding.ItemThumbnailBindingImpl;
import com.brightcove.commonfilms.databinding.ItemTrailerBindingImpl;
import com.brightcove.commonfilms.databinding.ItemWatchableBindingImpl;
import com.brightcove.commonfilms.databinding.ItemWatchableBindingSw600dpImpl;
import com.brightcove.commonfilms.databinding.LoginScreenBindingImpl;
import com.brightcove.commonfilms.databinding.MarketingPopupBindingImpl;
import com.brightcove.commonfilms.databinding.MarketingPopupBindingSw600dpImpl;
import com.brightcove.commonfilms.databinding.MobileOnboardingBindingImpl;
import com.brightcove.commonfilms.databinding.MyDownloadsFragmentBindingImpl;
import com.brightcove.commonfilms.databinding.MyDownloadsGroupItemCellBindingImpl;
import com.brightcove.commonfilms.databinding.MyDownloadsItemCellBindingImpl;
import com.brightcove.commonfilms.databinding.MyDownloadsProfileCellBindingImpl;
import com.brightcove.commonfilms.databinding.MyDownloadsSeriesFragmentBindingImpl;
import com.brightcove.commonfilms.databinding.MyDownloadsSeriesSeasonHeaderBindingImpl;
import com.brightcove.commonfilms.databinding.MyListEmptyBindingImpl;
import com.brightcove.commonfilms.databinding.MyListEmptyBindingSw600dpImpl;
import com.brightcove.commonfilms.databinding.MyListPopulatedBindingImpl;
import com.brightcove.commonfilms.databinding.MyListPopulatedBindingW480dpImpl;
import com.brightcove.commonfilms.databinding.MyRentalsEmptyBindingImpl;
import com.brightcove.commonfilms.databinding.MyRentalsEmptyBindingW600dpImpl;
import com.brightcove.commonfilms.databinding.MyRentalsPopulatedBindingImpl;
import com.brightcove.commonfilms.databinding.NavDrawerBindingImpl;
import com.brightcove.commonfilms.databinding.NavDrawerFooterItemBindingImpl;
import com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderBindingImpl;
import com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBindingImpl;
import com.brightcove.commonfilms.databinding.NavDrawerTopItemBindingImpl;
import com.brightcove.commonfilms.databinding.NavDrawerTopSubItemBindingImpl;
import com.brightcove.commonfilms.databinding.OfflinePopupBindingImpl;
import com.brightcove.commonfilms.databinding.PasswordResetBindingImpl;
import com.brightcove.commonfilms.databinding.PinEntryForgotPinPasswordBindingImpl;
import com.brightcove.commonfilms.databinding.PlayerActivityBindingImpl;
import com.brightcove.commonfilms.databinding.PlayerControllerBindingImpl;
import com.brightcove.commonfilms.databinding.PremiumFeatureIncludeBindingImpl;
import com.brightcove.commonfilms.databinding.PremiumFeatureIncludeBindingSw600dpImpl;
import com.brightcove.commonfilms.databinding.PremiumUpgradeInitialBindingImpl;
import com.brightcove.commonfilms.databinding.PremiumUpgradeInitialBindingSw600dpImpl;
import com.brightcove.commonfilms.databinding.PremiumUpgradeInitialBindingSw820dpImpl;
import com.brightcove.commonfilms.databinding.PremiumUpgradeMoreBindingImpl;
import com.brightcove.commonfilms.databinding.PremiumUpgradeMoreBindingSw600dpImpl;
import com.brightcove.commonfilms.databinding.ProfileImageViewBindingImpl;
import com.brightcove.commonfilms.databinding.ProfileListLayoutBindingImpl;
import com.brightcove.commonfilms.databinding.ProfileListLayoutBindingSw600dpImpl;
import com.brightcove.commonfilms.databinding.ProfileViewBindingImpl;
import com.brightcove.commonfilms.databinding.PropertyItemBindingImpl;
import com.brightcove.commonfilms.databinding.PropertyItemBindingW720dpImpl;
import com.brightcove.commonfilms.databinding.RatingViewLayoutBindingImpl;
import com.brightcove.commonfilms.databinding.RentDialogBindingImpl;
import com.brightcove.commonfilms.databinding.RentDialogBindingW820dpImpl;
import com.brightcove.commonfilms.databinding.RestrictedDownloadsBindingImpl;
import com.brightcove.commonfilms.databinding.ReviewsAndAwardsBindingImpl;
import com.brightcove.commonfilms.databinding.ReviewsAndAwardsBindingW820dpImpl;
import com.brightcove.commonfilms.databinding.SeasonPagerBindingImpl;
import com.brightcove.commonfilms.databinding.SeasonPagerKidsBindingImpl;
import com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBindingImpl;
import com.brightcove.commonfilms.databinding.SeriesLessInfoBindingImpl;
import com.brightcove.commonfilms.databinding.SeriesLessInfoBindingW820dpImpl;
import com.brightcove.commonfilms.databinding.SeriesMoreInfoBindingImpl;
import com.brightcove.commonfilms.databinding.SeriesMoreInfoBindingW820dpImpl;
import com.brightcove.commonfilms.databinding.SeriesOrTitleComponentBindingImpl;
import com.brightcove.commonfilms.databinding.SeriesOrTitleComponentKidsBindingImpl;
import com.brightcove.commonfilms.databinding.SeriesOrTitleComponentKidsBindingW820dpImpl;
import com.brightcove.commonfilms.databinding.SeriesScreenBindingImpl;
import com.brightcove.commonfilms.databinding.SeriesScreenKidsBindingImpl;
import com.brightcove.commonfilms.databinding.SettingsPopupBindingImpl;
import com.brightcove.commonfilms.databinding.SuspendedSubscriptionBindingImpl;
import com.brightcove.commonfilms.databinding.SuspendedSubscriptionBindingW600dpImpl;
import com.brightcove.commonfilms.databinding.ToolbarBindingImpl;
import com.brightcove.commonfilms.databinding.ToolbarBindingW720dpImpl;
import com.brightcove.commonfilms.databinding.UpcomingEpisodeLayoutBindingImpl;
import com.brightcove.commonfilms.databinding.UpcomingEpisodeLayoutBindingW600dpImpl;
import com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance state: every table is static, filled once by a static initializer and not
 * written again anywhere in this class, so any number of instances answer identically. Each method
 * is a table lookup, a tag comparison or a single constructor call, and nothing is cached, so
 * every successful getDataBinder call builds a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because layoutCodes.get returns 0 for a layout id it does not hold,
   * and getDataBinder reads 0 as an unknown layout. The ids follow the alphabetical order of the
   * layout names, so inserting a new layout in that order renumbers every later constant; the
   * constants are private, so only their use inside this class has to stay consistent.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * A layout with several folder variants, such as add_edit_profile_screen with its default and
   * w820dp files, still takes a single internal id; which variant was inflated is decided later
   * from the view's tag.
   */
  private static final int LAYOUT_ADDEDITPROFILESCREEN = 2;

  private static final int LAYOUT_BANNER = 3;

  private static final int LAYOUT_CAROUSELPAGE = 4;

  private static final int LAYOUT_CAROUSELPAGEKIDS = 5;

  private static final int LAYOUT_CUSTOMCASTMINICONTROLLER = 6;

  private static final int LAYOUT_DATASAVERPICKER = 7;

  private static final int LAYOUT_DIALOGLAYOUTHORIZONTAL = 8;

  private static final int LAYOUT_DIALOGLAYOUTHORIZONTALWHITEBUTTON = 9;

  private static final int LAYOUT_DIALOGLAYOUTLANDSCAPE = 10;

  private static final int LAYOUT_DIALOGLAYOUTVERTICAL = 11;

  private static final int LAYOUT_DOWNLOADLIMITPOPUP = 12;

  private static final int LAYOUT_ENDSCREENBARNEW = 13;

  private static final int LAYOUT_ENDSCREENRECSBAR = 14;

  private static final int LAYOUT_EPISODECHOOSER = 15;

  private static final int LAYOUT_EPISODEITEMCELL = 16;

  private static final int LAYOUT_FILTERITEM = 17;

  private static final int LAYOUT_FILTERPOPUP = 18;

  private static final int LAYOUT_FRAGEDITPROFILES = 19;

  private static final int LAYOUT_FRAGEDITPROFILESROOT = 20;

  private static final int LAYOUT_FRAGMENTAVATARSELECT = 21;

  private static final int LAYOUT_FRAGMENTCATEGORY = 22;

  private static final int LAYOUT_FRAGMENTPINENTRYDIALOG = 23;

  private static final int LAYOUT_GRIDHEADER = 24;

  private static final int LAYOUT_ITEMCARD = 25;

  private static final int LAYOUT_ITEMCARDCHARACTER = 26;

  private static final int LAYOUT_ITEMCARDEDITABLE = 27;

  private static final int LAYOUT_ITEMCARDKIDS = 28;

  private static final int LAYOUT_ITEMCARDSEARCH = 29;

  private static final int LAYOUT_ITEMCASTANDCREW = 30;

  private static final int LAYOUT_ITEMEPISODEKIDS = 31;

  private static final int LAYOUT_ITEMMYRENTALSFORVERTICALLIST = 32;

  private static final int LAYOUT_ITEMRECOMMENDATION = 33;

  private static final int LAYOUT_ITEMTHUMBNAIL = 34;

  private static final int LAYOUT_ITEMTRAILER = 35;

  private static final int LAYOUT_ITEMWATCHABLE = 36;

  private static final int LAYOUT_LOGINSCREEN = 37;

  private static final int LAYOUT_MARKETINGPOPUP = 38;

  private static final int LAYOUT_MOBILEONBOARDING = 39;

  private static final int LAYOUT_MYDOWNLOADSFRAGMENT = 40;

  private static final int LAYOUT_MYDOWNLOADSGROUPITEMCELL = 41;

  private static final int LAYOUT_MYDOWNLOADSITEMCELL = 42;

  private static final int LAYOUT_MYDOWNLOADSPROFILECELL = 43;

  private static final int LAYOUT_MYDOWNLOADSSERIESFRAGMENT = 44;

  private static final int LAYOUT_MYDOWNLOADSSERIESSEASONHEADER = 45;

  private static final int LAYOUT_MYLISTEMPTY = 46;

  private static final int LAYOUT_MYLISTPOPULATED = 47;

  private static final int LAYOUT_MYRENTALSEMPTY = 48;

  private static final int LAYOUT_MYRENTALSPOPULATED = 49;

  /**
   * Last id in the first block: (50 - 1) / 50 = 0, so nav_drawer is built by createBindingPartOne.
   */
  private static final int LAYOUT_NAVDRAWER = 50;

  /**
   * First id in the second block: (51 - 1) / 50 = 1, so this id and every later one up to 100 are
   * built by createBindingPartTwo. A constant renumbered across the 50/51 boundary needs its case
   * moved to the other method, or the dispatch lands in a switch that lacks it and returns null.
   */
  private static final int LAYOUT_NAVDRAWERFOOTERITEM = 51;

  private static final int LAYOUT_NAVDRAWERPROFILEHEADER = 52;

  private static final int LAYOUT_NAVDRAWERPROFILEHEADERITEM = 53;

  private static final int LAYOUT_NAVDRAWERTOPITEM = 54;

  private static final int LAYOUT_NAVDRAWERTOPSUBITEM = 55;

  private static final int LAYOUT_OFFLINEPOPUP = 56;

  private static final int LAYOUT_PASSWORDRESET = 57;

  private static final int LAYOUT_PINENTRYFORGOTPINPASSWORD = 58;

  private static final int LAYOUT_PLAYERACTIVITY = 59;

  private static final int LAYOUT_PLAYERCONTROLLER = 60;

  private static final int LAYOUT_PREMIUMFEATUREINCLUDE = 61;

  private static final int LAYOUT_PREMIUMUPGRADEINITIAL = 62;

  private static final int LAYOUT_PREMIUMUPGRADEMORE = 63;

  private static final int LAYOUT_PROFILEIMAGEVIEW = 64;

  private static final int LAYOUT_PROFILELISTLAYOUT = 65;

  private static final int LAYOUT_PROFILEVIEW = 66;

  private static final int LAYOUT_PROPERTYITEM = 67;

  private static final int LAYOUT_RATINGVIEWLAYOUT = 68;

  private static final int LAYOUT_RENTDIALOG = 69;

  private static final int LAYOUT_RESTRICTEDDOWNLOADS = 70;

  private static final int LAYOUT_REVIEWSANDAWARDS = 71;

  private static final int LAYOUT_SEASONPAGER = 72;

  private static final int LAYOUT_SEASONPAGERKIDS = 73;

  private static final int LAYOUT_SEASONPAGERPLAYEROVERLAY = 74;

  private static final int LAYOUT_SERIESLESSINFO = 75;

  private static final int LAYOUT_SERIESMOREINFO = 76;

  private static final int LAYOUT_SERIESORTITLECOMPONENT = 77;

  private static final int LAYOUT_SERIESORTITLECOMPONENTKIDS = 78;

  private static final int LAYOUT_SERIESSCREEN = 79;

  private static final int LAYOUT_SERIESSCREENKIDS = 80;

  private static final int LAYOUT_SETTINGSPOPUP = 81;

  private static final int LAYOUT_SUSPENDEDSUBSCRIPTION = 82;

  private static final int LAYOUT_TOOLBAR = 83;

  private static final int LAYOUT_UPCOMINGEPISODELAYOUT = 84;

  /**
   * Highest id in use. The dispatch in getDataBinder handles only blocks 0 and 1, so an id above
   * 100 would reach neither switch and the lookup would return null.
   */
  private static final int LAYOUT_UPGRADETOPREMIUMPOPUP = 85;

  /**
   * Keyed by R.layout resource id and valued by the internal id above. The initial capacity of 85
   * equals the number of entries put into it below. An absent key reads as 0, which is the value
   * every lookup in this class tests for.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(85);

  static {
    // Runs once while DataBinderMapperImpl is being initialized, so the table is full before any
    // instance method can read it. Each put pairs a resource id with its constant; two resource
    // ids mapped to the same constant would send both layouts into one switch case, whose tag
    // checks would then reject one of them.
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.add_edit_profile_screen, LAYOUT_ADDEDITPROFILESCREEN);
    layoutCodes.put(R.layout.banner, LAYOUT_BANNER);
    layoutCodes.put(R.layout.carousel_page, LAYOUT_CAROUSELPAGE);
    layoutCodes.put(R.layout.carousel_page_kids, LAYOUT_CAROUSELPAGEKIDS);
    layoutCodes.put(R.layout.custom_cast_mini_controller, LAYOUT_CUSTOMCASTMINICONTROLLER);
    layoutCodes.put(R.layout.data_saver_picker, LAYOUT_DATASAVERPICKER);
    layoutCodes.put(R.layout.dialog_layout_horizontal, LAYOUT_DIALOGLAYOUTHORIZONTAL);
    layoutCodes.put(R.layout.dialog_layout_horizontal_white_button, LAYOUT_DIALOGLAYOUTHORIZONTALWHITEBUTTON);
    layoutCodes.put(R.layout.dialog_layout_landscape, LAYOUT_DIALOGLAYOUTLANDSCAPE);
    layoutCodes.put(R.layout.dialog_layout_vertical, LAYOUT_DIALOGLAYOUTVERTICAL);
    layoutCodes.put(R.layout.download_limit_popup, LAYOUT_DOWNLOADLIMITPOPUP);
    layoutCodes.put(R.layout.end_screen_bar_new, LAYOUT_ENDSCREENBARNEW);
    layoutCodes.put(R.layout.end_screen_recs_bar, LAYOUT_ENDSCREENRECSBAR);
    layoutCodes.put(R.layout.episode_chooser, LAYOUT_EPISODECHOOSER);
    layoutCodes.put(R.layout.episode_item_cell, LAYOUT_EPISODEITEMCELL);
    layoutCodes.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    layoutCodes.put(R.layout.filter_popup, LAYOUT_FILTERPOPUP);
    layoutCodes.put(R.layout.frag_edit_profiles, LAYOUT_FRAGEDITPROFILES);
    layoutCodes.put(R.layout.frag_edit_profiles_root, LAYOUT_FRAGEDITPROFILESROOT);
    layoutCodes.put(R.layout.fragment_avatar_select, LAYOUT_FRAGMENTAVATARSELECT);
    layoutCodes.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    layoutCodes.put(R.layout.fragment_pin_entry_dialog, LAYOUT_FRAGMENTPINENTRYDIALOG);
    layoutCodes.put(R.layout.grid_header, LAYOUT_GRIDHEADER);
    layoutCodes.put(R.layout.item_card, LAYOUT_ITEMCARD);
    layoutCodes.put(R.layout.item_card_character, LAYOUT_ITEMCARDCHARACTER);
    layoutCodes.put(R.layout.item_card_editable, LAYOUT_ITEMCARDEDITABLE);
    layoutCodes.put(R.layout.item_card_kids, LAYOUT_ITEMCARDKIDS);
    layoutCodes.put(R.layout.item_card_search, LAYOUT_ITEMCARDSEARCH);
    layoutCodes.put(R.layout.item_cast_and_crew, LAYOUT_ITEMCASTANDCREW);
    layoutCodes.put(R.layout.item_episode_kids, LAYOUT_ITEMEPISODEKIDS);
    layoutCodes.put(R.layout.item_my_rentals_for_vertical_list, LAYOUT_ITEMMYRENTALSFORVERTICALLIST);
    layoutCodes.put(R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
    layoutCodes.put(R.layout.item_thumbnail, LAYOUT_ITEMTHUMBNAIL);
    layoutCodes.put(R.layout.item_trailer, LAYOUT_ITEMTRAILER);
    layoutCodes.put(R.layout.item_watchable, LAYOUT_ITEMWATCHABLE);
    layoutCodes.put(R.layout.login_screen, LAYOUT_LOGINSCREEN);
    layoutCodes.put(R.layout.marketing_popup, LAYOUT_MARKETINGPOPUP);
    layoutCodes.put(R.layout.mobile_onboarding, LAYOUT_MOBILEONBOARDING);
    layoutCodes.put(R.layout.my_downloads_fragment, LAYOUT_MYDOWNLOADSFRAGMENT);
    layoutCodes.put(R.layout.my_downloads_group_item_cell, LAYOUT_MYDOWNLOADSGROUPITEMCELL);
    layoutCodes.put(R.layout.my_downloads_item_cell, LAYOUT_MYDOWNLOADSITEMCELL);
    layoutCodes.put(R.layout.my_downloads_profile_cell, LAYOUT_MYDOWNLOADSPROFILECELL);
    layoutCodes.put(R.layout.my_downloads_series_fragment, LAYOUT_MYDOWNLOADSSERIESFRAGMENT);
    layoutCodes.put(R.layout.my_downloads_series_season_header, LAYOUT_MYDOWNLOADSSERIESSEASONHEADER);
    layoutCodes.put(R.layout.my_list_empty, LAYOUT_MYLISTEMPTY);
    layoutCodes.put(R.layout.my_list_populated, LAYOUT_MYLISTPOPULATED);
    layoutCodes.put(R.layout.my_rentals_empty, LAYOUT_MYRENTALSEMPTY);
    layoutCodes.put(R.layout.my_rentals_populated, LAYOUT_MYRENTALSPOPULATED);
    layoutCodes.put(R.layout.nav_drawer, LAYOUT_NAVDRAWER);
    layoutCodes.put(R.layout.nav_drawer_footer_item, LAYOUT_NAVDRAWERFOOTERITEM);
    layoutCodes.put(R.layout.nav_drawer_profile_header, LAYOUT_NAVDRAWERPROFILEHEADER);
    layoutCodes.put(R.layout.nav_drawer_profile_header_item, LAYOUT_NAVDRAWERPROFILEHEADERITEM);
    layoutCodes.put(R.layout.nav_drawer_top_item, LAYOUT_NAVDRAWERTOPITEM);
    layoutCodes.put(R.layout.nav_drawer_top_sub_item, LAYOUT_NAVDRAWERTOPSUBITEM);
    layoutCodes.put(R.layout.offline_popup, LAYOUT_OFFLINEPOPUP);
    layoutCodes.put(R.layout.password_reset, LAYOUT_PASSWORDRESET);
    layoutCodes.put(R.layout.pin_entry_forgot_pin_password, LAYOUT_PINENTRYFORGOTPINPASSWORD);
    layoutCodes.put(R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    layoutCodes.put(R.layout.player_controller, LAYOUT_PLAYERCONTROLLER);
    layoutCodes.put(R.layout.premium_feature_include, LAYOUT_PREMIUMFEATUREINCLUDE);
    layoutCodes.put(R.layout.premium_upgrade_initial, LAYOUT_PREMIUMUPGRADEINITIAL);
    layoutCodes.put(R.layout.premium_upgrade_more, LAYOUT_PREMIUMUPGRADEMORE);
    layoutCodes.put(R.layout.profile_image_view, LAYOUT_PROFILEIMAGEVIEW);
    layoutCodes.put(R.layout.profile_list_layout, LAYOUT_PROFILELISTLAYOUT);
    layoutCodes.put(R.layout.profile_view, LAYOUT_PROFILEVIEW);
    layoutCodes.put(R.layout.property_item, LAYOUT_PROPERTYITEM);
    layoutCodes.put(R.layout.rating_view_layout, LAYOUT_RATINGVIEWLAYOUT);
    layoutCodes.put(R.layout.rent_dialog, LAYOUT_RENTDIALOG);
    layoutCodes.put(R.layout.restricted_downloads, LAYOUT_RESTRICTEDDOWNLOADS);
    layoutCodes.put(R.layout.reviews_and_awards, LAYOUT_REVIEWSANDAWARDS);
    layoutCodes.put(R.layout.season_pager, LAYOUT_SEASONPAGER);
    layoutCodes.put(R.layout.season_pager_kids, LAYOUT_SEASONPAGERKIDS);
    layoutCodes.put(R.layout.season_pager_player_overlay, LAYOUT_SEASONPAGERPLAYEROVERLAY);
    layoutCodes.put(R.layout.series_less_info, LAYOUT_SERIESLESSINFO);
    layoutCodes.put(R.layout.series_more_info, LAYOUT_SERIESMOREINFO);
    layoutCodes.put(R.layout.series_or_title_component, LAYOUT_SERIESORTITLECOMPONENT);
    layoutCodes.put(R.layout.series_or_title_component_kids, LAYOUT_SERIESORTITLECOMPONENTKIDS);
    layoutCodes.put(R.layout.series_screen, LAYOUT_SERIESSCREEN);
    layoutCodes.put(R.layout.series_screen_kids, LAYOUT_SERIESSCREENKIDS);
    layoutCodes.put(R.layout.settings_popup, LAYOUT_SETTINGSPOPUP);
    layoutCodes.put(R.layout.suspended_subscription, LAYOUT_SUSPENDEDSUBSCRIPTION);
    layoutCodes.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    layoutCodes.put(R.layout.upcoming_episode_layout, LAYOUT_UPCOMINGEPISODELAYOUT);
    // Last of 85 puts, one for each constant from 1 to 85, so every internal id is reached from
    // exactly one layout resource id.
    layoutCodes.put(R.layout.upgrade_to_premium_popup, LAYOUT_UPGRADETOPREMIUMPOPUP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for internal ids 1 through 50. Every case follows one rule: the root view's
   * tag must equal, by String.equals, one of the literal tags of that layout's folder variants,
   * and the literal it equals picks the binding class; any other tag throws
   * IllegalArgumentException naming the layout and the tag received. Because whole strings are
   * compared, the order of the if statements in a case never changes the outcome, and a tag from
   * another layout is rejected rather than matched.
   */
  private  ViewDataBinding createBindingPartOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal is the receiver of equals, so a tag that is not a String fails the test and
        // falls through to the exception instead of throwing ClassCastException; a null tag never
        // gets here because getDataBinder rejects it first.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when the layout id says activity_main but the view's tag does not; the received
        // tag is put into the message so the two can be compared. Nothing is built and the
        // exception propagates to the caller of getDataBinder.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Two files exist for this layout: the default folder and layout-w820dp, the Android
      // qualifier for an available width of at least 820dp. Each file has its own binding class,
      // so a view inflated from the wide file and tagged 'layout-w820dp/add_edit_profile_screen_0'
      // builds AddEditProfileScreenBindingW820dpImpl.
      case  LAYOUT_ADDEDITPROFILESCREEN: {
        if ("layout/add_edit_profile_screen_0".equals(tag)) {
          return new AddEditProfileScreenBindingImpl(component, view);
        }
        if ("layout-w820dp/add_edit_profile_screen_0".equals(tag)) {
          return new AddEditProfileScreenBindingW820dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_edit_profile_screen is invalid. Received: " + tag);
      }
      // Single-variant layout: only the default-folder tag is accepted, so a banner view tagged
      // from any qualified folder throws; adding such a folder needs a new branch here, a new
      // binding class and a new tag-map entry.
      case  LAYOUT_BANNER: {
        if ("layout/banner_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner is invalid. Received: " + tag);
      }
      // Four variants, the most of any layout here: layout-land for landscape, layout-sw600dp-port
      // and layout-sw600dp-land for a smallest width of at least 600dp in each orientation, and
      // the default folder. Android chooses the file before inflation and this case only reads the
      // resulting tag, so a large tablet held sideways arrives as
      // 'layout-sw600dp-land/carousel_page_0' and gets CarouselPageBindingSw600dpLandImpl.
      case  LAYOUT_CAROUSELPAGE: {
        if ("layout-land/carousel_page_0".equals(tag)) {
          return new CarouselPageBindingLandImpl(component, view);
        }
        if ("layout-sw600dp-port/carousel_page_0".equals(tag)) {
          return new CarouselPageBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw600dp-land/carousel_page_0".equals(tag)) {
          return new CarouselPageBindingSw600dpLandImpl(component, view);
        }
        if ("layout/carousel_page_0".equals(tag)) {
          return new CarouselPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_page is invalid. Received: " + tag);
      }
      // The kids carousel has only a w820dp variant and the default one, without the orientation
      // variants of carousel_page, so a kids page in landscape on a narrow screen still carries
      // the default tag.
      case  LAYOUT_CAROUSELPAGEKIDS: {
        if ("layout-w820dp/carousel_page_kids_0".equals(tag)) {
          return new CarouselPageKidsBindingW820dpImpl(component, view);
        }
        if ("layout/carousel_page_kids_0".equals(tag)) {
          return new CarouselPageKidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_page_kids is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCASTMINICONTROLLER: {
        if ("layout/custom_cast_mini_controller_0".equals(tag)) {
          return new CustomCastMiniControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_cast_mini_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_DATASAVERPICKER: {
        if ("layout/data_saver_picker_0".equals(tag)) {
          return new DataSaverPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_saver_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTHORIZONTAL: {
        if ("layout/dialog_layout_horizontal_0".equals(tag)) {
          return new DialogLayoutHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTHORIZONTALWHITEBUTTON: {
        if ("layout/dialog_layout_horizontal_white_button_0".equals(tag)) {
          return new DialogLayoutHorizontalWhiteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_horizontal_white_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTLANDSCAPE: {
        if ("layout/dialog_layout_landscape_0".equals(tag)) {
          return new DialogLayoutLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTVERTICAL: {
        if ("layout/dialog_layout_vertical_0".equals(tag)) {
          return new DialogLayoutVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADLIMITPOPUP: {
        if ("layout/download_limit_popup_0".equals(tag)) {
          return new DownloadLimitPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_limit_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ENDSCREENBARNEW: {
        if ("layout/end_screen_bar_new_0".equals(tag)) {
          return new EndScreenBarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for end_screen_bar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ENDSCREENRECSBAR: {
        if ("layout/end_screen_recs_bar_0".equals(tag)) {
          return new EndScreenRecsBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for end_screen_recs_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_EPISODECHOOSER: {
        if ("layout/episode_chooser_0".equals(tag)) {
          return new EpisodeChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for episode_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_EPISODEITEMCELL: {
        if ("layout/episode_item_cell_0".equals(tag)) {
          return new EpisodeItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for episode_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEM: {
        if ("layout/filter_item_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERPOPUP: {
        if ("layout/filter_popup_0".equals(tag)) {
          return new FilterPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEDITPROFILES: {
        if ("layout/frag_edit_profiles_0".equals(tag)) {
          return new FragEditProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_edit_profiles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEDITPROFILESROOT: {
        if ("layout/frag_edit_profiles_root_0".equals(tag)) {
          return new FragEditProfilesRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_edit_profiles_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVATARSELECT: {
        if ("layout/fragment_avatar_select_0".equals(tag)) {
          return new FragmentAvatarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINENTRYDIALOG: {
        if ("layout/fragment_pin_entry_dialog_0".equals(tag)) {
          return new FragmentPinEntryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_entry_dialog is invalid. Received: " + tag);
      }
      // grid_header has a variant under layout-w480dp, an available width of at least 480dp; both
      // tags map to the same resource id in LayoutTagMap but build different classes here.
      case  LAYOUT_GRIDHEADER: {
        if ("layout/grid_header_0".equals(tag)) {
          return new GridHeaderBindingImpl(component, view);
        }
        if ("layout-w480dp/grid_header_0".equals(tag)) {
          return new GridHeaderBindingW480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDCHARACTER: {
        if ("layout/item_card_character_0".equals(tag)) {
          return new ItemCardCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_character is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDEDITABLE: {
        if ("layout/item_card_editable_0".equals(tag)) {
          return new ItemCardEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDKIDS: {
        if ("layout/item_card_kids_0".equals(tag)) {
          return new ItemCardKidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_kids is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSEARCH: {
        if ("layout/item_card_search_0".equals(tag)) {
          return new ItemCardSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASTANDCREW: {
        if ("layout/item_cast_and_crew_0".equals(tag)) {
          return new ItemCastAndCrewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cast_and_crew is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODEKIDS: {
        if ("layout/item_episode_kids_0".equals(tag)) {
          return new ItemEpisodeKidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode_kids is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYRENTALSFORVERTICALLIST: {
        if ("layout/item_my_rentals_for_vertical_list_0".equals(tag)) {
          return new ItemMyRentalsForVerticalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_rentals_for_vertical_list is invalid. Received: " + tag);
      }
      // layout-sw600dp is the smallest-width qualifier, which does not change with rotation,
      // unlike the w qualifiers; a device at or above 600dp therefore gets
      // ItemRecommendationBindingSw600dpImpl in both orientations.
      case  LAYOUT_ITEMRECOMMENDATION: {
        if ("layout/item_recommendation_0".equals(tag)) {
          return new ItemRecommendationBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_recommendation_0".equals(tag)) {
          return new ItemRecommendationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHUMBNAIL: {
        if ("layout/item_thumbnail_0".equals(tag)) {
          return new ItemThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAILER: {
        if ("layout/item_trailer_0".equals(tag)) {
          return new ItemTrailerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trailer is invalid. Received: " + tag);
      }
      // Here the sw600dp branch is tested before the default one, the reverse of
      // item_recommendation above; with exact string matches the order has no effect, and both
      // tags lead to a binding of the same layout id.
      case  LAYOUT_ITEMWATCHABLE: {
        if ("layout-sw600dp/item_watchable_0".equals(tag)) {
          return new ItemWatchableBindingSw600dpImpl(component, view);
        }
        if ("layout/item_watchable_0".equals(tag)) {
          return new ItemWatchableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watchable is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSCREEN: {
        if ("layout/login_screen_0".equals(tag)) {
          return new LoginScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_screen is invalid. Received: " + tag);
      }
      // marketing_popup has default and sw600dp files; a tag with any other qualifier, such as
      // 'layout-land/marketing_popup_0', would match neither branch and throw.
      case  LAYOUT_MARKETINGPOPUP: {
        if ("layout-sw600dp/marketing_popup_0".equals(tag)) {
          return new MarketingPopupBindingSw600dpImpl(component, view);
        }
        if ("layout/marketing_popup_0".equals(tag)) {
          return new MarketingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketing_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEONBOARDING: {
        if ("layout/mobile_onboarding_0".equals(tag)) {
          return new MobileOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOWNLOADSFRAGMENT: {
        if ("layout/my_downloads_fragment_0".equals(tag)) {
          return new MyDownloadsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_downloads_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOWNLOADSGROUPITEMCELL: {
        if ("layout/my_downloads_group_item_cell_0".equals(tag)) {
          return new MyDownloadsGroupItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_downloads_group_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOWNLOADSITEMCELL: {
        if ("layout/my_downloads_item_cell_0".equals(tag)) {
          return new MyDownloadsItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_downloads_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOWNLOADSPROFILECELL: {
        if ("layout/my_downloads_profile_cell_0".equals(tag)) {
          return new MyDownloadsProfileCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_downloads_profile_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOWNLOADSSERIESFRAGMENT: {
        if ("layout/my_downloads_series_fragment_0".equals(tag)) {
          return new MyDownloadsSeriesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_downloads_series_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOWNLOADSSERIESSEASONHEADER: {
        if ("layout/my_downloads_series_season_header_0".equals(tag)) {
          return new MyDownloadsSeriesSeasonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_downloads_series_season_header is invalid. Received: " + tag);
      }
      // my_list_empty varies by smallest width, while my_list_populated below varies by available
      // width, w480dp, so the empty and populated layouts switch classes under different screen
      // conditions.
      case  LAYOUT_MYLISTEMPTY: {
        if ("layout-sw600dp/my_list_empty_0".equals(tag)) {
          return new MyListEmptyBindingSw600dpImpl(component, view);
        }
        if ("layout/my_list_empty_0".equals(tag)) {
          return new MyListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_list_empty is invalid. Received: " + tag);
      }
      // w480dp depends on the current width, so after a rotation a newly inflated
      // my_list_populated view can carry the other tag; each inflation builds a new binding from
      // whichever tag it has.
      case  LAYOUT_MYLISTPOPULATED: {
        if ("layout-w480dp/my_list_populated_0".equals(tag)) {
          return new MyListPopulatedBindingW480dpImpl(component, view);
        }
        if ("layout/my_list_populated_0".equals(tag)) {
          return new MyListPopulatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_list_populated is invalid. Received: " + tag);
      }
      // my_rentals_empty uses w600dp, yet my_rentals_populated below has only a default variant,
      // so a wide screen gets a distinct class for the empty layout alone.
      case  LAYOUT_MYRENTALSEMPTY: {
        if ("layout/my_rentals_empty_0".equals(tag)) {
          return new MyRentalsEmptyBindingImpl(component, view);
        }
        if ("layout-w600dp/my_rentals_empty_0".equals(tag)) {
          return new MyRentalsEmptyBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_rentals_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MYRENTALSPOPULATED: {
        if ("layout/my_rentals_populated_0".equals(tag)) {
          return new MyRentalsPopulatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_rentals_populated is invalid. Received: " + tag);
      }
      // Last case of the first block, matching LAYOUT_NAVDRAWER = 50.
      case  LAYOUT_NAVDRAWER: {
        if ("layout/nav_drawer_0".equals(tag)) {
          return new NavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer is invalid. Received: " + tag);
      }
    }
    // Every internal id from 1 to 50 has a case above and each case returns or throws, so this
    // line is reached only if the method is called with an id outside that range.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 85 with the same tag-matching rule as
   * createBindingPartOne. Three layouts here, nav_drawer_footer_item, nav_drawer_top_item and
   * toolbar, have binding classes whose constructors take an array of root views instead of one
   * view; the same three are the only layouts the View[] overload of getDataBinder accepts.
   */
  private  ViewDataBinding createBindingPartTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_NAVDRAWERFOOTERITEM: {
        if ("layout/nav_drawer_footer_item_0".equals(tag)) {
          // The constructor takes View[], so the lone view is wrapped in a new one-element array;
          // the multi-root overload instead passes the whole array it was given.
          return new NavDrawerFooterItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nav_drawer_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERPROFILEHEADER: {
        if ("layout/nav_drawer_profile_header_0".equals(tag)) {
          return new NavDrawerProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERPROFILEHEADERITEM: {
        if ("layout/nav_drawer_profile_header_item_0".equals(tag)) {
          return new NavDrawerProfileHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_profile_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERTOPITEM: {
        if ("layout/nav_drawer_top_item_0".equals(tag)) {
          // Same wrapping as nav_drawer_footer_item above: a binding whose constructor takes
          // View[] gets a one-element array here even though only a single root view was supplied.
          return new NavDrawerTopItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nav_drawer_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERTOPSUBITEM: {
        if ("layout/nav_drawer_top_sub_item_0".equals(tag)) {
          return new NavDrawerTopSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_top_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINEPOPUP: {
        if ("layout/offline_popup_0".equals(tag)) {
          return new OfflinePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDRESET: {
        if ("layout/password_reset_0".equals(tag)) {
          return new PasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_PINENTRYFORGOTPINPASSWORD: {
        if ("layout/pin_entry_forgot_pin_password_0".equals(tag)) {
          return new PinEntryForgotPinPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_entry_forgot_pin_password is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERACTIVITY: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERCONTROLLER: {
        if ("layout/player_controller_0".equals(tag)) {
          return new PlayerControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_controller is invalid. Received: " + tag);
      }
      // The sw600dp variant is checked before the default, as in item_watchable; both files bind
      // the same resource id, premium_feature_include.
      case  LAYOUT_PREMIUMFEATUREINCLUDE: {
        if ("layout-sw600dp/premium_feature_include_0".equals(tag)) {
          return new PremiumFeatureIncludeBindingSw600dpImpl(component, view);
        }
        if ("layout/premium_feature_include_0".equals(tag)) {
          return new PremiumFeatureIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_feature_include is invalid. Received: " + tag);
      }
      // Three variants: default, layout-sw820dp and layout-sw600dp. A device whose smallest width
      // is 900dp satisfies both qualifiers, but Android inflates only the sw820dp file, whose root
      // tag names that folder, so exactly one branch here can match and the sw600dp test cannot
      // take it.
      case  LAYOUT_PREMIUMUPGRADEINITIAL: {
        if ("layout/premium_upgrade_initial_0".equals(tag)) {
          return new PremiumUpgradeInitialBindingImpl(component, view);
        }
        if ("layout-sw820dp/premium_upgrade_initial_0".equals(tag)) {
          return new PremiumUpgradeInitialBindingSw820dpImpl(component, view);
        }
        if ("layout-sw600dp/premium_upgrade_initial_0".equals(tag)) {
          return new PremiumUpgradeInitialBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_upgrade_initial is invalid. Received: " + tag);
      }
      // premium_upgrade_more has an sw600dp variant but no sw820dp one, so on the 900dp device
      // above it builds PremiumUpgradeMoreBindingSw600dpImpl while premium_upgrade_initial uses
      // its sw820dp class.
      case  LAYOUT_PREMIUMUPGRADEMORE: {
        if ("layout/premium_upgrade_more_0".equals(tag)) {
          return new PremiumUpgradeMoreBindingImpl(component, view);
        }
        if ("layout-sw600dp/premium_upgrade_more_0".equals(tag)) {
          return new PremiumUpgradeMoreBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_upgrade_more is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEIMAGEVIEW: {
        if ("layout/profile_image_view_0".equals(tag)) {
          return new ProfileImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_image_view is invalid. Received: " + tag);
      }
      // profile_list_layout has sw600dp and default files; both tags resolve to one resource id in
      // LayoutTagMap but to different binding classes here.
      case  LAYOUT_PROFILELISTLAYOUT: {
        if ("layout-sw600dp/profile_list_layout_0".equals(tag)) {
          return new ProfileListLayoutBindingSw600dpImpl(component, view);
        }
        if ("layout/profile_list_layout_0".equals(tag)) {
          return new ProfileListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEVIEW: {
        if ("layout/profile_view_0".equals(tag)) {
          return new ProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_view is invalid. Received: " + tag);
      }
      // property_item switches at an available width of 720dp, the same threshold as toolbar
      // further down.
      case  LAYOUT_PROPERTYITEM: {
        if ("layout-w720dp/property_item_0".equals(tag)) {
          return new PropertyItemBindingW720dpImpl(component, view);
        }
        if ("layout/property_item_0".equals(tag)) {
          return new PropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGVIEWLAYOUT: {
        if ("layout/rating_view_layout_0".equals(tag)) {
          return new RatingViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_view_layout is invalid. Received: " + tag);
      }
      // rent_dialog has default and w820dp files; the w820dp qualifier also appears below for
      // reviews_and_awards, series_less_info, series_more_info and series_or_title_component_kids.
      case  LAYOUT_RENTDIALOG: {
        if ("layout/rent_dialog_0".equals(tag)) {
          return new RentDialogBindingImpl(component, view);
        }
        if ("layout-w820dp/rent_dialog_0".equals(tag)) {
          return new RentDialogBindingW820dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rent_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTRICTEDDOWNLOADS: {
        if ("layout/restricted_downloads_0".equals(tag)) {
          return new RestrictedDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWSANDAWARDS: {
        if ("layout/reviews_and_awards_0".equals(tag)) {
          return new ReviewsAndAwardsBindingImpl(component, view);
        }
        if ("layout-w820dp/reviews_and_awards_0".equals(tag)) {
          return new ReviewsAndAwardsBindingW820dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reviews_and_awards is invalid. Received: " + tag);
      }
      case  LAYOUT_SEASONPAGER: {
        if ("layout/season_pager_0".equals(tag)) {
          return new SeasonPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for season_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_SEASONPAGERKIDS: {
        if ("layout/season_pager_kids_0".equals(tag)) {
          return new SeasonPagerKidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for season_pager_kids is invalid. Received: " + tag);
      }
      case  LAYOUT_SEASONPAGERPLAYEROVERLAY: {
        if ("layout/season_pager_player_overlay_0".equals(tag)) {
          return new SeasonPagerPlayerOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for season_pager_player_overlay is invalid. Received: " + tag);
      }
      // The w820dp branch comes first here and last in series_more_info below; the order is
      // irrelevant because each literal is compared whole.
      case  LAYOUT_SERIESLESSINFO: {
        if ("layout-w820dp/series_less_info_0".equals(tag)) {
          return new SeriesLessInfoBindingW820dpImpl(component, view);
        }
        if ("layout/series_less_info_0".equals(tag)) {
          return new SeriesLessInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for series_less_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIESMOREINFO: {
        if ("layout/series_more_info_0".equals(tag)) {
          return new SeriesMoreInfoBindingImpl(component, view);
        }
        if ("layout-w820dp/series_more_info_0".equals(tag)) {
          return new SeriesMoreInfoBindingW820dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for series_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIESORTITLECOMPONENT: {
        if ("layout/series_or_title_component_0".equals(tag)) {
          return new SeriesOrTitleComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for series_or_title_component is invalid. Received: " + tag);
      }
      // Only the kids variant of series_or_title_component has a w820dp file;
      // series_or_title_component above accepts just the default tag.
      case  LAYOUT_SERIESORTITLECOMPONENTKIDS: {
        if ("layout/series_or_title_component_kids_0".equals(tag)) {
          return new SeriesOrTitleComponentKidsBindingImpl(component, view);
        }
        if ("layout-w820dp/series_or_title_component_kids_0".equals(tag)) {
          return new SeriesOrTitleComponentKidsBindingW820dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for series_or_title_component_kids is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIESSCREEN: {
        if ("layout/series_screen_0".equals(tag)) {
          return new SeriesScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for series_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIESSCREENKIDS: {
        if ("layout/series_screen_kids_0".equals(tag)) {
          return new SeriesScreenKidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for series_screen_kids is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPOPUP: {
        if ("layout/settings_popup_0".equals(tag)) {
          return new SettingsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_popup is invalid. Received: " + tag);
      }
      // suspended_subscription switches at w600dp, the same threshold as my_rentals_empty and
      // upcoming_episode_layout.
      case  LAYOUT_SUSPENDEDSUBSCRIPTION: {
        if ("layout/suspended_subscription_0".equals(tag)) {
          return new SuspendedSubscriptionBindingImpl(component, view);
        }
        if ("layout-w600dp/suspended_subscription_0".equals(tag)) {
          return new SuspendedSubscriptionBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suspended_subscription is invalid. Received: " + tag);
      }
      // Both toolbar variants take View[], so either branch wraps the single view; the View[]
      // overload of getDataBinder repeats these two branches with the caller's array.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, new View[]{view});
        }
        if ("layout-w720dp/toolbar_0".equals(tag)) {
          return new ToolbarBindingW720dpImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // The w600dp qualifier means an available width of at least 600dp, so a width of exactly
      // 600dp gets UpcomingEpisodeLayoutBindingW600dpImpl and 599dp gets the default class.
      case  LAYOUT_UPCOMINGEPISODELAYOUT: {
        if ("layout-w600dp/upcoming_episode_layout_0".equals(tag)) {
          return new UpcomingEpisodeLayoutBindingW600dpImpl(component, view);
        }
        if ("layout/upcoming_episode_layout_0".equals(tag)) {
          return new UpcomingEpisodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_episode_layout is invalid. Received: " + tag);
      }
      // Last case, internal id 85, the highest constant.
      case  LAYOUT_UPGRADETOPREMIUMPOPUP: {
        if ("layout/upgrade_to_premium_popup_0".equals(tag)) {
          return new UpgradeToPremiumPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_to_premium_popup is invalid. Received: " + tag);
      }
      }
    // Every id from 51 to 85 has a case above; getDataBinder also routes ids 86 to 100 here, but
    // no constant uses them, so in practice this line is not reached.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which is why no constant is 0 and the test
    // below is > 0.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      // Read only after the layout is known to this mapper, so an unknown layout returns null even
      // for a null view; for a known layout the view must be non-null.
      final Object tag = view.getTag();
      // A binding layout's root carries its tag, so a missing one means the view is not the
      // expected layout's root; this throws instead of returning null, which callers would read as
      // an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per method
      switch((internalId - 1) / 50) {
        // Block 0 holds internal ids 1 to 50: id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0.
        case 0:
          return createBindingPartOne(component, view, internalId, tag);
        // Block 1 holds ids 51 to 100: id 51 gives 50 / 50 = 1, and id 85 gives 84 / 50 = 1.
        case 1:
          return createBindingPartTwo(component, view, internalId, tag);
      }
    }
    // Reached for a layout id absent from layoutCodes, which reads as 0; any constant above 100
    // would also end here, since no block beyond 1 is handled.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is touched, so a null tag returns 0 without loading LayoutTagMap;
    // HashMap.get(null) would also miss, because no null key is ever put.
    if (tag == null) {
      return 0;
    }
    // The first read of tagToLayoutId triggers LayoutTagMap's static initializer, so its 111
    // entries are built on the first non-null lookup rather than when this class loads.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // An unlisted tag gives null from the map, and unboxing null would throw NullPointerException,
    // hence the explicit 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property id; for example 152 gives viewModel and 0 gives _all.
   * SparseArray.get returns null for an absent key, so a negative id or any id from 159 up yields
   * null, and callers must handle that.
   */
  public String convertBrIdToString(int id) {
    // The first call loads BrIdNameMap and its 159 entries.
    String tmpVal = BrIdNameMap.idToName.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 marks an unknown layout.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      // views[0] must be non-null here; the other elements are not inspected, but the whole array
      // is passed to the constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id itself, with no block split; the handled ids are 51, 54 and
      // 83.
      switch(internalId) {
        case LAYOUT_NAVDRAWERFOOTERITEM: {
        if ("layout/nav_drawer_footer_item_0".equals(tag)) {
          // The caller's array goes to the constructor as is, unlike createBindingPartTwo, which
          // wraps a single view.
          return new NavDrawerFooterItemBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_footer_item is invalid. Received: " + tag);
        }
        // Same pattern as the footer item: one accepted tag, and any other tag throws
        // IllegalArgumentException.
        case LAYOUT_NAVDRAWERTOPITEM: {
        if ("layout/nav_drawer_top_item_0".equals(tag)) {
          return new NavDrawerTopItemBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_top_item is invalid. Received: " + tag);
        }
        // The two toolbar variants mirror the branches in createBindingPartTwo, so for a given tag
        // the single-view and multi-view paths build the same class.
        case LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, views);
        }
        if ("layout-w720dp/toolbar_0".equals(tag)) {
          return new ToolbarBindingW720dpImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts other than the three above.
    return null;
  }

  /**
   * Nested holder for the id-to-name table of bindable properties. As a separate class, its static
   * initializer runs only on the first read of idToName, which in this file happens in
   * convertBrIdToString, so the table is never built if no name is asked for. Being abstract, it
   * cannot be instantiated; it holds only the static table.
   */
  private abstract static class BrIdNameMap {
    /**
     * Capacity 159 matches the dense keys 0 through 158. Names are stored in alphabetical order
     * after _all, so a name added in that order takes the id of its position and pushes every
     * later id up by one.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(159);
    static {
      // Id 0 is the _all entry; the property names begin at 1 with accessProfilePin.
      idToName.put(0, "_all");
      idToName.put(1, "accessProfilePin");
      idToName.put(2, "accessProfilePinText");
      idToName.put(3, "accountDownloadLimitDescriptionTitle");
      idToName.put(4, "accountDownloadLimitOtherProgress");
      idToName.put(5, "accountDownloadLimitOtherTitle");
      idToName.put(6, "accountDownloadLimitRemainingTitle");
      idToName.put(7, "accountDownloadLimitSelfProgress");
      idToName.put(8, "accountDownloadLimitSelfTitle");
      idToName.put(9, "accountDownloadLimitTotal");
      idToName.put(10, "addProfileViewModel");
      idToName.put(11, "ageGroup");
      idToName.put(12, "alpha");
      idToName.put(13, "backgroundColor");
      idToName.put(14, "badge");
      idToName.put(15, "basicPlan");
      idToName.put(16, "buttonEnabled");
      idToName.put(17, "buttonText");
      idToName.put(18, "buttonVisible");
      idToName.put(19, "captionsEnabled");
      idToName.put(20, "captionsVisible");
      idToName.put(21, "castActors");
      idToName.put(22, "castActorsDisplay");
      idToName.put(23, "castDeviceName");
      idToName.put(24, "castDeviceVolume");
      idToName.put(25, "castDirectors");
      idToName.put(26, "castDirectorsDisplay");
      idToName.put(27, "castInfoAvailable");
      idToName.put(28, "controller");
      idToName.put(29, "controlsTopBackground");
      idToName.put(30, "controlsTopIconsBackground");
      // countDownText and countdownText differ only in letter case and are two separate entries.
      // They sort as 31 then 32 because uppercase D, code 68, comes before lowercase d, code 100.
      idToName.put(31, "countDownText");
      idToName.put(32, "countdownText");
      idToName.put(33, "currentProfile");
      idToName.put(34, "data");
      idToName.put(35, "deletable");
      idToName.put(36, "deleteIconVisible");
      idToName.put(37, "description");
      idToName.put(38, "downloadCompleted");
      idToName.put(39, "downloadHelper");
      idToName.put(40, "downloadOverCellularAllowed");
      idToName.put(41, "downloadPercent");
      idToName.put(42, "downloadQualityHd");
      idToName.put(43, "downloadSecondaryText");
      idToName.put(44, "downloadSpaceProgress");
      idToName.put(45, "downloadText");
      idToName.put(46, "downloadVisibility");
      idToName.put(47, "downloadVisibilityLiveData");
      idToName.put(48, "downloadWatchableVisibility");
      idToName.put(49, "downloadable");
      idToName.put(50, "downloading");
      idToName.put(51, "downloadingEnabled");
      idToName.put(52, "drawableStart");
      idToName.put(53, "duration");
      idToName.put(54, "editButtonVisible");
      idToName.put(55, "email");
      idToName.put(56, "emailError");
      idToName.put(57, "episodeDetails");
      idToName.put(58, "episodeSelectorModel");
      idToName.put(59, "errorSecondaryText");
      idToName.put(60, "errorTextForTablets");
      idToName.put(61, "errorVisibility");
      idToName.put(62, "errorVisible");
      idToName.put(63, "expandCollapseContentDescription");
      idToName.put(64, "expandCollapseDrawable");
      idToName.put(65, "expanded");
      idToName.put(66, "expiry");
      idToName.put(67, "feature");
      idToName.put(68, "filterButtonText");
      idToName.put(69, "forgotLinkVisible");
      idToName.put(70, "genres");
      idToName.put(71, "hasEpisodes");
      idToName.put(72, "hasPin");
      idToName.put(73, "helper");
      idToName.put(74, "imageUrl");
      idToName.put(75, "inMyList");
      idToName.put(76, "infoExpanded");
      idToName.put(77, "initialScrollPosition");
      idToName.put(78, "inputVisible");
      idToName.put(79, "isDefault");
      idToName.put(80, "isExpanded");
      idToName.put(81, "item");
      idToName.put(82, "kidsProfile");
      idToName.put(83, "loading");
      idToName.put(84, "metadata");
      idToName.put(85, "mini");
      idToName.put(86, "mobile");
      idToName.put(87, "mobileDataSetting");
      idToName.put(88, "name");
      idToName.put(89, "nameWithEpisodeNumber");
      idToName.put(90, "nextEpisodeTitle");
      idToName.put(91, "numberMinutesWatched");
      idToName.put(92, "offlineVisibilityModel");
      idToName.put(93, "parentalControlVisibilityLiveData");
      idToName.put(94, "parentalRating");
      idToName.put(95, "passwordError");
      idToName.put(96, "percentWatched");
      idToName.put(97, "percentWatchedVisibility");
      idToName.put(98, "pickupEpisodeThumbnail");
      idToName.put(99, "pinInputVisible");
      // The four pinNumber names are ordered by spelling, not by position: First is 100, Fourth
      // 101, Second 102 and Third 103, so the id order does not follow the digit order.
      idToName.put(100, "pinNumberFirst");
      idToName.put(101, "pinNumberFourth");
      idToName.put(102, "pinNumberSecond");
      idToName.put(103, "pinNumberThird");
      idToName.put(104, "pinViewModel");
      idToName.put(105, "playBackVisibilityLiveData");
      idToName.put(106, "playButtonVisible");
      idToName.put(107, "playIcon");
      idToName.put(108, "position");
      idToName.put(109, "posterImageUrl");
      idToName.put(110, "profileImage");
      idToName.put(111, "profileSwitchPin");
      idToName.put(112, "profileSwitchPinText");
      idToName.put(113, "queued");
      idToName.put(114, "rating");
      idToName.put(115, "ratingAdvisories");
      idToName.put(116, "ratingReason");
      idToName.put(117, "ratingSystem");
      idToName.put(118, "ratingVisible");
      idToName.put(119, "rentable");
      idToName.put(120, "rented");
      idToName.put(121, "replayIcon");
      idToName.put(122, "resetButtonEnabled");
      idToName.put(123, "resetSucceeded");
      idToName.put(124, "resumeLeftText");
      idToName.put(125, "seasonAdapter");
      idToName.put(126, "seasonAdapterKids");
      idToName.put(127, "seasonTabIndex");
      idToName.put(128, "selected");
      idToName.put(129, "selectorBackground");
      idToName.put(130, "selectorVisible");
      idToName.put(131, "seriesTitle");
      idToName.put(132, "showEpisodesButton");
      idToName.put(133, "showEpisodesPopup");
      idToName.put(134, "showNextEpisodeButton");
      idToName.put(135, "showVolumePopup");
      idToName.put(136, "storageFreeTitle");
      idToName.put(137, "storageLightboxTitle");
      idToName.put(138, "storageUsedTitle");
      idToName.put(139, "subtitleText");
      idToName.put(140, "successVisible");
      idToName.put(141, "synopsis");
      idToName.put(142, "textColor");
      idToName.put(143, "textViewCarat");
      idToName.put(144, "thumbnailImageUrl");
      idToName.put(145, "title");
      idToName.put(146, "titleText");
      idToName.put(147, "totalDuration");
      idToName.put(148, "upNext");
      idToName.put(149, "upcomingEpisodeViewModel");
      idToName.put(150, "usedSpaceProgress");
      idToName.put(151, "usernameError");
      idToName.put(152, "viewModel");
      idToName.put(153, "viewVisible");
      idToName.put(154, "visible");
      idToName.put(155, "watchText");
      idToName.put(156, "watchableVisibility");
      idToName.put(157, "wifiDataSetting");
      // Highest id, 158; the next one, 159, is absent, so convertBrIdToString returns null for it.
      idToName.put(158, "year");
    }
  }

  /**
   * Nested holder for the tag-to-layout table read by getLayoutId, loaded on first use like
   * BrIdNameMap. Keys are the exact tag strings that the switch cases compare against, one per
   * folder variant, so the 85 layouts produce more keys than layouts.
   */
  private abstract static class LayoutTagMap {
    /**
     * Capacity 111 equals the number of puts below: 85 layouts plus 26 extra folder variants,
     * three of them for carousel_page and two for premium_upgrade_initial.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(111);
    static {
      // Keys follow the pattern folder, slash, layout name, then _0, as in
      // 'layout/activity_main_0'. Each key must equal, character for character, the literal in the
      // matching switch case; a differently spelled key would make getLayoutId return 0 for a tag
      // the switch accepts, or return an id for a tag the switch rejects.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      // Boxed once into a local and reused for both keys. Later entries such as rent_dialog pass
      // R.layout values straight to put, which boxes on each call; the stored values are equal
      // either way, so lookups do not depend on the style.
      Integer addEditProfileScreenId = R.layout.add_edit_profile_screen;
      tagToLayoutId.put("layout/add_edit_profile_screen_0", addEditProfileScreenId);
      tagToLayoutId.put("layout-w820dp/add_edit_profile_screen_0", addEditProfileScreenId);
      tagToLayoutId.put("layout/banner_0", R.layout.banner);
      // All four carousel_page tags map to the same resource id; the variant only matters when
      // getDataBinder chooses a binding class.
      Integer carouselPageId = R.layout.carousel_page;
      tagToLayoutId.put("layout-land/carousel_page_0", carouselPageId);
      tagToLayoutId.put("layout-sw600dp-port/carousel_page_0", carouselPageId);
      tagToLayoutId.put("layout-sw600dp-land/carousel_page_0", carouselPageId);
      tagToLayoutId.put("layout/carousel_page_0", carouselPageId);
      Integer carouselPageKidsId = R.layout.carousel_page_kids;
      tagToLayoutId.put("layout-w820dp/carousel_page_kids_0", carouselPageKidsId);
      tagToLayoutId.put("layout/carousel_page_kids_0", carouselPageKidsId);
      tagToLayoutId.put("layout/custom_cast_mini_controller_0", R.layout.custom_cast_mini_controller);
      tagToLayoutId.put("layout/data_saver_picker_0", R.layout.data_saver_picker);
      tagToLayoutId.put("layout/dialog_layout_horizontal_0", R.layout.dialog_layout_horizontal);
      tagToLayoutId.put("layout/dialog_layout_horizontal_white_button_0", R.layout.dialog_layout_horizontal_white_button);
      tagToLayoutId.put("layout/dialog_layout_landscape_0", R.layout.dialog_layout_landscape);
      tagToLayoutId.put("layout/dialog_layout_vertical_0", R.layout.dialog_layout_vertical);
      tagToLayoutId.put("layout/download_limit_popup_0", R.layout.download_limit_popup);
      tagToLayoutId.put("layout/end_screen_bar_new_0", R.layout.end_screen_bar_new);
      tagToLayoutId.put("layout/end_screen_recs_bar_0", R.layout.end_screen_recs_bar);
      tagToLayoutId.put("layout/episode_chooser_0", R.layout.episode_chooser);
      tagToLayoutId.put("layout/episode_item_cell_0", R.layout.episode_item_cell);
      tagToLayoutId.put("layout/filter_item_0", R.layout.filter_item);
      tagToLayoutId.put("layout/filter_popup_0", R.layout.filter_popup);
      tagToLayoutId.put("layout/frag_edit_profiles_0", R.layout.frag_edit_profiles);
      tagToLayoutId.put("layout/frag_edit_profiles_root_0", R.layout.frag_edit_profiles_root);
      tagToLayoutId.put("layout/fragment_avatar_select_0", R.layout.fragment_avatar_select);
      tagToLayoutId.put("layout/fragment_category_0", R.layout.fragment_category);
      tagToLayoutId.put("layout/fragment_pin_entry_dialog_0", R.layout.fragment_pin_entry_dialog);
      Integer gridHeaderId = R.layout.grid_header;
      tagToLayoutId.put("layout/grid_header_0", gridHeaderId);
      tagToLayoutId.put("layout-w480dp/grid_header_0", gridHeaderId);
      tagToLayoutId.put("layout/item_card_0", R.layout.item_card);
      tagToLayoutId.put("layout/item_card_character_0", R.layout.item_card_character);
      tagToLayoutId.put("layout/item_card_editable_0", R.layout.item_card_editable);
      tagToLayoutId.put("layout/item_card_kids_0", R.layout.item_card_kids);
      tagToLayoutId.put("layout/item_card_search_0", R.layout.item_card_search);
      tagToLayoutId.put("layout/item_cast_and_crew_0", R.layout.item_cast_and_crew);
      tagToLayoutId.put("layout/item_episode_kids_0", R.layout.item_episode_kids);
      tagToLayoutId.put("layout/item_my_rentals_for_vertical_list_0", R.layout.item_my_rentals_for_vertical_list);
      Integer itemRecommendationId = R.layout.item_recommendation;
      tagToLayoutId.put("layout/item_recommendation_0", itemRecommendationId);
      tagToLayoutId.put("layout-sw600dp/item_recommendation_0", itemRecommendationId);
      tagToLayoutId.put("layout/item_thumbnail_0", R.layout.item_thumbnail);
      tagToLayoutId.put("layout/item_trailer_0", R.layout.item_trailer);
      Integer itemWatchableId = R.layout.item_watchable;
      tagToLayoutId.put("layout-sw600dp/item_watchable_0", itemWatchableId);
      tagToLayoutId.put("layout/item_watchable_0", itemWatchableId);
      tagToLayoutId.put("layout/login_screen_0", R.layout.login_screen);
      Integer marketingPopupId = R.layout.marketing_popup;
      tagToLayoutId.put("layout-sw600dp/marketing_popup_0", marketingPopupId);
      tagToLayoutId.put("layout/marketing_popup_0", marketingPopupId);
      tagToLayoutId.put("layout/mobile_onboarding_0", R.layout.mobile_onboarding);
      tagToLayoutId.put("layout/my_downloads_fragment_0", R.layout.my_downloads_fragment);
      tagToLayoutId.put("layout/my_downloads_group_item_cell_0", R.layout.my_downloads_group_item_cell);
      tagToLayoutId.put("layout/my_downloads_item_cell_0", R.layout.my_downloads_item_cell);
      tagToLayoutId.put("layout/my_downloads_profile_cell_0", R.layout.my_downloads_profile_cell);
      tagToLayoutId.put("layout/my_downloads_series_fragment_0", R.layout.my_downloads_series_fragment);
      tagToLayoutId.put("layout/my_downloads_series_season_header_0", R.layout.my_downloads_series_season_header);
      Integer myListEmptyId = R.layout.my_list_empty;
      tagToLayoutId.put("layout-sw600dp/my_list_empty_0", myListEmptyId);
      tagToLayoutId.put("layout/my_list_empty_0", myListEmptyId);
      Integer myListPopulatedId = R.layout.my_list_populated;
      tagToLayoutId.put("layout-w480dp/my_list_populated_0", myListPopulatedId);
      tagToLayoutId.put("layout/my_list_populated_0", myListPopulatedId);
      Integer myRentalsEmptyId = R.layout.my_rentals_empty;
      tagToLayoutId.put("layout/my_rentals_empty_0", myRentalsEmptyId);
      tagToLayoutId.put("layout-w600dp/my_rentals_empty_0", myRentalsEmptyId);
      tagToLayoutId.put("layout/my_rentals_populated_0", R.layout.my_rentals_populated);
      tagToLayoutId.put("layout/nav_drawer_0", R.layout.nav_drawer);
      tagToLayoutId.put("layout/nav_drawer_footer_item_0", R.layout.nav_drawer_footer_item);
      tagToLayoutId.put("layout/nav_drawer_profile_header_0", R.layout.nav_drawer_profile_header);
      tagToLayoutId.put("layout/nav_drawer_profile_header_item_0", R.layout.nav_drawer_profile_header_item);
      tagToLayoutId.put("layout/nav_drawer_top_item_0", R.layout.nav_drawer_top_item);
      tagToLayoutId.put("layout/nav_drawer_top_sub_item_0", R.layout.nav_drawer_top_sub_item);
      tagToLayoutId.put("layout/offline_popup_0", R.layout.offline_popup);
      tagToLayoutId.put("layout/password_reset_0", R.layout.password_reset);
      tagToLayoutId.put("layout/pin_entry_forgot_pin_password_0", R.layout.pin_entry_forgot_pin_password);
      tagToLayoutId.put("layout/player_activity_0", R.layout.player_activity);
      tagToLayoutId.put("layout/player_controller_0", R.layout.player_controller);
      Integer premiumFeatureIncludeId = R.layout.premium_feature_include;
      tagToLayoutId.put("layout-sw600dp/premium_feature_include_0", premiumFeatureIncludeId);
      tagToLayoutId.put("layout/premium_feature_include_0", premiumFeatureIncludeId);
      // Three tags for premium_upgrade_initial, the default, sw820dp and sw600dp ones, all resolve
      // to one id, matching the three branches in createBindingPartTwo.
      Integer premiumUpgradeInitialId = R.layout.premium_upgrade_initial;
      tagToLayoutId.put("layout/premium_upgrade_initial_0", premiumUpgradeInitialId);
      tagToLayoutId.put("layout-sw820dp/premium_upgrade_initial_0", premiumUpgradeInitialId);
      tagToLayoutId.put("layout-sw600dp/premium_upgrade_initial_0", premiumUpgradeInitialId);
      Integer premiumUpgradeMoreId = R.layout.premium_upgrade_more;
      tagToLayoutId.put("layout/premium_upgrade_more_0", premiumUpgradeMoreId);
      tagToLayoutId.put("layout-sw600dp/premium_upgrade_more_0", premiumUpgradeMoreId);
      tagToLayoutId.put("layout/profile_image_view_0", R.layout.profile_image_view);
      Integer profileListLayoutId = R.layout.profile_list_layout;
      tagToLayoutId.put("layout-sw600dp/profile_list_layout_0", profileListLayoutId);
      tagToLayoutId.put("layout/profile_list_layout_0", profileListLayoutId);
      tagToLayoutId.put("layout/profile_view_0", R.layout.profile_view);
      Integer propertyItemId = R.layout.property_item;
      tagToLayoutId.put("layout-w720dp/property_item_0", propertyItemId);
      tagToLayoutId.put("layout/property_item_0", propertyItemId);
      tagToLayoutId.put("layout/rating_view_layout_0", R.layout.rating_view_layout);
      tagToLayoutId.put("layout/rent_dialog_0", R.layout.rent_dialog);
      // Both keys resolve to R.layout.rent_dialog, so getLayoutId cannot tell the default and
      // w820dp files apart; only the switch in createBindingPartTwo distinguishes them.
      tagToLayoutId.put("layout-w820dp/rent_dialog_0", R.layout.rent_dialog);
      tagToLayoutId.put("layout/restricted_downloads_0", R.layout.restricted_downloads);
      tagToLayoutId.put("layout/reviews_and_awards_0", R.layout.reviews_and_awards);
      tagToLayoutId.put("layout-w820dp/reviews_and_awards_0", R.layout.reviews_and_awards);
      tagToLayoutId.put("layout/season_pager_0", R.layout.season_pager);
      tagToLayoutId.put("layout/season_pager_kids_0", R.layout.season_pager_kids);
      tagToLayoutId.put("layout/season_pager_player_overlay_0", R.layout.season_pager_player_overlay);
      tagToLayoutId.put("layout-w820dp/series_less_info_0", R.layout.series_less_info);
      tagToLayoutId.put("layout/series_less_info_0", R.layout.series_less_info);
      tagToLayoutId.put("layout/series_more_info_0", R.layout.series_more_info);
      tagToLayoutId.put("layout-w820dp/series_more_info_0", R.layout.series_more_info);
      tagToLayoutId.put("layout/series_or_title_component_0", R.layout.series_or_title_component);
      tagToLayoutId.put("layout/series_or_title_component_kids_0", R.layout.series_or_title_component_kids);
      tagToLayoutId.put("layout-w820dp/series_or_title_component_kids_0", R.layout.series_or_title_component_kids);
      tagToLayoutId.put("layout/series_screen_0", R.layout.series_screen);
      tagToLayoutId.put("layout/series_screen_kids_0", R.layout.series_screen_kids);
      tagToLayoutId.put("layout/settings_popup_0", R.layout.settings_popup);
      tagToLayoutId.put("layout/suspended_subscription_0", R.layout.suspended_subscription);
      tagToLayoutId.put("layout-w600dp/suspended_subscription_0", R.layout.suspended_subscription);
      // The two toolbar tags, which the View[] overload also accepts, map to a single id.
      tagToLayoutId.put("layout/toolbar_0", R.layout.toolbar);
      tagToLayoutId.put("layout-w720dp/toolbar_0", R.layout.toolbar);
      tagToLayoutId.put("layout-w600dp/upcoming_episode_layout_0", R.layout.upcoming_episode_layout);
      tagToLayoutId.put("layout/upcoming_episode_layout_0", R.layout.upcoming_episode_layout);
      // Last of the 111 entries and the last layout name in alphabetical order, as in layoutCodes.
      tagToLayoutId.put("layout/upgrade_to_premium_popup_0", R.layout.upgrade_to_premium_popup);
    }
  }
}
