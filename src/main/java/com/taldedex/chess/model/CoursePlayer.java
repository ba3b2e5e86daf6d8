/*
 * Plays an ADTS AAC audio file through an Android AudioTrack on a background thread and fires
 * timed review actions to a callback as playback passes each action's occasion time. start checks
 * that the file exists, syncs the actions up to the start time and launches run. run loops,
 * calling parseAndPlay while keeping is false. parseAndPlay opens the file, builds the decoder and
 * track once through initPlayer, then decodes frame by frame and reports progress. seekTo, play
 * and onDestroy steer that loop through the shared fields seekPosId, tempSeekFilePos and keeping.
 */
package com.taldedex.chess.model;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.util.ZipExtractorTask;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import net.sourceforge.jaad.aac.Decoder;
import net.sourceforge.jaad.aac.SampleBuffer;
import net.sourceforge.jaad.adts.ADTSDemultiplexer;

import org.easydarwin.audio.AudioCodec;

public class CoursePlayer implements Runnable {

    private ReviewInfo reviewInfo;

    /**
     * Seek generation: parseAndPlay copies it on entry and leaves its loop once it changes. seekTo
     * resets it to 0 when above 10 and then increments, so seeks produce 1 to 11. onDestroy sets
     * -1.
     */
    public int seekPosId;

    private int frameLength;
    /**
     * Milliseconds per AAC frame. initPlayer replaces the default with 1024 * 1000 / sampleRate,
     * so 44100 Hz gives about 23.22 ms.
     */
    private double frameTime = 22.1;
    /**
     * Byte offset where the next parseAndPlay pass starts reading, derived from a time as time /
     * frameTime * frameLength.
     */
    private int tempSeekFilePos;
    private boolean isSeekTo;
    /**
     * While true, run skips parseAndPlay. It is set at end of file, during seekTo and by
     * onDestroy.
     */
    private boolean keeping;
    private long duration;
    private int size;
    private ArrayList<ReviewDataItem> tempActions;

    private int playerBufferSize = 0;
    private int currPlayFilePos;
    /**
     * index points at the next action to fire; lastTime and timeInterval hold the progress at the
     * last check and the gap used to decide whether to check again.
     */
    private int index;
    private int timeInterval;
    private long lastTime;
    private int currPlayTime;

    private ReviewDataList actionList;

    private AudioCodec codec;

    private AudioTrack mPlayer;

    private CourseActionCallback actionCallback;

    private File file;

    private boolean isRun;

    public CoursePlayer(ReviewDataList actionList) {
        this.actionList = actionList == null ? new ReviewDataList() : actionList;
        this.size = this.actionList.size();
    }

    public void start(ReviewInfo reviewInfo, CourseActionCallback cb, int time) {
        this.actionCallback = cb;
        this.reviewInfo = reviewInfo;
        if (reviewInfo != null) {
            String filePath = reviewInfo.getMainAudioUri();
            file = new File(filePath);
            if (file.exists()) {
                currPlayTime = time;
                syncActionData(currPlayTime);
                XCLog.sout(" course player --> time=" + time);
                isRun = true;
                new Thread(this).start();
                XCLog.sout("LLL---> 1 " + TimeUtil.getFormatTime(time));
            }
        }
    }

