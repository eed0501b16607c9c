package qp.midedor.qynw.qiguo;

public final class R {
    public static final class anim {
        public static int midedor_animation_loading=0x7f040000;
    }
    public static final class attr {
    }
    public static final class color {
        public static int midedor_trans_color=0x7f050001;
        public static int midedor_white=0x7f050000;
    }
    public static final class drawable {
        public static int dotline=0x7f020000;
        public static int icon=0x7f020001;
        public static int login_loading=0x7f020002;
        public static int midedor_loading_48=0x7f020003;
        public static int midedor_toast_bg_black=0x7f020004;
        public static int midedor_toast_icon_sigh=0x7f020005;
    }
    public static final class id {
        public static int button2=0x7f080003;
        public static int button3=0x7f080004;
        public static int button4=0x7f080005;
        public static int button5=0x7f080006;
        public static int dialog_msg=0x7f080001;
        public static int et=0x7f080007;
        public static int layout=0x7f08000c;
        public static int loading_progress_bar=0x7f080000;
        public static int login=0x7f080002;
        public static int tipTextView=0x7f08000a;
        public static int midedor_loading_dialog_view=0x7f080008;
        public static int midedor_loading_img=0x7f080009;
        public static int midedor_toast_layout_root=0x7f08000b;
        public static int midedor_toast_imageview=0x7f08000d;
        public static int midedor_toast_title_tv=0x7f08000e;
    }
    public static final class layout {
        public static int login_loading_dialog=0x7f030000;
        public static int sdk_game_pay=0x7f030001;
        public static int midedor_loading_dialog=0x7f030002;
        public static int midedor_toast_animation=0x7f030003;
    }
    public static final class string {
        public static int app_name=0x7f060000;
        public static int midedor_loading=0x7f060001;
        public static int midedor_pay_notfinished=0x7f060002;
    }
    public static final class style {
        public static int TransparentActivity=0x7f070000;
        public static int loadingDialogStyle=0x7f070004;
        public static int midedorSdkDialog=0x7f070002;
        public static int midedor_fill_wrap_land=0x7f070003;
        public static int midedor_transparent_Dialog=0x7f070001;
    }
}
