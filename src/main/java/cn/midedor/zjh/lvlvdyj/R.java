package cn.midedor.zjh.lvlvdyj;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
	public static final class anim {
		public static final int dialog_enter_anim=0x7f040000;
		public static final int dialog_exit_anim=0x7f040001;
		public static final int help_dialog_enter_anim=0x7f040002;
		public static final int help_dialog_exit_anim=0x7f040003;
		public static final int midedor_animation_loading=0x7f040004;
	}
	public static final class attr {
	}
	public static final class color {
		public static final int black=0x7f060003;
		public static final int red=0x7f060002;
		public static final int transparent=0x7f060001;
		public static final int transparent_background=0x7f060004;
		public static final int white=0x7f060000;
	}
	public static final class dimen {
		public static final int help_content_text=0x7f050000;
		public static final int help_title_text=0x7f050001;
		public static final int help_content_text_padding=0x7f050002;
	}
	public static final class drawable {
		public static final int arrow_24=0x7f020000;
		public static final int close=0x7f020001;
		public static final int help_title=0x7f020002;
		public static final int help_title_press=0x7f020003;
		public static final int help_title_selector=0x7f020004;
		public static final int hintpop_bg=0x7f020005;
		public static final int hintpop_btn_cancle=0x7f020006;
		public static final int hintpop_btn_ok=0x7f020007;
		public static final int icon=0x7f020008;
		public static final int msgpop_bg=0x7f020009;
		public static final int msgpop_btn_cancle=0x7f02000a;
		public static final int msgpop_btn_ok=0x7f02000b;
		public static final int pay_item_tip_01=0x7f02000c;
		public static final int pay_item_tip_02=0x7f02000d;
		public static final int pay_select_bg=0x7f02000e;
		public static final int pay_select_close=0x7f02000f;
		public static final int pay_select_help=0x7f020010;
		public static final int pay_select_l=0x7f020011;
		public static final int pay_tip=0x7f020012;
		public static final int pay_top_tip=0x7f020013;
		public static final int pay_txt_bg=0x7f020014;
		public static final int pay_type_bg=0x7f020015;
		public static final int pay_type_duanxin=0x7f020016;
		public static final int price_color=0x7f020017;
		public static final int xt_icon_01=0x7f020018;
		public static final int xt_icon_02=0x7f020019;
		public static final int xt_icon_03=0x7f02001a;
		public static final int xt_icon_04=0x7f02001b;
		public static final int xt_icon_05=0x7f02001c;
		public static final int xt_icon_06=0x7f02001d;
		public static final int xt_icon_07=0x7f02001e;
		public static final int xt_icon_08=0x7f02001f;
		public static final int xt_icon_09=0x7f020020;
		public static final int xt_icon_bd=0x7f020021;
		public static final int xt_icon_qq=0x7f020022;
		public static final int midedor_loading_48=0x7f020023;
		public static final int midedor_toast_bg_black=0x7f020024;
		public static final int midedor_toast_icon_sigh=0x7f020025;
		public static final int transparent=0x7f020026;
	}
	public static final class id {
		public static final int bt_lay=0x7f090027;
		public static final int btn_cancel=0x7f090028;
		public static final int btn_sure=0x7f090029;
		public static final int button2=0x7f090018;
		public static final int button3=0x7f090019;
		public static final int button4=0x7f09001a;
		public static final int button5=0x7f09001b;
		public static final int cancel=0x7f090021;
		public static final int desc=0x7f090023;
		public static final int et=0x7f09001c;
		public static final int help=0x7f090020;
		public static final int help_arrow_iv_1=0x7f090003;
		public static final int help_arrow_iv_2=0x7f090006;
		public static final int help_arrow_iv_3=0x7f090009;
		public static final int help_arrow_iv_4=0x7f09000c;
		public static final int help_arrow_iv_5=0x7f09000f;
		public static final int help_arrow_iv_6=0x7f090012;
		public static final int help_cancel=0x7f090000;
		public static final int help_content_ll_1=0x7f090004;
		public static final int help_content_ll_2=0x7f090007;
		public static final int help_content_ll_3=0x7f09000a;
		public static final int help_content_ll_4=0x7f09000d;
		public static final int help_content_ll_5=0x7f090010;
		public static final int help_content_ll_6=0x7f090013;
		public static final int help_title_ll_1=0x7f090002;
		public static final int help_title_ll_2=0x7f090005;
		public static final int help_title_ll_3=0x7f090008;
		public static final int help_title_ll_4=0x7f09000b;
		public static final int help_title_ll_5=0x7f09000e;
		public static final int help_title_ll_6=0x7f090011;
		public static final int imageView1=0x7f09001e;
		public static final int lay=0x7f090014;
		public static final int layout=0x7f090030;
		public static final int name=0x7f090017;
		public static final int pop_bg=0x7f090025;
		public static final int rechargeCenterRelayout=0x7f09001f;
		public static final int recharge_center_close=0x7f09002e;
		public static final int textView1=0x7f090001;
		public static final int time_tip=0x7f090024;
		public static final int tip=0x7f090016;
		public static final int tipTextView=0x7f09002c;
		public static final int type=0x7f090015;
		public static final int type_gv=0x7f090022;
		public static final int webView1=0x7f09001d;
		public static final int midedor_loading_dialog_view=0x7f09002a;
		public static final int midedor_loading_img=0x7f09002b;
		public static final int midedor_msg=0x7f090026;
		public static final int midedor_toast_imageview=0x7f090031;
		public static final int midedor_toast_layout_root=0x7f09002f;
		public static final int midedor_toast_title_tv=0x7f090032;
		public static final int midedor_webview=0x7f09002d;
	}
	public static final class layout {
		public static final int help=0x7f030000;
		public static final int pay_type_item=0x7f030001;
		public static final int sdk_game_pay=0x7f030002;
		public static final int web_view=0x7f030003;
		public static final int xt_recharge_center=0x7f030004;
		public static final int midedor_chongzhi_dialog=0x7f030005;
		public static final int midedor_layout_result=0x7f030006;
		public static final int midedor_layout_webview=0x7f030007;
		public static final int midedor_loading_dialog=0x7f030008;
		public static final int midedor_toast_animation=0x7f030009;
	}
	public static final class string {
		public static final int app_name=0x7f070000;
		public static final int g_class_name=0x7f070001;
	}
	public static final class style {
		public static final int BaseDialogStyle=0x7f080002;
		public static final int HelpDialogAnimStyle=0x7f080006;
		public static final int HelpDialogStyle=0x7f080004;
		public static final int PaymentActivityAnimStyle=0x7f080005;
		public static final int PaymentActivityDialogStyle=0x7f080003;
		public static final int midedorSdkDialog=0x7f080001;
		public static final int midedor_transparent_Dialog=0x7f080000;
	}
}
