/*
 * Three Robolectric tests render the app's layouts off screen and check them against the tables
 * above. Each builds a bare FragmentActivity, gives TDLayoutMgr the 720x1280 px screen that the
 * qualifiers describe, inflates layouts into a FrameLayout that stands for a window's content
 * frame, then measures, lays out and checks types, sizes, positions, texts or colours. Failures
 * are collected as messages and asserted once at the end, so a single run reports every broken
 * row. Colour checks share luminance, reads and ground; geometry checks share place, shown and the
 * two measure helpers. Image checks read PNG files from src/main/res with ImageIO, so the tests
 * must run with the module directory as the working directory.
 */
package com.taldedex.chess;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.app.activity.FriendListActivity;
import com.taldedex.chess.manager.ChessTimeViewMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.ChessTestView;
import com.taldedex.chess.widget.EmptyCourseView;
import com.taldedex.chess.widget.ILiveMsgListView;
import com.taldedex.chess.widget.VipImageView;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.dialog.FreedVoteResultDialog;
import com.taldedex.chess.widget.ui.ChessBoardButton;
import com.taldedex.chess.widget.ui.FSEditText;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIButton;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.ui.UIView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertTrue;

/**
 * Every layout the app names inflates in an activity: each view class a layout uses exists, takes the
 * (Context, AttributeSet) constructor and accepts its attributes. The views the code looks up have the type, layout
 * params and background it casts them to, and the controls a user taps have a size inside a 360x640 dp window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResourcesTest {

    /**
     * Marks the last VIEWS column for controls a user taps; the second test requires those to show
     * a non-empty area. It has the same value as true.
     */
    private static final boolean TAP = true;

    /**
     * layout, id, the class the code casts the view to, the class of layout params it casts them to (null: any),
     * the class of background it casts (null: any), whether a user taps it. Source of each row in the comment.
     */
    private static final Object[][] VIEWS = {
            // BattleResultDialog: starts the background as an animation a second after the result
            {R.layout.dialog_battle_result, R.id.iv_tip_new, UIImageView.class, null, AnimationDrawable.class, false},
            {R.layout.dialog_battle_result, R.id.pb_win, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.dialog_battle_result, R.id.btn_new_game, View.class, null, null, TAP},
            {R.layout.dialog_battle_result, R.id.btn_game_exit, View.class, null, null, TAP},
            // PromoteDialog: the four pieces in one LinearLayout row
            {R.layout.dialog_promote, R.id.iv_knight, ImageView.class, LinearLayout.LayoutParams.class, null, TAP},
            {R.layout.dialog_promote, R.id.iv_queen, ImageView.class, LinearLayout.LayoutParams.class, null, TAP},
            // UploadDialog
            {R.layout.dialog_class_upload, R.id.iv_bg, ImageView.class, null, AnimationDrawable.class, false},
            // WatchGameResultDialog: tints the analyze button's background
            {R.layout.dialog_watch_game_result, R.id.btn_game_analyze, View.class, null, Drawable.class, TAP},
            {R.layout.dialog_watch_game_result, R.id.ll_timer_time, View.class, null, null, TAP},
            // MenuDialog: gives linearLayout_dialog the params of the dialog's content frame (it is the root)
            {R.layout.dialog_menu, R.id.linearLayout_dialog, LinearLayout.class, FrameLayout.LayoutParams.class, null, false},
            {R.layout.dialog_menu, R.id.textView_cancel, View.class, null, null, TAP},
            // ChatAdapter, WatchChatAdapter: RelativeLayout rules for the voice bubble
            {R.layout.list_item_chat_left, R.id.textView_chatContent, TextView.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.list_item_chat_right, R.id.textView_chatContent, TextView.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.list_item_chat_left_withname, R.id.textView_chatContent, TextView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.list_item_chat_left, R.id.imageView_pic, VipImageView.class, null, null, false},
            // ReplayCreateManualActivity
            {R.layout.activity_replay_create_manual, R.id.chessBoard, ChessBoardPlay.class, ViewGroup.MarginLayoutParams.class, null, TAP},
            {R.layout.activity_replay_create_manual, R.id.iv_next, UIImageView.class, null, null, TAP},
            // RecordCourseDetailActivity
            {R.layout.activity_record_course_detail, R.id.tv_record_date_title, UITextView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_record_course_detail, R.id.tv_record_date, UITextView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_record_course_detail, R.id.iv_del, ImageView.class, null, null, TAP},
            // ReplayActivity (BaseCourseRecordActivity, CourseRecordMenuViewMgr)
            {R.layout.activity_replay, R.id.chessBoard, ChessBoardPlay.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_replay, R.id.rl_record_status, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_replay, R.id.v_icon_vs, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_replay, R.id.btn_stop_record, View.class, null, null, TAP},
            {R.layout.activity_replay, R.id.btn_select_pgn, View.class, null, null, TAP},
            {R.layout.activity_replay, R.id.iv_previous, View.class, null, null, TAP},
            {R.layout.activity_replay, R.id.btn_course_test, View.class, null, null, TAP},
            {R.layout.activity_replay, R.id.btn_exit, View.class, null, null, TAP},
            // TaskRewardDialog: adds the rewards into parent with rules on iv_bg
            {R.layout.dialog_task_reward, R.id.parent, RelativeLayout.class, null, null, false},
            {R.layout.dialog_task_reward, R.id.iv_bg, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.dialog_task_reward, R.id.btn_confirm, View.class, null, null, TAP},
            // MineHeadView, MineGroupView, PersonalInfoActivity, AboutUsActivity
            {R.layout.view_mine_header, R.id.ll_nickname_parent, View.class, null, null, TAP},
            {R.layout.view_mine_header, R.id.vip_head, TDAvatarView.class, null, null, TAP},
            {R.layout.view_mine_group, R.id.view_container, LinearLayout.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.view_mine_group, R.id.iv_category, UIImageView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_personal_info, R.id.rl_head, View.class, null, null, TAP},
            {R.layout.activity_personal_info, R.id.rl_city, View.class, null, null, TAP},
            {R.layout.activity_about_us, R.id.tv_privacy_policy, TextView.class, null, null, TAP},
            {R.layout.activity_about_us, R.id.tv_app_name, View.class, null, null, TAP},
            // BaseChatActivity (BattleChatActivity, BattleWatchChatActivity, ChatActivity)
            {R.layout.activity_battle_chat, R.id.listView_chat, View.class, null, null, TAP},
            {R.layout.activity_battle_chat, R.id.btn_close, View.class, null, null, TAP},
            {R.layout.activity_battle_chat, R.id.editText_chat, FSEditText.class, null, null, TAP},
            {R.layout.activity_battle_chat, R.id.button_send, View.class, null, null, TAP},
            {R.layout.activity_chat, R.id.button_record, View.class, null, null, TAP},
            // PingNetActivity: the buttons call onPing50, onPing and onClose
            {R.layout.activity_ping_net, R.id.btn_ping50, View.class, null, null, TAP},
            {R.layout.activity_ping_net, R.id.btn_close, View.class, null, null, TAP},
            // TipDialog
            {R.layout.dialog_tip, R.id.iv_close, View.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.dialog_tip, R.id.view_container, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.dialog_tip, R.id.btn_left, View.class, LinearLayout.LayoutParams.class, null, false},
            {R.layout.dialog_tip, R.id.btn_single, View.class, LinearLayout.LayoutParams.class, null, false},
            // ReplayOrderAdapter
            {R.layout.item_replay_order, R.id.vip_head, VipImageView.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.item_replay_order, R.id.rl_order_info, View.class, null, null, TAP},
            {R.layout.item_replay_order, R.id.btn_1, View.class, null, null, TAP},
            // CouponListAdapter: a wrap_content custom view (tv_price) took the whole row
            {R.layout.item_coupon, R.id.iv_more, UIImageView.class, null, null, TAP},
            // BattleOptionView: the Battle page's cards (item_battle_option, id = icon) share one row
            {R.layout.fragment_battle, R.mipmap.ic_machine, View.class, null, null, TAP},
            {R.layout.fragment_battle, R.mipmap.ic_wheel, View.class, null, null, TAP},
            // CoursePlayControlView: the lesson player's buttons
            {R.layout.activity_course_play, R.id.iv_reduce_time, UIImageView.class, null, null, TAP},
            {R.layout.activity_course_play, R.id.iv_add_time, UIImageView.class, null, null, TAP},
            {R.layout.activity_course_play, R.id.iv_full_screen, UIImageView.class, null, null, TAP},
            // TeacherDetailActivity: the back button over the collapsible head
            {R.layout.teacher_detail_layout, R.id.iv_back, UIImageView.class, null, null, TAP},
            {R.layout.teacher_detail_layout, R.id.titleView, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.teacher_detail_layout, R.id.rl_course_head, RelativeLayout.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.teacher_detail_layout, R.id.header, View.class, FrameLayout.LayoutParams.class, null, false},
            // ILiveRoomTitleMgr: an audience head of the class title (the layout's root, id 0)
            {R.layout.item_avatar, 0, TDAvatarView.class, null, null, TAP},
            // GameILiveActivity (GameViewLayoutMgr, ILiveGlobalGameMenu): the board, the moves, the chat and the menu
            {R.layout.activity_game_ilive, R.id.chessBoard, ChessBoardPlay.class, null, null, TAP},
            {R.layout.activity_game_ilive, R.id.recycler_view, RecyclerView.class, null, null, TAP},
            {R.layout.activity_game_ilive, R.id.msg_list_view, ILiveMsgListView.class, null, null, TAP},
            {R.layout.activity_game_ilive, R.id.view_input, View.class, ViewGroup.MarginLayoutParams.class, null, false},
            {R.layout.activity_game_ilive, R.id.tv_exit, View.class, null, null, TAP},
            {R.layout.activity_game_ilive, R.id.tv_chat, View.class, null, null, TAP},
            {R.layout.activity_game_ilive, R.id.tv_previous, View.class, null, null, TAP},
            {R.layout.activity_game_ilive, R.id.tv_next, View.class, null, null, TAP},
            {R.layout.activity_game_ilive, R.id.tv_more, View.class, null, null, TAP},
            // CoachAuthActivity: setLayout gives LinearLayout params to all but rl_user_level's children; the photo
            // slots, the example link, the level row and the apply button are tapped
            {R.layout.activity_coach_auth_new, R.id.tv_name1, UITextView.class, LinearLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_coach_auth_new, R.id.iv_img2, UIImageView.class, LinearLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_coach_auth_new, R.id.iv_img3, UIImageView.class, LinearLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_coach_auth_new, R.id.iv_img4, UIImageView.class, LinearLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_coach_auth_new, R.id.rl_user_level, RelativeLayout.class, LinearLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_coach_auth_new, R.id.iv_level_arrow, UIImageView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_coach_auth_new, R.id.btn_apply, ZoomButton.class, LinearLayout.LayoutParams.class, null, TAP},
            // DailyTaskBottomView: the second gift's label opens its reward
            {R.layout.activity_daily_task, R.id.tv_desc_2, View.class, null, null, TAP},
            // ReplayOrderEmptyViewMgr: starts iv_icon's background as an animation
            {R.layout.activity_replay_order, R.id.iv_icon, UIImageView.class, null, AnimationDrawable.class, false},
            // BaseBattleMenuViewMgr: the menu bar's buttons (the strip view_menu opens from width 0)
            {R.layout.activity_base_battle, R.id.view_menu_left_bg, View.class, RelativeLayout.LayoutParams.class, Drawable.class, TAP},
            {R.layout.activity_base_battle, R.id.btn_battle_menu_left, View.class, null, null, TAP},
            {R.layout.activity_base_battle, R.id.btn_battle_menu_right, View.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_base_battle, R.id.iv_next, ChessBoardButton.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_base_battle, R.id.iv_previous, ChessBoardButton.class, RelativeLayout.LayoutParams.class, null, TAP},
            // CoursePacketListActivity: the shelf's top
            {R.layout.activity_course_packet_list, R.id.v_top, View.class, RelativeLayout.LayoutParams.class, Drawable.class, false},
            // MainActivity: the cash-back icon and its close button are drawn
            {R.layout.activity_main, R.id.v_packs, UIView.class, null, Drawable.class, TAP},
            {R.layout.activity_main, R.id.v_close, View.class, null, Drawable.class, TAP},
            // TimeSelectDialog: WheelTime adds its wheels into time_picker; the bar's buttons
            {R.layout.pw_time, R.id.time_picker, ViewGroup.class, null, null, false},
            {R.layout.pw_time, R.id.date_select_layout, RelativeLayout.class, LinearLayout.LayoutParams.class, null, false},
            {R.layout.pw_time, R.id.btn_confirm, TextView.class, null, null, TAP},
            {R.layout.pw_time, R.id.btn_cancel, TextView.class, null, null, TAP},
            // TipNoTitleDialog: a single button is centred with RelativeLayout rules
            {R.layout.dialog_no_title, R.id.btn_left, ZoomButton.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.dialog_no_title, R.id.btn_right, ZoomButton.class, null, null, TAP},
            // ReplaySaveDialog: the send-to-student check
            {R.layout.dialog_replay_save, R.id.iv_select, UIImageView.class, null, null, TAP},
            {R.layout.dialog_replay_save, R.id.btn_right, ZoomButton.class, null, null, TAP},
            // SearchFriendActivity: the search row, the no-match notice and the two entries
            {R.layout.activity_search_friend, R.id.linearLayout, LinearLayout.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_search_friend, R.id.rl_search, RelativeLayout.class, LinearLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_search_friend, R.id.textView_cancel, ZoomButton.class, LinearLayout.LayoutParams.class, null, false},
            {R.layout.activity_search_friend, R.id.tv_no_user, UITextView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.activity_search_friend, R.id.rl_contact, RelativeLayout.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_search_friend, R.id.rl_recentBattle, RelativeLayout.class, RelativeLayout.LayoutParams.class, null, TAP},
            // NewFriendAdapter: score icons and the state label sized in their LinearLayout; the accept/add button
            {R.layout.item_new_friend, R.id.fast_icon, UIImageView.class, LinearLayout.LayoutParams.class, null, false},
            {R.layout.item_new_friend, R.id.tv_distance, View.class, LinearLayout.LayoutParams.class, null, false},
            {R.layout.item_new_friend, R.id.iv_challenge, ZoomButton.class, null, null, TAP},
            // DailyTaskListAdapter: the state button beside the task
            {R.layout.item_day_task, R.id.btn_doing, View.class, null, null, TAP},
            {R.layout.item_day_task, R.id.ll_reward, LinearLayout.class, null, null, false},
            // My courses shows the empty shelf (EmptyCourseView) on
            // either tab while nothing is bought; SingleCourseAdapter frames the course image in view_course_img
            {R.layout.fragment_my_single_course, R.id.emptyView, EmptyCourseView.class, null, null, false},
            {R.layout.fragment_my_course_packet, R.id.emptyView, EmptyCourseView.class, null, null, false},
            {R.layout.item_single_course, R.id.iv_course_img, UIImageView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.item_single_course, R.id.tv_course_flag, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.item_single_course, R.id.view_course_img, View.class, LinearLayout.LayoutParams.class, null, false},
            {R.layout.item_single_course, R.id.view_price, View.class, LinearLayout.LayoutParams.class, null, false},
            // TDTitleView: the back button and the option buttons (addOptionBtn) on one bar
            {R.layout.view_td_title, R.id.btn_exit, View.class, null, null, TAP},
            {R.layout.view_td_title, R.id.btn_group, LinearLayout.class, null, null, false},
            // ApplyWaitingDialog sizes the cancel button in its
            // RelativeLayout; FriendListAdapter's and RecentBattleAdapter's row buttons (the latter sized in its row)
            {R.layout.dialog_apply_waiting, R.id.btn_cancel, ZoomButton.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.item_my_friend, R.id.iv_challenge, ZoomButton.class, null, null, TAP},
            {R.layout.list_item_recent_battle, R.id.addfriend, ZoomButton.class, LinearLayout.LayoutParams.class, null, TAP},
            // ManualEditDialog: title, name, the collect check and the buttons
            {R.layout.dialog_manual_edit, R.id.tv_title, StrokedTextView.class, null, null, false},
            {R.layout.dialog_manual_edit, R.id.et_name, UIEditText.class, null, null, TAP},
            {R.layout.dialog_manual_edit, R.id.iv_course_filer, UIImageView.class, null, null, TAP},
            {R.layout.dialog_manual_edit, R.id.btn_left, ZoomButton.class, null, null, TAP},
            {R.layout.dialog_manual_edit, R.id.btn_right, ZoomButton.class, null, null, TAP},
            {R.layout.dialog_manual_edit, R.id.btn_close, View.class, null, null, TAP},
            // CustomTrainDialog (the custom opening's name): the same without a title
            {R.layout.dialog_custom_train_edit, R.id.et_name, UIEditText.class, null, null, TAP},
            {R.layout.dialog_custom_train_edit, R.id.iv_course_filer, UIImageView.class, null, null, TAP},
            {R.layout.dialog_custom_train_edit, R.id.btn_left, ZoomButton.class, null, null, TAP},
            {R.layout.dialog_custom_train_edit, R.id.btn_right, ZoomButton.class, null, null, TAP},
            // PayTypeActivity: the two pay types
            {R.layout.activity_pay_type, R.id.iv_select_wxPay, UIImageView.class, null, null, TAP},
            {R.layout.activity_pay_type, R.id.iv_select_aliPay, UIImageView.class, null, null, TAP},
            // WorldChampionGameDetailActivity (ThreeButtonBar in two-button mode): previous and next, pictures with
            // their word that setButtonIcons is never called to give
            {R.layout.view_three_button, R.id.btn_2, ImageButton.class, null, BitmapDrawable.class, TAP},
            {R.layout.view_three_button, R.id.btn_3, ImageButton.class, null, BitmapDrawable.class, TAP},
            // UITitleView's bar, one row (FamousChessActivity shows it)
            {R.layout.activity_famous_chess, R.id.tv_title_left, TextView.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.activity_famous_chess, R.id.tv_title, TextView.class, RelativeLayout.LayoutParams.class, null, false},
            // FriendListActivity, ContactActivity: the search header's box
            {R.layout.view_search_local_friend, R.id.editText_search, View.class, null, null, TAP},
            // ClassBuyDialog and
            // ILiveNoticeDialog on a white panel (Theme.Dialog's light text was drawn on the dimmed screen)
            {R.layout.dialog_class_buy, 0, LinearLayout.class, null, ColorDrawable.class, false},
            {R.layout.dialog_notice, 0, LinearLayout.class, null, ColorDrawable.class, false},
            // CourseSearchActivity: back, the field and search in one row; CourseNoBuyActivity: the title over the head
            {R.layout.activity_course_search, R.id.et_search, UIEditText.class, null, null, TAP},
            // EditRecordCourseListActivity, RecordCourseListAdapter: the check boxes tell their states apart
            {R.layout.activity_edit_record_course_list, R.id.iv_checkbox, UIImageView.class, RelativeLayout.LayoutParams.class, StateListDrawable.class, TAP},
            {R.layout.item_record_course, R.id.iv_checkbox, UIImageView.class, RelativeLayout.LayoutParams.class, StateListDrawable.class, false},
            {R.layout.activity_ilive_video_no_buy, R.id.titleView, View.class, RelativeLayout.LayoutParams.class, null, false},
            // CreateBattleActivity: the time controls show which one is chosen
            {R.layout.activity_create_battle, R.id.btn_one_zero, View.class, null, StateListDrawable.class, TAP},
            {R.layout.activity_create_battle, R.id.btn_seven_day, View.class, null, StateListDrawable.class, TAP},
            // AlertDialog1 (the class battle's invitation sent): on a white panel
            {R.layout.dialog_invite2, 0, LinearLayout.class, null, ColorDrawable.class, false},
            // LocationActivity's header: 定位 in the row of the located place, on its right
            {R.layout.location_recyclevie_header, R.id.ll_locate, View.class, RelativeLayout.LayoutParams.class, null, TAP},
            // MessageListAdapter: a chat's name and last message beside its head, time and count on the right
            {R.layout.message_list_item, R.id.tv_nickname, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.message_list_item, R.id.textView_redPoint, View.class, RelativeLayout.LayoutParams.class, null, false},
            // RankAdapter: a player's place, head, name and score in one row
            {R.layout.item_rank, R.id.tv_score, View.class, RelativeLayout.LayoutParams.class, null, false},
            // NameBoardAdapter: the players either side of the game's name; WatchRoomListAdapter: the players either
            // side of the time control, above the board
            {R.layout.list_item_name_board, R.id.textView_boardName, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.list_item_watch_roomlist, R.id.tv_game_type, View.class, RelativeLayout.LayoutParams.class, null, false},
            // BaseChatActivity switches button_record between two pictures, each with its word; the
            // room list's small board (its squares cleared) on the picture of its squares
            {R.layout.activity_chat, R.id.button_record, Button.class, null, BitmapDrawable.class, TAP},
            {R.layout.activity_battle_chat, R.id.button_record, Button.class, null, BitmapDrawable.class, TAP},
            {R.layout.list_item_watch_roomlist, R.id.chess_board, UIChessBoard.class, null, BitmapDrawable.class, false},
            // ChooseSystemPicDialog (profile → 头像 → 系统头像) gives relativeLayout_dialog the params of the
            // window's content frame and places the rest by RelativeLayout params
            {R.layout.choose_system_pic, R.id.relativeLayout_dialog, RelativeLayout.class, FrameLayout.LayoutParams.class, null, false},
            {R.layout.choose_system_pic, R.id.btn_close, UIImageView.class, RelativeLayout.LayoutParams.class, null, TAP},
            {R.layout.choose_system_pic, R.id.title, UIImageView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.choose_system_pic, R.id.gridView, GridView.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.choose_system_pic, R.id.button_confirm, ZoomButton.class, RelativeLayout.LayoutParams.class, null, TAP},
            // the level row's mark (LevelChoiceDialog, AuthLevelChoiceDialog) shows its picture
            {R.layout.item_level_choice, R.id.view_choice, View.class, LinearLayout.LayoutParams.class, BitmapDrawable.class, false},
            // the class's move question on a student's screen (FreedVoteView): the hint sized as a LinearLayout
            // child, submit and cancel on their coloured grounds
            {R.layout.view_ilive_freed_vote, R.id.ll_txt_hint, View.class, LinearLayout.LayoutParams.class, null, false},
            {R.layout.view_ilive_freed_vote, R.id.tv_title, UITextView.class, null, null, false},
            {R.layout.view_ilive_freed_vote, R.id.tv_hint, UITextView.class, null, null, false},
            {R.layout.view_ilive_freed_vote, R.id.tv_last_time, TextView.class, null, null, false},
            {R.layout.view_ilive_freed_vote, R.id.tv_commit, StrokedTextView.class, null, ColorDrawable.class, TAP},
            {R.layout.view_ilive_freed_vote, R.id.tv_cancel, StrokedTextView.class, null, ColorDrawable.class, TAP},
            // TestTimeSettingForChessDialog.show gives rl_hint the size of the room's area under the board
            // (RelativeLayout rules); the times and 取消 / 确定 / 返回 are tapped
            {R.layout.dialog_test_time_setting_for_chess, R.id.rl_hint, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.dialog_test_time_setting_for_chess, R.id.btn_10_second, UIButton.class, null, null, TAP},
            {R.layout.dialog_test_time_setting_for_chess, R.id.btn_20_second, UIButton.class, null, null, TAP},
            {R.layout.dialog_test_time_setting_for_chess, R.id.btn_30_second, UIButton.class, null, null, TAP},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_cancel, View.class, null, null, TAP},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_commit, View.class, null, null, TAP},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_back, View.class, null, null, TAP},
            // the video room: MessageDanmaView puts the video back under titleView (the title's foot) after
            // full screen, which its button turns on and off
            {R.layout.activity_ilive_room_with_video, R.id.titleView, View.class, RelativeLayout.LayoutParams.class, null, false},
            {R.layout.view_message_danma, R.id.iv_full_screen, UIImageView.class, null, null, TAP},
            // the video room's bullet-chat toggle and the live rooms' share button (ILiveRoomTitleMgr)
            {R.layout.view_message_danma, R.id.iv_ctrl_danma, UIImageView.class, null, null, TAP},
            {R.layout.activity_ilive_room_with_video, R.id.imageView_share, ImageView.class, null, null, TAP},
            // the teacher's 连麦 and 连棋 in the class rooms (ClassMicView, ChessControlView)
            {R.layout.view_class_mic_view, R.id.iv_author_mic, ImageView.class, null, null, TAP},
            {R.layout.view_control_chess, R.id.iv_author_chess, ImageView.class, null, null, TAP},
            // the course packet's back button over its picture (CourseDetailActivity)
            {R.layout.activity_course_packet_detail, R.id.iv_back, UIImageView.class, null, null, TAP},
    };

    /**
     * Sizes on the window: layout, id (0: the root), whether a floating dialog shows it (its window wraps the content's width;
     * null: a list row, whose height the list leaves open), least width and height, most height in dp (0: any).
     */
    private static final Object[][] SIZES = {
            // MainNoticeDialog.setScale: height = width x the ad's aspect ratio
            {R.layout.main_dialog_notice, R.id.img_notice, true, 200, 0, 0},
            // UmShareDialog
            {R.layout.dialog_um_share, R.id.gridView, true, 200, 0, 0},
            {R.layout.dialog_um_share, R.id.btn_close, true, 40, 24, 0},
            // FamousTeacherAdapter: Glide loads the head with CenterCrop into the size the tile gives it
            {R.layout.item_famous_teacher, R.id.iv_head, false, 0, 40, 200},
            // NearByPeopleFragment, NearByClubFragment, NearByCoachFragment: the list fills the page
            {R.layout.fragment_nearby_people, R.id.listView, false, 300, 500, 0},
            // NearByPeopleAdapter, OnlineFriendAdapter: a player's row, the challenge button on its right
            {R.layout.item_online_user, 0, false, 0, 0, 100},
            {R.layout.item_online_user, R.id.iv_challenge, false, 40, 20, 40},
            // FriendVertifyActivity: the player's head shows
            {R.layout.friend_vertify_layout, R.id.vip_head, false, 40, 40, 0},
            // BattleOptionView: one row of cards, each card's title and icon laid over its background
            {R.layout.fragment_battle, R.id.view_battle_option, false, 300, 80, 120},
            // TDTitleView: one bar (TDTitleView.getViewHeight: 114 of 1334 design units)
            {R.layout.view_td_title, 0, false, 300, 40, 64},
            // the feedback text and the nickname/signature are fields as wide as the screen;
            // LaunchAdActivity shows the ad on the whole screen
            {R.layout.activity_feedback, R.id.editText_feedback, false, 300, 40, 0},
            {R.layout.activity_edit_info, R.id.et_info, false, 300, 40, 0},
            {R.layout.activity_lanuch_ad, R.id.iv_ad, false, 360, 640, 0},
            // CourseSelectAdapter puts a lesson row's click on v_bg, which spans the row
            {R.layout.item_teacher_course, R.id.v_bg, null, 300, 30, 0},
            // ManualEditDialog, CustomTrainDialog: the name field takes the dialog's width
            {R.layout.dialog_manual_edit, R.id.et_name, true, 200, 0, 0},
            {R.layout.dialog_custom_train_edit, R.id.et_name, true, 200, 0, 0},
            // the lists fill their page (replay orders, teacher picker, recorded lessons under their search
            // and filter rows, class tasks, world tournaments, communication rooms, friends and contacts)
            {R.layout.fragment_replay_order, R.id.listView, false, 300, 500, 0},
            {R.layout.activity_select_teacher, R.id.listView, false, 300, 500, 0},
            {R.layout.fragment_local_course_list, R.id.smListView, false, 300, 450, 0},
            {R.layout.activity_task, R.id.listView, false, 300, 500, 0},
            {R.layout.activity_global_game, R.id.listView, false, 300, 500, 0},
            {R.layout.activity_my_roomlist, R.id.listView_roomList, false, 300, 500, 0},
            {R.layout.activity_friend_list, R.id.listView, false, 300, 500, 0},
            // the letter bar beside the friends, as high as the list; UITitleView's bar, one row; the search box
            {R.layout.activity_friend_list, R.id.rightCharacterListView, false, 16, 450, 0},
            {R.layout.public_title_bar, 0, false, 300, 40, 72},
            {R.layout.view_search_local_friend, R.id.editText_search, false, 250, 32, 0},
            // rows are one row, the dialogs are panels, the field and the button have a size
            {R.layout.item_global_chess_list, 0, false, 300, 0, 80},
            {R.layout.header_user_info, 0, false, 300, 0, 130},
            {R.layout.friend_detail_header, R.id.tv_comm, false, 60, 30, 0},
            {R.layout.item_record_course, 0, false, 300, 0, 90},
            {R.layout.select_item_layout, R.id.rl_item, false, 300, 40, 80},
            {R.layout.course_detail_header, 0, false, 300, 0, 260},
            {R.layout.activity_course_search, R.id.et_search, false, 150, 30, 0},
            {R.layout.dialog_class_buy, 0, true, 250, 0, 300},
            {R.layout.dialog_notice, 0, true, 250, 0, 0},
            {R.layout.auth_success_layout, R.id.btn_next, false, 120, 40, 0},
            {R.layout.course_detail_comment_list_item, 0, false, 300, 0, 150},
            {R.layout.activity_class_invite_code, R.id.et_code, false, 300, 40, 0},
            {R.layout.activity_ilive_create, R.id.button_create, false, 200, 40, 0},
            // BaseTrainActivity: the puzzle's figures in a row of four
            {R.layout.activity_tacticstrain_detail, R.id.tv_difficulty, false, 60, 0, 0},
            // ModifyNameDialog, CollectPGNDialog, BattleThemeDialog (the class battle's rules): panels, not columns
            {R.layout.dialog_modify_name, 0, true, 250, 0, 0},
            {R.layout.dialog_collect_chess_board, 0, true, 250, 0, 0},
            {R.layout.dialog_theme_two, R.id.rl_parent, true, 250, 0, 0},
            // ActionSheetDialogBuilder (photo source, recording options): a sheet across the window's width
            {R.layout.dialog_actionsheet, 0, true, 300, 0, 0},
            // the challenge received is a dialog card (ReceiveChallengeActivity, commonDialog
            // theme); the review's text field, the web page under its one-row title bar, the pay result's buttons
            {R.layout.dialog_activity_show_challenge, 0, true, 280, 0, 0},
            {R.layout.activity_review, R.id.et_input, false, 300, 80, 0},
            {R.layout.activity_td_webview, R.id.tv_title, false, 0, 40, 56},
            {R.layout.activity_pay_success, R.id.btn_back, false, 150, 40, 0},
            // MessageListActivity: the secretary's row above the list; ReplayDetailActivity: the step buttons in a row
            {R.layout.activity_message_list, R.id.rl_item, false, 300, 56, 0},
            {R.layout.activity_replay_detail, R.id.iv_previous, false, 90, 40, 0},
            // PractiseListAdapter: a puzzle's number on its tile; OpenningTrainSearchActivity: the search field
            {R.layout.item_boerjia_exercise, R.id.tv_name, false, 56, 56, 0},
            {R.layout.activity_search_subject, R.id.et_search, false, 200, 36, 0},
            // SaveDialog: 不保存 and 保存 in one row
            {R.layout.save_edit_layout, 0, false, 0, 0, 80},
            // ReplayTeacherListAdapter: a teacher's head, name, years and price in one row
            {R.layout.item_select_teacher, 0, null, 300, 56, 100},
            // EngineAnalyzeActivity: the score graph (added into relativeLayout_contain) has a height of its own above the board
            {R.layout.activity_engine_analyze, R.id.relativeLayout_contain, false, 300, 80, 120},
            // PayTypeActivity.setTeacherInfo: Glide loads the teacher's head (placeholder default_head_circle) into it
            {R.layout.item_course_teacher_info, R.id.iv_head, false, 40, 40, 64},
            // PwdDialog: the password field across the panel, 取消 and 确定 side by side under it
            {R.layout.dialog_pwd, R.id.editText_pwd, true, 200, 0, 0},
            {R.layout.dialog_pwd, R.id.textView_positive, true, 80, 36, 0},
            // VideoDetailActivity loads the video's picture into imageView
            {R.layout.activity_video_detail, R.id.imageView, false, 300, 150, 0},
            // ILiveCourseDetailActivity.getHeaderView: title and price beside 播放 and 购买, one row
            {R.layout.header_ilive_course_detail, 0, null, 0, 0, 80},
            // TestTimeSettingForChessDialog's rows across the room fit its area under the board (195 dp)
            {R.layout.dialog_test_time_setting_for_chess, R.id.rl_hint, false, 300, 0, 150},
            // a player found (SearchFriendActivity) and a recent game to replay, each one row
            {R.layout.list_item_add_search_friend, 0, null, 300, 0, 80},
            {R.layout.item_replay_recent_battle, 0, null, 300, 0, 80},
            // CollectDetailActivity's moves fill the window under the board
            {R.layout.activity_collect_detail, R.id.cmdView, false, 300, 100, 0},
    };

    /** layout, the id the code hides or sizes as a frame, the view that goes with it (inside it or out of the window). */
    private static final int[][] INSIDE = {
            // CoursePacketView.remeasure sizes view_course_img, the frame of the course image
            {R.layout.view_course_packet, R.id.view_course_img, R.id.iv_course_img},
            // MainActivity hides v_packs (after closing, or on other pages): its close button goes too
            {R.layout.activity_main, R.id.v_packs, R.id.v_close},
            // the Nearby pages: pull to refresh works on the list inside refreshView
            {R.layout.fragment_nearby_people, R.id.refreshView, R.id.listView},
            // BattleSearchDialog: the searching bar's text, dots and icon in view_search, sized to hold them
            {R.layout.dialog_battle_search, R.id.view_search, R.id.iv_search_txt},
            {R.layout.dialog_battle_search, R.id.view_search, R.id.iv_search},
            // ChallengeDialog: the modes and the wheels on the panel ll_challenge_bg (sized by its image), the colour
            // buttons in btn_group
            {R.layout.dialog_challenge, R.id.ll_challenge_bg, R.id.view_wheel},
            {R.layout.dialog_challenge, R.id.ll_challenge_bg, R.id.ll_immediate_match},
            {R.layout.dialog_challenge, R.id.btn_group, R.id.tv_black},
            // pull to refresh works on the list inside refreshView
            {R.layout.fragment_replay_order, R.id.refreshView, R.id.listView},
            {R.layout.activity_select_teacher, R.id.refreshView, R.id.listView},
            {R.layout.fragment_local_course_list, R.id.refreshView, R.id.smListView},
            {R.layout.activity_task, R.id.refreshView, R.id.listView},
            {R.layout.activity_global_game, R.id.refreshView, R.id.listView},
            {R.layout.activity_my_roomlist, R.id.refreshView, R.id.listView_roomList},
            // ReplayCollectListActivity, SelectPgnActivity: the preview and confirm buttons on the bar the code shows
            // once a game is selected
            {R.layout.activity_board_collect_replay, R.id.bottom_view, R.id.confirm},
            {R.layout.activity_board_collect_replay, R.id.bottom_view, R.id.preview},
            {R.layout.activity_pgn_select, R.id.bottom_view, R.id.tv_preview},
            {R.layout.activity_pgn_select, R.id.bottom_view, R.id.tv_select},
            // ClassTaskListAdapter.getGroupView hides view_lastTime on the daily group: the time goes with it
            {R.layout.item_task_title, R.id.view_lastTime, R.id.textView_lastTime},
            // SecretaryMsgAdapter: the message and its 观战 on the message's panel ll_bg
            {R.layout.list_item_secretary, R.id.ll_bg, R.id.textView_chatContent},
            {R.layout.list_item_secretary, R.id.ll_bg, R.id.btn_watch},
            // UserInfoDialog words and hides its link-mic and chess-control buttons by these labels
            {R.layout.dialog_user_info, R.id.view_link_mic, R.id.tv_link_mic},
            {R.layout.dialog_user_info, R.id.view_control_chess, R.id.tv_control_chess},
            // FreedVoteView.setContentLayoutParams lays ll_txt_hint over the video room's video: submit and
            // cancel go with it, off the board
            {R.layout.view_ilive_freed_vote, R.id.ll_txt_hint, R.id.tv_commit},
            {R.layout.view_ilive_freed_vote, R.id.ll_txt_hint, R.id.tv_cancel},
            // the video room's mic and board controls stand in its title, which its full screen hides
            {R.layout.activity_ilive_room_with_video, R.id.view_title, R.id.view_mic_and_chess},
    };

    /**
     * layout, a view (0: the window) and a view that lies on it; in a window as wide as the screen, as sized by the
     * code where it sizes them (EmptyCourseView.remeasure).
     */
    private static final int[][] ON = {
            // TipDialog: the close button on the dialog's background; LaunchAdActivity: the skip chip over the ad;
            // the empty shelf's picture (My courses) on the window
            {R.layout.dialog_tip, R.id.view_bg, R.id.iv_close},
            {R.layout.activity_lanuch_ad, R.id.iv_ad, R.id.tv_time},
            {R.layout.fragment_my_single_course, 0, R.id.iv_no_course},
            // VipImageView.setLayoutParams insets the head and its circle alike: the head lies on its circle
            {R.layout.contact_list_item, R.id.vip_bg, R.id.iv_head},
            // LevelChoiceDialog's and AuthLevelChoiceDialog's close buttons on their panels
            {R.layout.dialog_level_choice, R.id.view_bg, R.id.iv_close},
            {R.layout.auth_level_choice, R.id.view_bg, R.id.iv_close},
            // MsgListAdapter (the live class's and world live game's chat) opens the sender's profile by
            // button_userInfo, laid over the chat line, not a box under it
            {R.layout.item_audience_msg, R.id.button_userInfo, R.id.textView_msg},
            {R.layout.item_audience_msg_vip, R.id.button_userInfo, R.id.textView_msg},
    };

    /**
     * layout, a view the code shows and hides, the view around it that the code shows with it and leaves shown: it has
     * a size with the first and none without it.
     */
    private static final int[][] EMPTIED = {
            // BaseChatActivity shows tweet_pub_record_status on a voice's press and hides only
            // tweet_pub_record_status_show on its release
            {R.layout.activity_chat, R.id.tweet_pub_record_status_show, R.id.tweet_pub_record_status},
            {R.layout.activity_battle_chat, R.id.tweet_pub_record_status_show, R.id.tweet_pub_record_status},
    };

    /** Images whose aspect ratio (height / width) the code reads to size a view: image, least and most ratio. */
    private static final Object[][] SHAPES = {
            // MyCourseActivity.resetLayoutParams: the tab bar (0.644 x referHeight wide) holds the two tabs
            {R.mipmap.book_shelf_top, 0.06, 0.14},
            // CoursePacketView.remeasure: the shelf, the strip under it, the card and its image frame
            {R.mipmap.bookshelf_divider_bg, 0.02, 0.1},
            {R.mipmap.bg_book_shell_packet, 0.75, 1.0},
            {R.mipmap.bg_course_packet, 0.7, 0.9},
            {R.mipmap.bg_course_packet_img, 0.4, 0.65},
            // ChessTimeViewMgr: the clock's background beside the light
            {R.mipmap.bg_time_light, 0.25, 0.5},
            // BattleSearchDialog: the background holds the bar, the texts and the buttons; the bar its text and icon
            {R.mipmap.bg_battle_search, 0.9, 1.2},
            {R.mipmap.bg_searching, 0.2, 0.35},
            {R.mipmap.text_on_searching, 0.15, 0.4},
            // ChallengeDialog: the panel holds the modes and the wheels; the colour buttons are wider than high
            {R.mipmap.battle_popup_choose_bg, 0.45, 0.7},
            {R.mipmap.battle_popup_choose_bg2, 0.45, 0.7},
            {R.mipmap.battle_popup_white_button, 0.25, 0.6},
            // ApplyWaitingDialog: its cancel button (0.43 of the dialog's width)
            {R.mipmap.battle_popup_cancel_button, 0.25, 0.6},
            // AuthLevelChoiceDialog: the background holds the title and the list (1.19 x 0.94 of its width)
            {R.mipmap.auth_popup_bg, 1.2, 1.4},
            // NearByPeopleAdapter, ContactListAdapter, RecentBattleAdapter, NewFriendAdapter: the challenge button of
            // a row (a fifth of the width wide)
            {R.mipmap.find_dekaron_button, 0.25, 0.6},
            // the same button's other states (NearByPeopleAdapter), drawn in the size find_dekaron_button gives it
            {R.mipmap.find_conduct_button, 0.25, 0.6},
            {R.mipmap.find_watch_live_button, 0.25, 0.6},
            // SingleCourseView, EmptyCourseView: the shelf of single courses, a row of books
            {R.mipmap.book_shell_center, 0.35, 0.7},
            // SelectRegisterActivity: the background fills the screen's width and height
            {R.mipmap.bg_select_register, 1.5, 2.0},
            {R.mipmap.bg_select_register_pad, 1.2, 1.5},
            // ChessScoreView: the badge holds the type's icon and four digits, four badges in the screen's width;
            // a digit (drawn 0.019 of referHeight high) fits its step of 0.015
            {R.mipmap.battle_score_bg, 0.25, 0.4},
            {R.mipmap.battle_num_0, 1.3, 2.0},
            // BattleOptionView: the card holds its title and icon
            {R.mipmap.battle_game_card_select, 1.15, 1.6},
            // MineGroupView: the category label, a word
            {R.mipmap.category_study, 0.2, 0.5},
            // SingleCourseAdapter: three books on a shelf, the course image on the book above its texts
            {R.mipmap.advice_course_bg_3, 1.6, 2.2},
            {R.mipmap.bg_3_course, 0.5, 1.0},
            // TDTitleView.addOptionBtn (My courses): the search button with its word
            {R.mipmap.search_icon, 0.25, 0.6},
            // EmptyCourseView: the "no course" picture over the empty shelf
            {R.mipmap.bg_no_course, 0.4, 0.7},
            // RecentBattleAdapter: the add-friend button, drawn in the size find_dekaron_button gives it
            {R.mipmap.find_add_button, 0.25, 0.6},
            // BattleSceneView.setPhoneParams, setPadParams: the scene fills the screen's width, 16:9 (a pad's 4:3) high
            {R.mipmap.bg_scene, 1.7, 1.85},
            {R.mipmap.scene_pad, 1.25, 1.4},
            // TDTitleView.addOptionBtn (class battle): the help button with its word, shaped as the search button
            {R.mipmap.creat_battle_help, 0.25, 0.6},
            {R.mipmap.ic_course, 0.25, 0.6},
            // SingleCourseAdapter, AdviceCourseAdapter: the level tag at the picture's top right, sized by course_level_1
            {R.mipmap.course_level_1, 0.2, 0.45},
            // AdviceCourseAdapter, Advice2CourseAdapter (Home's recommended courses): the card (its width from its height)
            // holds the course image above the title, teachers and price
            {R.mipmap.advice_course_bg_1, 1.1, 1.6},
            {R.mipmap.bg_1_course, 0.5, 0.9},
            {R.mipmap.advice_course_bg_2, 1.1, 1.6},
            {R.mipmap.bg_2_course, 0.5, 0.9},
    };

    /**
     * layout, id, the word the view shows (a button drawn by the layout), or null where the code sets a picture that
     * carries the word and no text may be laid over it.
     */
    private static final Object[][] TEXTS = {
            {R.layout.pw_time, R.id.btn_confirm, "确定"},
            {R.layout.pw_time, R.id.btn_cancel, "取消"},
            {R.layout.activity_search_friend, R.id.tv_no_user, "没有找到该用户"},
            {R.layout.activity_search_friend, R.id.textView_cancel, "取消"},
            {R.layout.dialog_no_title, R.id.btn_left, null},
            {R.layout.dialog_no_title, R.id.btn_right, null},
            {R.layout.dialog_replay_save, R.id.btn_left, null},
            {R.layout.dialog_replay_save, R.id.btn_right, null},
            {R.layout.item_new_friend, R.id.iv_challenge, null},
            {R.layout.item_day_task, R.id.btn_doing, null},
            {R.layout.activity_pay_type, R.id.tv_purchased_notice, null},
            {R.layout.dialog_pwd, R.id.textView_positive, "确定"},
            {R.layout.dialog_ilive_more_menu, R.id.tv_open_voice, "关闭麦克风"},
            {R.layout.activity_class_finish, R.id.button_confirm, "确定"},
            {R.layout.activity_course_search, R.id.btn_search_back, "返回"},
            {R.layout.activity_create_battle, R.id.btn_invite_battle, "邀请对局"},
            {R.layout.activity_pay_success, R.id.btn_back, "返回"},
            {R.layout.activity_pgn_preview, R.id.tv_select, "选择"},
            {R.layout.activity_pgn_select, R.id.tv_preview, "预览"},
            {R.layout.activity_replay_detail, R.id.iv_play, "播放"},
            {R.layout.activity_search_subject, R.id.btn_search_back, "返回"},
            {R.layout.activity_td_webview, R.id.btn_exit, "返回"},
            {R.layout.dialog_activity_show_challenge, R.id.textView_negative, "拒绝"},
            {R.layout.dialog_battle_search, R.id.btn_cancel, "取消"},
            {R.layout.dialog_class_buy, R.id.button_cancel, "取消"},
            {R.layout.dialog_collect_chess_board, R.id.view_close, "关闭"},
            {R.layout.dialog_custom_train_edit, R.id.btn_close, "关闭"},
            {R.layout.dialog_game_ilive_more_menu, R.id.v_down, "收起"},
            {R.layout.dialog_ilive_ask_question, R.id.v_down, "收起"},
            {R.layout.dialog_ilive_more_menu, R.id.v_down, "收起"},
            {R.layout.dialog_login_exception, R.id.btn_confirm, "确定"},
            {R.layout.dialog_manual_edit, R.id.btn_close, "关闭"},
            {R.layout.dialog_menu2, R.id.textView_requestDraw, "求和"},
            {R.layout.dialog_menu_with_sure, R.id.textView_requestDraw, "求和"},
            {R.layout.dialog_modify_name, R.id.btn_close, "关闭"},
            {R.layout.dialog_notice, R.id.btn_confirm, "确定"},
            {R.layout.dialog_red_packet, R.id.view_close, "关闭"},
            {R.layout.dialog_reward_result, R.id.btn_confirm, "确定"},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_cancel, "取消"},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_commit, "确定"},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_back, "返回"},
            {R.layout.dialog_test_time_setting_for_choose, R.id.tv_cancel, "取消"},
            {R.layout.dialog_user_info, R.id.button_look, "查看资料"},
            {R.layout.fragment_battle, R.id.iv_battle_rule, "教程"},
            {R.layout.fragment_global_chess_list, R.id.iv_next, "下一轮"},
            {R.layout.friend_detail_header, R.id.tv_faster, "超快棋"},
            {R.layout.header_ilive_course_detail, R.id.iv_play, "播放"},
            {R.layout.header_user_info, R.id.btn_challenge, "挑战"},
            {R.layout.layout_review_input, R.id.iv_emoji, "表情"},
            {R.layout.location_recyclevie_header, R.id.ll_locate, "定位"},
            {R.layout.title_bar2, R.id.imageButton_back, "返回"},
            {R.layout.view_new_friend_list, R.id.v_refer, "新的朋友"},
            {R.layout.dialog_remove_people, R.id.button_left, "取消"},
            {R.layout.dialog_xc_theme, R.id.button_left, "取消"},
            {R.layout.dialog_apply_waiting, R.id.btn_cancel, null},
            {R.layout.item_online_user, R.id.iv_challenge, null},
            {R.layout.item_my_friend, R.id.iv_challenge, null},
            {R.layout.list_item_recent_battle, R.id.addfriend, null},
            {R.layout.dialog_manual_edit, R.id.tv_title, "棋谱名称"},
            {R.layout.dialog_manual_edit, R.id.btn_left, null},
            {R.layout.dialog_manual_edit, R.id.btn_right, null},
            {R.layout.dialog_custom_train_edit, R.id.btn_left, null},
            {R.layout.dialog_custom_train_edit, R.id.btn_right, null},
            // the machine game's menu buttons (MachineBattleMenuViewMgr)
            {R.layout.activity_machine_battle, R.id.btn_change_side, "换边"},
            {R.layout.activity_machine_battle, R.id.btn_change_level, "难度"},
            {R.layout.activity_machine_battle, R.id.btn_play_white, "执白"},
            {R.layout.activity_machine_battle, R.id.btn_play_black, "执黑"},
            {R.layout.activity_machine_battle, R.id.btn_tip, "提示"},
            {R.layout.activity_machine_battle, R.id.btn_exit, "退出"},
            // the training boards' control bars (BoerjiaMenuBarTwo, BoerjiaMenuBarFive, OpeningMenuBarTwo,
            // OpeningMenuBarThree): each cell's word, as the listeners of BoerjiaDetailActivity and StudyOpeningActivity act
            {R.layout.menu_bar_boerjia_two, R.id.tv_bar_retry, "重试"},
            {R.layout.menu_bar_boerjia_two, R.id.tv_bar_return, "悔棋"},
            {R.layout.menu_bar_boerjia_two, R.id.view_tip, "提示"},
            {R.layout.menu_bar_boerjia_five, R.id.tv_bar_show, "显示解法"},
            {R.layout.menu_bar_boerjia_five, R.id.tv_bar_retry, "重试"},
            {R.layout.menu_bar_boerjia_five, R.id.tv_bar_next_practise, "继续练习"},
            {R.layout.menu_bar_boerjia_five, R.id.tv_bar_last, "上1步"},
            {R.layout.menu_bar_boerjia_five, R.id.tv_bar_next, "下1步"},
            {R.layout.menu_bar_opening_two, R.id.tv_bar_show, "查看"},
            {R.layout.menu_bar_opening_two, R.id.tv_bar_retry, "重来"},
            {R.layout.menu_bar_opening_two, R.id.tv_bar_return, "悔棋"},
            {R.layout.menu_bar_opening_three, R.id.tv_bar_practice, "练一练"},
            {R.layout.menu_bar_opening_three, R.id.tv_bar_last, "上一步"},
            {R.layout.menu_bar_opening_three, R.id.tv_bar_next, "下一步"},
            // the friend and contact lists' search header
            {R.layout.view_search_local_friend, R.id.tv_no_user, "没有找到该用户"},
            {R.layout.view_search_local_friend, R.id.btn_cancel, "取消"},
            // the add-friend / message picture carries its word; the recording menu's words
            {R.layout.header_user_info, R.id.btn_add_friend, null},
            {R.layout.activity_course_record, R.id.btn_record, "录制"},
            {R.layout.activity_course_record, R.id.btn_mark, "标记"},
            {R.layout.activity_course_record, R.id.btn_stop_record, "停止"},
            {R.layout.activity_course_record, R.id.btn_select_pgn, "棋谱"},
            {R.layout.activity_course_record, R.id.iv_next, "下步"},
            {R.layout.activity_course_record, R.id.iv_previous, "上步"},
            {R.layout.activity_course_record, R.id.btn_course_test, "测验"},
            {R.layout.activity_course_record, R.id.btn_board_flip, "翻转"},
            {R.layout.activity_course_record, R.id.btn_exit, "退出"},
            {R.layout.friend_detail_header, R.id.tv_comm, "通讯棋"},
            // CollectMoreOptionDialog.setButtons gives each button a picture with its word
            {R.layout.dialog_collect_more_option, R.id.btn_1, null},
            {R.layout.dialog_collect_more_option, R.id.btn_3, null},
            {R.layout.activity_remark_layout, R.id.iv_complete, "完成"},
            {R.layout.list_item_opening, R.id.tv_customer, "自定义开局"},
            // ReplayDetailActivity: the label of the teacher's row, which opens his page when tapped
            {R.layout.activity_replay_detail, R.id.tv_title_replay_teacher, "复盘老师"},
            // NearByClubFragment's sort menu, the distance order
            {R.layout.club_poplayout, R.id.tv_distance, "按距离"},
            // the voice/keyboard pictures carry the word; WatchGameResultDialog's countdown picture
            // (on v_time) beside 下一局
            {R.layout.activity_chat, R.id.button_record, null},
            {R.layout.activity_battle_chat, R.id.button_record, null},
            {R.layout.dialog_watch_game_result, R.id.v_time, null},
            {R.layout.dialog_watch_game_result, R.id.tv_next_game, "下一局"},
            // TwoOptionDialog and ThreeOptionDialog.setButtons give each button a picture with its word;
            // ChooseSystemPicDialog sets its confirm button's text size to 0: its picture carries the word
            {R.layout.dialog_two_option, R.id.btn_1, null},
            {R.layout.dialog_two_option, R.id.btn_2, null},
            {R.layout.dialog_three_option, R.id.btn_1, null},
            {R.layout.dialog_three_option, R.id.btn_2, null},
            {R.layout.dialog_three_option, R.id.btn_3, null},
            {R.layout.choose_system_pic, R.id.button_confirm, null},
            // the custom opening's menu (StudyOpeningActivity.showPopWindow), each button with its word
            {R.layout.train_poplayout, R.id.tv_rename, "重命名"}, {R.layout.train_poplayout, R.id.tv_delete, "删除"},
            // FreedVoteView's buttons
            {R.layout.view_ilive_freed_vote, R.id.tv_commit, "提交"}, {R.layout.view_ilive_freed_vote, R.id.tv_cancel, "取消"},
            // the found player's button (its picture, Add or Challenge, carries the word); the recent
            // game's button opens its moves (RecentBattleReplayAdapter); the title bars of 新的朋友 and 最近对局
            {R.layout.list_item_add_search_friend, R.id.btn_apply, null},
            {R.layout.item_replay_recent_battle, R.id.addfriend, "棋谱预览"},
            {R.layout.activity_newfriend_list, R.id.tv_title, "新的朋友"},
            {R.layout.activity_recent_battle, R.id.tv_title, "最近对局"},
            // the chat line's button_userInfo (MsgListAdapter) carries no word of its own
            {R.layout.item_audience_msg, R.id.button_userInfo, null}, {R.layout.item_audience_msg_vip, R.id.button_userInfo, null},
    };

    /**
     * List rows a tap opens (NearByPeopleFragment, FindFragment, FriendListActivity,
     * NewFriendActivity, SearchFriendActivity, RecentBattleActivity, RecentBattleReplayActivity): no view takes
     * focus, or the list drops the tap.
     */
    private static final int[] ROWS = {R.layout.item_online_user, R.layout.item_my_friend, R.layout.item_new_friend,
            R.layout.list_item_add_search_friend, R.layout.list_item_recent_battle, R.layout.item_replay_recent_battle};

    /** Views the code looks up and never fills (layout, id): not shown, so no icon stands beside an empty text. */
    private static final int[][] BLANKS = {
            // NewFriendAdapter sizes a request's score icons and texts but sets no score (none is stored)
            {R.layout.item_new_friend, R.id.tv_score_fast},
            // ChessControlView hides only iv_author_chess; 交还棋权 shows once the student holds the board
            {R.layout.view_control_chess, R.id.iv_audience_chess},
    };

    /**
     * Placeholders a button shows (its picture set by the code or the layout), and the default theme's pieces: each
     * carries its word or figure, drawn across the middle of its shape.
     */
    private static final int[] WORDS = {R.mipmap.btn_confirm, R.mipmap.btn_cancel, R.mipmap.btn_confirm_out,
            R.mipmap.btn_restart_replay, R.mipmap.btn_cancel_replay, R.mipmap.btn_review, R.mipmap.btn_look_replay,
            R.mipmap.btn_to_complete, R.mipmap.btn_wait_to_get, R.mipmap.btn_completed, R.mipmap.collect_delete_pgn,
            R.mipmap.replay_send_on, R.mipmap.replay_send_off, R.mipmap.find_friend_accept_button,
            R.mipmap.find_add_button, R.mipmap.battle_lose, R.mipmap.option_btn_man, R.mipmap.use_at_once,
            R.mipmap.text_new_game, R.mipmap.ic_dialog_close, R.drawable.tip, R.mipmap.def_piece_wk,
            R.mipmap.def_piece_wq, R.mipmap.def_piece_wr, R.mipmap.def_piece_wb, R.mipmap.def_piece_wn,
            R.mipmap.def_piece_wp, R.mipmap.def_piece_bk, R.mipmap.def_piece_bq, R.mipmap.def_piece_br,
            R.mipmap.def_piece_bb, R.mipmap.def_piece_bn, R.mipmap.def_piece_bp,
            // the score digits, the Mine page's category labels, the title bar's search button,
            // the empty shelf's picture
            R.mipmap.battle_num_0, R.mipmap.battle_num_1, R.mipmap.battle_num_2, R.mipmap.battle_num_3,
            R.mipmap.battle_num_4, R.mipmap.battle_num_5, R.mipmap.battle_num_6, R.mipmap.battle_num_7,
            R.mipmap.battle_num_8, R.mipmap.battle_num_9, R.mipmap.category_study, R.mipmap.category_mine,
            R.mipmap.category_help, R.mipmap.search_icon, R.mipmap.bg_no_course,
            // the collect check and the pay types, each state with its word
            R.mipmap.manual_collect_on, R.mipmap.manual_collect_off, R.mipmap.pay_wx_on, R.mipmap.pay_wx_off,
            R.mipmap.pay_ali_on, R.mipmap.pay_ali_off,
            // the famous game's previous and next buttons (ThreeButtonBar)
            R.mipmap.bar_btn_previous, R.mipmap.bar_btn_next,
            // UITitleView's back button (the code clears its text)
            R.mipmap.title_back,
            // the lesson player's buttons, the certification state's icons
            R.mipmap.icon_video_play, R.mipmap.icon_video_pause, R.mipmap.ic_back_15, R.mipmap.ic_forward_15,
            R.mipmap.ic_open_full_screen_white, R.mipmap.ic_close_full_screen_white, R.mipmap.auth_success_pic,
            R.mipmap.authentication_fail_icon, R.mipmap.creat_battle_help, R.mipmap.chess_add_icon,
            R.mipmap.select_icon, R.drawable.open_emoji, R.drawable.open_emoji_pressed, R.mipmap.ic_course,
            // the replay order's colour toggles (ReplayInfoActivity), each state with its word
            R.mipmap.replay_white_on, R.mipmap.replay_white_off, R.mipmap.replay_black_on, R.mipmap.replay_black_off,
            R.mipmap.msg_secretary,
            // the sign-in and share platforms (LoginActivity, UmShareDialog); the opening list's new-opening picture
            // and its tip button (OpeningListAdapter)
            R.mipmap.ic_qq, R.mipmap.ic_wx, R.mipmap.ic_sina, R.mipmap.ic_wx_circle, R.mipmap.opening_custom_add,
            R.mipmap.opening_custom_tip,
            // the arrow that opens the profile (MineHeadView) and a province (ProvinceListAdapter)
            R.drawable.menu_arrow,
            // the close button of the main screen's notice and course-pack banner
            R.drawable.ic_close_placeholder,
            // RecordCourseDetailActivity: play, edit, upload (download for a cloud lesson) and delete
            R.mipmap.ic_record_course_play, R.mipmap.ic_record_course_edit, R.mipmap.ic_course_upload,
            R.mipmap.ic_course_download, R.mipmap.ic_record_course_del,
            // ReplayDetailActivity, ReplayActivity: the VS between the two players
            R.mipmap.replay_vs,
            // the chat's voice button, 语音 in text input and 键盘 in voice input (BaseChatActivity)
            R.drawable.btn_style_record, R.drawable.btn_style_keyboard,
            // ChooseSystemPicDialog: its title and confirm pictures
            R.mipmap.title_system_head, R.mipmap.btn_confirm_wide,
            // the class test's result (StudentTestResultDialog) and the vote's answer (VoteAnimDialog)
            R.mipmap.ilive_result_true, R.mipmap.ilive_result_error, R.mipmap.ilve_result_timeout,
            R.drawable.vote_anim_smile_frame, R.drawable.vote_anim_cry_frame,
            // the video room's bullet chat shown and hidden (MessageDanmaView), the live rooms' share
            R.mipmap.ic_danma_open_white, R.mipmap.ic_danma_close_white, R.mipmap.train_share_icon,
            // the class rooms' mic and board controls, the teacher's two in each state
            R.mipmap.ic_class_mic_closed, R.mipmap.ic_class_mic_open, R.mipmap.ic_class_chess_closed,
            R.mipmap.ic_class_chess_open, R.mipmap.ic_class_mic_hang_up, R.mipmap.ic_class_chess_give_back,
            R.mipmap.ic_class_list_close};

    /** Checks the code turns by setSelected (layout, id of the view): its selected picture differs from the other. */
    private static final int[][] TOGGLES = {
            // ManualEditDialog, CustomTrainDialog: the game also goes into the collection
            {R.layout.dialog_manual_edit, R.id.iv_course_filer},
            {R.layout.dialog_custom_train_edit, R.id.iv_course_filer},
            // PayTypeActivity: the chosen pay type
            {R.layout.activity_pay_type, R.id.iv_select_wxPay},
            {R.layout.activity_pay_type, R.id.iv_select_aliPay},
            // ReplayInfoActivity: the replay's colour
            {R.layout.activity_create_replay_info, R.id.iv_select_white},
            {R.layout.activity_create_replay_info, R.id.iv_select_black},
            // the world live game's more menu (GameILiveMoreMenuDialog): 收藏, the game collected
            {R.layout.dialog_game_ilive_more_menu, R.id.tv_collect},
            // the video room's bullet chat (MessageDanmaView), hidden when selected
            {R.layout.view_message_danma, R.id.iv_ctrl_danma},
            // the teacher's 连麦 and 连棋, selected while their lists are open
            {R.layout.view_class_mic_view, R.id.iv_author_mic},
            {R.layout.view_control_chess, R.id.iv_author_chess},
            // the world live game's move on the board (CmdMoveListAdapter); the recorded lessons' tab shown
            // (RecordCourseListActivity)
            {R.layout.item_cmd, R.id.tv},
            {R.layout.activity_record_course_list, R.id.v_local}, {R.layout.activity_record_course_list, R.id.v_cloud},
    };

    /**
     * Text the code colours (layout, id, the colour it gives the text there or its R.color, 0: the layout's own colour): the
     * ground behind it (the nearest background colour, the window's white if none) sets it off.
     */
    private static final int[][] GROUNDS = {
            // ClassFinishActivity: each value in white after its label, which keeps the view's colour
            {R.layout.activity_class_finish, R.id.textView_time, Color.WHITE},
            {R.layout.activity_class_finish, R.id.textView_time, 0},
            {R.layout.activity_class_finish, R.id.textView_people, 0},
            {R.layout.activity_class_finish, R.id.textView_praiseNum, 0},
            {R.layout.activity_class_finish, R.id.textView_name, 0},
            {R.layout.activity_class_finish, R.id.textView_sceneName, 0},
            // BoardAnalyzeActivity: CmdAdapter writes the current move white, the others grey
            {R.layout.activity_board_analyze, R.id.cmdView, Color.WHITE},
            {R.layout.activity_board_analyze, R.id.cmdView, Color.GRAY},
            // CollectDetailActivity the same
            {R.layout.activity_collect_detail, R.id.cmdView, Color.WHITE},
            {R.layout.activity_collect_detail, R.id.cmdView, Color.GRAY},
            // TaskRewardDialog, BattleResultDialog: their texts on their light panels
            {R.layout.dialog_task_reward, R.id.btn_confirm, 0},
            {R.layout.item_the_reward, R.id.tv_desc, 0},
            {R.layout.dialog_battle_result, R.id.tv_my_nickname, 0},
            {R.layout.dialog_battle_result, R.id.btn_game_replay, 0},
            {R.layout.dialog_battle_result, R.id.btn_game_exit, 0},
            // SlotNumView (BattleResultDialog's score) draws its digits in #ffd34d; EngineAnalyzeActivity: CmdLineBattle
            // writes the current move white
            {R.layout.dialog_battle_result, R.id.slotNumView, 0xFFFFD34D},
            {R.layout.activity_engine_analyze, R.id.cmdLine, Color.WHITE},
            // GridItemAdapter (Mine page's counters): the value white, a VIP's red, under the name
            {R.layout.item_user_item, R.id.tv_value, Color.WHITE},
            {R.layout.item_user_item, R.id.tv_value, 0xFFF44336},
            {R.layout.item_user_item, R.id.tv_icon_name, 0},
            // AdviceCourseAdapter (Home's recommended courses): the course's label in white on its ic_label placeholder
            {R.layout.item_advice_course, R.id.tv_course_flag, 0},
            // WorldChampionGameDetailActivity: CmdLineBattle writes the current move white
            {R.layout.activity_watch_nameboard, R.id.cmdLine, Color.WHITE},
            // FreedVoteView's texts on its panel, the time left in #ff004e, the buttons' words
            {R.layout.view_ilive_freed_vote, R.id.tv_title, 0},
            {R.layout.view_ilive_freed_vote, R.id.tv_hint, 0},
            {R.layout.view_ilive_freed_vote, R.id.tv_last_time, 0},
            {R.layout.view_ilive_freed_vote, R.id.tv_last_time, 0xFFFF004E},
            {R.layout.view_ilive_freed_vote, R.id.tv_commit, 0},
            {R.layout.view_ilive_freed_vote, R.id.tv_cancel, 0},
            // TestTimeSettingForChessDialog writes a time not chosen dark green on btn_time_limit; its buttons
            {R.layout.dialog_test_time_setting_for_chess, R.id.btn_10_second, 0xFF3D6B0D},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_cancel, 0},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_commit, 0},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_back, 0},
            // the world live game's menu bar (ILiveGlobalGameMenu), each word on its button (上一步's
            // dark word reads on its orange)
            {R.layout.menu_ilive_grobal_game, R.id.tv_exit, 0},
            {R.layout.menu_ilive_grobal_game, R.id.tv_chat, 0},
            {R.layout.menu_ilive_grobal_game, R.id.tv_next, 0},
            {R.layout.menu_ilive_grobal_game, R.id.tv_more, 0},
            // RecentBattleReplayAdapter writes a lost game's result in orange; the button's word
            {R.layout.item_replay_recent_battle, R.id.battle_result, R.color.orange},
            {R.layout.item_replay_recent_battle, R.id.addfriend, 0},
            // MsgListAdapter writes a VIP's chat line orange, the name in #ffca00
            {R.layout.item_audience_msg_vip, R.id.textView_msg, 0xFFFF6F00},
            {R.layout.item_audience_msg_vip, R.id.textView_msg, 0xFFFFCA00},
    };

    /**
     * Dialogs drawn in their own theme (layout, the dialog's style, the ids of its texts): each text reads on the ground
     * behind it, which is the dimmed page (#666666) where the dialog draws no panel.
     */
    private static final int[][] DIALOGS = {
            // the option dialogs' titles, the login exception's message, UpdateDialog's texts and buttons
            {R.layout.dialog_two_option, R.style.TipDialog, R.id.tv_title, R.id.btn_close},
            {R.layout.dialog_three_option, R.style.TipDialog, R.id.tv_title, R.id.btn_close},
            {R.layout.dialog_login_exception, R.style.TipDialog, R.id.tv_content, R.id.btn_confirm},
            {R.layout.dialog_upgrade, R.style.commonDialog, R.id.textView_title, R.id.textView_message1,
                    R.id.textView_negative, R.id.textView_positive},
            // WatchGameResultDialog's texts on its panel
            {R.layout.dialog_watch_game_result, R.style.TipDialog, R.id.tv_title, R.id.tv_content, R.id.tv_next_game},
            // the machine game's level choice; the class's yes/no question (VoteDialog)
            {R.layout.dialog_level_choice, R.style.TipDialog, R.id.tv_title, R.id.tv_tip_desc},
            {R.layout.dialog_vote, R.style.ActionSheet, R.id.tv_time_txt, R.id.iv_yes, R.id.iv_no},
            // the coach certification's level choice (AuthLevelChoiceDialog)
            {R.layout.auth_level_choice, R.style.TipDialog, R.id.tv_title},
            // the board editor's 更多 menu (MenuDialog): its four words on the white panel
            {R.layout.dialog_menu, R.style.commonDialog, R.id.textView_newRoundWhite, R.id.textView_newRoundBlack,
                    R.id.textView_difficulty, R.id.textView_cancel},
            // a head tapped in a live class (UserInfoDialog): name, game count, score and the actions'
            // words on its white panel; the world live game's more menu (GameILiveMoreMenuDialog): 收藏 white on its button
            {R.layout.dialog_user_info, R.style.ActionSheet, R.id.textView_name, R.id.textView_gameNum, R.id.textView_score,
                    R.id.button_add, R.id.textView_forbid, R.id.view_remove, R.id.tv_link_mic, R.id.tv_control_chess},
            {R.layout.dialog_game_ilive_more_menu, R.style.ActionSheet, R.id.tv_collect},
    };

    /** layout, a view and the view that follows it as read: below it, or beside it on its right. */
    private static final int[][] AFTER = {
            // the option dialogs' title over their buttons; the message over 确定, and over UpdateDialog's
            // buttons
            {R.layout.dialog_two_option, R.id.tv_title, R.id.btn_1},
            {R.layout.dialog_three_option, R.id.tv_title, R.id.btn_1},
            {R.layout.dialog_login_exception, R.id.tv_content, R.id.btn_confirm},
            {R.layout.dialog_upgrade, R.id.textView_message1, R.id.textView_negative},
            // TestTimeSettingForChessDialog's times in a row, 取消 / 确定 / 返回 in a row under them
            {R.layout.dialog_test_time_setting_for_chess, R.id.btn_10_second, R.id.btn_20_second},
            {R.layout.dialog_test_time_setting_for_chess, R.id.btn_20_second, R.id.btn_30_second},
            {R.layout.dialog_test_time_setting_for_chess, R.id.btn_30_second, R.id.tv_cancel},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_cancel, R.id.tv_commit},
            {R.layout.dialog_test_time_setting_for_chess, R.id.tv_commit, R.id.tv_back},
            // the board room's mic and board controls in a row under the board, the chat under them
            {R.layout.activity_ilive_room, R.id.pure_chess_view, R.id.view_mic_and_chess},
            {R.layout.activity_ilive_room, R.id.view_mic_and_chess, R.id.msg_list_view},
    };

    /** View stubs the code inflates and casts: layout, stub id, the class of the inflated view. */
    private static final Object[][] STUBS = {
            // CoursePlayActivity: the lesson's board test
            {R.layout.activity_course_play, R.id.stub_chess_test, ChessTestView.class},
    };

    /** Frame animations the code starts (setBackgroundResource, then a cast to AnimationDrawable). */
    private static final int[] ANIMATIONS = {R.drawable.anim_course_upload, R.drawable.anim_course_upload2,
            R.drawable.anim_function_bg};

    /**
     * Inflates every layout in the app's own layout folder and checks that each TDAvatarView in it
     * gets a head with a size.
     */
    @Test
    public void everyLayoutInflates() throws Exception {
        // A plain FragmentActivity is enough: its themed context inflates every layout, and no app
        // activity's own setup runs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Failures are recorded instead of asserted, so the final message lists every broken
        // layout at once.
        List<String> failed = new ArrayList<>();
        int count = 0;
        // R.layout also holds the support libraries' layouts: only the app's own are checked
        String[] own = new File("src/main/res/layout").list();
        // File.list returns null when the path is not a directory, which happens when the test
        // runs from anywhere other than the module root.
        assertTrue(own != null);
        Set<String> names = new HashSet<>();
        for (String f : own) {
            // File names become resource names: dialog_tip.xml gives dialog_tip, the name of its
            // R.layout field. Only the default layout folder is listed, so a layout that exists
            // only in a qualified folder is not checked.
            names.add(f.replaceAll("\\.xml$", ""));
        }
        // Set before any inflation, because design-unit views size themselves while they are
        // built; UITextView's constructor already converts its text size through
        // TDLayoutMgr.getActualPX.
        TDLayoutMgr.init(720, 1280); // 360x640 dp at xhdpi
        // The public static int fields of R.layout are the layout ids; reflection finds them all,
        // and getInt(null) reads each id.
        for (Field field : R.layout.class.getFields()) {
            if (!names.contains(field.getName())) {
                continue;
            }
            // Counted before inflating, so a layout that throws still counts toward the total
            // checked at the end.
            count++;
            try {
                // attached to a parent, so <merge> roots inflate too
                FrameLayout frame = new FrameLayout(activity);
                // A view constructor that fails, or an attribute a view cannot take, throws here
                // and ends up in the catch below under the layout's name.
                inflater.inflate(field.getInt(null), frame, true);
                // TDAvatarView.initViews sizes the head (R.id.icon) from ui:width only
                measure(frame, 720, 1280, false);
                // After an exact full-screen measure, every TDAvatarView's head must have both a
                // width and a height; a zero in either means the avatar draws nothing.
                for (View head : avatars(frame, new ArrayList<>())) {
                    if (head.getMeasuredWidth() == 0 || head.getMeasuredHeight() == 0) {
                        failed.add(field.getName() + ": a TDAvatarView draws its head "
                                + head.getMeasuredWidth() + "x" + head.getMeasuredHeight());
                    }
                }
            } catch (Throwable e) {
                // Inflation wraps the real error because view constructors run by reflection, so
                // the chain is followed to its last cause. Comparing against cause itself stops at
                // a throwable that names itself as its cause.
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failed.add(field.getName() + ": " + cause);
            }
        }
        // count equals names.size() only when every file in the folder has an R.layout field.
        // Requiring more than 300 stops a run that finds few or no layouts from passing with
        // nothing checked.
        assertTrue(count == names.size() && count > 300);
        // The message gives the number of failures and then one line per layout with its root
        // cause.
        assertTrue(failed.size() + " of " + count + " layouts fail to inflate or show a head:\n" + String.join("\n", failed),
                failed.isEmpty());
    }

    /**
     * Works through the tables from VIEWS to ANIMATIONS, each inflated in its own way, and asserts
     * once over all their failures.
     */
    @Test
    public void lookedUpViewsHaveTheTypesTheCodeCastsToAndTappedOnesASize() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int width = 720, height = 1280; // 360x640 dp at xhdpi
        // Set again here so this test does not depend on another test having run first.
        TDLayoutMgr.init(width, height);
        List<String> failed = new ArrayList<>();
        // Each VIEWS row holds a layout; an id (0 for the root); the class the view must be; the
        // class its layout params must be; the class its background must be; and whether it is
        // tapped. A null in the params or background column skips that check.
        for (Object[] row : VIEWS) {
            int layout = (Integer) row[0], id = (Integer) row[1];
            // Messages name a view as layout/id, such as dialog_tip/iv_close, or as layout/root
            // when the id is 0.
            String name = activity.getResources().getResourceEntryName(layout) + "/"
                    + (id == 0 ? "root" : activity.getResources().getResourceEntryName(id));
            // the window's content frame, as setContentView and a dialog give it
            FrameLayout frame = new FrameLayout(activity);
            // Attached to frame, so the root gets FrameLayout.LayoutParams built from its XML
            // width and height, as it would in a window.
            inflater.inflate(layout, frame, true);
            // a screen fills the window, a dialog or a list row takes the height it needs
            boolean screen = frame.getChildAt(0).getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            // frame.getChildAt(0) is the layout's root, or the first child of a merge layout. A
            // root that asks for MATCH_PARENT height is measured to exactly 1280 px; any other may
            // take up to 1280 px, as a dialog or list row would.
            frame.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            // Laid out at its measured height, so getGlobalVisibleRect below sees the bounds a
            // window would give.
            frame.layout(0, 0, width, frame.getMeasuredHeight());
            // findViewById searches frame and everything under it and returns the first view with
            // that id.
            View view = id == 0 ? frame.getChildAt(0) : frame.findViewById(id);
            // A null result fails the type check just like a wrong class, and the row's other
            // checks are skipped because they need the view.
            if (view == null || !((Class<?>) row[2]).isInstance(view)) {
                failed.add(name + " is " + view + ", not " + row[2]);
                continue;
            }
            // Layout params come from the parent the view sits in. A root gets
            // FrameLayout.LayoutParams from frame, and a child of a RelativeLayout gets
            // RelativeLayout.LayoutParams, the type the code's cast needs.
            if (row[3] != null && !((Class<?>) row[3]).isInstance(view.getLayoutParams())) {
                failed.add(name + " has " + view.getLayoutParams().getClass().getName() + ", not " + row[3]);
            }
            // isInstance(null) is false, so a view with no background fails any background class,
            // Drawable included.
            if (row[4] != null && !((Class<?>) row[4]).isInstance(view.getBackground())) {
                failed.add(name + " has the background " + view.getBackground() + ", not " + row[4]);
            }
            Rect shown = new Rect();
            // getGlobalVisibleRect clips the view by each ancestor, frame's 720 px width included,
            // and returns false when nothing is left. A tapped control with no size, or placed
            // wholly outside the frame, therefore fails, and the message shows the rect that
            // remained.
            if ((Boolean) row[5] && (!view.getGlobalVisibleRect(shown) || shown.width() == 0 || shown.height() == 0)) {
                failed.add(name + " is tapped but shows " + shown.toShortString() + " of " + width + "x" + height);
            }
        }
        // Each STUBS row inflates its layout, finds the ViewStub and inflates it. ViewStub.inflate
        // returns the view that takes the stub's place, and that view must be of the listed class.
        for (Object[] stub : STUBS) {
            View view = ((ViewStub) inflater.inflate((Integer) stub[0], new FrameLayout(activity), true)
                    .findViewById((Integer) stub[1])).inflate();
            if (!((Class<?>) stub[2]).isInstance(view)) {
                failed.add(activity.getResources().getResourceEntryName((Integer) stub[1]) + " inflates " + view + ", not " + stub[2]);
            }
        }
        // TEXTS rows compare the view's text with the expected word. A view that is not a
        // TextView, or is not found, reads as empty text, and a null word expects empty text, so a
        // picture button passes only when it has no text of its own.
        for (Object[] row : TEXTS) {
            View view = inflater.inflate((Integer) row[0], new FrameLayout(activity), true).findViewById((Integer) row[1]);
            String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
            if (!text.equals(row[2] == null ? "" : row[2])) {
                failed.add(activity.getResources().getResourceEntryName((Integer) row[1]) + " shows \"" + text + "\", not " + row[2]);
            }
        }
        // ROWS layouts are inflated without attaching, as an adapter does. hasExplicitFocusable
        // reports any view in the row whose focusability is set explicitly rather than left to the
        // auto setting.
        for (int row : ROWS) {
            if (inflater.inflate(row, new FrameLayout(activity), false).hasExplicitFocusable()) {
                failed.add(activity.getResources().getResourceEntryName(row) + " holds a view that takes focus");
            }
        }
        // shown checks the view and each parent up to frame, so the view is reported unless it or
        // one of them is hidden; each BLANKS view must start hidden in its layout.
        for (int[] row : BLANKS) {
            if (shown(inflater.inflate(row[0], new FrameLayout(activity), true).findViewById(row[1]))) {
                failed.add(activity.getResources().getResourceEntryName(row[1]) + " shows, though the code never fills it");
            }
        }
        // Each WORDS image is read from its xhdpi PNG. R.mipmap.btn_confirm becomes
        // src/main/res/mipmap-xhdpi/btn_confirm.png, and an R.drawable id reads from
        // drawable-xhdpi, so the image must exist there as a PNG that ImageIO can read.
        for (int word : WORDS) {
            String name = activity.getResources().getResourceTypeName(word) + "-xhdpi/" + activity.getResources().getResourceEntryName(word);
            BufferedImage image = ImageIO.read(new File("src/main/res/" + name + ".png"));
            // drawnAcross counts pixels in the image's middle band that contrast with its fill.
            if (!drawnAcross(image)) {
                failed.add(name + " carries no word");
            }
        }
        // Each TOGGLES view must change its picture with setSelected; if it is a TextView, its
        // text colour when selected must also read against its ground.
        for (int[] row : TOGGLES) {
            View view = inflater.inflate(row[0], new FrameLayout(activity), true).findViewById(row[1]);
            // The picture checked is the ImageView's own drawable when it has one, and otherwise
            // the background, so a selector given as android:src or as android:background both
            // work.
            Drawable picture = view instanceof ImageView && ((ImageView) view).getDrawable() != null
                    ? ((ImageView) view).getDrawable() : view.getBackground();
            view.setSelected(false);
            // getCurrent gives a state list's drawable for the present state; a plain bitmap
            // returns itself in every state, so a toggle without a selector fails.
            Drawable off = picture.getCurrent();
            view.setSelected(true);
            // setSelected refreshes the drawable state, and the check compares identity: the two
            // states must map to different drawable objects.
            if (picture.getCurrent() == off) {
                failed.add(activity.getResources().getResourceEntryName(row[1]) + " looks the same selected and not");
            }
            if (view instanceof TextView) { // a word on the toggle reads selected too (DIALOGS, GROUNDS: not selected)
                reads(failed, activity.getResources().getResourceEntryName(row[1]) + " selected",
                        ((TextView) view).getCurrentTextColor(), ground(view, 0xFF666666));
            }
        }
        // GROUNDS rows give a layout, an id and a text colour: an ARGB colour, an R.color id, or 0
        // for the view's current text colour. The ground is white when no background is found.
        for (int[] row : GROUNDS) {
            View view = inflater.inflate(row[0], new FrameLayout(activity), true).findViewById(row[1]);
            // App resource ids carry 0x7f in their top byte, the package id Android gives an app's
            // own resources, so such a value is resolved through getColor.
            int colour = row[2] >>> 24 == 0x7f ? activity.getColor(row[2]) : row[2]; // an R.color's id, or a colour
            // The cast to TextView is evaluated only for a colour of 0, where the view's own text
            // colour is needed.
            reads(failed, activity.getResources().getResourceEntryName(row[1]),
                    colour != 0 ? colour : ((TextView) view).getCurrentTextColor(), ground(view, Color.WHITE));
        }
        // Each DIALOGS row inflates through a ContextThemeWrapper with the dialog's style, so
        // theme text colours resolve as they do in the dialog; every id after the style is a text
        // to check.
        for (int[] row : DIALOGS) {
            View root = LayoutInflater.from(new ContextThemeWrapper(activity, row[1])).inflate(row[0], new FrameLayout(activity), true);
            for (int i = 2; i < row.length; i++) {
                TextView view = root.findViewById(row[i]);
                // Where no background is found up the tree, the ground is taken as #666666.
                reads(failed, activity.getResources().getResourceEntryName(row[i]), view.getCurrentTextColor(), ground(view, 0xFF666666));
            }
        }
        // FreedVoteResultDialog (the teacher's class menu) builds its note that no one voted in code
        FreedVoteResultDialog votes = new FreedVoteResultDialog(activity);
        // With null data the dialog builds its note in code; the note is read after setData
        // returns.
        votes.setData(null);
        View none = votes.findViewById(R.id.view_dialog_content);
        // Descends through first children until it reaches a view that is not a group, which is
        // then taken as the note's TextView.
        while (none instanceof ViewGroup) {
            none = ((ViewGroup) none).getChildAt(0);
        }
        reads(failed, "FreedVoteResultDialog's note", ((TextView) none).getCurrentTextColor(), ground(none, 0xFF666666));
        // a friend's row swiped out (FriendListActivity) shows 备注 and 删除, each word on its item
        ListView friends = Robolectric.buildActivity(FriendListActivity.class).create().get().findViewById(R.id.listView);
        // A one-item ArrayAdapter gives the list a row to build. The row view the list returns
        // must be a ViewGroup whose second child holds the menu items, each of them a TextView.
        friends.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"黑方棋友"}));
        // getAdapter() includes any header views, so position getHeaderViewsCount() is the first
        // real row.
        ViewGroup items = (ViewGroup) ((ViewGroup) friends.getAdapter().getView(friends.getHeaderViewsCount(), null, friends)).getChildAt(1);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = (TextView) items.getChildAt(i);
            // Each item's word is checked against the nearest background above it, or white when
            // there is none.
            reads(failed, "FriendListActivity's " + item.getText(), item.getCurrentTextColor(), ground(item, Color.WHITE));
        }
        // AFTER rows are measured as floating dialogs: width left to the content, height at most
        // 1280 px.
        for (int[] row : AFTER) {
            View root = measure(inflater, row[0], true, width, height);
            // Both rects are in frame coordinates, so views in different branches of the tree
            // compare directly.
            Rect first = place(root.findViewById(row[1])), next = place(root.findViewById(row[2]));
            // A pair fails unless next starts at or below first's bottom, or lies to its right
            // without ending above first's top. Example with first at (0,0,100,50): next at
            // (0,60,100,90) is below and passes; at (120,10,200,40) it is beside and passes; at
            // (0,10,100,40) it overlaps and fails.
            if (next.top < first.bottom && (next.left < first.right || next.bottom <= first.top)) {
                failed.add(activity.getResources().getResourceEntryName(row[2]) + " " + next.toShortString()
                        + " does not follow " + activity.getResources().getResourceEntryName(row[1]) + " " + first.toShortString());
            }
        }
        // An animation-list resource inflates to an AnimationDrawable; any other drawable type
        // fails.
        for (int anim : ANIMATIONS) {
            if (!(activity.getResources().getDrawable(anim) instanceof AnimationDrawable)) {
                failed.add(activity.getResources().getResourceEntryName(anim) + " is no frame animation");
            }
        }
        // Failures from every table are reported together, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /**
     * Checks measured sizes, hiding and containment of views, the aspect ratios the code reads
     * from images, the battle screen's player panels, and the board squares drawn in the scene
     * images.
     */
    @Test
    public void viewsHaveTheSizeTheirScreenGivesAndPlaceholdersTheShapeTheCodeReads() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int width = 720, height = 1280;
        // Set again so this test does not depend on another test having run first.
        TDLayoutMgr.init(width, height);
        // At xhdpi the density is 2, so every dp limit below doubles: 40 dp means 80 px.
        float dp = activity.getResources().getDisplayMetrics().density;
        List<String> failed = new ArrayList<>();
        // SIZES column 2 chooses the measure: null lays the layout out as a list row, true as a
        // floating dialog, and false as a full screen.
        for (Object[] row : SIZES) {
            int id = (Integer) row[1];
            ViewGroup frame = new FrameLayout(activity);
            if (row[2] == null) {
                inflater.inflate((Integer) row[0], frame, true);
                // A row gets the exact 720 px width and a bare UNSPECIFIED height, so it takes the
                // height its content asks for, as in a list.
                frame.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                frame.layout(0, 0, width, frame.getMeasuredHeight());
            } else {
                // Screens and dialogs go through the shared measure helper; with floating true the
                // width wraps the content.
                frame = (ViewGroup) measure(inflater, (Integer) row[0], (Boolean) row[2], width, height);
            }
            // An id of 0 checks the root, frame's first child.
            View view = id == 0 ? frame.getChildAt(0) : frame.findViewById(id);
            String name = activity.getResources().getResourceEntryName((Integer) row[0]) + "/"
                    + (id == 0 ? "root" : activity.getResources().getResourceEntryName(id));
            // Limits are dp times density. {dialog_um_share, btn_close, true, 40, 24, 0} needs at
            // least 80x48 px and has no height cap; the view_td_title root must be at least 600 px
            // wide and between 80 and 128 px high.
            if (view.getWidth() < (Integer) row[3] * dp || view.getHeight() < (Integer) row[4] * dp
                    || ((Integer) row[5] > 0 && view.getHeight() > (Integer) row[5] * dp)) {
                failed.add(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            }
        }
        // Each INSIDE row hides the first view and expects the second to go with it, either hidden
        // through an ancestor or pushed out of the window.
        for (int[] row : INSIDE) {
            View root = measure(inflater, row[0], false, width, height);
            String name = activity.getResources().getResourceEntryName(row[0]) + "/"
                    + activity.getResources().getResourceEntryName(row[2]);
            // The inner view must be visible before the change; otherwise the row fails whatever
            // happens next.
            boolean before = shown(root.findViewById(row[2]));
            // Hides the outer view, as the code does.
            root.findViewById(row[1]).setVisibility(View.GONE);
            // Measured exactly again, so the layout responds to the hidden view as a screen would.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            View inner = root.findViewById(row[2]);
            int left = 0, top = 0;
            // Adds up left and top to root, giving the inner view's position in the window.
            for (View v = inner; v != root; v = (View) v.getParent()) {
                left += v.getLeft();
                top += v.getTop();
            }
            // True if the inner view's rect reaches the 720x1280 window at all; a view pushed
            // fully past an edge counts as off the window.
            boolean onWindow = left + inner.getWidth() >= 0 && top + inner.getHeight() >= 0 && left <= width && top <= height;
            // Fails if the inner view was hidden to begin with, or is still visible and on the
            // window after the outer view is gone.
            if (!before || shown(inner) && onWindow) {
                failed.add(name + " is not shown with " + activity.getResources().getResourceEntryName(row[1])
                        + " and only with it (shown before: " + before + ")");
            }
        }
        // Each ON row checks that the second view's rect lies inside the first's, or inside the
        // whole window when the first id is 0.
        for (int[] row : ON) {
            FrameLayout root = new FrameLayout(activity);
            inflater.inflate(row[0], root, true);
            View empty = root.findViewById(R.id.emptyView);
            // EmptyCourseView is sized by its remeasure method, so that runs before the layout is
            // measured.
            if (empty instanceof EmptyCourseView) {
                ((EmptyCourseView) empty).remeasure();
            }
            measure(root, width, height, false);
            Rect under = row[1] == 0 ? new Rect(0, 0, width, height) : place(root.findViewById(row[1]));
            Rect over = place(root.findViewById(row[2]));
            // Rect.contains is inclusive at the edges and returns false for an empty outer rect,
            // so a zero-sized background contains nothing.
            if (!under.contains(over)) {
                failed.add(activity.getResources().getResourceEntryName(row[2]) + " " + over.toShortString()
                        + " is not on " + (row[1] == 0 ? "the window" : activity.getResources().getResourceEntryName(row[1]))
                        + " " + under.toShortString());
            }
        }
        // Each EMPTIED row forces the surrounding view visible, checks its size, hides the inner
        // view and checks the size again.
        for (int[] row : EMPTIED) {
            View root = measure(inflater, row[0], false, width, height), around = root.findViewById(row[2]);
            around.setVisibility(View.VISIBLE);
            measure(root, width, height, false);
            // With the inner view shown, both dimensions must be positive.
            boolean with = around.getWidth() > 0 && around.getHeight() > 0;
            root.findViewById(row[1]).setVisibility(View.GONE);
            measure(root, width, height, false);
            // Fails when the surrounding view had no size with the inner view, or still has both
            // dimensions without it.
            if (!with || around.getWidth() > 0 && around.getHeight() > 0) {
                failed.add(activity.getResources().getResourceEntryName(row[2]) + " is " + around.getWidth() + "x"
                        + around.getHeight() + " px without " + activity.getResources().getResourceEntryName(row[1]));
            }
        }
        // SHAPES rows bound the height-per-width rate that MathUtil.getImgRate gives for an image.
        // A rate of 0.5, for example, passes a row of 0.25 to 0.6 and fails a row of 0.06 to 0.14.
        for (Object[] row : SHAPES) {
            float rate = MathUtil.getImgRate(activity, (Integer) row[0]);
            if (rate < (Double) row[1] || rate > (Double) row[2]) {
                failed.add(activity.getResources().getResourceEntryName((Integer) row[0]) + " is " + rate + " high per width");
            }
        }
        // ChessTimeViewMgr sizes the clock of each player's panel on the online game screens: the panel stays one
        // row above the board (BattleSceneView puts the board 0.31 x the screen width from the top); the board (a
        // square of the screen's width) has room between the opponent's panel and mine, which sits over the menu bar
        View battle = measure(inflater, R.layout.activity_base_battle, false, width, height);
        for (int panel : new int[]{R.id.view_user_head, R.id.view_my_head}) {
            // A ChessTimeViewMgr is built on each panel's clock view and exit() is called, leaving
            // the clock in the state the manager gives it; the battle layout is then measured
            // again so the panel heights reflect that state.
            new ChessTimeViewMgr(activity, battle.findViewById(panel).findViewById(R.id.view_chess_time)).exit();
        }
        measure(battle, width, height, false);
        for (int panel : new int[]{R.id.view_user_head, R.id.view_my_head}) {
            View head = battle.findViewById(panel);
            // Each panel must be no taller than 0.31 of the screen width, 223.2 px at 720 px, and
            // its tv_time_txt must have a height.
            if (head.getHeight() > width * 0.31 || head.findViewById(R.id.tv_time_txt).getHeight() == 0) {
                failed.add(activity.getResources().getResourceEntryName(panel) + " is " + head.getHeight() + " px high");
            }
        }
        // The board is a square of the screen's width, so the bottom of the opponent's panel plus
        // 720 px must not pass the top of mine: a bottom at 200 px needs my panel to start at 920
        // px or lower.
        if (battle.findViewById(R.id.view_user_head).getBottom() + width > battle.findViewById(R.id.view_my_head).getTop()) {
            failed.add("the board has " + battle.findViewById(R.id.view_user_head).getBottom() + " to "
                    + battle.findViewById(R.id.view_my_head).getTop() + " px between the panels");
        }
        // The online game screens clear the board's squares (BaseBattleActivity): the scene under the board draws them
        // in two colours, a light one in the corner, where BattleSceneView.setPhoneParams (setPadParams) lays the
        // board: centred, 0.712 (0.654) of the scene's width wide, 0.455 (0.31) of it from the top; so do the room list's
        // small boards (WatchRoomListAdapter), on bg_small_board, which they fill
        for (Object[] scene : new Object[][]{{R.mipmap.bg_scene, 0.712, 0.455}, {R.mipmap.scene_pad, 0.654, 0.31},
                {R.mipmap.bg_small_board, 1.0, 0.0}}) {
            String name = activity.getResources().getResourceEntryName((Integer) scene[0]);
            BufferedImage image = ImageIO.read(new File("src/main/res/mipmap-xhdpi/" + name + ".png"));
            // Example for an image 1000 px wide with 0.712 and 0.455: the board is 712 px wide,
            // starts 144 px from the left and 455 px from the top, and each square is 89 px.
            double side = image.getWidth() * (Double) scene[1], left = (image.getWidth() - side) / 2;
            double top = image.getWidth() * (Double) scene[2], square = side / 8;
            // A board that would run past the bottom of the image fails without any squares being
            // sampled.
            if (top + side > image.getHeight()) {
                failed.add(name + " has no room for the board");
                continue;
            }
            // The reference colour is taken at the centre of the top-left square, which must be a
            // light square.
            int light = image.getRGB((int) (left + square / 2), (int) (top + square / 2));
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    int colour = image.getRGB((int) (left + (x + 0.5) * square), (int) (top + (y + 0.5) * square));
                    // Squares where x + y is even must match that colour exactly, and all others
                    // must differ: squares 0,0 and 1,1 match while 1,0 differs. Each mismatch is
                    // reported with its coordinates.
                    if ((colour == light) != ((x + y) % 2 == 0)) {
                        failed.add(name + " has no board's square at " + x + "," + y);
                    }
                }
            }
        }
        // One assertion reports the failures from every section.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The named text's colour sets it off from its ground, or a failure. */
    private static void reads(List<String> failed, String name, int text, int ground) {
        // Contrast is the difference in luminance, from 0 to 255, and anything under 100 fails.
        // White text (255) on #666666 (102) differs by 153 and passes; #888888 (136) on white
        // differs by 119 and passes; #aaaaaa (170) on white differs by 85 and fails.
        if (Math.abs(luminance(text) - luminance(ground)) < 100) {
            failed.add(name + "'s text " + Integer.toHexString(text) + " on " + Integer.toHexString(ground));
        }
    }

    /** The colour behind a view: the nearest background colour, a placeholder picture's middle, else none. */
    private static int ground(View view, int none) {
        // Walks from the view up through its parents until a parent is not a View; getCurrent
        // picks a selector's drawable for the present state.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable background = v.getBackground() != null ? v.getBackground().getCurrent() : null; // a selector's state
            // A colour background gives its colour, alpha included, and a bitmap gives its centre
            // pixel. Other drawables, such as shapes, are passed over and the search goes on
            // upward.
            if (background instanceof ColorDrawable) {
                return ((ColorDrawable) background).getColor();
            } else if (background instanceof BitmapDrawable) { // a placeholder picture: its middle
                android.graphics.Bitmap b = ((BitmapDrawable) background).getBitmap();
                return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            }
        }
        // none is the ground the caller assumes: white for pages and #666666 for dimmed dialogs.
        return none;
    }

    /** The view's bounds in its root. */
    private static Rect place(View view) {
        // Starts from the view's own size and adds each left and top on the way up, the root's
        // included, which is 0 after layout(0, 0, ...). Scroll offsets and transforms are not
        // applied.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            rect.offset(v.getLeft(), v.getTop());
        }
        return rect;
    }

    /** Whether the view and all its parents are visible. */
    private static boolean shown(View view) {
        // A view counts as shown only if it and every ancestor are VISIBLE; INVISIBLE fails the
        // same way GONE does.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The heads (R.id.icon) of every TDAvatarView under a view. */
    private static List<View> avatars(View view, List<View> heads) {
        // The children of a TDAvatarView are not searched for further avatars; only its head is
        // collected.
        if (view instanceof TDAvatarView) {
            heads.add(view.findViewById(R.id.icon));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                avatars(((ViewGroup) view).getChildAt(i), heads);
            }
        }
        return heads;
    }

    /** Inflates a layout into a window's content frame and lays it out as a screen or a floating dialog. */
    private static View measure(LayoutInflater inflater, int layout, boolean floating, int width, int height) {
        // Returns frame rather than the inflated root, so callers search and measure from the
        // content frame.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        inflater.inflate(layout, frame, true);
        measure(frame, width, height, floating);
        return frame;
    }

    private static void measure(View frame, int width, int height, boolean floating) {
        // A floating dialog's window wraps its content: width UNSPECIFIED and height AT_MOST the
        // screen. A screen gets exactly 720x1280 px.
        frame.measure(floating ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        : View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, floating ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        // Laid out at the measured size, so a floating layout's frame is only as wide as its
        // content.
        frame.layout(0, 0, frame.getMeasuredWidth(), frame.getMeasuredHeight());
    }

    /** Whether the middle band of a solid shape holds pixels that stand out from its fill (a word or figure). */
    private static boolean drawnAcross(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        // The fill is sampled an eighth of the width in from the left edge at mid-height, taken as
        // the shape's plain surface.
        int fill = image.getRGB(w / 8, h / 2);
        int marks = 0;
        // Only the middle third of the rows is scanned, over the columns between the outer
        // eighths.
        for (int y = h / 3; y < 2 * h / 3; y++) {
            for (int x = w / 8; x < w - w / 8; x++) {
                if (Math.abs(luminance(image.getRGB(x, y)) - luminance(fill)) > 100) {
                    marks++;
                }
            }
        }
        // More than 1% of the whole image's pixel count must stand out. For a 200x80 image, rows
        // 26 to 52 and columns 25 to 174 give 4050 pixels scanned, and more than 160 of them must
        // differ from the fill by more than 100.
        return marks > w * h / 100;
    }

    private static int luminance(int argb) {
        // Uses the BT.601 luma weights, in thousandths, over the red, green and blue bytes,
        // ignoring alpha: pure red 0xFFFF0000 gives 299 x 255 / 1000 = 76, white gives 255 and
        // black 0.
        return (299 * ((argb >> 16) & 0xff) + 587 * ((argb >> 8) & 0xff) + 114 * (argb & 0xff)) / 1000;
    }
}
