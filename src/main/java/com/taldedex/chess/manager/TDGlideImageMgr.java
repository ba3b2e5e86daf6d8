/*
 * Wraps Glide for two jobs: downloading a URL to a cached file on an AsyncTask and handing the
 * file to a callback on the main thread, and clearing Glide's caches, memory first on the caller's
 * thread and disk in the background, then reporting when done.
 */
package com.taldedex.chess.manager;

import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.taldedex.chess.app.TDApplication;

import java.io.File;

public class TDGlideImageMgr {

    public void getGrideImgFile(String url, OnImageFileCallback callback){
        new ImageLoadTask(callback).execute(url);
    }

    public void clear(final OnClearFinishCallback callback) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the two run
        // on different threads.
        Glide.get(TDApplication.getContext()).clearMemory();
        new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... params) {
                Glide.get(TDApplication.getContext()).clearDiskCache();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (callback != null)
                    callback.onClearFinish();
            }
        }.execute();
        
    }

    public class ImageLoadTask extends AsyncTask<String, Void, File>{
        private OnImageFileCallback callback;
        public ImageLoadTask(OnImageFileCallback callback){
            this.callback=callback;
        }
        @Override
        protected File doInBackground(String... params) {
            String url=params[0];
            try {
                // Without a callback nothing is downloaded.
                if(callback != null){
                    FutureTarget<File> target = Glide.with(TDApplication.getContext())
                            .load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    // Blocks the background thread until the file is ready; any failure is printed
                    // and null is returned.
                    return target.get();
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if(callback!=null){
                // The callback receives null when the download failed.
                callback.onImagePath(file);
            }
        }
    }


    public interface OnImageFileCallback{
        /**
         * 注意：回调在主线程执行
         */
        void onImagePath(File file);
    }

    public interface OnClearFinishCallback {
        void onClearFinish();
    }
}
