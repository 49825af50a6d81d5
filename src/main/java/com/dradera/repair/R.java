package com.dradera.repair;

public final class R {
    private R() {
    }

    public static final class animator {
        public static int rotation_clockwise = 2130837540;
        public static int rotation_counterclockwise = 2130837541;

        private animator() {
        }
    }

    public static final class attr {
        public static int ad_layout = 2130903085;
        public static int backColor = 2130903113;
        public static int foreColor = 2130903515;
        public static int max = 2130903757;
        public static int progress = 2130903881;
        public static int shimmer_layout = 2130903947;
        public static int strokeWidth = 2130904007;
        public static int title = 2130904145;

        private attr() {
        }
    }

    public static final class color {
        public static int ad_shimmer_placeholder = 2131034139;
        public static int bg_btn = 2131034146;
        public static int black = 2131034147;
        public static int color_primary = 2131034167;
        public static int color_primary_dark = 2131034168;
        public static int language_name = 2131034228;
        public static int native_ad_background = 2131034695;
        public static int recycle_bin_tab_text = 2131034707;
        public static int text_status_btn = 2131034723;
        public static int white = 2131034726;

        private color() {
        }
    }

    public static final class dimen {
        public static int dimen_26dp = 2131099794;
        public static int dimen_6dp = 2131099795;
        public static int newbie_guide_main_min_bottom_height = 2131100199;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_name = 2131165301;
        public static int bg_all_files_access_guide_toggle_no = 2131165304;
        public static int bg_all_files_access_guide_toggle_yes = 2131165305;
        public static int bg_audio_player_btn = 2131165306;
        public static int bg_btn_exit_app = 2131165307;
        public static int bg_button = 2131165308;
        public static int bg_dialog = 2131165309;
        public static int bg_dialog_while_14dp = 2131165310;
        public static int bg_filter_1 = 2131165311;
        public static int bg_filter_2 = 2131165312;
        public static int bg_free = 2131165313;
        public static int bg_internal_storage_card = 2131165314;
        public static int bg_language = 2131165315;
        public static int bg_native_ad_action = 2131165316;
        public static int bg_notification_delete = 2131165317;
        public static int bg_progress_bar_detail = 2131165318;
        public static int bg_progress_bar_loading = 2131165319;
        public static int bg_progress_bar_play_video = 2131165320;
        public static int bg_progress_bar_recover_audio = 2131165321;
        public static int bg_recover_top = 2131165322;
        public static int bg_recycler_bin_tab_item = 2131165323;
        public static int bg_recycler_bin_tab_item_selected = 2131165324;
        public static int bg_scan_complete = 2131165325;
        public static int bg_scan_result_banner = 2131165326;
        public static int bg_scan_result_banner_2 = 2131165327;
        public static int bg_scan_result_banner_left = 2131165328;
        public static int bg_scan_result_banner_right = 2131165329;
        public static int bg_scanning_animation = 2131165330;
        public static int bg_scanning_static = 2131165331;
        public static int bg_setting = 2131165332;
        public static int bg_setting_item = 2131165333;
        public static int bg_splash = 2131165334;
        public static int bg_status_button = 2131165335;
        public static int bg_target_ad = 2131165336;
        public static int checkbox_language = 2131165345;
        public static int dot_guide = 2131165372;
        public static int fg_scanning_animation = 2131165373;
        public static int fg_scanning_static = 2131165374;
        public static int ic_all_files_access_guide_hand = 2131165377;
        public static int ic_audio_player_btn_pause = 2131165378;
        public static int ic_audio_player_btn_play = 2131165379;
        public static int ic_back = 2131165380;
        public static int ic_close = 2131165388;
        public static int ic_delete = 2131165389;
        public static int ic_dot = 2131165390;
        public static int ic_filter_selected = 2131165391;
        public static int ic_filter_selector = 2131165392;
        public static int ic_go_main = 2131165393;
        public static int ic_jump = 2131165394;
        public static int ic_language = 2131165396;
        public static int ic_launcher = 2131165397;
        public static int ic_logo = 2131165398;
        public static int ic_main_audio = 2131165402;
        public static int ic_main_files = 2131165403;
        public static int ic_main_photos = 2131165404;
        public static int ic_main_recovered = 2131165405;
        public static int ic_main_storage_percent = 2131165406;
        public static int ic_main_video = 2131165407;
        public static int ic_no_permission = 2131165412;
        public static int ic_open_file = 2131165413;
        public static int ic_player = 2131165414;
        public static int ic_privacy_policy = 2131165415;
        public static int ic_quit_fill = 2131165416;
        public static int ic_recover_success = 2131165417;
        public static int ic_recovery_selected_1 = 2131165418;
        public static int ic_recovery_selector_selected_1 = 2131165419;
        public static int ic_recovery_selector_selected_2 = 2131165420;
        public static int ic_recovery_selector_unselect_1 = 2131165421;
        public static int ic_recovery_selector_unselect_2 = 2131165422;
        public static int ic_scan_audio = 2131165423;
        public static int ic_scan_complete = 2131165424;
        public static int ic_scan_exit = 2131165425;
        public static int ic_scan_file = 2131165426;
        public static int ic_scan_photo = 2131165427;
        public static int ic_scan_video = 2131165428;
        public static int ic_setting = 2131165429;
        public static int ic_setting_jump = 2131165430;
        public static int ic_splash = 2131165431;
        public static int ic_terms_of_use = 2131165432;
        public static int ic_zoom_in = 2131165433;
        public static int image_guide_0 = 2131165435;
        public static int image_guide_1 = 2131165436;
        public static int image_guide_2 = 2131165437;
        public static int image_main_newbie_guide = 2131165438;
        public static int image_main_newbie_guide_pointer = 2131165439;
        public static int selector_ic_audio_player_btn = 2131165484;
        public static int selector_ic_recovery_selector_1 = 2131165485;
        public static int selector_ic_recovery_selector_2 = 2131165486;
        public static int shape_badge = 2131165487;

