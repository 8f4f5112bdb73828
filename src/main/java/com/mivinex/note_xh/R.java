package com.mivinex.note_xh;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int add_blue=0x7f020000;
        public static final int add_list=0x7f020001;
        public static final int bcg_mymsm=0x7f020002;
        public static final int blue=0x7f020003;
        public static final int bottom=0x7f020004;
        public static final int changestyle=0x7f020005;
        public static final int changestyle_selected=0x7f020006;
        public static final int delete_all=0x7f020007;
        public static final int delete_normal=0x7f020008;
        public static final int delete_pressed=0x7f020009;
        public static final int detail=0x7f02000a;
        public static final int edit=0x7f02000b;
        public static final int edit_update=0x7f02000c;
        public static final int edit_update_click=0x7f02000d;
        public static final int editbt_normal=0x7f02000e;
        public static final int editbt_selected=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int list_add_normal=0x7f020011;
        public static final int list_add_pressed=0x7f020012;
        public static final int list_backgroud=0x7f020013;
        public static final int list_icon=0x7f020014;
        public static final int list_line=0x7f020015;
        public static final int logo_note=0x7f020016;
        public static final int note_top=0x7f020017;
        public static final int page_indicator=0x7f020018;
        public static final int page_indicator_focused=0x7f020019;
        public static final int style_blue=0x7f02001a;
        public static final int tab_background=0x7f02001b;
        public static final int tab_btn=0x7f02001c;
        public static final int tab_normal=0x7f02001d;
        public static final int tab_pressed=0x7f02001e;
        public static final int top=0x7f02001f;
        public static final int umeng_common_gradient_green=0x7f020020;
        public static final int umeng_common_gradient_orange=0x7f020021;
        public static final int umeng_common_gradient_red=0x7f020022;
        public static final int widget_4x4_blue=0x7f020023;
    }
    public static final class id {
        public static final int add_list=0x7f060002;
        public static final int buttom_line=0x7f060006;
        public static final int delete_all=0x7f060001;
        public static final int detail_note=0x7f060010;
        public static final int edit_note=0x7f06000e;
        public static final int frame_bcg=0x7f06000d;
        public static final int gridView=0x7f060017;
        public static final int img_color=0x7f06000c;
        public static final int img_edit=0x7f060011;
        public static final int img_icon=0x7f060015;
        public static final int img_pages=0x7f060004;
        public static final int img_true_edit=0x7f06000f;
        public static final int item01=0x7f060012;
        public static final int list=0x7f060008;
        public static final int listview=0x7f060018;
        public static final int page_01=0x7f060005;
        public static final int title_line=0x7f060000;
        public static final int txt_content=0x7f060016;
        public static final int txt_content01=0x7f060014;
        public static final int txt_date=0x7f060009;
        public static final int txt_date01=0x7f060013;
        public static final int txt_time=0x7f06000b;
        public static final int txt_week=0x7f06000a;
        public static final int umeng_common_app=0x7f060019;
        public static final int umeng_common_appIcon=0x7f06001a;
        public static final int umeng_common_description=0x7f060021;
        public static final int umeng_common_notification=0x7f06001f;
        public static final int umeng_common_notification_controller=0x7f06001c;
        public static final int umeng_common_progress_bar=0x7f060022;
        public static final int umeng_common_progress_text=0x7f06001b;
        public static final int umeng_common_rich_notification_cancel=0x7f06001e;
        public static final int umeng_common_rich_notification_continue=0x7f06001d;
        public static final int umeng_common_title=0x7f060020;
        public static final int vp_note=0x7f060003;
        public static final int watch_photo=0x7f060007;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int add_edit=0x7f030001;
        public static final int detail=0x7f030002;
        public static final int item_watch=0x7f030003;
        public static final int list_item=0x7f030004;
        public static final int list_note=0x7f030005;
        public static final int list_note2=0x7f030006;
        public static final int umeng_common_download_notification=0x7f030007;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f040010;
        public static final int UMBreak_Network=0x7f04000b;
        public static final int UMDialog_InstallAPK=0x7f040013;
        public static final int UMGprsCondition=0x7f04000e;
        public static final int UMNewVersion=0x7f04000d;
        public static final int UMNotNow=0x7f040011;
        public static final int UMToast_IsUpdating=0x7f040012;
        public static final int UMUpdateNow=0x7f04000f;
        public static final int UMUpdateTitle=0x7f04000c;
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int umeng_common_action_cancel=0x7f040007;
        public static final int umeng_common_action_continue=0x7f040006;
        public static final int umeng_common_action_info_exist=0x7f040003;
        public static final int umeng_common_action_pause=0x7f040005;
        public static final int umeng_common_download_failed=0x7f04000a;
        public static final int umeng_common_download_notification_prefix=0x7f040008;
        public static final int umeng_common_info_interrupt=0x7f040004;
        public static final int umeng_common_network_break_alert=0x7f040009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