    /**
     * Builds the decoder and track only on the first call; later calls see mPlayer set and return
     * true. Each ADTS frame is taken to be frameLength bytes, so duration is fileLength /
     * frameLength * frameTime. For example, 1,000,000 bytes with 400-byte frames at 23.22 ms gives
     * 2500 frames, about 58,050 ms.
     */
    private boolean initPlayer(ADTSDemultiplexer adts) {
        boolean flag = false;
        try {
            if (mPlayer != null) {
                flag = true;
            } else {
                Decoder dec = new Decoder(adts.getDecoderSpecificInfo());
                SampleBuffer buf = new SampleBuffer();

                dec.decodeFrame(adts.readNextFrame(), buf);

                int currSampleRate = buf.getSampleRate();
                frameLength = adts.getRealFrameLength();
                frameTime = MathUtil.div(1024 * 1000.0, currSampleRate);
                duration = (long)(MathUtil.div(file.length(), frameLength) * frameTime);
                if (actionCallback != null) {
                    actionCallback.onDuration((int) duration);
                }

                // Turns the start time into a byte offset. For example, 10,000 ms at 23.22 ms and
                // 400-byte frames is 430.66 frames, truncated to 172,265 bytes.
                tempSeekFilePos = (int)(MathUtil.div(currPlayTime, frameTime) * frameLength);

                codec = AudioCodec.create(currSampleRate, 1, (int) buf.getBitrate());
                playerBufferSize = AudioTrack.getMinBufferSize(currSampleRate,
                        AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);

                // Sets a floor of 2048 bytes. The same size is used for each PCM buffer in
                // parseAndPlay.
                if (playerBufferSize < 2048) {
                    playerBufferSize = 2048;
                }

                mPlayer = new AudioTrack(
                        AudioManager.STREAM_MUSIC,
                        currSampleRate,
                        AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        playerBufferSize,
                        AudioTrack.MODE_STREAM);

                // The track starts playing at once, because parseAndPlay's loop only advances
                // while the play state is PLAYING.
                mPlayer.play();
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mPlayer = null;
            flag = false;
        }
        return flag;
    }

    /**
     * Sets isRun false to end the run loop and keeping true so no new pass starts. Setting
     * seekPosId to -1 makes any running parseAndPlay loop exit. It then deletes the extracted
     * audio and config files.
     */
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.pause();
            mPlayer.stop();
        }
        isRun = false;
        keeping = true;
        seekPosId = -1;
        if (reviewInfo != null) {
            ZipExtractorTask.delFile(reviewInfo.getMainAudioUri());
            ZipExtractorTask.delFile(reviewInfo.getConfigFileUri());
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && (mPlayer.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public void run() {
        try {
            XCLog.sout(" course player --> after threadStartSuccess");
            // Each parseAndPlay pass returns after a seek or at end of file, and the loop then
            // starts another pass unless keeping is set. An exception ends the thread.
            while (isRun) {
                XCLog.sout(" course player --> run thread");
                if (!keeping) {
                    parseAndPlay();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            XCLog.sout(" course player --> to historyPlayTime ERROR");
        }
    }

    /**
     * Reopens the file on every pass. progress starts from the seek offset converted back to
     * milliseconds, so reported times follow the seek position.
     */
    public void parseAndPlay() throws Exception{
        XCLog.sout(" course player --> parseAndPlay");
        FileInputStream in = new FileInputStream(file);
        ADTSDemultiplexer adts = new ADTSDemultiplexer(in);
        initPlayer(adts);
        byte[] frame = null;
        int[] decodedLen = new int[2];
        int seekPosId = this.seekPosId;
        int tempCurrPlayFilePos = tempSeekFilePos;
        double progress = MathUtil.div(tempCurrPlayFilePos, frameLength) * frameTime;
        final double timePerFrame = frameTime;

        if (tempSeekFilePos != 0) {
            frame = adts.readNextFrame(tempSeekFilePos);
            XCLog.sout("lxc--> " + in.available());
        }
        // Runs until seekTo or onDestroy changes the generation copied above.
        while (seekPosId == this.seekPosId) {
            // While the track is paused, the loop spins without reading frames.
            if (mPlayer.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                continue;
            }
            if (frame == null) {
                if (in.available() > 0) {
                    frame = adts.readNextFrame();
                }
                if (frame != null) {
                    progress += timePerFrame;
                }
            }
            if (frame != null) {
                tempCurrPlayFilePos += adts.getRealFrameLength();
                currPlayFilePos = tempCurrPlayFilePos;
                if (mPlayer != null) {
                    byte[] pcmBuff = new byte[playerBufferSize];
                    // A frame is written to the track only when decoding returns 0, using
                    // decodedLen[0] as the PCM byte count.
                    if (codec != null &&
                            codec.decode(frame, pcmBuff, decodedLen) == 0) {
                        mPlayer.write(pcmBuff, 0, decodedLen[0]);
                    }
                    frame = null;
                }
                if (actionCallback != null && mPlayer.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    actionCallback.onPlayProgress((int) progress);
                    XCLog.sout("LLL---> 0 " + TimeUtil.getFormatTime((long) progress));
                    // result is the milliseconds since the last check. The check is skipped while
                    // result is below timeInterval or when no action remains at index.
                    int result = (int) (progress - lastTime);
                    if (result < timeInterval || index > actionList.size() - 1 || index < 0) {
                        continue;
                    }
                    ReviewDataItem temp = actionList.get(index);
                    // When the action's occasion has passed, it fires and index advances.
                    // Otherwise timeInterval becomes progress minus occasion, which is negative
                    // here. For example, progress 5000 against an occasion of 5010 gives -10, and
                    // the action fires on the next frame at about 5023.
                    if (temp.getOccasion() <= progress) {
                        timeInterval = 0;
                        lastTime = (long) progress;
                        index++;
                        actionCallback.onCourseAction(temp);
                    } else {
                        lastTime = (long) progress;
                        timeInterval = (int) (progress - temp.getOccasion());
                    }
                }
            } else {
                keeping = true;
                mPlayer.pause();
                currPlayFilePos = 0;
                if (actionCallback != null) {
                    actionCallback.onPlayProgress((int) progress);
                }
                break;
            }
        }
        in.close();
        XCLog.sout(" course player --> stream close");
    }

    /**
     * true pauses the track. false resumes it, and if playback had reached the end (keeping set)
     * it restarts from 0 through seekTo.
     */
    public void play(boolean notPlay) {
        if (mPlayer != null) {
            if (notPlay) {
                mPlayer.pause();
            } else {
                if (keeping) {
                    keeping = false;
                    seekTo(0);
                }
                mPlayer.play();
            }
        }
    }

    /**
     * Pauses if playing and holds keeping true while it updates. It bumps seekPosId so the current
     * pass ends, converts pos to a byte offset clamped to the file length, and resyncs the
     * actions. It then clears keeping so run starts a fresh pass at the new offset, and resumes
     * only if the track had been playing.
     */
    public void seekTo(int pos) {
        if(pos < 0 || mPlayer == null) return;
        boolean isNeedPlay = false;
        if (mPlayer.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            mPlayer.pause();
            isNeedPlay = true;
        }
        keeping = true;
        if (seekPosId > 10) {
            seekPosId = 0;
        }
        seekPosId++;
        tempSeekFilePos = 0;
        long tempFilePos = (long)(MathUtil.div(pos, frameTime) * frameLength);

        if (tempFilePos > file.length()) {
            tempFilePos = file.length();
        }
        tempSeekFilePos = (int)tempFilePos;

        syncActionData(pos);
        keeping = false;
        if (isNeedPlay) {
            mPlayer.play();
        }
        XCLog.sout(" course player --> to historyPlayTime end");
    }

    /**
     * Marks every action with occasion <= time as done and delivers them together through
     * onCourseAction(list), so the receiver can rebuild state for that point. For example, with
     * occasions 1000, 3000, 8000 and 9000 and time 5000, the first two are sent, index becomes 2,
     * lastTime 5000 and timeInterval -3000. Nothing happens without a callback, which start sets
     * before calling this.
     */
    private void syncActionData(int time) {
        if (actionCallback != null) {
            index = 0;
            timeInterval = 0;
            lastTime = 0;
            if (tempActions == null) {
                tempActions = new ArrayList<>();
            }
            tempActions.clear();
            for (int i = index; i < size; i++) {
                ReviewDataItem temp = actionList.get(i);
                if (temp.getOccasion() <= time) {
                    timeInterval = 0;
                    lastTime = time;
                    index = i+1;
                    tempActions.add(temp);
                } else {
                    if (i == size - 1) {
                        timeInterval = 0;
                        lastTime = 0;
                        index = i;
                        XCLog.sout("lxc -- play -1");
                    } else {
                        lastTime = time;
                        timeInterval = time - temp.getOccasion();
                    }
                    break;
                }
            }
            if (actionCallback.coursePlayEnd()) {
            }
            actionCallback.onCourseAction(tempActions);
        }
    }

    /**
     * Clears the seek offset and the action cursor; it leaves seekPosId, the track and the thread
     * untouched.
     */
    public void reset() {
        tempSeekFilePos = 0;
        timeInterval = 0;
        lastTime = 0;
        index = 0;
    }

    /**
     * Converts the last played byte offset back to milliseconds and returns 0 before initPlayer
     * has set frameLength, which avoids a division by zero. For example, 172,400 bytes / 400 *
     * 23.22 gives 10,007 ms.
     */
    public int getCurrPlayTime() {
        return frameLength == 0 ? 0 : (int)(MathUtil.div(currPlayFilePos, frameLength) * frameTime);
    }

    /**
     * The list form of onCourseAction runs on the thread that calls start or seekTo. onDuration,
     * onPlayProgress and the single-item onCourseAction run on the player thread.
     */
    public interface CourseActionCallback {

        boolean coursePlayEnd();
        void onCourseAction(ArrayList<ReviewDataItem> actionList);
        void onCourseAction(ReviewDataItem action);
        void onPlayProgress(int progress);
        void onDuration(int time);
    }
}
