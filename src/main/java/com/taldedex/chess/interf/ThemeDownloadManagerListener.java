/*
 * Passes download callbacks for theme files on to ThemeListAdapter, matching a task to a theme
 * when the task id equals the theme id as a string. Progress marks the matching theme as
 * downloading and sets its percentage. A finished non-zip file marks the theme as downloaded and
 * selects it through setTheme. A zip is unpacked and deleted, and then setTheme is posted to
 * TDApplication.handler.
 */
package com.taldedex.chess.interf;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.ThemeListAdapter;
import com.taldedex.chess.model.config.ThemeTmpl;
import com.taldedex.chess.net.download.DownLoadListener;
import com.taldedex.chess.net.download.FileUncompressManager;
import com.taldedex.chess.net.download.dbcontrol.info.SQLDownLoadInfo;

import java.io.File;
import java.util.List;

public class ThemeDownloadManagerListener implements DownLoadListener
{
    private ThemeListAdapter adapter ;
    FileUncompressManager fileUncompressManager = new FileUncompressManager();
    public ThemeDownloadManagerListener(ThemeListAdapter adapter){

        this.adapter = adapter;
    }
    /**
     * Returns 0 for a zero file size to avoid dividing by zero. The multiplication is done in long
     * before the division, so 512 of 2048 bytes gives 25.
     */
    public int getProgress(long fileSize, long downFileSize){
        if(fileSize == 0){
            return 0 ;
        }
        return (int) ((downFileSize*100)/fileSize) ;
    }
    @Override
    public void onStart(SQLDownLoadInfo sqlDownLoadInfo)
    {
    }

    @Override
    public void onProgress(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint)
    {
        List<ThemeTmpl> themes = adapter.getThemes();
        for(ThemeTmpl theme : themes){

            // Only the first matching theme is updated, and the adapter is refreshed once per
            // progress callback.
            if(sqlDownLoadInfo.getTaskID().equals(theme.getId() + "")){
                theme.isDownloading = true ;
                theme.progress = getProgress(sqlDownLoadInfo.getFileSize(), sqlDownLoadInfo.getDownloadSize());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onStop(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint)
    {
    }

    @Override
    public void onSuccess(SQLDownLoadInfo loadInfo)
    {
        // Zip downloads are skipped here because onUncompress completes them after unpacking.
        if(!loadInfo.getFileName().endsWith(".zip")){
            setTheme(loadInfo.getTaskID());
        }
    }

    /**
     * Sets progress to 100, clears the downloading flag and hands the theme to onThemeSelect, so a
     * completed download also selects that theme.
     */
    private void setTheme(String taskId){
        List<ThemeTmpl> themes = adapter.getThemes();
        for(ThemeTmpl theme : themes){

            if(taskId.equals(theme.getId() + "")){
                theme.isDownloading = false ;
                theme.isDownload = true ;
                theme.progress = 100 ;
                adapter.notifyDataSetChanged();
                adapter.onThemeSelect(theme);
                break;
            }
        }
    }

    @Override
    public void onUncompress(final SQLDownLoadInfo loadInfo)
    {
        // The archive is unpacked before it is deleted; both steps run on the thread that
        // delivered the callback.
        fileUncompressManager.uncompress(loadInfo.getFilePath(),loadInfo.getUncompressDir());
        File file = new File(loadInfo.getFilePath());
        if(file.exists()){
            file.delete();
        }
        // setTheme is posted through TDApplication.handler instead of being called on this
        // callback's thread.
        TDApplication.handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                setTheme(loadInfo.getTaskID());
            }
        });
    }

    @Override
    public void onError(SQLDownLoadInfo sqlDownLoadInfo)
    {
    }
}
