/*
 * Builds a share image for a puzzle and opens the share dialog. The constructor fixes the text
 * paint and margin from layout scaling and takes the user's avatar URL and nickname.
 * shareChessImage stores the board bitmap, subject text and side label, then loads the avatar in
 * the background. When that finishes, the avatar with nickname, the board, the subject line with
 * the side label on the right and a fixed code image are drawn onto a white canvas that is shared.
 * With no avatar URL nothing is shown.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;

import com.taldedex.chess.R;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.util.BitmapUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.dialog.UmShareDialog;

/**
 * 解题技巧分享管理类
 */

public class SubjectShareManager {

    /**
     * subject, playDesc and pgnBm are set by shareChessImage and read when the background task
     * finishes, so a second call before then changes what the first image shows.
     */
    private String avatarUrl,nickname,subject,playDesc;
    private int margin;
    private Paint paint;

    private UmShareDialog shareDialog;
    private Context context;
    private Bitmap pgnBm;
    private Resources res;

    public SubjectShareManager(Context context, LoginUserInfo loginUserInfo) {
        this.context = context;
        res = context.getResources();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TDLayoutMgr.getActualPX(30));
        paint.setColor(res.getColor(R.color.black2));
        
        margin = (int) TDLayoutMgr.getActualPX(30);

        if (loginUserInfo != null) {
            avatarUrl = Util.getFileUrl(loginUserInfo.getAvatar(), 2);
            nickname = loginUserInfo.getNickname();
        }
    }


    public void shareChessImage(Bitmap bitmap, String subjectContent, boolean playWhite) {
        if (shareDialog == null) {
            // Created once and reused for later shares.
            shareDialog = new UmShareDialog(context, false, true);
        }

        pgnBm = bitmap;
        subject = subjectContent;
        playDesc = res.getString(playWhite ? R.string.white_chess_first : R.string.black_chess_first);

        if (avatarUrl != null) {
            new GetBitmapTask().execute(avatarUrl);
        }
    }


    public void onPause() {
        if (shareDialog != null) {
            shareDialog.onPause();
        }
    }


    public class GetBitmapTask extends AsyncTask<String, String, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            String avatarUrl = params[0];
            return BitmapUtil.getHttpBitmap(avatarUrl);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            try {
                // Falls back to the bundled default image when the download fails.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.default_circle);
                }

                int headSize = (int) TDLayoutMgr.getActualPX(86);
                Matrix matrix = new Matrix();
                // Scales the avatar so that its width matches headSize.
                float scale = (float) headSize / bitmap.getWidth();
                // A zero scale would give an empty bitmap, so 1 is used instead.
                if (scale == 0) {
                    scale = 1;
                }
                matrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                int avatarHeight = bitmap.getHeight();

                // Vertical layout in scaled px: with margin 30 and avatar height 86 the board top
                // is 30 + 86 + 30 = 146; the text baseline sits one text height plus a margin
                // below the board, and the code image starts one text height below that.
                int pgnBmTopY = margin + avatarHeight + margin;
                int txtTopY = pgnBmTopY + pgnBm.getHeight() + (int)paint.getTextSize() + margin;
                Bitmap codeBitmap = BitmapFactory.decodeResource(res, R.mipmap.train_share);
                int codeTopY = txtTopY  + (int)paint.getTextSize();
                int allHeight = codeTopY + codeBitmap.getHeight() + margin;

                // Width is the board width plus a margin on each side; anything wider is clipped.
                int bitmapWidth = margin * 2 + pgnBm.getWidth();

                // RGB_565 has no alpha, so the canvas is filled with white before drawing.
                Bitmap canvasBitmap = Bitmap.createBitmap(bitmapWidth, allHeight, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(canvasBitmap);
                canvas.drawColor(res.getColor(R.color.white));

                canvas.drawBitmap(bitmap,margin,margin,null);

                int tempX= (int) (bitmap.getWidth() + margin + TDLayoutMgr.getActualPX(15));
                // Centres the nickname baseline on the avatar, using its width as its height.
                int tempY= (bitmap.getWidth() - (int)paint.getTextSize())/2 + (int)paint.getTextSize() + margin;
                canvas.drawText(nickname,tempX,tempY,paint);
                canvas.drawBitmap(pgnBm, margin, pgnBmTopY, null);

                canvas.drawText(subject, margin, txtTopY , paint);
                // Right-aligns the side label by treating each character as textSize wide.
                tempX = bitmapWidth  - (int)(paint.getTextSize() * playDesc.length() + margin);
                canvas.drawText(playDesc, tempX, txtTopY, paint);
                tempX = (bitmapWidth - codeBitmap.getWidth()) /2;
                canvas.drawBitmap(codeBitmap, tempX, codeTopY, null);

                shareDialog.setShareContent(null,null,null,canvasBitmap);
                shareDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



}
