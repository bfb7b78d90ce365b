package ir.calvotra.mafatih;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fade = 0x7f01001c;
    public static final int fade_out = 0x7f01001d;
    public static final int move = 0x7f01002b;
    public static final int moveleftin = 0x7f01002c;
    public static final int moveleftout = 0x7f01002d;
    public static final int moverightin = 0x7f01002e;
    public static final int moverightout = 0x7f01002f;
    public static final int movetopin = 0x7f010030;
    public static final int rotate = 0x7f010034;
    public static final int zoom = 0x7f010035;
    private anim() {}
  }

  public static final class attr {
    public static final int fullscreenBackgroundColor = 0x7f030228;
    public static final int fullscreenTextColor = 0x7f030229;
    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int black_overlay = 0x7f050022;
    public static final int color_titles = 0x7f050031;
    public static final int light_blue_600 = 0x7f05006d;
    public static final int light_blue_900 = 0x7f05006e;
    public static final int light_blue_A200 = 0x7f05006f;
    public static final int light_blue_A400 = 0x7f050070;
    public static final int main_menu_txt = 0x7f05020e;
    public static final int purple_200 = 0x7f0502ee;
    public static final int purple_500 = 0x7f0502ef;
    public static final int purple_700 = 0x7f0502f0;
    public static final int teal_200 = 0x7f0502fd;
    public static final int teal_700 = 0x7f0502fe;
    public static final int white = 0x7f050301;
    private color() {}
  }

  public static final class dimen {
    public static final int app_bar_height = 0x7f060051;
    public static final int fab_margin = 0x7f060091;
    public static final int main_menu_img_margin = 0x7f06021c;
    public static final int main_menu_img_margin_sides = 0x7f06021d;
    public static final int main_menu_txt_size = 0x7f06021e;
    public static final int text_margin = 0x7f060323;
    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_davat = 0x7f07007a;
    public static final int bg_keremi_paper = 0x7f07007b;
    public static final int btn_bg = 0x7f07007c;
    public static final int button_gradient_bg = 0x7f070085;
    public static final int download_box_bg = 0x7f07009e;
    public static final int dropdownbg = 0x7f07009f;
    public static final int eitaa = 0x7f0700a0;
    public static final int fani = 0x7f0700a1;
    public static final int ghari_list_box_bg = 0x7f0700a2;
    public static final int ghari_view_bg = 0x7f0700a3;
    public static final int gift = 0x7f0700a4;
    public static final int gradient_bg = 0x7f0700a7;
    public static final int gradient_bg2 = 0x7f0700a8;
    public static final int gradient_bg_green = 0x7f0700a9;
    public static final int gradient_bg_keremi = 0x7f0700aa;
    public static final int gradient_bg_keremi_ghariha = 0x7f0700ab;
    public static final int gradient_bg_product = 0x7f0700ac;
    public static final int ic_launcher_background = 0x7f0700dd;
    public static final int ic_launcher_foreground = 0x7f0700de;
    public static final int ic_search = 0x7f0700fa;
    public static final int ic_view_list = 0x7f070106;
    public static final int icon_favs_off = 0x7f07010a;
    public static final int icon_favs_on = 0x7f07010b;
    public static final int icon_help = 0x7f07010c;
    public static final int icon_pause = 0x7f07010d;
    public static final int icon_play = 0x7f07010e;
    public static final int icon_settings = 0x7f07010f;
    public static final int jodagar = 0x7f070110;
    public static final int jodagar_frz = 0x7f070111;
    public static final int konj_left = 0x7f070112;
    public static final int konj_right = 0x7f070113;
    public static final int lozi_sonnati = 0x7f070114;
    public static final int mafatih_icon = 0x7f070121;
    public static final int main_header_2 = 0x7f070122;
    public static final int menu_bg_w = 0x7f07012d;
    public static final int menu_gradient_bg = 0x7f07012e;
    public static final int popupbottom = 0x7f070162;
    public static final int popuptop = 0x7f070163;
    public static final int rahl = 0x7f070167;
    public static final int reciter = 0x7f070168;
    public static final int sms = 0x7f070169;
    public static final int speaker = 0x7f07016a;
    private drawable() {}
  }

  public static final class font {
    public static final int amiri = 0x7f080000;
    public static final int bhoma = 0x7f080001;
    public static final int bzar = 0x7f080002;
    public static final int bzarbld = 0x7f080003;
    public static final int kitab = 0x7f080004;
    public static final int nabi = 0x7f080005;
    public static final int nabi_erab = 0x7f080006;
    public static final int uthman = 0x7f080007;
    public static final int uthman_erab = 0x7f080008;
    public static final int yekan = 0x7f080009;
    private font() {}
  }

  public static final class id {
    public static final int FavoriteView = 0x7f090005;
    public static final int Linear_trial_this = 0x7f090006;
    public static final int Linear_trialed = 0x7f090007;
    public static final int SV_main = 0x7f09000e;
    public static final int action_settings = 0x7f090048;
    public static final int bt_send_eitaa = 0x7f09006b;
    public static final int bt_send_sms = 0x7f09006c;
    public static final int btnEitaa = 0x7f09006d;
    public static final int btnSMS = 0x7f09006e;
    public static final int btn_comment = 0x7f09006f;
    public static final int btn_exit = 0x7f090070;
    public static final int btn_new_pay = 0x7f090071;
    public static final int btn_no = 0x7f090072;
    public static final int btn_ok_help = 0x7f090073;
    public static final int btn_ok_permission = 0x7f090074;
    public static final int btn_popup_cancel = 0x7f090075;
    public static final int btn_popup_ok = 0x7f090076;
    public static final int btn_qpen = 0x7f090077;
    public static final int btn_return = 0x7f090078;
    public static final int btn_review = 0x7f090079;
    public static final int btn_share = 0x7f09007a;
    public static final int btn_tamas = 0x7f09007b;
    public static final int btn_upgrade = 0x7f09007c;
    public static final int buttonBeforeCheck = 0x7f09007d;
    public static final int buttonBuy = 0x7f09007e;
    public static final int buttonBuyUp = 0x7f09007f;
    public static final int buttonGoToAyah = 0x7f090080;
    public static final int buttonGoToMarketPage = 0x7f090081;
    public static final int buttonGoToSettings = 0x7f090082;
    public static final int buttonGoToSite = 0x7f090083;
    public static final int buttonMinusArabic = 0x7f090084;
    public static final int buttonMinusFarsi = 0x7f090085;
    public static final int buttonOK = 0x7f090086;
    public static final int buttonPlusArabic = 0x7f090088;
    public static final int buttonPlusFarsi = 0x7f090089;
    public static final int buttonShare = 0x7f09008a;
    public static final int buttonSubmit = 0x7f09008b;
    public static final int buttonTryAgain = 0x7f09008c;
    public static final int buttonUpgrade = 0x7f09008d;
    public static final int buttonValidate = 0x7f09008e;
    public static final int buttonWhy = 0x7f09008f;
    public static final int button_cancel_delete = 0x7f090090;
    public static final int button_cancel_download = 0x7f090091;
    public static final int button_cancel_remember = 0x7f090092;
    public static final int button_ok_delete = 0x7f090093;
    public static final int button_ok_remember = 0x7f090094;
    public static final int download_box = 0x7f0900d3;
    public static final int download_box_fullpage = 0x7f0900d4;
    public static final int editText1 = 0x7f0900e3;
    public static final int editTextCode = 0x7f0900e4;
    public static final int editTextPhone = 0x7f0900e5;
    public static final int expandableGhariFehrest = 0x7f0900f1;
    public static final int frameAppMenu = 0x7f090104;
    public static final int frameAppMenuBg = 0x7f090105;
    public static final int frameHelp = 0x7f090106;
    public static final int frameMafatih = 0x7f090107;
    public static final int frameOptions = 0x7f090108;
    public static final int frameSearch = 0x7f090109;
    public static final int frameSearch2 = 0x7f09010a;
    public static final int frameSettings = 0x7f09010b;
    public static final int frameSureh = 0x7f09010c;
    public static final int frameTabs = 0x7f09010d;
    public static final int ghariBoxView = 0x7f090110;
    public static final int ghariFehrest = 0x7f090111;
    public static final int ghariView = 0x7f090112;
    public static final int ghariView_item = 0x7f090113;
    public static final int gift_layout = 0x7f090116;
    public static final int imHelp = 0x7f09012d;
    public static final int imOptions = 0x7f09012e;
    public static final int imSearch = 0x7f09012f;
    public static final int imSettings = 0x7f090130;
    public static final int imageView1 = 0x7f090132;
    public static final int imageView123 = 0x7f090133;
    public static final int imageView2 = 0x7f090134;
    public static final int imageView234 = 0x7f090135;
    public static final int imageView345 = 0x7f090136;
    public static final int imageView456 = 0x7f090137;
    public static final int imageView567 = 0x7f090138;
    public static final int imageView678 = 0x7f090139;
    public static final int imageView789 = 0x7f09013a;
    public static final int imageView8 = 0x7f09013b;
    public static final int imageView9 = 0x7f09013c;
    public static final int imageViewAudio = 0x7f09013d;
    public static final int imageViewBG = 0x7f09013e;
    public static final int imageViewBottomMiddle = 0x7f09013f;
    public static final int imageViewHeader = 0x7f090140;
    public static final int imageViewMenuhaTitle = 0x7f090141;
    public static final int imageViewReciters = 0x7f090142;
    public static final int imageViewTop = 0x7f090143;
    public static final int imageViewTopMenu = 0x7f090144;
    public static final int imageViewbala = 0x7f090145;
    public static final int imageViewpayin = 0x7f090146;
    public static final int imagechap = 0x7f090147;
    public static final int imagerast = 0x7f090148;
    public static final int imgAddFav = 0x7f090149;
    public static final int imgEitaa = 0x7f09014a;
    public static final int imgInfo = 0x7f09014b;
    public static final int imgPlay = 0x7f09014c;
    public static final int imgSMS = 0x7f09014d;
    public static final int imgSettings = 0x7f09014e;
    public static final int img_ghari = 0x7f09014f;
    public static final int img_ghari_item = 0x7f090150;
    public static final int img_selected = 0x7f090151;
    public static final int imgghari = 0x7f090152;
    public static final int infoView = 0x7f090157;
    public static final int item_about = 0x7f09015b;
    public static final int item_amal = 0x7f09015c;
    public static final int item_audios = 0x7f09015d;
    public static final int item_doas = 0x7f09015e;
    public static final int item_downloads = 0x7f09015f;
    public static final int item_favs = 0x7f090160;
    public static final int item_help = 0x7f090161;
    public static final int item_lastpage = 0x7f090162;
    public static final int item_others = 0x7f090163;
    public static final int item_qpen = 0x7f090164;
    public static final int item_qwords = 0x7f090165;
    public static final int item_reciters = 0x7f090166;
    public static final int item_suras = 0x7f090167;
    public static final int item_todayAyah = 0x7f090168;
    public static final int item_ziarat = 0x7f09016a;
    public static final int layout_pay_offline = 0x7f09016f;
    public static final int listViewBkmrk = 0x7f090178;
    public static final int listViewFavs = 0x7f090179;
    public static final int listViewMafatih = 0x7f09017a;
    public static final int listViewProducts = 0x7f09017b;
    public static final int listViewSearch = 0x7f09017c;
    public static final int listView_Farzha = 0x7f09017d;
    public static final int listView_titles = 0x7f09017e;
    public static final int lt_product_tarikh = 0x7f090181;
    public static final int lt_product_title = 0x7f090182;
    public static final int main = 0x7f090185;
    public static final int mcon = 0x7f09019f;
    public static final int mcontainer = 0x7f0901a0;
    public static final int mcontainer234 = 0x7f0901a1;
    public static final int mcontainerTamas = 0x7f0901a2;
    public static final int mrelative = 0x7f0901ae;
    public static final int page_text = 0x7f0901ee;
    public static final int page_text2 = 0x7f0901ef;
    public static final int page_text3 = 0x7f0901f0;
    public static final int page_text_free_title = 0x7f0901f1;
    public static final int page_text_full_title = 0x7f0901f2;
    public static final int page_title = 0x7f0901f3;
    public static final int playView = 0x7f0901ff;
    public static final int playerView = 0x7f090200;
    public static final int popup_element = 0x7f090201;
    public static final int popup_element_app_features = 0x7f090202;
    public static final int productView_item = 0x7f090209;
    public static final int progressBar_DownloadAudio = 0x7f09020a;
    public static final int remember_box = 0x7f09021c;
    public static final int remember_box_fullpage = 0x7f09021d;
    public static final int scrollView1 = 0x7f090231;
    public static final int scrollViewMenu = 0x7f090232;
    public static final int scrollViewUpgradeTozih = 0x7f090233;
    public static final int settingsView = 0x7f090244;
    public static final int spinnerAlarmTime = 0x7f090258;
    public static final int spinnerColorHighlight = 0x7f090259;
    public static final int spinnerFontType = 0x7f09025a;
    public static final int spinnerNightMode = 0x7f09025b;
    public static final int spinnerPen = 0x7f09025c;
    public static final int spinnerShowTrans = 0x7f09025d;
    public static final int textView = 0x7f09028a;
    public static final int textView1 = 0x7f09028b;
    public static final int textViewJson = 0x7f09028c;
    public static final int textViewVersion = 0x7f09028d;
    public static final int thzleft = 0x7f090298;
    public static final int thzright = 0x7f090299;
    public static final int tvAlarmTime = 0x7f0902ab;
    public static final int tvCaption = 0x7f0902ac;
    public static final int tvColorHighlight = 0x7f0902ad;
    public static final int tvDelete = 0x7f0902ae;
    public static final int tvFavsDesc = 0x7f0902af;
    public static final int tvFeatureDetails = 0x7f0902b0;
    public static final int tvFeatureTitle = 0x7f0902b1;
    public static final int tvFontSizeArabic = 0x7f0902b2;
    public static final int tvFontSizeFarsi = 0x7f0902b3;
    public static final int tvFontType = 0x7f0902b4;
    public static final int tvHelpTitle = 0x7f0902b5;
    public static final int tvInfo = 0x7f0902b6;
    public static final int tvMafatihTitle = 0x7f0902b7;
    public static final int tvMsg = 0x7f0902b8;
    public static final int tvNightMode = 0x7f0902b9;
    public static final int tvOptionsTitle = 0x7f0902ba;
    public static final int tvPopupNotifPermissionTitle = 0x7f0902bb;
    public static final int tvQuranPen = 0x7f0902bc;
    public static final int tvSampleArabic = 0x7f0902bd;
    public static final int tvSampleArabicHighlighted = 0x7f0902be;
    public static final int tvSampleFarsi = 0x7f0902bf;
    public static final int tvSearch = 0x7f0902c0;
    public static final int tvSearchTitle = 0x7f0902c1;
    public static final int tvSettingsTitle = 0x7f0902c2;
    public static final int tvShowTrans = 0x7f0902c3;
    public static final int tvSurah = 0x7f0902c4;
    public static final int tvTabFehrest = 0x7f0902c5;
    public static final int tvTabMain = 0x7f0902c6;
    public static final int tvTitleSizeArabic = 0x7f0902c7;
    public static final int tvTitleSizeFarsi = 0x7f0902c8;
    public static final int tvTozih = 0x7f0902c9;
    public static final int tv_alert_title = 0x7f0902ca;
    public static final int tv_alert_txt = 0x7f0902cb;
    public static final int tv_amal = 0x7f0902cc;
    public static final int tv_audios = 0x7f0902cd;
    public static final int tv_ayah_ar = 0x7f0902ce;
    public static final int tv_ayah_fa = 0x7f0902cf;
    public static final int tv_ayah_sub = 0x7f0902d0;
    public static final int tv_ayah_title = 0x7f0902d1;
    public static final int tv_button_disable_pen = 0x7f0902d2;
    public static final int tv_button_subscribe = 0x7f0902d3;
    public static final int tv_button_trial_this = 0x7f0902d4;
    public static final int tv_button_trialed_doa = 0x7f0902d5;
    public static final int tv_card_number = 0x7f0902d6;
    public static final int tv_change_phone = 0x7f0902d7;
    public static final int tv_doas = 0x7f0902d8;
    public static final int tv_favs = 0x7f0902d9;
    public static final int tv_felesh = 0x7f0902da;
    public static final int tv_maddah_tedad = 0x7f0902db;
    public static final int tv_mobile_number = 0x7f0902dc;
    public static final int tv_mobile_title = 0x7f0902dd;
    public static final int tv_others = 0x7f0902de;
    public static final int tv_parent_title = 0x7f0902df;
    public static final int tv_pay_offline = 0x7f0902e0;
    public static final int tv_phone_sent = 0x7f0902e1;
    public static final int tv_popup_eshterak_vaziat_tozih = 0x7f0902e2;
    public static final int tv_popup_header = 0x7f0902e3;
    public static final int tv_popup_price = 0x7f0902e4;
    public static final int tv_popup_title = 0x7f0902e5;
    public static final int tv_popup_tozih_disable_pen = 0x7f0902e6;
    public static final int tv_popup_tozih_subscribe = 0x7f0902e7;
    public static final int tv_popup_tozih_trial_this = 0x7f0902e8;
    public static final int tv_popup_tozih_trialed_doa = 0x7f0902e9;
    public static final int tv_price = 0x7f0902ea;
    public static final int tv_price_no_off = 0x7f0902eb;
    public static final int tv_product_desc = 0x7f0902ec;
    public static final int tv_product_title = 0x7f0902ed;
    public static final int tv_reciters = 0x7f0902ee;
    public static final int tv_sheba_number = 0x7f0902ef;
    public static final int tv_sms_timer = 0x7f0902f0;
    public static final int tv_suras = 0x7f0902f1;
    public static final int tv_takhfif_title = 0x7f0902f2;
    public static final int tv_tarikh = 0x7f0902f3;
    public static final int tv_tarikh_title = 0x7f0902f4;
    public static final int tv_tozih = 0x7f0902f5;
    public static final int tv_vaziat = 0x7f0902f6;
    public static final int tv_vaziat_title = 0x7f0902f7;
    public static final int tv_why_not_free = 0x7f0902f8;
    public static final int tv_ziarat = 0x7f0902f9;
    public static final int tvhelp0 = 0x7f0902fa;
    public static final int tvhelp1 = 0x7f0902fb;
    public static final int txt_3d_title = 0x7f0902fd;
    public static final int txt_arabic = 0x7f0902fe;
    public static final int txt_arabic_fake = 0x7f0902ff;
    public static final int txt_dia = 0x7f090300;
    public static final int txt_download = 0x7f090301;
    public static final int txt_download_percent = 0x7f090302;
    public static final int txt_duration = 0x7f090303;
    public static final int txt_faraz_id = 0x7f090304;
    public static final int txt_farsi = 0x7f090305;
    public static final int txt_favorite = 0x7f090306;
    public static final int txt_fsize = 0x7f090307;
    public static final int txt_ghari = 0x7f090308;
    public static final int txt_ghariList = 0x7f090309;
    public static final int txt_ghari_doas = 0x7f09030a;
    public static final int txt_ghari_item = 0x7f09030b;
    public static final int txt_ghari_selected = 0x7f09030c;
    public static final int txt_gift = 0x7f09030d;
    public static final int txt_help = 0x7f09030e;
    public static final int txt_play = 0x7f09030f;
    public static final int txt_remember = 0x7f090310;
    public static final int txt_row = 0x7f090311;
    public static final int txt_settings = 0x7f090312;
    public static final int txt_sur_num = 0x7f090313;
    public static final int txt_sur_title = 0x7f090314;
    public static final int txt_tedad = 0x7f090315;
    public static final int txt_tilawat_lent = 0x7f090316;
    public static final int txt_tilawat_title = 0x7f090317;
    public static final int txt_timer = 0x7f090318;
    public static final int txt_title = 0x7f090319;
    public static final int txt_warning = 0x7f09031a;
    public static final int txt_warning_title = 0x7f09031b;
    public static final int warning_box = 0x7f09032a;
    public static final int warning_box_fullpage = 0x7f09032b;
    private id() {}
  }

  public static final class layout {
    public static final int activity_about_mafatih = 0x7f0c001c;
    public static final int activity_audios_menu = 0x7f0c001d;
    public static final int activity_bought = 0x7f0c001e;
    public static final int activity_buy_mafatih = 0x7f0c001f;
    public static final int activity_buy_mafatih_zar = 0x7f0c0020;
    public static final int activity_daily_hadis_list = 0x7f0c0021;
    public static final int activity_daily_hadis_show = 0x7f0c0022;
    public static final int activity_doa_page = 0x7f0c0023;
    public static final int activity_eshterak_mafatih = 0x7f0c0024;
    public static final int activity_favorite = 0x7f0c0025;
    public static final int activity_gift = 0x7f0c0026;
    public static final int activity_karbar_mafatih_profile = 0x7f0c0027;
    public static final int activity_maddahan_exp_list = 0x7f0c0028;
    public static final int activity_maddahan_list = 0x7f0c0029;
    public static final int activity_mafatih = 0x7f0c002a;
    public static final int activity_mafatih_help = 0x7f0c002b;
    public static final int activity_mafatih_products = 0x7f0c002c;
    public static final int activity_menuha = 0x7f0c002d;
    public static final int activity_phone_validating = 0x7f0c002e;
    public static final int activity_search = 0x7f0c002f;
    public static final int activity_settings = 0x7f0c0030;
    public static final int activity_sureha_list = 0x7f0c0031;
    public static final int activity_tamas_ba_ma = 0x7f0c0032;
    public static final int activity_test = 0x7f0c0033;
    public static final int content_scrolling = 0x7f0c0034;
    public static final int list_daily_hadis = 0x7f0c0049;
    public static final int list_doa_ghari_select = 0x7f0c004a;
    public static final int list_faraz = 0x7f0c004b;
    public static final int list_faraz_night = 0x7f0c004c;
    public static final int list_ghari_item = 0x7f0c004d;
    public static final int list_group_ghariha = 0x7f0c004e;
    public static final int list_mafatih = 0x7f0c004f;
    public static final int list_product_item = 0x7f0c0050;
    public static final int list_titles = 0x7f0c0051;
    public static final int list_titles_favs = 0x7f0c0052;
    public static final int popup_alert = 0x7f0c0095;
    public static final int popup_exit_dialog = 0x7f0c0096;
    public static final int popup_for_upgrade = 0x7f0c0097;
    public static final int popup_help_doa_page = 0x7f0c0098;
    public static final int popup_last_version_changes = 0x7f0c0099;
    public static final int popup_list_ghari = 0x7f0c009a;
    public static final int popup_notif_permission = 0x7f0c009b;
    public static final int popup_selected_product = 0x7f0c009c;
    public static final int popup_update = 0x7f0c009d;
    public static final int popup_upgrade_tozih = 0x7f0c009e;
    public static final int spinner_textview_align = 0x7f0c00b5;
    private layout() {}
  }

  public static final class menu {
    public static final int menu_listha = 0x7f0e0000;
    public static final int menu_search = 0x7f0e0001;
    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;
    public static final int ic_launcher_round = 0x7f0f0001;
    private mipmap() {}
  }

  public static final class raw {
    public static final int korsee = 0x7f110001;
    private raw() {}
  }

  public static final class string {
    public static final int action_settings = 0x7f12001b;
    public static final int app_name = 0x7f12001d;
    public static final int bank_card_number = 0x7f12001f;
    public static final int bank_sheba = 0x7f120020;
    public static final int favs_desc = 0x7f12004c;
    public static final int gcm_defaultSenderId = 0x7f12004e;
    public static final int google_api_key = 0x7f120050;
    public static final int google_app_id = 0x7f120051;
    public static final int google_crash_reporting_api_key = 0x7f120052;
    public static final int google_storage_bucket = 0x7f120053;
    public static final int help_doa_page_desc = 0x7f120054;
    public static final int large_text = 0x7f120058;
    public static final int notif_permission_desc = 0x7f1200be;
    public static final int pay_offline_tozih = 0x7f1200c4;
    public static final int popup_upgrade_tozih_disable_pen = 0x7f1200c5;
    public static final int popup_upgrade_tozih_subscribe = 0x7f1200c6;
    public static final int popup_upgrade_tozih_trial_this = 0x7f1200c7;
    public static final int project_id = 0x7f1200c9;
    public static final int title_activity_listha = 0x7f1200dc;
    public static final int title_activity_menus = 0x7f1200dd;
    public static final int title_activity_search = 0x7f1200de;
    public static final int txt_about = 0x7f1200df;
    public static final int txt_app_features = 0x7f1200e0;
    public static final int txt_app_free_items = 0x7f1200e1;
    public static final int txt_app_not_free_items = 0x7f1200e2;
    public static final int txt_app_not_free_items_warning = 0x7f1200e3;
    public static final int txt_last_changes = 0x7f1200e4;
    public static final int why_not_free = 0x7f1200e7;
    private string() {}
  }

  public static final class style {
    public static final int SpinnerDropDownItem = 0x7f1301b4;
    public static final int SpinnerItem = 0x7f1301b5;
    public static final int Theme_HodaApplication = 0x7f13024f;
    public static final int Theme_HodaApplication_AppBarOverlay = 0x7f130250;
    public static final int Theme_HodaApplication_Fullscreen = 0x7f130251;
    public static final int Theme_HodaApplication_NoActionBar = 0x7f130252;
    public static final int Theme_HodaApplication_PopupOverlay = 0x7f130253;
    public static final int ThemeOverlay_HodaApplication_FullscreenContainer = 0x7f1302a8;
    public static final int Widget_Theme_HodaApplication_ActionBar_Fullscreen = 0x7f130489;
    public static final int Widget_Theme_HodaApplication_ButtonBar_Fullscreen = 0x7f13048a;
    public static final int mySpinner = 0x7f13048b;
    private style() {}
  }

  public static final class styleable {
    public static final int[] FullscreenAttrs = { 0x7f030228, 0x7f030229 };
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
    private styleable() {}
  }
}
