/*
 * Lets the user write a text review with a star rating of an object named in the launch intent,
 * and posts it to the praise URL. onViewDidLoad fills the header from the intent's title and from
 * a teacher looked up by teacherId in the live config. commit builds the request from the rating,
 * the user id from the cached login, and the intent's reviewObjectId and reviewObjectType. A reply
 * with retCode 0 returns RESULT_OK with the launch intent and closes the screen; any other reply
 * shows a failure message.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.FileType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.TDRatingBar;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewActivity extends BaseActivity implements View.OnClickListener {

	private UITextView tvReviewTitle, tvName;
	private UIImageView ivHead;
	private EditText etInput;
    private TDRatingBar ratingBar;
	private int userId;
	private TipNoTitleDialog tipDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review);
		initView();
		onViewDidLoad();
	}

	private void onViewDidLoad() {
		userId = cacheUtil.getLoginInfo().getUserId();
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		// If the id is missing it defaults to -1, and when the map gives no teacher the avatar and
		// name keep their layout defaults.
		int teacherId = intent.getIntExtra("teacherId", -1);
		tvReviewTitle.setText(title);

		TeacherTemplate tt = ExLiveConfigInfo.getInstance().getIdToTeacherMap().get(teacherId);

		if (tt != null) {
			TDImageUtil.showCircleImage(ivHead, tt.getAvatarUrl(), FileType.UNKNOWN, R.mipmap.default_circle);
			tvName.setText(tt.getName());
		}
	}

	private void initView() {
		TDTitleView titleView = getView(R.id.titleView);
		titleView.setOnBackListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				onBackPressed();
			}
		});
		tvReviewTitle = getView(R.id.tv_review_title);
		ivHead = getView(R.id.iv_head);
		tvName = getView(R.id.tv_name);
		ratingBar = getView(R.id.ratingBar);
		ratingBar.setClickable(true);
		etInput = getView(R.id.et_input);
		getView(R.id.btn_commit).setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// Blank input (after trimming) closes the screen at once; otherwise a confirmation dialog
		// is built once and reused.
		if ("".equals(VdsAgent.trackEditTextSilent(etInput).toString().trim())) {
			finish();
		} else {
			if (tipDialog == null) {
				tipDialog = new TipNoTitleDialog(this);
				tipDialog.setContent(R.string.replay_exit_hint);
				tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm_out, new DialogCallback() {

                    @Override
                    public void onCallback(Dialog dialog, int which, Object extra) {
                        // Only the button at index 1 closes the screen; any other index leaves it
                        // open.
                        switch (which) {
                            case 1: {
                                finish();
                                break;
                            }
                        }
                    }
                });
			}
			tipDialog.show();
		}
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		switch (view.getId()) {
		case R.id.btn_commit:
			commit();
			break;
		default:
			break;
		}
	}

	private void commit() {
		String input = VdsAgent.trackEditTextSilent(etInput).toString().trim();
		// Emptiness is checked on the result of StringUtil.replaceBlank, but the trimmed input
		// itself is what gets sent as content.
		String content = StringUtil.replaceBlank(input);
		if (TextUtils.isEmpty(content)) {
			Alert.show(R.string.input_comment);
		} else {
			// The mark is cast to int, so any fraction is dropped before it is sent as text, for
			// example 3.5 becomes "3".
			String stars = (int) ratingBar.getMark() + "";
			int reviewObjId = getIntent().getIntExtra("reviewObjectId", -1);
			PraiseInterf.PraiseType reviewObjType = (PraiseInterf.PraiseType) getIntent()
                    .getSerializableExtra("reviewObjectType");
			// Without a reviewObjectType nothing is sent and no message is shown.
			if (reviewObjType != null) {
				RequestParams params = new RequestParams();
				// The enum ordinals are sent as numeric codes, so reordering those enum constants
				// changes the values the server receives.
				params.put("cmd", PraiseInterf.PraiseCmd.PRAISE.ordinal() + "");
				params.put("uid", userId + "");
				params.put("pid", reviewObjId + "");
				params.put("ptp", reviewObjType.ordinal() + "");
				params.put("star", stars);
				params.put("content", input);
				HttpUtils.post(this, Urls.PRAISE, params,
                        new AsyncHttpResponseHandler() {

							@Override
							public void onSuccess(int statusCode,
                                                  String content) {
								super.onSuccess(statusCode, content);
								try {
                                    JSONObject object = new JSONObject(content);
									int retCode = object.getInt("retCode");
									// A non-zero retCode, or a body without a parsable retCode,
									// falls through to the failure alert below.
									if (retCode == 0) {
										Alert.show(R.string.comment_success);
										// The launch intent is handed back as the result data.
										setResult(RESULT_OK, getIntent());
										finish();
										return;
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
								Alert.show(R.string.comment_fail);

							}

						});
			}
		}
	}

}
