/*
 * Resolves Android data-binding requests for this app's layouts by pairing each R.layout id with
 * the binding class built for it. getDataBinder turns a layout id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root view's tag string
 * and constructs the matching BindingImpl. getLayoutId goes the other way, turning such a tag
 * string back into an R.layout id through InnerLayoutIdLookup. convertBrIdToString turns a
 * binding-variable number into its name through InnerBrLookup. Adding a layout means keeping four
 * places in step: a LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case and its
 * tag entry in InnerLayoutIdLookup.
 */
package io.imfile.download;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.databinding.ActAboutLayoutBindingImpl;
import io.imfile.download.databinding.ActBrowserLayoutBindingImpl;
import io.imfile.download.databinding.ActCommunityLayoutBindingImpl;
import io.imfile.download.databinding.ActCopyshareurlDownloadLayoutBindingImpl;
import io.imfile.download.databinding.ActDiskOperationLayoutBindingImpl;
import io.imfile.download.databinding.ActDiskshareinfoLayoutBindingImpl;
import io.imfile.download.databinding.ActMovefileLayoutBindingImpl;
import io.imfile.download.databinding.ActNewCommunityLayoutBindingImpl;
import io.imfile.download.databinding.ActRecyclebinLayoutBindingImpl;
import io.imfile.download.databinding.ActSearchLayoutBindingImpl;
import io.imfile.download.databinding.ActSerchaLocalLayoutBindingImpl;
import io.imfile.download.databinding.ActWebsiteBatchoperationLayoutBindingImpl;
import io.imfile.download.databinding.ActivityAdBlockLayoutBindingImpl;
import io.imfile.download.databinding.ActivityAddTorrentBindingImpl;
import io.imfile.download.databinding.ActivityExchangeSpeedCardLayoutBindingImpl;
import io.imfile.download.databinding.ActivityFilemanagerDialogBindingImpl;
import io.imfile.download.databinding.ActivityLogBindingImpl;
import io.imfile.download.databinding.ActivityMyCoinLayoutBindingImpl;
import io.imfile.download.databinding.ActivityMyCoinMxLayoutBindingImpl;
import io.imfile.download.databinding.ActivityPublicx5webviewLayoutBindingImpl;
import io.imfile.download.databinding.ActivityScanBindingImpl;
import io.imfile.download.databinding.ActivityTaskListBindingImpl;
import io.imfile.download.databinding.ActivityTaskListEditBindingImpl;
import io.imfile.download.databinding.AddTorrentInfoBindingImpl;
import io.imfile.download.databinding.BindSysToolBarBindingImpl;
import io.imfile.download.databinding.DetailTorrentAppbarBindingImpl;
import io.imfile.download.databinding.DetailTorrentAppbarBindingLargeLandNotouchImpl;
import io.imfile.download.databinding.DetailTorrentAppbarBindingSw600dpLandImpl;
import io.imfile.download.databinding.DialogAboutBindingImpl;
import io.imfile.download.databinding.DialogAddFeedChannelBindingImpl;
import io.imfile.download.databinding.DialogAddLinkBindingImpl;
import io.imfile.download.databinding.DialogAddTagBindingImpl;
import io.imfile.download.databinding.DialogCreateTorrentBindingImpl;
import io.imfile.download.databinding.DialogErrorBindingImpl;
import io.imfile.download.databinding.DialogGetCoinViewBindingImpl;
import io.imfile.download.databinding.DialogLogFilterBindingImpl;
import io.imfile.download.databinding.DialogLoginOutViewBindingImpl;
import io.imfile.download.databinding.DialogPopNoSupportViewBindingImpl;
import io.imfile.download.databinding.DialogSelectTagBindingImpl;
import io.imfile.download.databinding.DialogTaskDeleteViewBindingImpl;
import io.imfile.download.databinding.DialogTaskErrorViewBindingImpl;
import io.imfile.download.databinding.DrawerEmptyTagsListItemBindingImpl;
import io.imfile.download.databinding.DrawerNoTagsListItemBindingImpl;
import io.imfile.download.databinding.DrawerTagsListItemBindingImpl;
import io.imfile.download.databinding.EmptyViewRecycleBindingImpl;
import io.imfile.download.databinding.EmuleActivityDownLayoutBindingImpl;
import io.imfile.download.databinding.EmuleItemDownlistBindingImpl;
import io.imfile.download.databinding.EmuleItemDownlistLayoutBindingImpl;
import io.imfile.download.databinding.Fragment0BindingImpl;
import io.imfile.download.databinding.FragmentAddTorrentFilesBindingImpl;
import io.imfile.download.databinding.FragmentAddTorrentInfoBindingImpl;
import io.imfile.download.databinding.FragmentAddTorrentInfoBindingLargeLandNotouchImpl;
import io.imfile.download.databinding.FragmentAddTorrentInfoBindingSw600dpLandImpl;
import io.imfile.download.databinding.FragmentClouddiskLayoutBindingImpl;
import io.imfile.download.databinding.FragmentCoinInviteLayoutBindingImpl;
import io.imfile.download.databinding.FragmentCoinRecordLayoutBindingImpl;
import io.imfile.download.databinding.FragmentDetailTorrentBindingImpl;
import io.imfile.download.databinding.FragmentDetailTorrentFilesBindingImpl;
import io.imfile.download.databinding.FragmentDetailTorrentInfoBindingImpl;
import io.imfile.download.databinding.FragmentDetailTorrentPeerListBindingImpl;
import io.imfile.download.databinding.FragmentDetailTorrentPiecesBindingImpl;
import io.imfile.download.databinding.FragmentDetailTorrentStateBindingImpl;
import io.imfile.download.databinding.FragmentDetailTorrentTrackerListBindingImpl;
import io.imfile.download.databinding.FragmentFeedBindingImpl;
import io.imfile.download.databinding.FragmentFeedItemsBindingImpl;
import io.imfile.download.databinding.FragmentLocalFileBindingImpl;
import io.imfile.download.databinding.FragmentMainBindingImpl;
import io.imfile.download.databinding.FragmentScanMainBindingImpl;
import io.imfile.download.databinding.FragmentSettingLayoutBindingImpl;
import io.imfile.download.databinding.FragmentTaskListBindingImpl;
import io.imfile.download.databinding.FragmentWebLayoutBindingImpl;
import io.imfile.download.databinding.InDiskNofile0LayoutBindingImpl;
import io.imfile.download.databinding.InDiskNofileLayoutBindingImpl;
import io.imfile.download.databinding.InHeaderWebLayoutBindingImpl;
import io.imfile.download.databinding.InSearchLocalLayoutBindingImpl;
import io.imfile.download.databinding.InSelectFooterLayoutBindingImpl;
import io.imfile.download.databinding.InSelectHeaderLayoutBindingImpl;
import io.imfile.download.databinding.InShareNofileLayoutBindingImpl;
import io.imfile.download.databinding.ItemBrowserCollectionLayout0BindingImpl;
import io.imfile.download.databinding.ItemBrowserCollectionLayoutBindingImpl;
import io.imfile.download.databinding.ItemCoinChildLayoutStyle1BindingImpl;
import io.imfile.download.databinding.ItemCoinInviteChildLayoutStyle1BindingImpl;
import io.imfile.download.databinding.ItemCoinInviteLayoutStyle1BindingImpl;
import io.imfile.download.databinding.ItemCoinLayoutStyle1BindingImpl;
import io.imfile.download.databinding.ItemCoinMxRecordStyle1BindingImpl;
import io.imfile.download.databinding.ItemCoinRecordChildLayoutStyle1BindingImpl;
import io.imfile.download.databinding.ItemCommunityLayoutBindingImpl;
import io.imfile.download.databinding.ItemDiskLayoutBindingImpl;
import io.imfile.download.databinding.ItemDiskMovefilePathsBindingImpl;
import io.imfile.download.databinding.ItemFeedChannelListBindingImpl;
import io.imfile.download.databinding.ItemFeedItemsListBindingImpl;
import io.imfile.download.databinding.ItemLogListBindingImpl;
import io.imfile.download.databinding.ItemPeersListBindingImpl;
import io.imfile.download.databinding.ItemQbLayoutStyle1BindingImpl;
import io.imfile.download.databinding.ItemSearchengineLayoutBindingImpl;
import io.imfile.download.databinding.ItemTaskListEditStyleOneBindingImpl;
import io.imfile.download.databinding.ItemTaskListStyleOneBindingImpl;
import io.imfile.download.databinding.ItemTaskListStyleTwoBindingImpl;
import io.imfile.download.databinding.ItemTorrentContentFileBindingImpl;
import io.imfile.download.databinding.ItemTorrentDownloadableFileBindingImpl;
import io.imfile.download.databinding.ItemTorrentListBindingImpl;
import io.imfile.download.databinding.ItemTrackersListBindingImpl;
import io.imfile.download.databinding.ItemTransferLayoutBindingImpl;
import io.imfile.download.databinding.ItemWebCollectLayoutBindingImpl;
import io.imfile.download.databinding.ItemWebsiteBatchoperationLayoutBindingImpl;
import io.imfile.download.databinding.ItemWelfareTaskLayoutBindingImpl;
import io.imfile.download.databinding.NewActMainLayoutBindingImpl;
import io.imfile.download.databinding.NewActWelfareCentreLayoutBindingImpl;
import io.imfile.download.databinding.NewFragmentAddtaskLayoutBindingImpl;
import io.imfile.download.databinding.NewFragmentHomeLayout0BindingImpl;
import io.imfile.download.databinding.NewFragmentHomeLayoutBindingImpl;
import io.imfile.download.databinding.NewFragmentSettingLayoutBindingImpl;
import io.imfile.download.databinding.NewFragmentTransmissionLayoutBindingImpl;
import io.imfile.download.databinding.NewInBtandemuleLayoutBindingImpl;
import io.imfile.download.databinding.NewInHomeHeader0LayoutBindingImpl;
import io.imfile.download.databinding.NewInHomeHeaderLayoutBindingImpl;
import io.imfile.download.databinding.NewInTasklistLayoutBindingImpl;
import io.imfile.download.databinding.NewItemScreenAddtimeLayouBindingImpl;
import io.imfile.download.databinding.NewItemScreenSortLayouBindingImpl;
import io.imfile.download.databinding.NewItemSettingLayoutBindingImpl;
import io.imfile.download.databinding.NewItemTvLayoutBindingImpl;
import io.imfile.download.databinding.NewPopAddWebCollectLayoutBindingImpl;
import io.imfile.download.databinding.NewPopAddtaskLayoutBindingImpl;
import io.imfile.download.databinding.NewPopGuideDownLayoutBindingImpl;
import io.imfile.download.databinding.NewPopScreeningLayoutBindingImpl;
import io.imfile.download.databinding.NewSettingFooterBindingImpl;
import io.imfile.download.databinding.PopCreateWalletLayoutBindingImpl;
import io.imfile.download.databinding.PopDeleteFileLayoutBindingImpl;
import io.imfile.download.databinding.PopDeleteWarningBindingImpl;
import io.imfile.download.databinding.PopDiskAddfileLayoutBindingImpl;
import io.imfile.download.databinding.PopDiskCodeLayoutBindingImpl;
import io.imfile.download.databinding.PopDiskShareLayoutBindingImpl;
import io.imfile.download.databinding.PopDiskValidityLayoutBindingImpl;
import io.imfile.download.databinding.PopDownloadpromptLayoutBindingImpl;
import io.imfile.download.databinding.PopDownloadtoLayoutBindingImpl;
import io.imfile.download.databinding.PopExchangecardLayoutBindingImpl;
import io.imfile.download.databinding.PopInvitedSigninLayoutBindingImpl;
import io.imfile.download.databinding.PopLoginLayoutBindingImpl;
import io.imfile.download.databinding.PopLogoutLayoutBindingImpl;
import io.imfile.download.databinding.PopNewSortLayoutBindingImpl;
import io.imfile.download.databinding.PopNewfolderLayoutBindingImpl;
import io.imfile.download.databinding.PopSearchEngineSelectLayoutBindingImpl;
import io.imfile.download.databinding.PopShareHxLayoutBindingImpl;
import io.imfile.download.databinding.PopTaskruleLayoutBindingImpl;
import io.imfile.download.databinding.PopToviewshareurlLayoutBindingImpl;
import io.imfile.download.databinding.PopupMyProgressBindingImpl;
import io.imfile.download.databinding.PosterTaskLayoutBindingImpl;
import io.imfile.download.databinding.TagsListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base type, so the overrides below are the entry points the
 * data-binding runtime calls. Every field is static and final, so an instance holds no state of
 * its own and all instances read the same tables. INTERNAL_LAYOUT_ID_LOOKUP is filled when this
 * class initializes. The two nested lookup classes are filled only when their maps are first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 144 with no gaps, one per binding layout. Zero is never
   * used, because INTERNAL_LAYOUT_ID_LOOKUP answers zero for an R.layout id it does not hold, and
   * getDataBinder treats any value not above zero as unknown. A new constant must be positive and
   * distinct from the rest. Two equal values used as case labels in the same switch would not
   * compile.
   */
  private static final int LAYOUT_ACTABOUTLAYOUT = 1;

  /**
   * The numbers follow the code-point order of the layout resource names, in which an underscore
   * sorts below lowercase letters. The switch and the lookup only need each value to be unique and
   * positive; they do not depend on this order.
   */
  private static final int LAYOUT_ACTBROWSERLAYOUT = 2;

  private static final int LAYOUT_ACTCOMMUNITYLAYOUT = 3;

  private static final int LAYOUT_ACTCOPYSHAREURLDOWNLOADLAYOUT = 4;

  private static final int LAYOUT_ACTDISKOPERATIONLAYOUT = 5;

  private static final int LAYOUT_ACTDISKSHAREINFOLAYOUT = 6;

  private static final int LAYOUT_ACTMOVEFILELAYOUT = 7;

  private static final int LAYOUT_ACTNEWCOMMUNITYLAYOUT = 8;

  private static final int LAYOUT_ACTRECYCLEBINLAYOUT = 9;

  private static final int LAYOUT_ACTSEARCHLAYOUT = 10;

  private static final int LAYOUT_ACTSERCHALOCALLAYOUT = 11;

  private static final int LAYOUT_ACTWEBSITEBATCHOPERATIONLAYOUT = 12;

  /**
   * act_website_batchoperation_layout at 12 comes before this one because the fourth character of
   * act_ is an underscore (0x5F), which sorts below the letter i (0x69) of activity_.
   */
  private static final int LAYOUT_ACTIVITYADBLOCKLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYADDTORRENT = 14;

  private static final int LAYOUT_ACTIVITYEXCHANGESPEEDCARDLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYFILEMANAGERDIALOG = 16;

  private static final int LAYOUT_ACTIVITYLOG = 17;

  private static final int LAYOUT_ACTIVITYMYCOINLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYMYCOINMXLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYPUBLICX5WEBVIEWLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYSCAN = 21;

  private static final int LAYOUT_ACTIVITYTASKLIST = 22;

  private static final int LAYOUT_ACTIVITYTASKLISTEDIT = 23;

  private static final int LAYOUT_ADDTORRENTINFO = 24;

  private static final int LAYOUT_BINDSYSTOOLBAR = 25;

  /**
   * One number stands for detail_torrent_appbar even though three folder variants of it exist.
   * getDataBinder tells them apart later by the view tag, not by this constant.
   */
  private static final int LAYOUT_DETAILTORRENTAPPBAR = 26;

  private static final int LAYOUT_DIALOGABOUT = 27;

  private static final int LAYOUT_DIALOGADDFEEDCHANNEL = 28;

  private static final int LAYOUT_DIALOGADDLINK = 29;

  private static final int LAYOUT_DIALOGADDTAG = 30;

  private static final int LAYOUT_DIALOGCREATETORRENT = 31;

  private static final int LAYOUT_DIALOGERROR = 32;

  private static final int LAYOUT_DIALOGGETCOINVIEW = 33;

  private static final int LAYOUT_DIALOGLOGFILTER = 34;

  private static final int LAYOUT_DIALOGLOGINOUTVIEW = 35;

  private static final int LAYOUT_DIALOGPOPNOSUPPORTVIEW = 36;

  private static final int LAYOUT_DIALOGSELECTTAG = 37;

  private static final int LAYOUT_DIALOGTASKDELETEVIEW = 38;

  private static final int LAYOUT_DIALOGTASKERRORVIEW = 39;

  private static final int LAYOUT_DRAWEREMPTYTAGSLISTITEM = 40;

  private static final int LAYOUT_DRAWERNOTAGSLISTITEM = 41;

  private static final int LAYOUT_DRAWERTAGSLISTITEM = 42;

  private static final int LAYOUT_EMPTYVIEWRECYCLE = 43;

  private static final int LAYOUT_EMULEACTIVITYDOWNLAYOUT = 44;

  private static final int LAYOUT_EMULEITEMDOWNLIST = 45;

  private static final int LAYOUT_EMULEITEMDOWNLISTLAYOUT = 46;

  /**
   * The resource name fragment_0 already ends in a digit, so its tag gains a second suffix and
   * reads layout/fragment_0_0. Code that matches this tag must keep both zeros.
   */
  private static final int LAYOUT_FRAGMENT0 = 47;

  private static final int LAYOUT_FRAGMENTADDTORRENTFILES = 48;

  /**
   * This number is shared by the three fragment_add_torrent_info variants, the same way number 26
   * is shared by the detail_torrent_appbar variants.
   */
  private static final int LAYOUT_FRAGMENTADDTORRENTINFO = 49;

  private static final int LAYOUT_FRAGMENTCLOUDDISKLAYOUT = 50;

  private static final int LAYOUT_FRAGMENTCOININVITELAYOUT = 51;

  private static final int LAYOUT_FRAGMENTCOINRECORDLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTDETAILTORRENT = 53;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTFILES = 54;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTINFO = 55;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTPEERLIST = 56;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTPIECES = 57;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTSTATE = 58;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST = 59;

  private static final int LAYOUT_FRAGMENTFEED = 60;

  private static final int LAYOUT_FRAGMENTFEEDITEMS = 61;

  private static final int LAYOUT_FRAGMENTLOCALFILE = 62;

  private static final int LAYOUT_FRAGMENTMAIN = 63;

  private static final int LAYOUT_FRAGMENTSCANMAIN = 64;

  private static final int LAYOUT_FRAGMENTSETTINGLAYOUT = 65;

  private static final int LAYOUT_FRAGMENTTASKLIST = 66;

  private static final int LAYOUT_FRAGMENTWEBLAYOUT = 67;

  /**
   * in_disk_nofile0_layout takes 68 and in_disk_nofile_layout takes 69 because the digit 0 (0x30)
   * sorts below the underscore (0x5F) at the point where the two names first differ.
   */
  private static final int LAYOUT_INDISKNOFILE0LAYOUT = 68;

  private static final int LAYOUT_INDISKNOFILELAYOUT = 69;

  private static final int LAYOUT_INHEADERWEBLAYOUT = 70;

  private static final int LAYOUT_INSEARCHLOCALLAYOUT = 71;

  private static final int LAYOUT_INSELECTFOOTERLAYOUT = 72;

  private static final int LAYOUT_INSELECTHEADERLAYOUT = 73;

  private static final int LAYOUT_INSHARENOFILELAYOUT = 74;

  private static final int LAYOUT_ITEMBROWSERCOLLECTIONLAYOUT = 75;

  /**
   * item_browser_collection_layout0 is a separate layout with its own binding class, not a folder
   * variant of number 75. Its trailing 0 is part of the resource name, so its tag reads
   * layout/item_browser_collection_layout0_0. It sorts after number 75 because a name that is a
   * prefix of another comes first.
   */
  private static final int LAYOUT_ITEMBROWSERCOLLECTIONLAYOUT0 = 76;

  private static final int LAYOUT_ITEMCOINCHILDLAYOUTSTYLE1 = 77;

  private static final int LAYOUT_ITEMCOININVITECHILDLAYOUTSTYLE1 = 78;

  private static final int LAYOUT_ITEMCOININVITELAYOUTSTYLE1 = 79;

  private static final int LAYOUT_ITEMCOINLAYOUTSTYLE1 = 80;

  private static final int LAYOUT_ITEMCOINMXRECORDSTYLE1 = 81;

  private static final int LAYOUT_ITEMCOINRECORDCHILDLAYOUTSTYLE1 = 82;

  private static final int LAYOUT_ITEMCOMMUNITYLAYOUT = 83;

  private static final int LAYOUT_ITEMDISKLAYOUT = 84;

  private static final int LAYOUT_ITEMDISKMOVEFILEPATHS = 85;

  private static final int LAYOUT_ITEMFEEDCHANNELLIST = 86;

  private static final int LAYOUT_ITEMFEEDITEMSLIST = 87;

  private static final int LAYOUT_ITEMLOGLIST = 88;

  private static final int LAYOUT_ITEMPEERSLIST = 89;

  private static final int LAYOUT_ITEMQBLAYOUTSTYLE1 = 90;

  private static final int LAYOUT_ITEMSEARCHENGINELAYOUT = 91;

  private static final int LAYOUT_ITEMTASKLISTEDITSTYLEONE = 92;

  private static final int LAYOUT_ITEMTASKLISTSTYLEONE = 93;

  private static final int LAYOUT_ITEMTASKLISTSTYLETWO = 94;

  private static final int LAYOUT_ITEMTORRENTCONTENTFILE = 95;

  private static final int LAYOUT_ITEMTORRENTDOWNLOADABLEFILE = 96;

  private static final int LAYOUT_ITEMTORRENTLIST = 97;

  private static final int LAYOUT_ITEMTRACKERSLIST = 98;

  private static final int LAYOUT_ITEMTRANSFERLAYOUT = 99;

  private static final int LAYOUT_ITEMWEBCOLLECTLAYOUT = 100;

  private static final int LAYOUT_ITEMWEBSITEBATCHOPERATIONLAYOUT = 101;

  private static final int LAYOUT_ITEMWELFARETASKLAYOUT = 102;

  private static final int LAYOUT_NEWACTMAINLAYOUT = 103;

  private static final int LAYOUT_NEWACTWELFARECENTRELAYOUT = 104;

  private static final int LAYOUT_NEWFRAGMENTADDTASKLAYOUT = 105;

  private static final int LAYOUT_NEWFRAGMENTHOMELAYOUT = 106;

  /**
   * Separate from 106 and bound by NewFragmentHomeLayout0BindingImpl. Because the name ends in 0,
   * its tag is layout/new_fragment_home_layout0_0, and neither case accepts the other's views.
   */
  private static final int LAYOUT_NEWFRAGMENTHOMELAYOUT0 = 107;

  private static final int LAYOUT_NEWFRAGMENTSETTINGLAYOUT = 108;

  private static final int LAYOUT_NEWFRAGMENTTRANSMISSIONLAYOUT = 109;

  private static final int LAYOUT_NEWINBTANDEMULELAYOUT = 110;

  /**
   * new_in_home_header0_layout (111) sorts ahead of new_in_home_header_layout (112) for the same
   * digit-before-underscore reason as numbers 68 and 69.
   */
  private static final int LAYOUT_NEWINHOMEHEADER0LAYOUT = 111;

  private static final int LAYOUT_NEWINHOMEHEADERLAYOUT = 112;

  private static final int LAYOUT_NEWINTASKLISTLAYOUT = 113;

  private static final int LAYOUT_NEWITEMSCREENADDTIMELAYOU = 114;

  private static final int LAYOUT_NEWITEMSCREENSORTLAYOU = 115;

  private static final int LAYOUT_NEWITEMSETTINGLAYOUT = 116;

  private static final int LAYOUT_NEWITEMTVLAYOUT = 117;

  private static final int LAYOUT_NEWPOPADDWEBCOLLECTLAYOUT = 118;

  private static final int LAYOUT_NEWPOPADDTASKLAYOUT = 119;

  private static final int LAYOUT_NEWPOPGUIDEDOWNLAYOUT = 120;

  private static final int LAYOUT_NEWPOPSCREENINGLAYOUT = 121;

  private static final int LAYOUT_NEWSETTINGFOOTER = 122;

  private static final int LAYOUT_POPCREATEWALLETLAYOUT = 123;

  private static final int LAYOUT_POPDELETEFILELAYOUT = 124;

  private static final int LAYOUT_POPDELETEWARNING = 125;

  private static final int LAYOUT_POPDISKADDFILELAYOUT = 126;

  private static final int LAYOUT_POPDISKCODELAYOUT = 127;

  private static final int LAYOUT_POPDISKSHARELAYOUT = 128;

  private static final int LAYOUT_POPDISKVALIDITYLAYOUT = 129;

  private static final int LAYOUT_POPDOWNLOADPROMPTLAYOUT = 130;

  private static final int LAYOUT_POPDOWNLOADTOLAYOUT = 131;

  private static final int LAYOUT_POPEXCHANGECARDLAYOUT = 132;

  private static final int LAYOUT_POPINVITEDSIGNINLAYOUT = 133;

  private static final int LAYOUT_POPLOGINLAYOUT = 134;

  private static final int LAYOUT_POPLOGOUTLAYOUT = 135;

  /**
   * pop_new_sort_layout (136) precedes pop_newfolder_layout (137) because, after the shared text
   * pop_new, an underscore sorts below the letter f.
   */
  private static final int LAYOUT_POPNEWSORTLAYOUT = 136;

  private static final int LAYOUT_POPNEWFOLDERLAYOUT = 137;

  private static final int LAYOUT_POPSEARCHENGINESELECTLAYOUT = 138;

  private static final int LAYOUT_POPSHAREHXLAYOUT = 139;

  private static final int LAYOUT_POPTASKRULELAYOUT = 140;

  private static final int LAYOUT_POPTOVIEWSHAREURLLAYOUT = 141;

  private static final int LAYOUT_POPUPMYPROGRESS = 142;

  private static final int LAYOUT_POSTERTASKLAYOUT = 143;

  /**
   * The last and highest number, 144, equals both the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and its entry count. Any value the lookup returns therefore has a
   * case in getDataBinder's switch.
   */
  private static final int LAYOUT_TAGSLISTITEM = 144;

  /**
   * Maps each R.layout resource id to one of the local numbers above. SparseIntArray.get returns 0
   * for a missing key, which is why zero is kept out of the numbering. The capacity of 144 is only
   * a starting size; the array grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(144);

  static {
    // Runs once, when DataBinderMapperImpl is initialized, before any override can execute. Each
    // R.layout id appears once here; if one were put twice, SparseIntArray would keep only the
    // later value. Example: R.layout.act_about_layout maps to 1, so getDataBinder called with that
    // id reaches the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_layout, LAYOUT_ACTABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_browser_layout, LAYOUT_ACTBROWSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_community_layout, LAYOUT_ACTCOMMUNITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_copyshareurl_download_layout, LAYOUT_ACTCOPYSHAREURLDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_disk_operation_layout, LAYOUT_ACTDISKOPERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_diskshareinfo_layout, LAYOUT_ACTDISKSHAREINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_movefile_layout, LAYOUT_ACTMOVEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_community_layout, LAYOUT_ACTNEWCOMMUNITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recyclebin_layout, LAYOUT_ACTRECYCLEBINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_layout, LAYOUT_ACTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sercha_local_layout, LAYOUT_ACTSERCHALOCALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_website_batchoperation_layout, LAYOUT_ACTWEBSITEBATCHOPERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_block_layout, LAYOUT_ACTIVITYADBLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_torrent, LAYOUT_ACTIVITYADDTORRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_speed_card_layout, LAYOUT_ACTIVITYEXCHANGESPEEDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filemanager_dialog, LAYOUT_ACTIVITYFILEMANAGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log, LAYOUT_ACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coin_layout, LAYOUT_ACTIVITYMYCOINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coin_mx_layout, LAYOUT_ACTIVITYMYCOINMXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publicx5webview_layout, LAYOUT_ACTIVITYPUBLICX5WEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list_edit, LAYOUT_ACTIVITYTASKLISTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_torrent_info, LAYOUT_ADDTORRENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_sys_tool_bar, LAYOUT_BINDSYSTOOLBAR);
    // All three detail_torrent_appbar variants share this single R.layout id, so one entry serves
    // them all. The variant is picked in getDataBinder from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_torrent_appbar, LAYOUT_DETAILTORRENTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about, LAYOUT_DIALOGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_feed_channel, LAYOUT_DIALOGADDFEEDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_link, LAYOUT_DIALOGADDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_tag, LAYOUT_DIALOGADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_torrent, LAYOUT_DIALOGCREATETORRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_coin_view, LAYOUT_DIALOGGETCOINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_filter, LAYOUT_DIALOGLOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_out_view, LAYOUT_DIALOGLOGINOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pop_no_support_view, LAYOUT_DIALOGPOPNOSUPPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_tag, LAYOUT_DIALOGSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_delete_view, LAYOUT_DIALOGTASKDELETEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_error_view, LAYOUT_DIALOGTASKERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_empty_tags_list_item, LAYOUT_DRAWEREMPTYTAGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_no_tags_list_item, LAYOUT_DRAWERNOTAGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_tags_list_item, LAYOUT_DRAWERTAGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_recycle, LAYOUT_EMPTYVIEWRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emule_activity_down_layout, LAYOUT_EMULEACTIVITYDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emule_item_downlist, LAYOUT_EMULEITEMDOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emule_item_downlist_layout, LAYOUT_EMULEITEMDOWNLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_0, LAYOUT_FRAGMENT0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_torrent_files, LAYOUT_FRAGMENTADDTORRENTFILES);
    // As with detail_torrent_appbar, this one entry covers the sw600dp-land, large-land-notouch
    // and default variants of fragment_add_torrent_info.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_torrent_info, LAYOUT_FRAGMENTADDTORRENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clouddisk_layout, LAYOUT_FRAGMENTCLOUDDISKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_invite_layout, LAYOUT_FRAGMENTCOININVITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_record_layout, LAYOUT_FRAGMENTCOINRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent, LAYOUT_FRAGMENTDETAILTORRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_files, LAYOUT_FRAGMENTDETAILTORRENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_info, LAYOUT_FRAGMENTDETAILTORRENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_peer_list, LAYOUT_FRAGMENTDETAILTORRENTPEERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_pieces, LAYOUT_FRAGMENTDETAILTORRENTPIECES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_state, LAYOUT_FRAGMENTDETAILTORRENTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_tracker_list, LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_items, LAYOUT_FRAGMENTFEEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_file, LAYOUT_FRAGMENTLOCALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_main, LAYOUT_FRAGMENTSCANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_layout, LAYOUT_FRAGMENTSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_layout, LAYOUT_FRAGMENTWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_disk_nofile0_layout, LAYOUT_INDISKNOFILE0LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_disk_nofile_layout, LAYOUT_INDISKNOFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_header_web_layout, LAYOUT_INHEADERWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_search_local_layout, LAYOUT_INSEARCHLOCALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_select_footer_layout, LAYOUT_INSELECTFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_select_header_layout, LAYOUT_INSELECTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_share_nofile_layout, LAYOUT_INSHARENOFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browser_collection_layout, LAYOUT_ITEMBROWSERCOLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browser_collection_layout0, LAYOUT_ITEMBROWSERCOLLECTIONLAYOUT0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_child_layout_style_1, LAYOUT_ITEMCOINCHILDLAYOUTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_invite_child_layout_style_1, LAYOUT_ITEMCOININVITECHILDLAYOUTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_invite_layout_style_1, LAYOUT_ITEMCOININVITELAYOUTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_layout_style_1, LAYOUT_ITEMCOINLAYOUTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_mx_record_style_1, LAYOUT_ITEMCOINMXRECORDSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_record_child_layout_style_1, LAYOUT_ITEMCOINRECORDCHILDLAYOUTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_layout, LAYOUT_ITEMCOMMUNITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disk_layout, LAYOUT_ITEMDISKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disk_movefile_paths, LAYOUT_ITEMDISKMOVEFILEPATHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_channel_list, LAYOUT_ITEMFEEDCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_items_list, LAYOUT_ITEMFEEDITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_list, LAYOUT_ITEMLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_peers_list, LAYOUT_ITEMPEERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qb_layout_style_1, LAYOUT_ITEMQBLAYOUTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searchengine_layout, LAYOUT_ITEMSEARCHENGINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list_edit_style_one, LAYOUT_ITEMTASKLISTEDITSTYLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list_style_one, LAYOUT_ITEMTASKLISTSTYLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list_style_two, LAYOUT_ITEMTASKLISTSTYLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_content_file, LAYOUT_ITEMTORRENTCONTENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_downloadable_file, LAYOUT_ITEMTORRENTDOWNLOADABLEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_list, LAYOUT_ITEMTORRENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trackers_list, LAYOUT_ITEMTRACKERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_layout, LAYOUT_ITEMTRANSFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_collect_layout, LAYOUT_ITEMWEBCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_website_batchoperation_layout, LAYOUT_ITEMWEBSITEBATCHOPERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_task_layout, LAYOUT_ITEMWELFARETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_act_main_layout, LAYOUT_NEWACTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_act_welfare_centre_layout, LAYOUT_NEWACTWELFARECENTRELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_addtask_layout, LAYOUT_NEWFRAGMENTADDTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_home_layout, LAYOUT_NEWFRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_home_layout0, LAYOUT_NEWFRAGMENTHOMELAYOUT0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_setting_layout, LAYOUT_NEWFRAGMENTSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_transmission_layout, LAYOUT_NEWFRAGMENTTRANSMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_in_btandemule_layout, LAYOUT_NEWINBTANDEMULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_in_home_header0_layout, LAYOUT_NEWINHOMEHEADER0LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_in_home_header_layout, LAYOUT_NEWINHOMEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_in_tasklist_layout, LAYOUT_NEWINTASKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_screen_addtime_layou, LAYOUT_NEWITEMSCREENADDTIMELAYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_screen_sort_layou, LAYOUT_NEWITEMSCREENSORTLAYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_setting_layout, LAYOUT_NEWITEMSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_tv_layout, LAYOUT_NEWITEMTVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_pop_add_web_collect_layout, LAYOUT_NEWPOPADDWEBCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_pop_addtask_layout, LAYOUT_NEWPOPADDTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_pop_guide_down_layout, LAYOUT_NEWPOPGUIDEDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_pop_screening_layout, LAYOUT_NEWPOPSCREENINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_setting_footer, LAYOUT_NEWSETTINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_create_wallet_layout, LAYOUT_POPCREATEWALLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_delete_file_layout, LAYOUT_POPDELETEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_delete_warning, LAYOUT_POPDELETEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_disk_addfile_layout, LAYOUT_POPDISKADDFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_disk_code_layout, LAYOUT_POPDISKCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_disk_share_layout, LAYOUT_POPDISKSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_disk_validity_layout, LAYOUT_POPDISKVALIDITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_downloadprompt_layout, LAYOUT_POPDOWNLOADPROMPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_downloadto_layout, LAYOUT_POPDOWNLOADTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_exchangecard_layout, LAYOUT_POPEXCHANGECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invited_signin_layout, LAYOUT_POPINVITEDSIGNINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_login_layout, LAYOUT_POPLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_logout_layout, LAYOUT_POPLOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_sort_layout, LAYOUT_POPNEWSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_newfolder_layout, LAYOUT_POPNEWFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_search_engine_select_layout, LAYOUT_POPSEARCHENGINESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_hx_layout, LAYOUT_POPSHAREHXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_taskrule_layout, LAYOUT_POPTASKRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_toviewshareurl_layout, LAYOUT_POPTOVIEWSHAREURLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_my_progress, LAYOUT_POPUPMYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poster_task_layout, LAYOUT_POSTERTASKLAYOUT);
    // The final entry brings the table to 144 keys, one per local number. A layout with a switch
    // case but no entry here would still make getDataBinder return null, because its id would
    // translate to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_list_item, LAYOUT_TAGSLISTITEM);
  }

  /**
   * Builds the binding for one inflated root view. The R.layout id becomes a local number, and
   * zero means this mapper has no binding for it, so null is returned. Otherwise the view's tag
   * picks the binding class. A null tag raises RuntimeException, a present tag that matches none
   * of the expected strings raises IllegalArgumentException, and a match returns a new BindingImpl
   * made from component and view. A new object is made on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids yield 0 here. Example: an id absent from the table gives 0, and the method falls
    // straight to return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to read the tag, so the view is never touched for an unknown id. A
    // null view causes a NullPointerException only when the id is known.
    if(localizedLayoutId > 0) {
      // The tag has the form folder/name_0, such as layout/act_about_layout_0. The folder part
      // tells which resource-folder variant of the layout produced the view, which matters for the
      // cases that accept more than one tag.
      final Object tag = view.getTag();
      // With no tag there is nothing to compare, so the method stops here with a plain
      // RuntimeException. This is kept apart from the IllegalArgumentException thrown further down
      // for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next. The test is
      // written as literal.equals(tag), so a tag that is not a String fails the test instead of
      // raising a ClassCastException, and then ends in IllegalArgumentException whose message
      // shows the tag's toString().
      switch(localizedLayoutId) {
        // Example: R.layout.act_about_layout gives local number 1. A root tagged
        // layout/act_about_layout_0 yields a new ActAboutLayoutBindingImpl. The same view tagged
        // layout/act_browser_layout_0 raises IllegalArgumentException naming act_about_layout and
        // the received tag.
        case  LAYOUT_ACTABOUTLAYOUT: {
          if ("layout/act_about_layout_0".equals(tag)) {
            return new ActAboutLayoutBindingImpl(component, view);
          }
          // The message names the resource by its bare name and then appends the received tag, for
          // example "The tag for act_about_layout is invalid. Received:
          // layout/act_browser_layout_0". That text shows directly which view reached which case.
          throw new IllegalArgumentException("The tag for act_about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBROWSERLAYOUT: {
          if ("layout/act_browser_layout_0".equals(tag)) {
            return new ActBrowserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_browser_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMUNITYLAYOUT: {
          if ("layout/act_community_layout_0".equals(tag)) {
            return new ActCommunityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_community_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOPYSHAREURLDOWNLOADLAYOUT: {
          if ("layout/act_copyshareurl_download_layout_0".equals(tag)) {
            return new ActCopyshareurlDownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_copyshareurl_download_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDISKOPERATIONLAYOUT: {
          if ("layout/act_disk_operation_layout_0".equals(tag)) {
            return new ActDiskOperationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_disk_operation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDISKSHAREINFOLAYOUT: {
          if ("layout/act_diskshareinfo_layout_0".equals(tag)) {
            return new ActDiskshareinfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_diskshareinfo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMOVEFILELAYOUT: {
          if ("layout/act_movefile_layout_0".equals(tag)) {
            return new ActMovefileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_movefile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWCOMMUNITYLAYOUT: {
          if ("layout/act_new_community_layout_0".equals(tag)) {
            return new ActNewCommunityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_new_community_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECYCLEBINLAYOUT: {
          if ("layout/act_recyclebin_layout_0".equals(tag)) {
            return new ActRecyclebinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recyclebin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHLAYOUT: {
          if ("layout/act_search_layout_0".equals(tag)) {
            return new ActSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSERCHALOCALLAYOUT: {
          if ("layout/act_sercha_local_layout_0".equals(tag)) {
            return new ActSerchaLocalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sercha_local_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBSITEBATCHOPERATIONLAYOUT: {
          if ("layout/act_website_batchoperation_layout_0".equals(tag)) {
            return new ActWebsiteBatchoperationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_website_batchoperation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADBLOCKLAYOUT: {
          if ("layout/activity_ad_block_layout_0".equals(tag)) {
            return new ActivityAdBlockLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_block_layout is invalid. Received: " + tag);
        }
        // activity_add_torrent (14) and add_torrent_info (24) share the words add_torrent but are
        // distinct layouts with distinct tags. A view tagged layout/add_torrent_info_0 but passed
        // with R.layout.activity_add_torrent fails this test and throws.
        case  LAYOUT_ACTIVITYADDTORRENT: {
          if ("layout/activity_add_torrent_0".equals(tag)) {
            return new ActivityAddTorrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGESPEEDCARDLAYOUT: {
          if ("layout/activity_exchange_speed_card_layout_0".equals(tag)) {
            return new ActivityExchangeSpeedCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_speed_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMANAGERDIALOG: {
          if ("layout/activity_filemanager_dialog_0".equals(tag)) {
            return new ActivityFilemanagerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filemanager_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOG: {
          if ("layout/activity_log_0".equals(tag)) {
            return new ActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOINLAYOUT: {
          if ("layout/activity_my_coin_layout_0".equals(tag)) {
            return new ActivityMyCoinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOINMXLAYOUT: {
          if ("layout/activity_my_coin_mx_layout_0".equals(tag)) {
            return new ActivityMyCoinMxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coin_mx_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICX5WEBVIEWLAYOUT: {
          if ("layout/activity_publicx5webview_layout_0".equals(tag)) {
            return new ActivityPublicx5webviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publicx5webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLIST: {
          if ("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
        }
        // activity_task_list (22) and activity_task_list_edit (23) sit next to each other in both
        // number and name. Because the tag is compared as a whole string, this case never accepts
        // a view tagged layout/activity_task_list_0.
        case  LAYOUT_ACTIVITYTASKLISTEDIT: {
          if ("layout/activity_task_list_edit_0".equals(tag)) {
            return new ActivityTaskListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list_edit is invalid. Received: " + tag);
        }
        // Only one folder exists for this layout, unlike fragment_add_torrent_info at number 49.
        // So only the default layout/ tag is accepted here, and any folder-qualified tag throws.
        case  LAYOUT_ADDTORRENTINFO: {
          if ("layout/add_torrent_info_0".equals(tag)) {
            return new AddTorrentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDSYSTOOLBAR: {
          if ("layout/bind_sys_tool_bar_0".equals(tag)) {
            return new BindSysToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_sys_tool_bar is invalid. Received: " + tag);
        }
        // Three tags are accepted, one per resource folder, and each builds a different class:
        // large-land-notouch, sw600dp-land or the default. Each test is an exact string match, so
        // the order of the tests changes no result. Example:
        // layout-sw600dp-land/detail_torrent_appbar_0 fails the first test, passes the second and
        // returns DetailTorrentAppbarBindingSw600dpLandImpl. A tag from any other folder, such as
        // layout-land/detail_torrent_appbar_0, matches none of the three.
        case  LAYOUT_DETAILTORRENTAPPBAR: {
          if ("layout-large-land-notouch/detail_torrent_appbar_0".equals(tag)) {
            return new DetailTorrentAppbarBindingLargeLandNotouchImpl(component, view);
          }
          if ("layout-sw600dp-land/detail_torrent_appbar_0".equals(tag)) {
            return new DetailTorrentAppbarBindingSw600dpLandImpl(component, view);
          }
          if ("layout/detail_torrent_appbar_0".equals(tag)) {
            return new DetailTorrentAppbarBindingImpl(component, view);
          }
          // Reached only when the tag is none of the three variants above. The message gives the
          // bare layout name without a folder, whichever variant was expected.
          throw new IllegalArgumentException("The tag for detail_torrent_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGABOUT: {
          if ("layout/dialog_about_0".equals(tag)) {
            return new DialogAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFEEDCHANNEL: {
          if ("layout/dialog_add_feed_channel_0".equals(tag)) {
            return new DialogAddFeedChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_feed_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDLINK: {
          if ("layout/dialog_add_link_0".equals(tag)) {
            return new DialogAddLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTAG: {
          if ("layout/dialog_add_tag_0".equals(tag)) {
            return new DialogAddTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATETORRENT: {
          if ("layout/dialog_create_torrent_0".equals(tag)) {
            return new DialogCreateTorrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETCOINVIEW: {
          if ("layout/dialog_get_coin_view_0".equals(tag)) {
            return new DialogGetCoinViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_coin_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGFILTER: {
          if ("layout/dialog_log_filter_0".equals(tag)) {
            return new DialogLogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINOUTVIEW: {
          if ("layout/dialog_login_out_view_0".equals(tag)) {
            return new DialogLoginOutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_out_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPNOSUPPORTVIEW: {
          if ("layout/dialog_pop_no_support_view_0".equals(tag)) {
            return new DialogPopNoSupportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pop_no_support_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTAG: {
          if ("layout/dialog_select_tag_0".equals(tag)) {
            return new DialogSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKDELETEVIEW: {
          if ("layout/dialog_task_delete_view_0".equals(tag)) {
            return new DialogTaskDeleteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_delete_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKERRORVIEW: {
          if ("layout/dialog_task_error_view_0".equals(tag)) {
            return new DialogTaskErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWEREMPTYTAGSLISTITEM: {
          if ("layout/drawer_empty_tags_list_item_0".equals(tag)) {
            return new DrawerEmptyTagsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_empty_tags_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERNOTAGSLISTITEM: {
          if ("layout/drawer_no_tags_list_item_0".equals(tag)) {
            return new DrawerNoTagsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_no_tags_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERTAGSLISTITEM: {
          if ("layout/drawer_tags_list_item_0".equals(tag)) {
            return new DrawerTagsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_tags_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWRECYCLE: {
          if ("layout/empty_view_recycle_0".equals(tag)) {
            return new EmptyViewRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_EMULEACTIVITYDOWNLAYOUT: {
          if ("layout/emule_activity_down_layout_0".equals(tag)) {
            return new EmuleActivityDownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emule_activity_down_layout is invalid. Received: " + tag);
        }
        // emule_item_downlist and emule_item_downlist_layout (46) are separate entries. Since the
        // comparison covers the whole string, layout/emule_item_downlist_layout_0 does not pass
        // this case even though it begins with the same text.
        case  LAYOUT_EMULEITEMDOWNLIST: {
          if ("layout/emule_item_downlist_0".equals(tag)) {
            return new EmuleItemDownlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emule_item_downlist is invalid. Received: " + tag);
        }
        case  LAYOUT_EMULEITEMDOWNLISTLAYOUT: {
          if ("layout/emule_item_downlist_layout_0".equals(tag)) {
            return new EmuleItemDownlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emule_item_downlist_layout is invalid. Received: " + tag);
        }
        // The expected tag is layout/fragment_0_0, which is the resource name fragment_0 plus the
        // _0 suffix that every tag in this file ends with. A tag of plain layout/fragment_0 would
        // throw.
        case  LAYOUT_FRAGMENT0: {
          if ("layout/fragment_0_0".equals(tag)) {
            return new Fragment0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTORRENTFILES: {
          if ("layout/fragment_add_torrent_files_0".equals(tag)) {
            return new FragmentAddTorrentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_torrent_files is invalid. Received: " + tag);
        }
        // Same three-folder scheme as detail_torrent_appbar, but tested in a different order, with
        // sw600dp-land first. Because each test is an exact string match, either order returns the
        // same class for a given tag. Example: layout/fragment_add_torrent_info_0 fails both
        // folder-qualified tests and builds FragmentAddTorrentInfoBindingImpl.
        case  LAYOUT_FRAGMENTADDTORRENTINFO: {
          if ("layout-sw600dp-land/fragment_add_torrent_info_0".equals(tag)) {
            return new FragmentAddTorrentInfoBindingSw600dpLandImpl(component, view);
          }
          if ("layout-large-land-notouch/fragment_add_torrent_info_0".equals(tag)) {
            return new FragmentAddTorrentInfoBindingLargeLandNotouchImpl(component, view);
          }
          if ("layout/fragment_add_torrent_info_0".equals(tag)) {
            return new FragmentAddTorrentInfoBindingImpl(component, view);
          }
          // Reached for any tag outside the three folder variants, for example one with no folder
          // prefix at all, such as fragment_add_torrent_info_0.
          throw new IllegalArgumentException("The tag for fragment_add_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDDISKLAYOUT: {
          if ("layout/fragment_clouddisk_layout_0".equals(tag)) {
            return new FragmentClouddiskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clouddisk_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOININVITELAYOUT: {
          if ("layout/fragment_coin_invite_layout_0".equals(tag)) {
            return new FragmentCoinInviteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_invite_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINRECORDLAYOUT: {
          if ("layout/fragment_coin_record_layout_0".equals(tag)) {
            return new FragmentCoinRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENT: {
          if ("layout/fragment_detail_torrent_0".equals(tag)) {
            return new FragmentDetailTorrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTFILES: {
          if ("layout/fragment_detail_torrent_files_0".equals(tag)) {
            return new FragmentDetailTorrentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTINFO: {
          if ("layout/fragment_detail_torrent_info_0".equals(tag)) {
            return new FragmentDetailTorrentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTPEERLIST: {
          if ("layout/fragment_detail_torrent_peer_list_0".equals(tag)) {
            return new FragmentDetailTorrentPeerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_peer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTPIECES: {
          if ("layout/fragment_detail_torrent_pieces_0".equals(tag)) {
            return new FragmentDetailTorrentPiecesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_pieces is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTSTATE: {
          if ("layout/fragment_detail_torrent_state_0".equals(tag)) {
            return new FragmentDetailTorrentStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST: {
          if ("layout/fragment_detail_torrent_tracker_list_0".equals(tag)) {
            return new FragmentDetailTorrentTrackerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_tracker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDITEMS: {
          if ("layout/fragment_feed_items_0".equals(tag)) {
            return new FragmentFeedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALFILE: {
          if ("layout/fragment_local_file_0".equals(tag)) {
            return new FragmentLocalFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANMAIN: {
          if ("layout/fragment_scan_main_0".equals(tag)) {
            return new FragmentScanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_main is invalid. Received: " + tag);
        }
        // new_fragment_setting_layout has its own case further down, at number 108. A tag of
        // layout/new_fragment_setting_layout_0 contains fragment_setting_layout_0 as a substring
        // but still fails here, because equals compares the whole string.
        case  LAYOUT_FRAGMENTSETTINGLAYOUT: {
          if ("layout/fragment_setting_layout_0".equals(tag)) {
            return new FragmentSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKLIST: {
          if ("layout/fragment_task_list_0".equals(tag)) {
            return new FragmentTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBLAYOUT: {
          if ("layout/fragment_web_layout_0".equals(tag)) {
            return new FragmentWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INDISKNOFILE0LAYOUT: {
          if ("layout/in_disk_nofile0_layout_0".equals(tag)) {
            return new InDiskNofile0LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_disk_nofile0_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INDISKNOFILELAYOUT: {
          if ("layout/in_disk_nofile_layout_0".equals(tag)) {
            return new InDiskNofileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_disk_nofile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INHEADERWEBLAYOUT: {
          if ("layout/in_header_web_layout_0".equals(tag)) {
            return new InHeaderWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_header_web_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSEARCHLOCALLAYOUT: {
          if ("layout/in_search_local_layout_0".equals(tag)) {
            return new InSearchLocalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_search_local_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSELECTFOOTERLAYOUT: {
          if ("layout/in_select_footer_layout_0".equals(tag)) {
            return new InSelectFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_select_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSELECTHEADERLAYOUT: {
          if ("layout/in_select_header_layout_0".equals(tag)) {
            return new InSelectHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_select_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSHARENOFILELAYOUT: {
          if ("layout/in_share_nofile_layout_0".equals(tag)) {
            return new InShareNofileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_share_nofile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSERCOLLECTIONLAYOUT: {
          if ("layout/item_browser_collection_layout_0".equals(tag)) {
            return new ItemBrowserCollectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browser_collection_layout is invalid. Received: " + tag);
        }
        // Accepts only layout/item_browser_collection_layout0_0. A view from number 75, tagged
        // layout/item_browser_collection_layout_0, lacks the extra 0 and is rejected here.
        case  LAYOUT_ITEMBROWSERCOLLECTIONLAYOUT0: {
          if ("layout/item_browser_collection_layout0_0".equals(tag)) {
            return new ItemBrowserCollectionLayout0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browser_collection_layout0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINCHILDLAYOUTSTYLE1: {
          if ("layout/item_coin_child_layout_style_1_0".equals(tag)) {
            return new ItemCoinChildLayoutStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_child_layout_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOININVITECHILDLAYOUTSTYLE1: {
          if ("layout/item_coin_invite_child_layout_style_1_0".equals(tag)) {
            return new ItemCoinInviteChildLayoutStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_invite_child_layout_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOININVITELAYOUTSTYLE1: {
          if ("layout/item_coin_invite_layout_style_1_0".equals(tag)) {
            return new ItemCoinInviteLayoutStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_invite_layout_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINLAYOUTSTYLE1: {
          if ("layout/item_coin_layout_style_1_0".equals(tag)) {
            return new ItemCoinLayoutStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_layout_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINMXRECORDSTYLE1: {
          if ("layout/item_coin_mx_record_style_1_0".equals(tag)) {
            return new ItemCoinMxRecordStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_mx_record_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINRECORDCHILDLAYOUTSTYLE1: {
          if ("layout/item_coin_record_child_layout_style_1_0".equals(tag)) {
            return new ItemCoinRecordChildLayoutStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_record_child_layout_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYLAYOUT: {
          if ("layout/item_community_layout_0".equals(tag)) {
            return new ItemCommunityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISKLAYOUT: {
          if ("layout/item_disk_layout_0".equals(tag)) {
            return new ItemDiskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_disk_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISKMOVEFILEPATHS: {
          if ("layout/item_disk_movefile_paths_0".equals(tag)) {
            return new ItemDiskMovefilePathsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_disk_movefile_paths is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCHANNELLIST: {
          if ("layout/item_feed_channel_list_0".equals(tag)) {
            return new ItemFeedChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDITEMSLIST: {
          if ("layout/item_feed_items_list_0".equals(tag)) {
            return new ItemFeedItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_items_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGLIST: {
          if ("layout/item_log_list_0".equals(tag)) {
            return new ItemLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEERSLIST: {
          if ("layout/item_peers_list_0".equals(tag)) {
            return new ItemPeersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_peers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQBLAYOUTSTYLE1: {
          if ("layout/item_qb_layout_style_1_0".equals(tag)) {
            return new ItemQbLayoutStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qb_layout_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHENGINELAYOUT: {
          if ("layout/item_searchengine_layout_0".equals(tag)) {
            return new ItemSearchengineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchengine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLISTEDITSTYLEONE: {
          if ("layout/item_task_list_edit_style_one_0".equals(tag)) {
            return new ItemTaskListEditStyleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list_edit_style_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLISTSTYLEONE: {
          if ("layout/item_task_list_style_one_0".equals(tag)) {
            return new ItemTaskListStyleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list_style_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLISTSTYLETWO: {
          if ("layout/item_task_list_style_two_0".equals(tag)) {
            return new ItemTaskListStyleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list_style_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTCONTENTFILE: {
          if ("layout/item_torrent_content_file_0".equals(tag)) {
            return new ItemTorrentContentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_content_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTDOWNLOADABLEFILE: {
          if ("layout/item_torrent_downloadable_file_0".equals(tag)) {
            return new ItemTorrentDownloadableFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_downloadable_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTLIST: {
          if ("layout/item_torrent_list_0".equals(tag)) {
            return new ItemTorrentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKERSLIST: {
          if ("layout/item_trackers_list_0".equals(tag)) {
            return new ItemTrackersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trackers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFERLAYOUT: {
          if ("layout/item_transfer_layout_0".equals(tag)) {
            return new ItemTransferLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBCOLLECTLAYOUT: {
          if ("layout/item_web_collect_layout_0".equals(tag)) {
            return new ItemWebCollectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBSITEBATCHOPERATIONLAYOUT: {
          if ("layout/item_website_batchoperation_layout_0".equals(tag)) {
            return new ItemWebsiteBatchoperationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_website_batchoperation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARETASKLAYOUT: {
          if ("layout/item_welfare_task_layout_0".equals(tag)) {
            return new ItemWelfareTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWACTMAINLAYOUT: {
          if ("layout/new_act_main_layout_0".equals(tag)) {
            return new NewActMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_act_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWACTWELFARECENTRELAYOUT: {
          if ("layout/new_act_welfare_centre_layout_0".equals(tag)) {
            return new NewActWelfareCentreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_act_welfare_centre_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTADDTASKLAYOUT: {
          if ("layout/new_fragment_addtask_layout_0".equals(tag)) {
            return new NewFragmentAddtaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_addtask_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTHOMELAYOUT: {
          if ("layout/new_fragment_home_layout_0".equals(tag)) {
            return new NewFragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_home_layout is invalid. Received: " + tag);
        }
        // Pairs with the new_fragment_home_layout case just above. The ids differ (106 versus
        // 107), so each view reaches only its own case, and the tag test then confirms the view
        // came from that exact resource.
        case  LAYOUT_NEWFRAGMENTHOMELAYOUT0: {
          if ("layout/new_fragment_home_layout0_0".equals(tag)) {
            return new NewFragmentHomeLayout0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_home_layout0 is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTSETTINGLAYOUT: {
          if ("layout/new_fragment_setting_layout_0".equals(tag)) {
            return new NewFragmentSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTTRANSMISSIONLAYOUT: {
          if ("layout/new_fragment_transmission_layout_0".equals(tag)) {
            return new NewFragmentTransmissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_transmission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWINBTANDEMULELAYOUT: {
          if ("layout/new_in_btandemule_layout_0".equals(tag)) {
            return new NewInBtandemuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_in_btandemule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWINHOMEHEADER0LAYOUT: {
          if ("layout/new_in_home_header0_layout_0".equals(tag)) {
            return new NewInHomeHeader0LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_in_home_header0_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWINHOMEHEADERLAYOUT: {
          if ("layout/new_in_home_header_layout_0".equals(tag)) {
            return new NewInHomeHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_in_home_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWINTASKLISTLAYOUT: {
          if ("layout/new_in_tasklist_layout_0".equals(tag)) {
            return new NewInTasklistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_in_tasklist_layout is invalid. Received: " + tag);
        }
        // The tag literal, the resource name and the binding class all share the text
        // screen_addtime_layou. Changing any one of them without the others makes this equality
        // fail, so the case throws.
        case  LAYOUT_NEWITEMSCREENADDTIMELAYOU: {
          if ("layout/new_item_screen_addtime_layou_0".equals(tag)) {
            return new NewItemScreenAddtimeLayouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_screen_addtime_layou is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMSCREENSORTLAYOU: {
          if ("layout/new_item_screen_sort_layou_0".equals(tag)) {
            return new NewItemScreenSortLayouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_screen_sort_layou is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMSETTINGLAYOUT: {
          if ("layout/new_item_setting_layout_0".equals(tag)) {
            return new NewItemSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMTVLAYOUT: {
          if ("layout/new_item_tv_layout_0".equals(tag)) {
            return new NewItemTvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_tv_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPOPADDWEBCOLLECTLAYOUT: {
          if ("layout/new_pop_add_web_collect_layout_0".equals(tag)) {
            return new NewPopAddWebCollectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_pop_add_web_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPOPADDTASKLAYOUT: {
          if ("layout/new_pop_addtask_layout_0".equals(tag)) {
            return new NewPopAddtaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_pop_addtask_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPOPGUIDEDOWNLAYOUT: {
          if ("layout/new_pop_guide_down_layout_0".equals(tag)) {
            return new NewPopGuideDownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_pop_guide_down_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPOPSCREENINGLAYOUT: {
          if ("layout/new_pop_screening_layout_0".equals(tag)) {
            return new NewPopScreeningLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_pop_screening_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSETTINGFOOTER: {
          if ("layout/new_setting_footer_0".equals(tag)) {
            return new NewSettingFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_setting_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCREATEWALLETLAYOUT: {
          if ("layout/pop_create_wallet_layout_0".equals(tag)) {
            return new PopCreateWalletLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_create_wallet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDELETEFILELAYOUT: {
          if ("layout/pop_delete_file_layout_0".equals(tag)) {
            return new PopDeleteFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_delete_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDELETEWARNING: {
          if ("layout/pop_delete_warning_0".equals(tag)) {
            return new PopDeleteWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_delete_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDISKADDFILELAYOUT: {
          if ("layout/pop_disk_addfile_layout_0".equals(tag)) {
            return new PopDiskAddfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_disk_addfile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDISKCODELAYOUT: {
          if ("layout/pop_disk_code_layout_0".equals(tag)) {
            return new PopDiskCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_disk_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDISKSHARELAYOUT: {
          if ("layout/pop_disk_share_layout_0".equals(tag)) {
            return new PopDiskShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_disk_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDISKVALIDITYLAYOUT: {
          if ("layout/pop_disk_validity_layout_0".equals(tag)) {
            return new PopDiskValidityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_disk_validity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDOWNLOADPROMPTLAYOUT: {
          if ("layout/pop_downloadprompt_layout_0".equals(tag)) {
            return new PopDownloadpromptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_downloadprompt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDOWNLOADTOLAYOUT: {
          if ("layout/pop_downloadto_layout_0".equals(tag)) {
            return new PopDownloadtoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_downloadto_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEXCHANGECARDLAYOUT: {
          if ("layout/pop_exchangecard_layout_0".equals(tag)) {
            return new PopExchangecardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_exchangecard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINVITEDSIGNINLAYOUT: {
          if ("layout/pop_invited_signin_layout_0".equals(tag)) {
            return new PopInvitedSigninLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_invited_signin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLOGINLAYOUT: {
          if ("layout/pop_login_layout_0".equals(tag)) {
            return new PopLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLOGOUTLAYOUT: {
          if ("layout/pop_logout_layout_0".equals(tag)) {
            return new PopLogoutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_logout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNEWSORTLAYOUT: {
          if ("layout/pop_new_sort_layout_0".equals(tag)) {
            return new PopNewSortLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_new_sort_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNEWFOLDERLAYOUT: {
          if ("layout/pop_newfolder_layout_0".equals(tag)) {
            return new PopNewfolderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_newfolder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSEARCHENGINESELECTLAYOUT: {
          if ("layout/pop_search_engine_select_layout_0".equals(tag)) {
            return new PopSearchEngineSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_search_engine_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHAREHXLAYOUT: {
          if ("layout/pop_share_hx_layout_0".equals(tag)) {
            return new PopShareHxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_hx_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTASKRULELAYOUT: {
          if ("layout/pop_taskrule_layout_0".equals(tag)) {
            return new PopTaskruleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_taskrule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTOVIEWSHAREURLLAYOUT: {
          if ("layout/pop_toviewshareurl_layout_0".equals(tag)) {
            return new PopToviewshareurlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_toviewshareurl_layout is invalid. Received: " + tag);
        }
        // popup_my_progress (142) sorts after every pop_ name because u follows the underscore in
        // code-point order. Its tag therefore begins layout/popup_ rather than layout/pop_.
        case  LAYOUT_POPUPMYPROGRESS: {
          if ("layout/popup_my_progress_0".equals(tag)) {
            return new PopupMyProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_my_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTERTASKLAYOUT: {
          if ("layout/poster_task_layout_0".equals(tag)) {
            return new PosterTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poster_task_layout is invalid. Received: " + tag);
        }
        // Last case, number 144. INTERNAL_LAYOUT_ID_LOOKUP holds only the values 1 to 144 and each
        // has a case, so no non-zero number can pass the switch without a match.
        case  LAYOUT_TAGSLISTITEM: {
          if ("layout/tags_list_item_0".equals(tag)) {
            return new TagsListItemBindingImpl(component, view);
          }
          // Like every other case, this throw leaves no way to reach the return below once a known
          // layout has been found.
          throw new IllegalArgumentException("The tag for tags_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known number
    // returns or throws inside its case.
    return null;
  }

  /**
   * Overload that receives several root views for one layout. After the empty check it reads the
   * first view's tag for a known layout and throws if that tag is null. On every other path,
   * whether the layout is known or not, it returns null, because no branch here constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
    // A null or zero-length array returns null before the lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload, with zero meaning the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined and later elements are never read. A null first
      // element throws NullPointerException for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so the caller gets null for unknown ids and for
    // known ones alike.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag such as layout/pop_login_layout_0
   * into R.layout.pop_login_layout. Folder variants fold into one id:
   * layout-sw600dp-land/detail_torrent_appbar_0 and layout/detail_torrent_appbar_0 both give
   * R.layout.detail_torrent_appbar. getDataBinder then splits them apart again by tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so this path never loads InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map.
    // A string with no entry yields null from HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Picks 0 when the key is absent, so the null Integer is never unboxed. A found value is
    // unboxed to its int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable number into its name through InnerBrLookup. Example: 38 gives
   * viewModel and 0 gives _all. A number outside 0 to 40 has no entry, SparseArray.get returns
   * null, and that null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first access here loads InnerBrLookup and fills its 41 entries. Later
    // calls only read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two further mappers this one declares as dependencies. New instances and a new
   * ArrayList are made on every call, so a caller that changes the list affects no other call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 2 matches the two mappers added below, so the list does not grow
    // during this call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx data-binding base adapters package. It is written with its full
    // name because its simple name, DataBinderMapperImpl, is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package, also written in full because it shares the
    // simple name DataBinderMapperImpl with this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from variable numbers to names. As a nested static class it is
   * initialized only when sKeys is first read, and convertBrIdToString is the only code shown here
   * that reads it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 41 matches the entries 0 through 40 filled below, and SparseArray grows if
     * more are added. The keys are dense, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // _all sits at 0, ahead of the other names, because the underscore sorts below lowercase
      // letters. The other names follow the same code-point order, where capitals count below
      // lowercase, which puts logTorrentFilter (16) before logging (17).
      sKeys.put(0, "_all");
      sKeys.put(1, "advancedInfo");
      sKeys.put(2, "autoDownload");
      sKeys.put(3, "color");
      sKeys.put(4, "comments");
      sKeys.put(5, "detailError");
      sKeys.put(6, "dirName");
      sKeys.put(7, "dirPath");
      sKeys.put(8, "existsTagId");
      sKeys.put(9, "filter");
      sKeys.put(10, "ignoreFreeSpace");
      sKeys.put(11, "item");
      sKeys.put(12, "logDhtFilter");
      sKeys.put(13, "logPeerFilter");
      sKeys.put(14, "logPortmapFilter");
      sKeys.put(15, "logSessionFilter");
      sKeys.put(16, "logTorrentFilter");
      sKeys.put(17, "logging");
      sKeys.put(18, "metaInfo");
      // model (19), viewModel (38) and vm (39) each have their own number. They are separate keys,
      // not aliases, so a lookup of 39 returns vm and never viewModel.
      sKeys.put(19, "model");
      sKeys.put(20, "name");
      sKeys.put(21, "notDownloadImmediately");
      sKeys.put(22, "pieceSizeIndex");
      sKeys.put(23, "prioritiesChanged");
      sKeys.put(24, "privateTorrent");
      sKeys.put(25, "regexFilter");
      sKeys.put(26, "savePath");
      sKeys.put(27, "seedPathName");
      sKeys.put(28, "sequentialDownload");
      sKeys.put(29, "skipFiles");
      sKeys.put(30, "startAfterAdd");
      sKeys.put(31, "startSeeding");
      sKeys.put(32, "storageFreeSpace");
      // torrent (33) precedes torrentInfo (34) because a name that is a prefix of another sorts
      // first. The same rule orders item_browser_collection_layout before its 0 variant among the
      // layout constants.
      sKeys.put(33, "torrent");
      sKeys.put(34, "torrentInfo");
      sKeys.put(35, "trackerUrls");
      sKeys.put(36, "transfer");
      sKeys.put(37, "url");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "vm");
      // Highest number, 40. convertBrIdToString returns null for any number above it.
      sKeys.put(40, "webSeedUrls");
    }
  }

  /**
   * Holder for the table from tag strings to layout ids used by getLayoutId. It is initialized on
   * the first call that reaches its map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 148 keys go in: 142 layouts with one tag each, plus three tags for each of the two
     * multi-folder layouts. HashMap rounds a requested capacity of 148 up to 256 buckets, and the
     * 0.75 load threshold of 192 stays above 148, so filling it causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Each key is the exact tag string getDataBinder compares against, and each value is the
      // R.layout id that leads to that comparison. A key that differed from the switch literal
      // would make getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/act_about_layout_0", R.layout.act_about_layout);
      sKeys.put("layout/act_browser_layout_0", R.layout.act_browser_layout);
      sKeys.put("layout/act_community_layout_0", R.layout.act_community_layout);
      sKeys.put("layout/act_copyshareurl_download_layout_0", R.layout.act_copyshareurl_download_layout);
      sKeys.put("layout/act_disk_operation_layout_0", R.layout.act_disk_operation_layout);
      sKeys.put("layout/act_diskshareinfo_layout_0", R.layout.act_diskshareinfo_layout);
      sKeys.put("layout/act_movefile_layout_0", R.layout.act_movefile_layout);
      sKeys.put("layout/act_new_community_layout_0", R.layout.act_new_community_layout);
      sKeys.put("layout/act_recyclebin_layout_0", R.layout.act_recyclebin_layout);
      sKeys.put("layout/act_search_layout_0", R.layout.act_search_layout);
      sKeys.put("layout/act_sercha_local_layout_0", R.layout.act_sercha_local_layout);
      sKeys.put("layout/act_website_batchoperation_layout_0", R.layout.act_website_batchoperation_layout);
      sKeys.put("layout/activity_ad_block_layout_0", R.layout.activity_ad_block_layout);
      sKeys.put("layout/activity_add_torrent_0", R.layout.activity_add_torrent);
      sKeys.put("layout/activity_exchange_speed_card_layout_0", R.layout.activity_exchange_speed_card_layout);
      sKeys.put("layout/activity_filemanager_dialog_0", R.layout.activity_filemanager_dialog);
      sKeys.put("layout/activity_log_0", R.layout.activity_log);
      sKeys.put("layout/activity_my_coin_layout_0", R.layout.activity_my_coin_layout);
      sKeys.put("layout/activity_my_coin_mx_layout_0", R.layout.activity_my_coin_mx_layout);
      sKeys.put("layout/activity_publicx5webview_layout_0", R.layout.activity_publicx5webview_layout);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/activity_task_list_edit_0", R.layout.activity_task_list_edit);
      sKeys.put("layout/add_torrent_info_0", R.layout.add_torrent_info);
      sKeys.put("layout/bind_sys_tool_bar_0", R.layout.bind_sys_tool_bar);
      {
        // Three keys map to one R.layout id here. The surrounding braces only group them and add
        // no scope, since nothing is declared inside.
        sKeys.put("layout-large-land-notouch/detail_torrent_appbar_0", R.layout.detail_torrent_appbar);
        sKeys.put("layout-sw600dp-land/detail_torrent_appbar_0", R.layout.detail_torrent_appbar);
        sKeys.put("layout/detail_torrent_appbar_0", R.layout.detail_torrent_appbar);
      }
      sKeys.put("layout/dialog_about_0", R.layout.dialog_about);
      sKeys.put("layout/dialog_add_feed_channel_0", R.layout.dialog_add_feed_channel);
      sKeys.put("layout/dialog_add_link_0", R.layout.dialog_add_link);
      sKeys.put("layout/dialog_add_tag_0", R.layout.dialog_add_tag);
      sKeys.put("layout/dialog_create_torrent_0", R.layout.dialog_create_torrent);
      sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
      sKeys.put("layout/dialog_get_coin_view_0", R.layout.dialog_get_coin_view);
      sKeys.put("layout/dialog_log_filter_0", R.layout.dialog_log_filter);
      sKeys.put("layout/dialog_login_out_view_0", R.layout.dialog_login_out_view);
      sKeys.put("layout/dialog_pop_no_support_view_0", R.layout.dialog_pop_no_support_view);
      sKeys.put("layout/dialog_select_tag_0", R.layout.dialog_select_tag);
      sKeys.put("layout/dialog_task_delete_view_0", R.layout.dialog_task_delete_view);
      sKeys.put("layout/dialog_task_error_view_0", R.layout.dialog_task_error_view);
      sKeys.put("layout/drawer_empty_tags_list_item_0", R.layout.drawer_empty_tags_list_item);
      sKeys.put("layout/drawer_no_tags_list_item_0", R.layout.drawer_no_tags_list_item);
      sKeys.put("layout/drawer_tags_list_item_0", R.layout.drawer_tags_list_item);
      sKeys.put("layout/empty_view_recycle_0", R.layout.empty_view_recycle);
      sKeys.put("layout/emule_activity_down_layout_0", R.layout.emule_activity_down_layout);
      sKeys.put("layout/emule_item_downlist_0", R.layout.emule_item_downlist);
      sKeys.put("layout/emule_item_downlist_layout_0", R.layout.emule_item_downlist_layout);
      // The key for fragment_0 carries the doubled suffix, layout/fragment_0_0, matching the
      // literal in its switch case.
      sKeys.put("layout/fragment_0_0", R.layout.fragment_0);
      sKeys.put("layout/fragment_add_torrent_files_0", R.layout.fragment_add_torrent_files);
      {
        // The same grouping for fragment_add_torrent_info, listed in the folder order its switch
        // case tests them: sw600dp-land, then large-land-notouch, then the default.
        sKeys.put("layout-sw600dp-land/fragment_add_torrent_info_0", R.layout.fragment_add_torrent_info);
        sKeys.put("layout-large-land-notouch/fragment_add_torrent_info_0", R.layout.fragment_add_torrent_info);
        sKeys.put("layout/fragment_add_torrent_info_0", R.layout.fragment_add_torrent_info);
      }
      sKeys.put("layout/fragment_clouddisk_layout_0", R.layout.fragment_clouddisk_layout);
      sKeys.put("layout/fragment_coin_invite_layout_0", R.layout.fragment_coin_invite_layout);
      sKeys.put("layout/fragment_coin_record_layout_0", R.layout.fragment_coin_record_layout);
      sKeys.put("layout/fragment_detail_torrent_0", R.layout.fragment_detail_torrent);
      sKeys.put("layout/fragment_detail_torrent_files_0", R.layout.fragment_detail_torrent_files);
      sKeys.put("layout/fragment_detail_torrent_info_0", R.layout.fragment_detail_torrent_info);
      sKeys.put("layout/fragment_detail_torrent_peer_list_0", R.layout.fragment_detail_torrent_peer_list);
      sKeys.put("layout/fragment_detail_torrent_pieces_0", R.layout.fragment_detail_torrent_pieces);
      sKeys.put("layout/fragment_detail_torrent_state_0", R.layout.fragment_detail_torrent_state);
      sKeys.put("layout/fragment_detail_torrent_tracker_list_0", R.layout.fragment_detail_torrent_tracker_list);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_items_0", R.layout.fragment_feed_items);
      sKeys.put("layout/fragment_local_file_0", R.layout.fragment_local_file);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_scan_main_0", R.layout.fragment_scan_main);
      sKeys.put("layout/fragment_setting_layout_0", R.layout.fragment_setting_layout);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/fragment_web_layout_0", R.layout.fragment_web_layout);
      sKeys.put("layout/in_disk_nofile0_layout_0", R.layout.in_disk_nofile0_layout);
      sKeys.put("layout/in_disk_nofile_layout_0", R.layout.in_disk_nofile_layout);
      sKeys.put("layout/in_header_web_layout_0", R.layout.in_header_web_layout);
      sKeys.put("layout/in_search_local_layout_0", R.layout.in_search_local_layout);
      sKeys.put("layout/in_select_footer_layout_0", R.layout.in_select_footer_layout);
      sKeys.put("layout/in_select_header_layout_0", R.layout.in_select_header_layout);
      sKeys.put("layout/in_share_nofile_layout_0", R.layout.in_share_nofile_layout);
      sKeys.put("layout/item_browser_collection_layout_0", R.layout.item_browser_collection_layout);
      sKeys.put("layout/item_browser_collection_layout0_0", R.layout.item_browser_collection_layout0);
      sKeys.put("layout/item_coin_child_layout_style_1_0", R.layout.item_coin_child_layout_style_1);
      sKeys.put("layout/item_coin_invite_child_layout_style_1_0", R.layout.item_coin_invite_child_layout_style_1);
      sKeys.put("layout/item_coin_invite_layout_style_1_0", R.layout.item_coin_invite_layout_style_1);
      sKeys.put("layout/item_coin_layout_style_1_0", R.layout.item_coin_layout_style_1);
      sKeys.put("layout/item_coin_mx_record_style_1_0", R.layout.item_coin_mx_record_style_1);
      sKeys.put("layout/item_coin_record_child_layout_style_1_0", R.layout.item_coin_record_child_layout_style_1);
      sKeys.put("layout/item_community_layout_0", R.layout.item_community_layout);
      sKeys.put("layout/item_disk_layout_0", R.layout.item_disk_layout);
      sKeys.put("layout/item_disk_movefile_paths_0", R.layout.item_disk_movefile_paths);
      sKeys.put("layout/item_feed_channel_list_0", R.layout.item_feed_channel_list);
      sKeys.put("layout/item_feed_items_list_0", R.layout.item_feed_items_list);
      sKeys.put("layout/item_log_list_0", R.layout.item_log_list);
      sKeys.put("layout/item_peers_list_0", R.layout.item_peers_list);
      sKeys.put("layout/item_qb_layout_style_1_0", R.layout.item_qb_layout_style_1);
      sKeys.put("layout/item_searchengine_layout_0", R.layout.item_searchengine_layout);
      sKeys.put("layout/item_task_list_edit_style_one_0", R.layout.item_task_list_edit_style_one);
      sKeys.put("layout/item_task_list_style_one_0", R.layout.item_task_list_style_one);
      sKeys.put("layout/item_task_list_style_two_0", R.layout.item_task_list_style_two);
      sKeys.put("layout/item_torrent_content_file_0", R.layout.item_torrent_content_file);
      sKeys.put("layout/item_torrent_downloadable_file_0", R.layout.item_torrent_downloadable_file);
      sKeys.put("layout/item_torrent_list_0", R.layout.item_torrent_list);
      sKeys.put("layout/item_trackers_list_0", R.layout.item_trackers_list);
      sKeys.put("layout/item_transfer_layout_0", R.layout.item_transfer_layout);
      sKeys.put("layout/item_web_collect_layout_0", R.layout.item_web_collect_layout);
      sKeys.put("layout/item_website_batchoperation_layout_0", R.layout.item_website_batchoperation_layout);
      sKeys.put("layout/item_welfare_task_layout_0", R.layout.item_welfare_task_layout);
      sKeys.put("layout/new_act_main_layout_0", R.layout.new_act_main_layout);
      sKeys.put("layout/new_act_welfare_centre_layout_0", R.layout.new_act_welfare_centre_layout);
      sKeys.put("layout/new_fragment_addtask_layout_0", R.layout.new_fragment_addtask_layout);
      sKeys.put("layout/new_fragment_home_layout_0", R.layout.new_fragment_home_layout);
      sKeys.put("layout/new_fragment_home_layout0_0", R.layout.new_fragment_home_layout0);
      sKeys.put("layout/new_fragment_setting_layout_0", R.layout.new_fragment_setting_layout);
      sKeys.put("layout/new_fragment_transmission_layout_0", R.layout.new_fragment_transmission_layout);
      sKeys.put("layout/new_in_btandemule_layout_0", R.layout.new_in_btandemule_layout);
      sKeys.put("layout/new_in_home_header0_layout_0", R.layout.new_in_home_header0_layout);
      sKeys.put("layout/new_in_home_header_layout_0", R.layout.new_in_home_header_layout);
      sKeys.put("layout/new_in_tasklist_layout_0", R.layout.new_in_tasklist_layout);
      sKeys.put("layout/new_item_screen_addtime_layou_0", R.layout.new_item_screen_addtime_layou);
      sKeys.put("layout/new_item_screen_sort_layou_0", R.layout.new_item_screen_sort_layou);
      sKeys.put("layout/new_item_setting_layout_0", R.layout.new_item_setting_layout);
      sKeys.put("layout/new_item_tv_layout_0", R.layout.new_item_tv_layout);
      sKeys.put("layout/new_pop_add_web_collect_layout_0", R.layout.new_pop_add_web_collect_layout);
      sKeys.put("layout/new_pop_addtask_layout_0", R.layout.new_pop_addtask_layout);
      sKeys.put("layout/new_pop_guide_down_layout_0", R.layout.new_pop_guide_down_layout);
      sKeys.put("layout/new_pop_screening_layout_0", R.layout.new_pop_screening_layout);
      sKeys.put("layout/new_setting_footer_0", R.layout.new_setting_footer);
      sKeys.put("layout/pop_create_wallet_layout_0", R.layout.pop_create_wallet_layout);
      sKeys.put("layout/pop_delete_file_layout_0", R.layout.pop_delete_file_layout);
      sKeys.put("layout/pop_delete_warning_0", R.layout.pop_delete_warning);
      sKeys.put("layout/pop_disk_addfile_layout_0", R.layout.pop_disk_addfile_layout);
      sKeys.put("layout/pop_disk_code_layout_0", R.layout.pop_disk_code_layout);
      sKeys.put("layout/pop_disk_share_layout_0", R.layout.pop_disk_share_layout);
      sKeys.put("layout/pop_disk_validity_layout_0", R.layout.pop_disk_validity_layout);
      sKeys.put("layout/pop_downloadprompt_layout_0", R.layout.pop_downloadprompt_layout);
      sKeys.put("layout/pop_downloadto_layout_0", R.layout.pop_downloadto_layout);
      sKeys.put("layout/pop_exchangecard_layout_0", R.layout.pop_exchangecard_layout);
      sKeys.put("layout/pop_invited_signin_layout_0", R.layout.pop_invited_signin_layout);
      sKeys.put("layout/pop_login_layout_0", R.layout.pop_login_layout);
      sKeys.put("layout/pop_logout_layout_0", R.layout.pop_logout_layout);
      sKeys.put("layout/pop_new_sort_layout_0", R.layout.pop_new_sort_layout);
      sKeys.put("layout/pop_newfolder_layout_0", R.layout.pop_newfolder_layout);
      sKeys.put("layout/pop_search_engine_select_layout_0", R.layout.pop_search_engine_select_layout);
      sKeys.put("layout/pop_share_hx_layout_0", R.layout.pop_share_hx_layout);
      sKeys.put("layout/pop_taskrule_layout_0", R.layout.pop_taskrule_layout);
      sKeys.put("layout/pop_toviewshareurl_layout_0", R.layout.pop_toviewshareurl_layout);
      sKeys.put("layout/popup_my_progress_0", R.layout.popup_my_progress);
      sKeys.put("layout/poster_task_layout_0", R.layout.poster_task_layout);
      // Last entry, bringing the map to 148 keys. A layout added elsewhere but left out here makes
      // getLayoutId answer 0 for its tag.
      sKeys.put("layout/tags_list_item_0", R.layout.tags_list_item);
    }
  }
}