        private drawable() {
        }
    }

    public static final class font {
        public static int gotham_black_italic = 2131230720;
        public static int gotham_bold = 2131230721;
        public static int racing_sans_one_regular = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static int action_scan_to_scan_completed = 2131296324;
        public static int ad_container = 2131296328;
        public static int allow = 2131296336;
        public static int attr = 2131296346;
        public static int back = 2131296352;
        public static int bg_scanning_animation = 2131296359;
        public static int bg_tab = 2131296360;
        public static int blur = 2131296362;
        public static int body = 2131296363;
        public static int btn_continue = 2131296375;
        public static int call_to_action = 2131296379;
        public static int cancel = 2131296380;
        public static int checkbox = 2131296389;
        public static int cl_guide = 2131296398;
        public static int cl_recovered = 2131296399;
        public static int cl_toolbar = 2131296400;
        public static int close = 2131296405;
        public static int constraintLayout_1 = 2131296411;
        public static int constraintLayout_2 = 2131296412;
        public static int container = 2131296413;
        public static int content = 2131296414;
        public static int count = 2131296420;
        public static int current = 2131296422;
        public static int current_language = 2131296424;
        public static int curtain = 2131296425;
        public static int cv_audio = 2131296429;
        public static int cv_file = 2131296430;
        public static int cv_photo = 2131296431;
        public static int cv_photo_guide = 2131296432;
        public static int cv_recovered = 2131296433;
        public static int cv_video = 2131296434;
        public static int cv_video_guide = 2131296435;
        public static int date = 2131296437;
        public static int decor = 2131296441;
        public static int delete = 2131296444;
        public static int delete_count = 2131296445;
        public static int dialog = 2131296453;
        public static int dot_0 = 2131296462;
        public static int dot_1 = 2131296463;
        public static int dot_2 = 2131296464;
        public static int dot_group = 2131296465;
        public static int duration = 2131296475;
        public static int empty = 2131296483;
        public static int exit = 2131296488;
        public static int fg_scanning_animation = 2131296493;
        public static int file_attr = 2131296494;
        public static int file_date = 2131296495;
        public static int file_list = 2131296496;
        public static int file_name = 2131296497;
        public static int file_path = 2131296498;
        public static int file_size = 2131296499;
        public static int filter1 = 2131296504;
        public static int filter1_name = 2131296505;
        public static int filter1_selector = 2131296506;
        public static int filter2 = 2131296507;
        public static int filter2_name = 2131296508;
        public static int filter2_selector = 2131296509;
        public static int folder_name = 2131296514;
        public static int found_count = 2131296516;
        public static int fragment_container = 2131296517;
        public static int fragment_scan = 2131296519;
        public static int fragment_scan_completed = 2131296520;
        public static int free_storage = 2131296521;
        public static int go_main = 2131296526;
        public static int go_recovery = 2131296527;
        public static int guide_target = 2131296534;
        public static int hand = 2131296536;
        public static int headline = 2131296538;
        public static int ic_file = 2131296546;
        public static int icon = 2131296547;
        public static int image = 2131296553;
        public static int internal_storage = 2131296557;
        public static int iv_avatar = 2131296562;
        public static int iv_icon = 2131296563;
        public static int iv_next = 2131296564;
        public static int iv_pointer = 2131296565;
        public static int iv_quit = 2131296566;
        public static int jump = 2131296567;
        public static int label = 2131296570;
        public static int language = 2131296572;
        public static int language_list = 2131296573;
        public static int line = 2131296580;
        public static int list = 2131296584;
        public static int ll_audio = 2131296587;
        public static int ll_btn = 2131296588;
        public static int ll_file = 2131296589;
        public static int ll_photo = 2131296590;
        public static int ll_photo_guide = 2131296591;
        public static int ll_video = 2131296592;
        public static int ll_video_guide = 2131296593;
        public static int loading = 2131296594;
        public static int logo = 2131296596;
        public static int main = 2131296598;
        public static int media = 2131296621;
        public static int media_content = 2131296622;
        public static int message = 2131296623;
        public static int name = 2131296657;
        public static int native_ad_container = 2131296658;
        public static int nav_scan = 2131296661;
        public static int next = 2131296672;
        public static int no_file = 2131296675;
        public static int no_file_bg = 2131296676;
        public static int no_file_message = 2131296677;
        public static int notification = 2131296681;
        public static int open_file = 2131296691;
        public static int operate_text = 2131296692;
        public static int pager = 2131296697;
        public static int path = 2131296704;
        public static int pb_loading = 2131296706;
        public static int percent = 2131296708;
        public static int percent_progress = 2131296709;
        public static int photo = 2131296710;
        public static int photo_1 = 2131296711;
        public static int photo_2 = 2131296712;
        public static int photo_3 = 2131296713;
        public static int placeholder1 = 2131296715;
        public static int placeholder2 = 2131296716;
        public static int placeholder3 = 2131296717;
        public static int placeholder4 = 2131296718;
        public static int player = 2131296719;
        public static int please_wait = 2131296720;
        public static int pointer = 2131296721;
        public static int privacy_policy = 2131296724;
        public static int progress = 2131296725;
        public static int progress_group = 2131296727;
        public static int progress_horizontal = 2131296728;
        public static int recover = 2131296732;
        public static int recovered_icon = 2131296733;
        public static int scan_result_list = 2131296751;
        public static int scanning = 2131296752;
        public static int scroll = 2131296754;
        public static int selector = 2131296772;
        public static int setting = 2131296773;
        public static int size = 2131296781;
        public static int skip = 2131296782;
        public static int slider = 2131296786;
        public static int space = 2131296794;
        public static int space_bottom = 2131296795;
        public static int space_percent_progress_to_internal_storage = 2131296796;
        public static int space_start = 2131296797;
        public static int space_target_end = 2131296798;
        public static int space_top = 2131296799;
        public static int start = 2131296813;
        public static int stroke = 2131296821;
        public static int submit = 2131296823;
        public static int tab_pager = 2131296827;
        public static int tab_title = 2131296828;
        public static int target_ad = 2131296842;
        public static int terms_of_use = 2131296843;
        public static int thumb = 2131296864;
        public static int title = 2131296866;
        public static int toggle = 2131296869;
        public static int toolbar = 2131296870;
        public static int toolbar_mask = 2131296871;
        public static int total = 2131296875;
        public static int tv_cancel = 2131296885;
        public static int tv_guide = 2131296886;
        public static int tv_message = 2131296887;
        public static int tv_name = 2131296888;
        public static int tv_ok = 2131296889;
        public static int tv_recovered = 2131296890;
        public static int tv_recovered_count = 2131296891;
        public static int tv_recovered_details = 2131296892;
        public static int tv_slogon = 2131296893;
        public static int tv_title = 2131296894;
        public static int type = 2131296895;
        public static int used_storage = 2131296901;
        public static int video = 2131296908;
        public static int video_1 = 2131296909;
        public static int video_2 = 2131296910;
        public static int video_3 = 2131296911;
        public static int video_player = 2131296912;
        public static int view = 2131296913;
        public static int view_divider = 2131296914;
        public static int web = 2131296923;
        public static int zoom = 2131296934;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_ad_background = 2131492892;
        public static int activity_all_files_access_guide = 2131492893;
        public static int activity_file_detail = 2131492894;
        public static int activity_guide = 2131492895;
        public static int activity_launch_language = 2131492896;
        public static int activity_loading = 2131492897;
        public static int activity_main = 2131492898;
        public static int activity_manage_file_permission = 2131492899;
        public static int activity_play_video = 2131492900;
        public static int activity_recover = 2131492901;
        public static int activity_recover_complete = 2131492902;
        public static int activity_recycler_bin = 2131492903;
        public static int activity_scan = 2131492904;
        public static int activity_scan_result = 2131492905;
        public static int activity_scan_result_empty = 2131492906;
        public static int activity_setting = 2131492907;
        public static int activity_settings_language = 2131492908;
        public static int activity_show_photo = 2131492909;
        public static int activity_splash = 2131492910;
        public static int activity_web = 2131492911;
        public static int dialog_ask = 2131492931;
        public static int dialog_delete_confirm = 2131492932;
        public static int dialog_exit_remind = 2131492933;
        public static int dialog_loading = 2131492934;
        public static int dialog_main_exit = 2131492935;
        public static int dialog_recovering = 2131492936;
        public static int dialog_scan_exit = 2131492937;
        public static int fragment_guide_0 = 2131492938;
        public static int fragment_guide_1 = 2131492939;
        public static int fragment_guide_2 = 2131492940;
        public static int fragment_internal_storage = 2131492941;
        public static int fragment_recycler_bin = 2131492942;
        public static int fragment_scan = 2131492943;
        public static int fragment_scan_completed = 2131492944;
        public static int holder_language = 2131492945;
        public static int holder_recover_audio = 2131492946;
        public static int holder_recover_files = 2131492947;
        public static int holder_recover_photo = 2131492948;
        public static int holder_recover_title = 2131492949;
        public static int holder_recover_video = 2131492950;
        public static int holder_scan_audio_result = 2131492951;
        public static int holder_scan_files_result = 2131492952;
        public static int holder_scan_photo_result = 2131492953;
        public static int holder_scan_video_result = 2131492954;
        public static int item_recycle_bin_tab_custom = 2131492957;
        public static int layout_banner_ad_shimmer = 2131492958;
        public static int layout_main_newbie_guide = 2131492959;
        public static int layout_native_ad_large = 2131492960;
        public static int layout_native_ad_large_shimmer = 2131492961;
        public static int layout_native_ad_list_bottom = 2131492962;
        public static int layout_native_ad_list_bottom_shimmer = 2131492963;
        public static int layout_native_ad_medium = 2131492964;
        public static int layout_native_ad_medium_shimmer = 2131492965;
        public static int layout_native_ad_result = 2131492966;
        public static int layout_native_ad_result_shimmer = 2131492967;
        public static int popup_window_recover_filter = 2131493021;
        public static int view_toolbar = 2131493043;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_audio_player = 2131558400;
        public static int bg_no_file = 2131558401;
        public static int ic_audio_logo = 2131558402;
        public static int ic_delete_confirm = 2131558403;
        public static int ic_exit_remind = 2131558404;
        public static int ic_file_logo = 2131558405;
        public static int ic_file_pdf = 2131558406;
        public static int ic_folder_logo = 2131558407;
        public static int ic_launcher = 2131558408;
        public static int ic_launcher_background = 2131558409;
        public static int ic_launcher_foreground = 2131558410;
        public static int ic_launcher_round = 2131558411;
        public static int ic_notification_delete = 2131558412;
        public static int ic_recovering = 2131558413;
        public static int ic_scan_empty = 2131558414;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_scan = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static int _app_name = 2131820544;
        public static int all = 2131820572;
        public static int all_hidden_files = 2131820573;
        public static int allow = 2131820574;
        public static int app_name = 2131820576;
        public static int apply_permission = 2131820578;
        public static int audio_count = 2131820579;
        public static int audio_recovery = 2131820580;
        public static int audios = 2131820581;
        public static int audios_recovery = 2131820582;
        public static int btn_continue = 2131820585;
        public static int cancel = 2131820593;
        public static int confirm_delete_notification = 2131820617;
        public static int confirm_delete_title = 2131820618;
        public static int continue_scanning = 2131820619;
        public static int date = 2131820621;
        public static int delete = 2131820622;
        public static int delete_count = 2131820623;
        public static int delete_error = 2131820624;
        public static int delete_success = 2131820625;
        public static int detail = 2131820627;
        public static int document_count = 2131820628;
        public static int documents = 2131820629;
        public static int duration = 2131820630;
        public static int exit = 2131820632;
        public static int exit_app_message = 2131820633;
        public static int exit_app_title = 2131820634;
        public static int exit_now = 2131820635;
        public static int exit_scanned = 2131820636;
        public static int exit_scanning = 2131820637;
        public static int file_recovery = 2131820644;
        public static int files = 2131820645;
        public static int files_count = 2131820646;
        public static int files_recovery = 2131820647;
        public static int filter_date = 2131820648;
        public static int filter_duration = 2131820649;
        public static int filter_duration_20min_to_60min = 2131820650;
        public static int filter_duration_5min_to_20min = 2131820651;
        public static int filter_duration_less_5min = 2131820652;
        public static int filter_duration_more_20min = 2131820653;
        public static int filter_duration_more_60min = 2131820654;
        public static int filter_size = 2131820655;
        public static int filter_size_1m_to_10m = 2131820656;
        public static int filter_size_1m_to_5m = 2131820657;
        public static int filter_size_500k_to_1m = 2131820658;
        public static int filter_size_less_1m = 2131820659;
        public static int filter_size_less_500k = 2131820660;
        public static int filter_size_more_10m = 2131820661;
        public static int filter_size_more_1m = 2131820662;
        public static int filter_size_more_5m = 2131820663;
        public static int filter_within_1_month = 2131820664;
        public static int filter_within_1_year = 2131820665;
        public static int filter_within_6_month = 2131820666;
        public static int folders = 2131820667;
        public static int gcm_defaultSenderId = 2131820668;
        public static int go_recovery = 2131820669;
        public static int google_api_key = 2131820670;
        public static int google_app_id = 2131820671;
        public static int google_crash_reporting_api_key = 2131820672;
        public static int google_storage_bucket = 2131820673;
        public static int guide_func_0 = 2131820674;
        public static int guide_func_1 = 2131820675;
        public static int guide_func_2 = 2131820676;
        public static int guide_main_func = 2131820677;
        public static int images = 2131820680;
        public static int internal_storage = 2131820681;
        public static int interrupt_scanning_message = 2131820682;
        public static int language = 2131820684;
        public static int language_options = 2131820685;
        public static int last_recovered = 2131820686;
        public static int loading = 2131820687;
        public static int loading_data = 2131820688;
        public static int loading_message = 2131820689;
        public static int message_recycler_bin_no_file = 2131820735;
        public static int my_recovered_files = 2131820772;
        public static int name = 2131820773;
        public static int never_scanned = 2131820779;
        public static int next = 2131820780;
        public static int no_file = 2131820781;
        public static int no_files_recovered = 2131820782;
        public static int notification_delete = 2131820783;
        public static int notification_recovering = 2131820784;
        public static int path = 2131820797;
        public static int percent = 2131820802;
        public static int photo_count = 2131820803;
        public static int photo_recovery = 2131820804;
        public static int photos = 2131820805;
        public static int photos_recovery = 2131820806;
        public static int play_error = 2131820807;
        public static int please_allow_all_files_access = 2131820808;
        public static int please_wait = 2131820809;
        public static int privacy_policy = 2131820810;
        public static int progress = 2131820811;
        public static int project_id = 2131820812;
        public static int recommend_scan = 2131820813;
        public static int recover = 2131820814;
        public static int recover_count = 2131820815;
        public static int recovered = 2131820816;
        public static int recovered_successfully = 2131820817;
        public static int recovered_to_view = 2131820818;
        public static int required_file_permission = 2131820819;
        public static int required_file_permission_notification = 2131820820;
        public static int resolution = 2131820821;
        public static int scan_completed = 2131820829;
        public static int scan_empty = 2131820830;
        public static int scan_exit_message = 2131820831;
        public static int scan_file_name = 2131820832;
        public static int scan_found_count_audios = 2131820833;
        public static int scan_found_count_files = 2131820834;
        public static int scan_found_count_photos = 2131820835;
        public static int scan_found_count_videos = 2131820836;
        public static int scan_now = 2131820837;
        public static int scanning = 2131820838;
        public static int select = 2131820840;
        public static int setting = 2131820841;
        public static int size = 2131820842;
        public static int skip = 2131820843;
        public static int slogon = 2131820844;
        public static int start = 2131820845;
        public static int start_message = 2131820846;
        public static int start_scan = 2131820847;
        public static int start_scanning_files = 2131820848;
        public static int start_title = 2131820849;
        public static int stop_scan = 2131820851;
        public static int storage_free = 2131820852;
        public static int storage_used = 2131820853;
        public static int submit = 2131820854;
        public static int terms_of_use = 2131820855;
        public static int type = 2131820856;
        public static int video_count = 2131820857;
        public static int video_recovery = 2131820858;
        public static int videos = 2131820859;
        public static int videos_recovery = 2131820860;
        public static int view = 2131820861;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_RepairFire = 2131886196;
        public static int Base_Widget_Material3_TabLayout_tab_text_appearance = 2131886345;
        public static int Theme_RepairFire = 2131886664;
        public static int Theme_RepairFire_AD = 2131886665;
        public static int Theme_RepairFire_AD_Large = 2131886666;
        public static int Theme_RepairFire_AD_Large_Body = 2131886667;
        public static int Theme_RepairFire_AD_Large_CallToAction = 2131886668;
        public static int Theme_RepairFire_AD_Large_Card = 2131886669;
        public static int Theme_RepairFire_AD_Large_Icon = 2131886670;
        public static int Theme_RepairFire_AD_Large_Message = 2131886671;
        public static int Theme_RepairFire_ActivityTranslucent = 2131886672;
        public static int Theme_RepairFire_AutoTextSize = 2131886673;
        public static int Theme_RepairFire_Button = 2131886674;
        public static int Theme_RepairFire_Button_Auto = 2131886675;
        public static int Theme_RepairFire_Button_Auto_Small = 2131886676;
        public static int Theme_RepairFire_Button_Large = 2131886677;
        public static int Theme_RepairFire_Button_Small = 2131886678;
        public static int Theme_RepairFire_Dialog = 2131886679;
        public static int Theme_RepairFire_Guide = 2131886680;
        public static int Theme_RepairFire_Guide_Content = 2131886681;
        public static int Theme_RepairFire_Guide_Image = 2131886682;
        public static int Theme_RepairFire_Main = 2131886683;
        public static int Theme_RepairFire_Main_AutoSize = 2131886684;
        public static int Theme_RepairFire_Main_ItemNameText = 2131886685;
        public static int Theme_RepairFire_Main_Recovery = 2131886686;
        public static int Theme_RepairFire_NullAnimation = 2131886687;
        public static int Theme_RepairFire_Splash = 2131886688;
        public static int Theme_RepairFire_TextAppearance = 2131886689;
        public static int Theme_RepairFire_TextAppearance_Main = 2131886690;
        public static int Theme_RepairFire_TextAppearance_MainTitle = 2131886691;
        public static int Theme_RepairFire_Title = 2131886692;
        public static int Theme_RepairFire_Toolbar = 2131886693;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] NativeAdContainerView = {R.attr.ad_layout, R.attr.shimmer_layout};
        public static int NativeAdContainerView_ad_layout = 0;
        public static int NativeAdContainerView_shimmer_layout = 1;
        public static int[] URCircleProgressBar = {R.attr.backColor, R.attr.foreColor, R.attr.max, R.attr.progress, R.attr.strokeWidth};
        public static int URCircleProgressBar_backColor = 0;
        public static int URCircleProgressBar_foreColor = 1;
        public static int URCircleProgressBar_max = 2;
        public static int URCircleProgressBar_progress = 3;
        public static int URCircleProgressBar_strokeWidth = 4;
        public static int[] URToolbar = {R.attr.title};
        public static int URToolbar_title = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017154;
        public static int data_extraction_rules = 2132017155;
        public static int file_paths = 2132017156;

        private xml() {
        }
    }
}
