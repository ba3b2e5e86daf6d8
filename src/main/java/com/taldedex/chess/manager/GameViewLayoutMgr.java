/*
 * Looks up the live game page's views when the base manager calls initViews. It wires the chat
 * input into the message list and the list into the menu. It also loads a hidden web page whose
 * injected script reports game data back through a Java object. Callers read the public view
 * fields directly. loadUrl relies on webView and loadingView being set in initViews first.
 */
package com.taldedex.chess.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.widget.GameILiveTitleView;
import com.taldedex.chess.widget.ILiveGlobalGameMenu;
import com.taldedex.chess.widget.ILiveMsgListView;
import com.taldedex.chess.widget.dialog.LoadingView;

import org.petero.droidfish.ChessBoardPlay;

/**
 * 赛事直播页的视图：棋盘、标题、着法列表、菜单和聊天列表，以及取棋谱用的隐藏网页。
 * 网页加载完后注入 Urls.GAME_PGN_JS，脚本通过 androidJs 回调页面的 pgnChange / timeChange。
 * 根视图中：chessBoard、title_view、recycler_view、game_ilive_menu、msg_list_view、view_input、web_view。
 */
public class GameViewLayoutMgr extends BaseViewMgr {

    public ChessBoardPlay cb;
    public GameILiveTitleView titleView;
    public RecyclerView recyclerView;
    public ILiveGlobalGameMenu gameIliveMenu;
    public ILiveMsgListView msgListView;
    public LoadingView loadingView;
    private WebView webView;

    public GameViewLayoutMgr(Activity activity, int rootId) {
        super(activity, rootId);
    }

    @Override
    protected void initViews(View mParent) {
        cb = (ChessBoardPlay) mParent.findViewById(R.id.chessBoard);
        titleView = (GameILiveTitleView) mParent.findViewById(R.id.title_view);
        recyclerView = (RecyclerView) mParent.findViewById(R.id.recycler_view);
        gameIliveMenu = (ILiveGlobalGameMenu) mParent.findViewById(R.id.game_ilive_menu);
        msgListView = (ILiveMsgListView) mParent.findViewById(R.id.msg_list_view);
        webView = (WebView) mParent.findViewById(R.id.web_view);
        // Wiring runs after every lookup because it needs both the list and the menu. A layout
        // missing any of these ids fails here with a null reference.
        msgListView.setInputView(mParent.findViewById(R.id.view_input));
        gameIliveMenu.setMsgListView(msgListView);
        // The loading view is created here rather than found in the layout, and loadUrl shows it
        // at the start of each load.
        loadingView = new LoadingView(activity);
    }

    /**
     * 加载一局棋的直播网页，网页中的脚本把棋谱和时间回调给 jsInterface
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void loadUrl(String url, Object jsInterface) {
        loadingView.show();
        webView.getSettings().setJavaScriptEnabled(true);
        // Removing the old bridge first lets a second call replace the object bound to androidJs
        // instead of keeping the one from the previous call.
        webView.removeJavascriptInterface("androidJs");
        webView.addJavascriptInterface(jsInterface, "androidJs");
        // A new client replaces the earlier one on each call, so only the latest callback injects
        // the script.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page load. It builds a script element whose src is
                // GAME_PGN_JS and appends it to the body, so the script loads after the page and
                // can then call the androidJs bridge.
                view.loadUrl("javascript:(function(){var s=document.createElement('script');s.src='"
                        + Urls.GAME_PGN_JS + "';document.body.appendChild(s);})()");
            }
        });
        // Loading starts only after JavaScript, the bridge and the client are set, so the first
        // onPageFinished already sees them.
        webView.loadUrl(url);
    }
}
