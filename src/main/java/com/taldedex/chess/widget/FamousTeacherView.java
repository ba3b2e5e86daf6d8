/*
 * Shows teacher cards in a grid and opens a teacher detail screen when one is tapped. The grid is
 * captured in onViewAdded as the layout inflates, so setData only works after inflation. Each
 * setData call builds a new FamousTeacherAdapter from the module's teacher list, and a null module
 * is ignored. Taps look up the matching teacher template in ExLiveConfigInfo.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.app.adapter.FamousTeacherAdapter;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.TeacherModuleInfo;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.FamousTeacherInfo;
import com.taldedex.chess.widget.ui.NestedGridView;
import com.taldedex.chess.widget.ui.UIRelativeLayout;

import java.util.ArrayList;

public class FamousTeacherView extends UIRelativeLayout implements AdapterView.OnItemClickListener {
    private NestedGridView gridView;

    public FamousTeacherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.gridView:
                gridView = (NestedGridView) child;
                // Both spacings use the same 15 reference pixels, scaled by TDLayoutMgr.
                gridView.setVerticalSpacing((int) TDLayoutMgr.getActualPX(15));
                gridView.setHorizontalSpacing((int) TDLayoutMgr.getActualPX(15));
                break;
        }
    }

    public void setData(TeacherModuleInfo moduleInfo) {
        if(moduleInfo==null)
            return;
        FamousTeacherAdapter adapter = new FamousTeacherAdapter(getContext());
        adapter.refresh(moduleInfo.getTeacherInfos());
        gridView.setOnItemClickListener(this);
        gridView.setAdapter(adapter);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        try {
            FamousTeacherInfo info = (FamousTeacherInfo) parent.getItemAtPosition(position);
            ExLiveConfigInfo liveConfig = ExLiveConfigInfo.getInstance();
            ArrayList<TeacherTemplate> teacherTemplate = liveConfig.getTeacherTemplate();
            TeacherTemplate data = null;
            // Linear search for the first template with the same id as the tapped item; without a
            // match, nothing opens.
            for(TeacherTemplate t: teacherTemplate) {
                if(t.getId()==info.getId()) {
                    data = t;
                    break;
                }
            }
            if(data!=null) {
                Intent intent = new Intent(getContext(), TeacherDetailActivity.class);
                // The matched template itself travels as the "data" extra, so TeacherTemplate has
                // to be a type an Intent can carry.
                intent.putExtra("data",data);
                getContext().startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception in the lookup or launch is only printed, so a failed tap does nothing
            // visible.
            e.printStackTrace();
        }

    }
}
