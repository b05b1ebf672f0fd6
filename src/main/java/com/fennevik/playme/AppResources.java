/*
 * Re-exposes the view identifiers of the generated R.id class as public static final int fields of
 * the nested Ids holder, so other code can name a view as AppResources.Ids.x instead of R.id.x.
 * Each field is initialised from the R.id entry with exactly the same name, so within one build
 * the two always hold the same number. R is used with no import, so it resolves to the R class of
 * this same package; moving this file to another package would need an explicit import of that R.
 * There is no logic, shared state or call order involved.
 */
package com.fennevik.playme;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and its single member
 * is the Ids holder below.
 */
public final class AppResources {

    /**
     * Holds one int per view id and nothing else. Java forbids two fields with the same name in
     * one class, so adding an id that is already listed fails to compile instead of silently
     * shadowing it. The entries are kept in strict case-sensitive ASCII order of their names.
     * Inserting a new one at its ASCII position keeps that order, so a reader can still find an
     * entry or spot a near-duplicate by scanning.
     */
    public static final class Ids {

        /**
         * Uppercase letters sort before lowercase ones in ASCII ('A' is 65, 'a' is 97), which is
         * why the six all-uppercase names ALT, CTRL, FUNCTION, META, SHIFT and SYM open the list
         * ahead of every lowercase name. The numeric values are not written anywhere in this file;
         * they come from the generated R class. Code should therefore depend on these names and
         * never on particular numbers.
         */
        public static final int ALT = R.id.ALT;
        public static final int CTRL = R.id.CTRL;
        public static final int FUNCTION = R.id.FUNCTION;
        public static final int META = R.id.META;
        public static final int SHIFT = R.id.SHIFT;
        public static final int SYM = R.id.SYM;
        /**
         * aToz precedes abc because the comparison is case-sensitive: after the shared 'a', 'T'
         * (84) is lower than 'b' (98). A case-insensitive sort would have put abc first.
         */
        public static final int aToz = R.id.aToz;
        public static final int abc = R.id.abc;
        /**
         * action0 comes before action_bar since '0' (48) is lower than '_' (95). Digits sort ahead
         * of underscores and of every letter, so a name ending in a digit lands right after its
         * bare prefix.
         */
        public static final int action0 = R.id.action0;
        public static final int action_bar = R.id.action_bar;
        public static final int action_bar_activity_content = R.id.action_bar_activity_content;
        public static final int action_bar_container = R.id.action_bar_container;
        public static final int action_bar_root = R.id.action_bar_root;
        public static final int action_bar_spinner = R.id.action_bar_spinner;
        public static final int action_bar_subtitle = R.id.action_bar_subtitle;
        public static final int action_bar_title = R.id.action_bar_title;
        public static final int action_container = R.id.action_container;
        public static final int action_context_bar = R.id.action_context_bar;
        public static final int action_divider = R.id.action_divider;
        public static final int action_empty_btn = R.id.action_empty_btn;
        public static final int action_image = R.id.action_image;
        public static final int action_menu_divider = R.id.action_menu_divider;
        public static final int action_menu_presenter = R.id.action_menu_presenter;
        public static final int action_mode_bar = R.id.action_mode_bar;
        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
        public static final int action_mode_close_button = R.id.action_mode_close_button;
        public static final int action_search = R.id.action_search;
        public static final int action_text = R.id.action_text;
        public static final int action_up_btn = R.id.action_up_btn;
        public static final int action_voice_btn = R.id.action_voice_btn;
        /**
         * actions follows the whole action_ run because '_' (95) is lower than 's' (115). It
         * precedes activity_chooser_view_content because, after the shared prefix acti, 'o' (111)
         * is lower than 'v' (118).
         */
        public static final int actions = R.id.actions;
        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
        public static final int add = R.id.add;
        public static final int album = R.id.album;
        public static final int albumBackgroundView = R.id.albumBackgroundView;
        public static final int albumImageView = R.id.albumImageView;
        public static final int albumNameInfo = R.id.albumNameInfo;
        public static final int albumViewLayout = R.id.albumViewLayout;
        public static final int alertTitle = R.id.alertTitle;
        public static final int all = R.id.all;
        /**
         * allSongs sits before allow because 'S' (83) is below 'o' (111). A capitalised camel-case
         * segment therefore sorts ahead of any lowercase continuation of the same prefix.
         */
        public static final int allSongs = R.id.allSongs;
        public static final int allow = R.id.allow;
        public static final int always = R.id.always;
        public static final int appIcon = R.id.appIcon;
        public static final int artist = R.id.artist;
        public static final int artistName = R.id.artistName;
        public static final int artistNameInfo = R.id.artistNameInfo;
        public static final int async = R.id.async;
        public static final int auto = R.id.auto;
        public static final int basic = R.id.basic;
        public static final int bca = R.id.bca;
        public static final int beginning = R.id.beginning;
        public static final int blocking = R.id.blocking;
        public static final int bottom = R.id.bottom;
        public static final int bottomSheet = R.id.bottomSheet;
        public static final int buttonLayout = R.id.buttonLayout;
        public static final int buttonPanel = R.id.buttonPanel;
        public static final int cancel_action = R.id.cancel_action;
        public static final int cardViewLayout = R.id.cardViewLayout;
        public static final int card_view = R.id.card_view;
        public static final int center = R.id.center;
        public static final int center_horizontal = R.id.center_horizontal;
        public static final int center_vertical = R.id.center_vertical;
        public static final int chains = R.id.chains;
        public static final int checkbox = R.id.checkbox;
        public static final int chronometer = R.id.chronometer;
        public static final int clip_horizontal = R.id.clip_horizontal;
        public static final int clip_vertical = R.id.clip_vertical;
        public static final int closeAction = R.id.closeAction;
        public static final int closeArtistName = R.id.closeArtistName;
        public static final int closeEqualizerAction = R.id.closeEqualizerAction;
        public static final int closeInfoAction = R.id.closeInfoAction;
        public static final int closeLayout = R.id.closeLayout;
        public static final int closeSongName = R.id.closeSongName;
        public static final int collapseActionView = R.id.collapseActionView;
        public static final int container = R.id.container;
        public static final int contentPanel = R.id.contentPanel;
        public static final int coordinator = R.id.coordinator;
        public static final int cover = R.id.cover;
        /**
         * The name coverBackround is used exactly as spelled in R.id. Correcting the spelling here
         * alone would leave this field reading an R.id entry that does not exist, and the file
         * would not compile.
         */
        public static final int coverBackround = R.id.coverBackround;
        public static final int currentPlayingCoverImage = R.id.currentPlayingCoverImage;
        public static final int custom = R.id.custom;
        public static final int customPanel = R.id.customPanel;
        public static final int dateInfo = R.id.dateInfo;
        public static final int dateModified = R.id.dateModified;
        public static final int decor_content_parent = R.id.decor_content_parent;
        /**
         * The expression wraps after R.id. Java allows whitespace and line breaks around the
         * member-access dot, so this is the same as R.id.default_activity_button on one line.
         * Every other wrapped entry below works the same way.
         */
        public static final int default_activity_button = R.id
                .default_activity_button;
        public static final int design_bottom_sheet = R.id.design_bottom_sheet;
        public static final int design_menu_item_action_area = R.id
                .design_menu_item_action_area;
        public static final int design_menu_item_action_area_stub = R.id
                .design_menu_item_action_area_stub;
        public static final int design_menu_item_text = R.id
                .design_menu_item_text;
        public static final int design_navigation_view = R.id
                .design_navigation_view;
        public static final int detailSeekBar = R.id.detailSeekBar;
        public static final int disableHome = R.id.disableHome;
        public static final int duration = R.id.duration;
        public static final int edit_query = R.id.edit_query;
        public static final int enableLayout = R.id.enableLayout;
        public static final int enableSwitch = R.id.enableSwitch;
        public static final int enableTextView = R.id.enableTextView;
        /**
         * end, endTimer and end_padder show the three-way order used throughout: first the bare
         * prefix, then the uppercase continuation 'T' (84), then the underscore (95).
         */
        public static final int end = R.id.end;
        public static final int endTimer = R.id.endTimer;
        public static final int end_padder = R.id.end_padder;
        public static final int enterAlways = R.id.enterAlways;
        public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
        public static final int equalizerContentLayout = R.id.equalizerContentLayout;
        public static final int equalizerIcon = R.id.equalizerIcon;
        public static final int errorView = R.id.errorView;
        public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
        public static final int expand_activities_button = R.id
                .expand_activities_button;
        /**
         * expand_activities_button precedes expanded_menu because, after the common prefix expand,
         * '_' (95) is lower than 'e' (101). An underscore sorts below every lowercase letter but
         * above every uppercase one.
         */
        public static final int expanded_menu = R.id.expanded_menu;
        public static final int fastscroll = R.id.fastscroll;
        public static final int fill = R.id.fill;
        public static final int fill_horizontal = R.id.fill_horizontal;
        public static final int fill_vertical = R.id.fill_vertical;
        public static final int fixed = R.id.fixed;
        public static final int forever = R.id.forever;
        public static final int frontSeekBar = R.id.frontSeekBar;
        public static final int ghost_view = R.id.ghost_view;
        public static final int header_artistName = R.id.header_artistName;
        public static final int header_playingSongName = R.id
                .header_playingSongName;
        public static final int home = R.id.home;
        public static final int homeAsUp = R.id.homeAsUp;
        public static final int homePlayLayout = R.id.homePlayLayout;
        public static final int homeScreenEqualizer = R.id.homeScreenEqualizer;
        public static final int icon = R.id.icon;
        public static final int iconLayout = R.id.iconLayout;
        public static final int icon_group = R.id.icon_group;
        public static final int ifRoom = R.id.ifRoom;
        public static final int image = R.id.image;
        public static final int info = R.id.info;
        public static final int infoAction = R.id.infoAction;
        public static final int infoFrameLayout = R.id.infoFrameLayout;
        public static final int italic = R.id.italic;
        public static final int item_touch_helper_previous_elevation = R.id
                .item_touch_helper_previous_elevation;
        public static final int largeLabel = R.id.largeLabel;
        public static final int left = R.id.left;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int listMode = R.id.listMode;
        public static final int list_item = R.id.list_item;
        public static final int loader = R.id.loader;
        public static final int mainRootView = R.id.mainRootView;
        public static final int main_content = R.id.main_content;
        public static final int masked = R.id.masked;
        public static final int media_actions = R.id.media_actions;
        public static final int message = R.id.message;
        public static final int middle = R.id.middle;
        public static final int mini = R.id.mini;
        public static final int multiply = R.id.multiply;
        /**
         * music_bar1 to music_bar5 are five separate fields ordered by their trailing digit. There
         * is no array form here, so code that needs all five has to name each field.
         */
        public static final int music_bar1 = R.id.music_bar1;
        public static final int music_bar2 = R.id.music_bar2;
        public static final int music_bar3 = R.id.music_bar3;
        public static final int music_bar4 = R.id.music_bar4;
        public static final int music_bar5 = R.id.music_bar5;
        public static final int music_recycler_view = R.id.music_recycler_view;
        public static final int navigation_header_container = R.id
                .navigation_header_container;
        public static final int never = R.id.never;
        public static final int nextIcon = R.id.nextIcon;
        public static final int none = R.id.none;
        public static final int normal = R.id.normal;
        public static final int notification_background = R.id
                .notification_background;
        public static final int notification_main_column = R.id
                .notification_main_column;
        public static final int notification_main_column_container = R.id
                .notification_main_column_container;
        public static final int packed = R.id.packed;
        public static final int parallax = R.id.parallax;
        public static final int parent = R.id.parent;
        public static final int parentPanel = R.id.parentPanel;
        public static final int parent_matrix = R.id.parent_matrix;
        public static final int path = R.id.path;
        public static final int pb = R.id.pb;
        public static final int picOnFrontView = R.id.picOnFrontView;
        public static final int pin = R.id.pin;
        /**
         * The play group orders as playButton, playLayout, playOnHomeIcon, playerRootView,
         * playingSongName. 'B', 'L' and 'O' (66, 76, 79) all come before the lowercase 'e' and 'i'
         * (101, 105).
         */
        public static final int playButton = R.id.playButton;
        public static final int playLayout = R.id.playLayout;
        public static final int playOnHomeIcon = R.id.playOnHomeIcon;
        public static final int playerRootView = R.id.playerRootView;
        public static final int playingSongName = R.id.playingSongName;
        public static final int presetSpinner = R.id.presetSpinner;
        public static final int previousIcon = R.id.previousIcon;
        public static final int progress_circular = R.id.progress_circular;
        public static final int progress_horizontal = R.id.progress_horizontal;
        public static final int radio = R.id.radio;
        public static final int rateButton = R.id.rateButton;
        public static final int rateLaterButton = R.id.rateLaterButton;
        public static final int repeatIcon = R.id.repeatIcon;
        public static final int right = R.id.right;
        public static final int right_icon = R.id.right_icon;
        public static final int right_side = R.id.right_side;
        public static final int rootView = R.id.rootView;
        public static final int runTimeBands = R.id.runTimeBands;
        public static final int save_image_matrix = R.id.save_image_matrix;
        public static final int save_non_transition_alpha = R.id
                .save_non_transition_alpha;
        public static final int save_scale_type = R.id.save_scale_type;
        public static final int screen = R.id.screen;
        public static final int scroll = R.id.scroll;
        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public static final int scrollView = R.id.scrollView;
        public static final int scrollable = R.id.scrollable;
        /**
         * searchTextView is placed ahead of all the search_ entries because its continuation 'T'
         * (84) is lower than '_' (95).
         */
        public static final int searchTextView = R.id.searchTextView;
        public static final int search_badge = R.id.search_badge;
        public static final int search_bar = R.id.search_bar;
        public static final int search_button = R.id.search_button;
        public static final int search_close_btn = R.id.search_close_btn;
        public static final int search_edit_frame = R.id.search_edit_frame;
        public static final int search_go_btn = R.id.search_go_btn;
        public static final int search_layout = R.id.search_layout;
        public static final int search_mag_icon = R.id.search_mag_icon;
        public static final int search_plate = R.id.search_plate;
        public static final int search_src_text = R.id.search_src_text;
        public static final int search_top_bar = R.id.search_top_bar;
        public static final int search_view = R.id.search_view;
        public static final int search_voice_btn = R.id.search_voice_btn;
        public static final int seekBarLayout = R.id.seekBarLayout;
        public static final int select_dialog_listview = R.id
                .select_dialog_listview;
        public static final int shortcut = R.id.shortcut;
        public static final int showCustom = R.id.showCustom;
        public static final int showHome = R.id.showHome;
        public static final int showTitle = R.id.showTitle;
        public static final int shuffleDetail = R.id.shuffleDetail;
        public static final int shuffleFab = R.id.shuffleFab;
        public static final int sizeInfo = R.id.sizeInfo;
        public static final int smallLabel = R.id.smallLabel;
        public static final int snackbar_action = R.id.snackbar_action;
        public static final int snackbar_text = R.id.snackbar_text;
        public static final int snap = R.id.snap;
        public static final int songInfoCover = R.id.songInfoCover;
        public static final int songNameInfo = R.id.songNameInfo;
        public static final int spacer = R.id.spacer;
        public static final int split_action_bar = R.id.split_action_bar;
        public static final int spread = R.id.spread;
        public static final int spread_inside = R.id.spread_inside;
        public static final int src_atop = R.id.src_atop;
        public static final int src_in = R.id.src_in;
        public static final int src_over = R.id.src_over;
        public static final int start = R.id.start;
        public static final int startTimer = R.id.startTimer;
        public static final int status_bar_latest_event_content = R.id
                .status_bar_latest_event_content;
        public static final int submenuarrow = R.id.submenuarrow;
        public static final int submit_area = R.id.submit_area;
        public static final int suggestion_icon = R.id.suggestion_icon;
        public static final int suggestion_list = R.id.suggestion_list;
        public static final int suggestion_text = R.id.suggestion_text;
        public static final int tabMode = R.id.tabMode;
        /**
         * The text run is ordered by the first differing character. text2 comes first with the
         * digit '2' (50). textSpacerNoButtons and textSpacerNoTitle follow with uppercase 'S'
         * (83). text_input_password_toggle comes next with '_' (95), and textinput_counter comes
         * last with lowercase 'i' (105).
         */
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
        public static final int text_input_password_toggle = R.id
                .text_input_password_toggle;
        public static final int textinput_counter = R.id.textinput_counter;
        public static final int textinput_error = R.id.textinput_error;
        public static final int time = R.id.time;
        public static final int title = R.id.title;
        public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
        public static final int title_template = R.id.title_template;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_container = R.id.toolbar_container;
        public static final int top = R.id.top;
        public static final int topPanel = R.id.topPanel;
        public static final int totalTrack = R.id.totalTrack;
        public static final int touch_outside = R.id.touch_outside;
        public static final int trackInfoLayout = R.id.trackInfoLayout;
        public static final int transition_current_scene = R.id
                .transition_current_scene;
        public static final int transition_layout_save = R.id
                .transition_layout_save;
        public static final int transition_position = R.id.transition_position;
        public static final int transition_scene_layoutid_cache = R.id
                .transition_scene_layoutid_cache;
        public static final int transition_transform = R.id.transition_transform;
        public static final int transparent_view = R.id.transparent_view;
        public static final int uniform = R.id.uniform;
        public static final int up = R.id.up;
        public static final int useLogo = R.id.useLogo;
        public static final int versionNumber = R.id.versionNumber;
        public static final int view_offset_helper = R.id.view_offset_helper;
        public static final int visible = R.id.visible;
        public static final int withText = R.id.withText;
        public static final int wrap = R.id.wrap;
        /**
         * wrap_content is the last entry. A new name that sorts after it in ASCII, for example one
         * starting with x, y or z, belongs below this line.
         */
        public static final int wrap_content = R.id.wrap_content;
    }
}
