package kz.garrodor.esops;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int background=0x7f050000;
        public static final int black=0x7f050009;
        public static final int blue=0x7f050007;
        public static final int button_panel=0x7f050003;
        public static final int code_panel=0x7f050002;
        public static final int green=0x7f050006;
        public static final int red=0x7f050008;
        public static final int t_shirt_color=0x7f05000c;
        public static final int t_shirt_text_color=0x7f05000d;
        public static final int table_border_color=0x7f05000a;
        public static final int table_selected_cell=0x7f05000b;
        public static final int text_color=0x7f050001;
        public static final int white=0x7f050004;
        public static final int yellow=0x7f050005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int cell_shape=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int selected_cell_shape=0x7f020002;
    }
    public static final class id {
        public static final int agree_button=0x7f090008;
        public static final int check_button=0x7f09000c;
        public static final int level_txt=0x7f090000;
        public static final int line1=0x7f090001;
        public static final int line2=0x7f090002;
        public static final int line3=0x7f090003;
        public static final int main_layout=0x7f090004;
        public static final int main_txt=0x7f09000a;
        public static final int rule_btn=0x7f090006;
        public static final int stat_btn=0x7f090005;
        public static final int stat_table=0x7f090009;
        public static final int stat_table_col_1=0x7f09000d;
        public static final int stat_table_col_2=0x7f09000e;
        public static final int stat_table_col_3=0x7f09000f;
        public static final int t_shirt_btn=0x7f090007;
        public static final int user_answer_text=0x7f09000b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_rules=0x7f030001;
        public static final int activity_stat=0x7f030002;
        public static final int activity_test=0x7f030003;
        public static final int stat_table_row=0x7f030004;
        public static final int stat_table_selected_row=0x7f030005;
    }
    public static final class raw {
        public static final int task_1_1=0x7f040000;
        public static final int task_1_2=0x7f040001;
        public static final int task_2_1=0x7f040002;
        public static final int task_2_2=0x7f040003;
        public static final int task_2_3=0x7f040004;
        public static final int task_2_4=0x7f040005;
        public static final int task_2_5=0x7f040006;
        public static final int task_3_1=0x7f040007;
        public static final int task_3_2=0x7f040008;
        public static final int task_4_1=0x7f040009;
        public static final int task_4_2=0x7f04000a;
        public static final int task_4_3=0x7f04000b;
        public static final int task_4_4=0x7f04000c;
        public static final int task_4_5=0x7f04000d;
        public static final int task_5_1=0x7f04000e;
        public static final int task_5_2=0x7f04000f;
        public static final int task_5_3=0x7f040010;
        public static final int task_5_4=0x7f040011;
        public static final int task_5_5=0x7f040012;
        public static final int task_5_6=0x7f040013;
        public static final int task_5_7=0x7f040014;
        public static final int task_6_1=0x7f040015;
        public static final int task_6_2=0x7f040016;
        public static final int task_6_3=0x7f040017;
        public static final int task_6_4=0x7f040018;
        public static final int task_6_5=0x7f040019;
        public static final int task_7_1=0x7f04001a;
        public static final int task_8_1=0x7f04001b;
        public static final int task_8_2=0x7f04001c;
        public static final int task_8_3=0x7f04001d;
        public static final int task_8_4=0x7f04001e;
        public static final int task_8_5=0x7f04001f;
        public static final int task_8_6=0x7f040020;
        public static final int task_9_1=0x7f040021;
        public static final int task_9_2=0x7f040022;
        public static final int task_9_3=0x7f040023;
        public static final int task_9_4=0x7f040024;
        public static final int task_9_5=0x7f040025;
        public static final int task_9_6=0x7f040026;
    }
    public static final class string {
        public static final int action_settings=0x7f07000d;
        public static final int agree=0x7f070010;
        public static final int app_name=0x7f070000;
        public static final int congratulations=0x7f07000a;
        public static final int hello_world=0x7f07000e;
        public static final int input_code=0x7f070005;
        public static final int level=0x7f070012;
        public static final int missing_string=0x7f070006;
        public static final int ok=0x7f070004;
        public static final int percent=0x7f070014;
        public static final int please_wait=0x7f070016;
        public static final int result_of_check=0x7f070007;
        public static final int rules=0x7f07000c;
        public static final int rules_text=0x7f07000f;
        public static final int statistics=0x7f07000b;
        public static final int t_shirt=0x7f070017;
        public static final int task=0x7f070002;
        public static final int title_activity_stat=0x7f070011;
        public static final int title_activity_test=0x7f070001;
        public static final int unable_to_get_stats=0x7f070015;
        public static final int user_count=0x7f070013;
        public static final int your_answer_is_not_accepted=0x7f070008;
        public static final int your_anwer_is_accepted=0x7f070009;
        public static final int your_level=0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
