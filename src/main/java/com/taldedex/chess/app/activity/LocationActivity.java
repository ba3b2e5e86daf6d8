/*
 * Lets the user choose a city and returns it to the caller in the "city" result extra. A header
 * row shows the saved display position and a Baidu location fix, and below it a list of
 * municipalities, provinces and other regions is parsed from a raw XML resource. Choosing a
 * municipality, an other region or the located city finishes at once through `setShowCity`.
 * Choosing a province opens `CityActivity` for a result, and `onActivityResult` builds the final
 * name from the province entry and the city that comes back. `isReceiveLocation` keeps only the
 * first complete fix, and the stop/restart hooks pause the location client only until that fix
 * arrives.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.ProvinceListAdapter;
import com.taldedex.chess.model.resp.LocationResponse;
import com.taldedex.chess.util.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity implements BDLocationListener,View.OnClickListener{
    /**
     * Becomes true on the first fix that has a country, a province and a city; after that,
     * callbacks are ignored.
     */
    private boolean isReceiveLocation;
    private LocationClient mLocClient;

    private RecyclerView recycleView;
    private View header;
    /**
     * Holds the municipalities, then the provinces, then the others, in that order. Click
     * positions and the "data" index returned by `CityActivity` both point into this list.
     */
    private ArrayList<Object> provinceList=new ArrayList<>();
    private TextView tvSelectCity;
    private TextView tvLocation;
    /**
     * This is null until a location fix arrives, so tapping the located row before then returns a
     * null "city".
     */
    private String showCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        initView();
        initData();
    }


    public void initView(){

        recycleView=(RecyclerView)findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        header = LayoutInflater.from(this).inflate(R.layout.location_recyclevie_header, recycleView, false);

        tvSelectCity=(TextView)header.findViewById(R.id.selectcity);
        tvLocation=(TextView)header.findViewById(R.id.location);

        tvLocation.setText(R.string.locating);

        header.findViewById(R.id.ll_locate).setOnClickListener(this);
    }

    /**
     * `realCity` is what the caller receives and `uiCity` is only header text. The result is
     * always posted with RESULT_CANCELED, so the caller has to read the "city" extra under that
     * code.
     */
    private void setShowCity(String realCity, String uiCity, boolean finish){
        this.showCity=realCity;
        if(finish){
            Intent intent = new Intent();
            intent.putExtra("city", showCity);
            setResult(RESULT_CANCELED, intent);
            finish();
        } else {
            this.tvSelectCity.setText(uiCity);
        }
    }

    public void initData(){
        String city = cacheUtil.getLoginInfo().getShowPosition();
        tvSelectCity.setText(city);

        //定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);               //不打开gps
        option.setCoorType("bd09ll");
        //设置地址服务
        option.setIsNeedAddress(true);


        // The client is started here and stopped by `onReceiveLocation` or `onStop`.
        mLocClient.setLocOption(option);
        mLocClient.start();


        String addressXML = getRawAddress();

        // If parsing or one of the lists fails, the exception is only printed, and the list keeps
        // whatever was added before the failure. It may therefore show only the header.
        try {
            LocationResponse loc = LocationResponse.getInstance(addressXML);

            List<LocationResponse.MunicipalitiesBean> municipalities = loc.getMunicipalities();
            List<LocationResponse.ProvincesBean> provinces = loc.getProvinces();
            List<LocationResponse.OtherBean> other = loc.getOther();

            provinceList.addAll(municipalities);
            provinceList.addAll(provinces);
            provinceList.addAll(other);

        } catch (Exception e) {
            e.printStackTrace();
        }

        ProvinceListAdapter adapter=new ProvinceListAdapter(provinceList,this);
        adapter.setHeaderView(header);
        adapter.setOnItemClickListener(new ProvinceListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The listener indexes `provinceList` directly with the position it receives.
                Object obj = provinceList.get(position);
                if(obj instanceof LocationResponse.MunicipalitiesBean) {
                    LocationResponse.MunicipalitiesBean municipality = (LocationResponse.MunicipalitiesBean) obj;
                    setShowCity(municipality.getN(), municipality.getN(), true);
                }else if(obj instanceof LocationResponse.ProvincesBean) {
                    LocationResponse.ProvincesBean province = (LocationResponse.ProvincesBean) obj;
                    ArrayList<String> list = new ArrayList<>();
                    // The city names are sent in province order, and the province's index goes
                    // along as "data" so that `onActivityResult` can find the entry again.
                    for (int i = 0; i < province.getCities().size(); i++) {
                        list.add(province.getCities().get(i).getN());
                    }
                    Intent intent = new Intent(LocationActivity.this, CityActivity.class);
                    intent.putStringArrayListExtra("city",list);
                    intent.putExtra("data", position);
                    startActivityForResult(intent, 1);
                }else if(obj instanceof LocationResponse.OtherBean) {
                    LocationResponse.OtherBean other = (LocationResponse.OtherBean) obj;
                    setShowCity(other.getN(), other.getN(), true);
                }
            }
        });
        recycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        VdsAgent.onReceiveLocation(this, location);
        // Only the first complete fix is used. A fix missing its country, province or city returns
        // early, and the client keeps running until a full one arrives.
        if(isReceiveLocation)return;

        if (location == null || TextUtils.isEmpty(location.getCountry())
            || TextUtils.isEmpty(location.getProvince())
            || TextUtils.isEmpty(location.getCity())) {
            return;
        } else {
            isReceiveLocation = true;
        }

        tvLocation.setText(String.format("%s  %s   %s", location.getCountry(), location.getProvince(), location.getCity()));

        showCity = location.getCity();


        if (mLocClient != null) {
            // Stopping after the first accepted fix ends location requests, and `onRestart` will
            // not start them again.
            mLocClient.stop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any RESULT_OK result with "result" and a valid
        // "data" index is handled as a city choice. The "id" value is read but not used.
        if(resultCode==RESULT_OK){
            String result = data.getExtras().getString("result");//得到新Activity 关闭后返回的数据
            int provinceid=data.getIntExtra("data",-1);
            int cityid=data.getIntExtra("id",-1);

            if( !TextUtils.isEmpty(result) && provinceid!=-1){
                Object obj = provinceList.get(provinceid);

                String realName;
                String showName;
                if(obj instanceof LocationResponse.MunicipalitiesBean) {
                    // For example, a province entry "A" with result "B" gives the real name "A省B市"
                    // and the header text "A   B". A municipality adds only "市" to the result, and
                    // other regions keep the result unchanged.
                    realName = result+"市";
                    showName = ((LocationResponse.MunicipalitiesBean) obj).getN()+"   "+result;
                }else if(obj instanceof LocationResponse.ProvincesBean) {
                    realName = ((LocationResponse.ProvincesBean) obj).getN()+"省"+result+"市";
                    showName = ((LocationResponse.ProvincesBean) obj).getN()+"   "+result;
                }else{
                    realName = result;
                    showName = ((LocationResponse.OtherBean) obj).getN()+"   "+result;
                }

                setShowCity(realName, showName, true);
            }
        }
    }

    /**
     * Lines are joined with no separator and decoded in the platform default charset. On an
     * IOException, the text read so far is returned.
     */
    public String getRawAddress(){
        InputStream in = getResources().openRawResource(R.raw.address);
        InputStreamReader isr = new InputStreamReader(in);
        BufferedReader br = new BufferedReader(isr);

        String line;
        StringBuffer sb = new StringBuffer();

        try {
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            isr.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Locating resumes only if no fix had been accepted before `onStop` stopped the client.
        if (!isReceiveLocation && mLocClient != null) {
            mLocClient.start();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.ll_locate:{
                // The header text is passed as empty because `finish` is true, so only `showCity`
                // reaches the caller.
                setShowCity(showCity, "", true);
                break;
            }
        }
    }
}
