/*
 * Base fragment that sets the order of setup calls for its subclasses. onCreate prepares the
 * logger, cache and context, and onCreateView inflates the layout named by getContentView and
 * keeps its root. onViewCreated registers with EventBus if the subclass opts in, then calls
 * initViews and then onViewDidLoaded. Hidden, pause, resume and visibility changes are also passed
 * on to VdsAgent.
 */
package com.taldedex.chess.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@Instrumented
public abstract class BaseFragment extends Fragment {
    public Context context;
    public CommonLog commonLog;
    /**
     * Root of the inflated layout; getView searches inside it, so lookups work only after
     * onCreateView.
     */
    protected View view;
    public CacheUtil cacheUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonLog = new CommonLog();
        cacheUtil = CacheUtil.getInstance(getActivity());
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(getContentView(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check stops a second onViewCreated from registering again, which
        // EventBus rejects with an exception.
        if (isEventBusEnable() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initViews runs first so that views and fields exist by the time onViewDidLoaded uses
        // them.
        initViews();
        onViewDidLoaded();
    }

    public void onViewDidLoaded() {

    }

    public <V extends View> V getView(int id) {
        // The cast to V is unchecked; asking for the wrong view type fails with ClassCastException
        // in the caller.
        return view.findViewById(id);
    }

    protected abstract int getContentView();

    public void initViews() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 事件总线是否可用,默认为不可用
     */
    public boolean isEventBusEnable() {
        // Subclasses return true to be registered and receive EventInfo events.
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Gives the class a subscriber method, which EventBus needs before it will register it.
     * Because it is sticky, the last sticky EventInfo is delivered on the main thread right after
     * registering. The default does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMsg(EventInfo event) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
