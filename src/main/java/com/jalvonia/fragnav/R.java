package com.jalvonia.fragnav;

public final class R {
	private R() {
	}

	public static final class style {

		private style() {
		}

		public static final int TextAppearance_Compat_Notification = 2131689725;
		public static final int TextAppearance_Compat_Notification_Info = 2131689726;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131689728;
		public static final int TextAppearance_Compat_Notification_Time = 2131689731;
		public static final int TextAppearance_Compat_Notification_Title = 2131689733;
		public static final int Widget_Compat_NotificationActionContainer = 2131689852;
		public static final int Widget_Compat_NotificationActionText = 2131689853;
		public static final int Widget_Support_CoordinatorLayout = 2131689865;
	}

	public static final class styleable {

		private styleable() {
		}

		public static final int[] CoordinatorLayout =
				{
						2130968803, 2130968946
				};
		public static final int[] CoordinatorLayout_Layout =
				{
						16842931, 2130968810, 2130968811, 2130968812, 2130968856,
						2130968865, 2130968866
				};
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
		public static final int CoordinatorLayout_Layout_layout_anchor = 1;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
		public static final int CoordinatorLayout_Layout_layout_behavior = 3;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
		public static final int CoordinatorLayout_Layout_layout_keyline = 6;
		public static final int CoordinatorLayout_keylines = 0;
		public static final int CoordinatorLayout_statusBarBackground = 1;
		public static final int[] FontFamily =
				{
						2130968768, 2130968769, 2130968770, 2130968771, 2130968772,
						2130968773
				};
		public static final int[] FontFamilyFont =
				{
						16844082, 16844083, 16844095, 2130968766, 2130968774,
						2130968775
				};
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_font = 3;
		public static final int FontFamilyFont_fontStyle = 4;
		public static final int FontFamilyFont_fontWeight = 5;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
	}

	public static final class string {

		private string() {
		}

		public static final int app_name = 2131623979;
		public static final int status_bar_notification_info_overflow = 2131624055;
	}

	public static final class layout {

		private layout() {
		}

		public static final int notification_action = 2131427391;
		public static final int notification_action_tombstone = 2131427392;
		public static final int notification_template_custom_big = 2131427399;
		public static final int notification_template_icon_group = 2131427400;
		public static final int notification_template_part_chronometer = 2131427404;
		public static final int notification_template_part_time = 2131427405;
	}

	public static final class integer {

		private integer() {
		}

		public static final int status_bar_notification_info_maxnum = 2131361802;
	}

	public static final class id {

		private id() {
		}

		public static final int action_container = 2131296271;
		public static final int action_divider = 2131296273;
		public static final int action_image = 2131296274;
		public static final int action_text = 2131296280;
		public static final int actions = 2131296281;
		public static final int async = 2131296291;
		public static final int blocking = 2131296321;
		public static final int bottom = 2131296322;
		public static final int chronometer = 2131296336;
		public static final int end = 2131296361;
		public static final int forever = 2131296373;
		public static final int icon = 2131296381;
		public static final int icon_group = 2131296382;
		public static final int info = 2131296388;
		public static final int italic = 2131296390;
		public static final int left = 2131296393;
		public static final int line1 = 2131296395;
		public static final int line3 = 2131296396;
		public static final int none = 2131296412;
		public static final int normal = 2131296413;
		public static final int notification_background = 2131296414;
		public static final int notification_main_column = 2131296415;
		public static final int notification_main_column_container = 2131296416;
		public static final int right = 2131296432;
		public static final int right_icon = 2131296433;
		public static final int right_side = 2131296434;
		public static final int start = 2131296476;
		public static final int tag_transition_group = 2131296482;
		public static final int text = 2131296484;
		public static final int text2 = 2131296485;
		public static final int time = 2131296493;
		public static final int title = 2131296494;
		public static final int top = 2131296498;
	}

	public static final class drawable {

		private drawable() {
		}

		public static final int notification_action_background = 2131230858;
		public static final int notification_bg = 2131230859;
		public static final int notification_bg_low = 2131230860;
		public static final int notification_bg_low_normal = 2131230861;
		public static final int notification_bg_low_pressed = 2131230862;
		public static final int notification_bg_normal = 2131230863;
		public static final int notification_bg_normal_pressed = 2131230864;
		public static final int notification_icon_background = 2131230865;
		public static final int notification_template_icon_bg = 2131230866;
		public static final int notification_template_icon_low_bg = 2131230867;
		public static final int notification_tile_bg = 2131230868;
		public static final int notify_panel_notification_icon_bg = 2131230869;
	}

	public static final class dimen {

		private dimen() {
		}

		public static final int compat_button_inset_horizontal_material = 2131165275;
		public static final int compat_button_inset_vertical_material = 2131165276;
		public static final int compat_button_padding_horizontal_material = 2131165277;
		public static final int compat_button_padding_vertical_material = 2131165278;
		public static final int compat_control_corner_material = 2131165279;
		public static final int notification_action_icon_size = 2131165336;
		public static final int notification_action_text_size = 2131165337;
		public static final int notification_big_circle_margin = 2131165338;
		public static final int notification_content_margin_start = 2131165339;
		public static final int notification_large_icon_height = 2131165340;
		public static final int notification_large_icon_width = 2131165341;
		public static final int notification_main_column_padding_top = 2131165342;
		public static final int notification_media_narrow_margin = 2131165343;
		public static final int notification_right_icon_size = 2131165344;
		public static final int notification_right_side_padding_top = 2131165345;
		public static final int notification_small_icon_background_padding = 2131165346;
		public static final int notification_small_icon_size_as_large = 2131165347;
		public static final int notification_subtext_size = 2131165348;
		public static final int notification_top_pad = 2131165349;
		public static final int notification_top_pad_large_text = 2131165350;
	}

	public static final class color {

		private color() {
		}

		public static final int notification_action_color_filter = 2131099875;
		public static final int notification_icon_bg_color = 2131099876;
		public static final int ripple_material_light = 2131099891;
		public static final int secondary_text_default_material_light = 2131099894;
	}

	public static final class bool {

		private bool() {
		}

		public static final int abc_action_bar_embed_tabs = 2131034112;
	}

	public static final class attr {

		private attr() {
		}

		public static final int coordinatorLayoutStyle = 2130968725;
		public static final int font = 2130968766;
		public static final int fontProviderAuthority = 2130968768;
		public static final int fontProviderCerts = 2130968769;
		public static final int fontProviderFetchStrategy = 2130968770;
		public static final int fontProviderFetchTimeout = 2130968771;
		public static final int fontProviderPackage = 2130968772;
		public static final int fontProviderQuery = 2130968773;
		public static final int fontStyle = 2130968774;
		public static final int fontWeight = 2130968775;
		public static final int keylines = 2130968803;
		public static final int layout_anchor = 2130968810;
		public static final int layout_anchorGravity = 2130968811;
		public static final int layout_behavior = 2130968812;
		public static final int layout_dodgeInsetEdges = 2130968856;
		public static final int layout_insetEdge = 2130968865;
		public static final int layout_keyline = 2130968866;
		public static final int statusBarBackground = 2130968946;
	}

}
