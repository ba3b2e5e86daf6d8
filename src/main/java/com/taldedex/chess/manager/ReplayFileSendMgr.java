/*
 * Uploads a local replay file over HTTP and then reports it to the server. sendRelayFile keeps the
 * ReplayOrderInfo and posts the file as a multipart field to the upload URL. An UploadDialog is
 * shown at start, updated on progress and dismissed on finish. On a zero retCode it reads the
 * stored path for the file from the JSON reply, and sendReplayStatusReq sends a COMPLETE replay
 * message as packet type 18 with that path and the order's ids. The upload URL and the dialog are
 * built once and reused by later uploads from the same instance.
 */
package com.taldedex.chess.manager;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.widget.dialog.UploadDialog;

import java.io.File;

import org.json.JSONObject;

public class ReplayFileSendMgr {

    private ReplayOrderInfo replayInfo;
    private Context context;
    private UploadDialog uploadDialog;
    /**
     * Built on first use by initUploadUrl and then kept, so the user name and token read at that
     * moment are reused for every later upload.
     */
    String uploadUrl;

    public ReplayFileSendMgr(Context context) {
        this.context = context;
    }

    private String initUploadUrl() {
        if (uploadUrl == null) {
            String userName = CacheUtil.get().getLoginInfo().getUserName();
            String key = CacheUtil.get().getStringValue("loginToken");
            uploadUrl = Urls.FILE_UPLOAD + "?username=" + userName + "&key=" + key + "&type=5";
        }
        return uploadUrl;
    }

    /**
     * 发送上传回放的文件
     *
     * @param replayInfo
     */
    public void sendRelayFile(ReplayOrderInfo replayInfo) {
        // Stored so the asynchronous success handler can still reach the order ids through
        // sendReplayStatusReq.
        this.replayInfo = replayInfo;
        RequestParams params = new RequestParams();
        final File file;
        try {
            file = new File(replayInfo.getReplayFilePath());
            // A missing file ends the call with a message before any request is made.
            if (!file.exists()) {
                Alert.show(R.string.file_not_found);
                return;
            }
            params.put("file", file);
        } catch (Exception e) {
            e.printStackTrace();
            Alert.show(R.string.file_not_found);
            return;
        }

        HttpUtils.post(context, initUploadUrl(), params,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (uploadDialog == null) {
                            uploadDialog = new UploadDialog(context);
                        }
                        uploadDialog.show();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (uploadDialog != null)
                            uploadDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        try {
                            JSONObject json = new JSONObject(content);
                            int retCode = json.getInt("retCode");
                            if (retCode != 0) {
                                Alert.show(R.string.error_upload);
                            } else {
                                JSONObject array = json.getJSONObject("result");
                                // The result object is keyed by the file name with ".zip" removed,
                                // e.g. replay_12.zip is looked up under replay_12.
                                JSONObject filePath = array.getJSONObject(file.getName() .replace(".zip",""));
                                String uploadPath = filePath.getString("uploadPath");
                                sendReplayStatusReq(uploadPath);
                            }

                        } catch (Exception e) {
                            // A reply that is not JSON or lacks these keys is only logged, so no
                            // status message is sent and no alert is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        // Failures get no handling beyond the base class, and onFinish still
                        // dismisses the dialog.
                        super.onFailure(error, content);
                    }

                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        super.onProgress(bytesWritten, totalSize);
                        // Bytes written and total size are passed straight to the dialog for
                        // display.
                        uploadDialog.setProgress(bytesWritten,totalSize);

                    }
                }
        );
    }

    /**
     * 发送回放文件状态的请求
     * @param uploadPath
     */
    private void sendReplayStatusReq(String uploadPath) {
        // Does nothing when no order has been given.
        if (replayInfo != null) {
            UserReplayProto.UserReplayMessage.Builder b = UserReplayProto.UserReplayMessage.newBuilder();
            b.setReplayCmd(UserReplayProto.ReplayCmd.COMPLETE);
            UserReplayProto.ReplayInfoMessage.Builder b1 = UserReplayProto.ReplayInfoMessage.newBuilder();
            b1.setReplayId(replayInfo.replayId);
            b1.setReplayUserId(replayInfo.replayUserId);
            b1.setStatus(UserReplayProto.ReplayStatus.REPLAY_COMPLETE);
            b1.setResource(uploadPath);
            b.setReplayInfo(b1);
            Packet p = new Packet((short) 18,
                    b.build());
            TDApplication.send(p);
        }
    }

}
