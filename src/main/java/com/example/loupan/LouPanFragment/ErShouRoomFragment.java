/*
 * Shows a scrollable list of buildings and lets the user narrow it by area, house type or price
 * ordering. initData reads the saved token and user id, and initView then loads the unfiltered
 * list from the building-list endpoint. The header views open either a bottom popup or a
 * one-column picker. The popups get their options from the retrieval endpoint, with type 1 for
 * areas and type 3 for house types; the picker's options are built locally. Each choice sends a
 * new building-list request, and its result replaces rv's layout manager and adapter. area_id from
 * the area choice is reused by the house-type request, while pop and pop_rv_list always point at
 * the popup opened last.
 */
package com.example.loupan.LouPanFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.NewRoom01Adapter;
import com.example.loupan.Adapter.NewRoom02Adapter;
import com.example.loupan.Adapter.NewRoom03Adapter;
import com.example.loupan.Adapter.NewRoomAdapter;
import com.example.loupan.Adapter.QuYuListAdapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.LouPanHXBean;
import com.example.loupan.Bean.LouPanQuYuBean;
import com.example.loupan.Bean.LouPanYBean;
import com.example.loupan.Bean.QuYuBean;
import com.example.loupan.Bean.TeJiaBean;
import com.example.loupan.HomeActivity.BaoBeiActivity;
import com.example.loupan.HomeActivity.DemandActivity;
import com.example.loupan.HomeActivity.LouPanDetailsActivity;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields annotated with BindView are filled by ButterKnife from the views of
 * R.layout.fragment_new_room and stay null until binding has run.
 */
public class ErShouRoomFragment extends BaseFragment {

    /**
     * Shared by both list popups: each opening replaces it, so the cancel button and the option
     * clicks dismiss whichever popup was created most recently.
     */
    private PopupWindow pop;
    private String title;
    /**
     * Main building list; every successful list response gives it a fresh LinearLayoutManager and
     * a new adapter, discarding the previous one.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_Quyu)
    LinearLayout llQuyu;
    @BindView(R.id.ll_Hx)
    LinearLayout llHx;
    @BindView(R.id.ll_Jg)
    LinearLayout llJg;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_FaBu)
    TextView tvFaBu;
    /**
     * Shows the name of the area picked last in the area popup.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    /**
     * Shows the house type name picked last.
     */
    @BindView(R.id.tv_Hx)
    AppCompatTextView tvHx;
    /**
     * Shows the picked price-order label (or the price name from getPrice).
     */
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    /**
     * Adapter for the first, unfiltered list loaded in initView; 01, 02 and 03 below hold the
     * area, house-type and price-order results.
     */
    private NewRoomAdapter newRoomAdapter;
    /**
     * Reassigned each time a popup is inflated; the asynchronous retrieval callbacks fill whatever
     * list this points at when their response arrives.
     */
    private RecyclerView pop_rv_list;
    private QuYuListAdapter quYuListAdapter;
    /**
     * Read from SPUtils in initData and read again before each retrieval request, so a token
     * stored later is still picked up by those calls.
     */
    private String token;
    /**
     * Sent only with the first, unfiltered list request.
     */
    private String user_id;
    /**
     * Null until the user picks an area; afterwards every house-type request carries the last
     * picked value.
     */
    private String area_id;
    private String type;
    private String HouseName;
    private String price;
    /**
     * Rebuilt on each picker opening; the picker reports the chosen index into this list.
     */
    private List<String> PriceList;
    /**
     * Sort code sent to the list endpoint: "0", "1" or "2" for PriceList positions 0, 1 and 2.
     */
    private String flag;
    private NewRoom01Adapter newRoom01Adapter;
    private NewRoom02Adapter newRoom02Adapter;
    private NewRoom03Adapter newRoom03Adapter;

    //初始化
    @Override
    protected void initData(Context context, View v) {
        // Credentials are read first because initView sends them with its request straight away.
        token = SPUtils.getInstance().getString("token");
        user_id = SPUtils.getInstance().getString("user_id");
        initView();
    }

    /**
     * Loads the unfiltered building list for the current user and wires row clicks; any exception
     * while parsing or binding is caught and ignored, leaving rv unchanged.
     */
    private void initView() {
        // Tagged with the fragment, so this request can be cancelled through OkGo by that tag.
        OkGo.<String>get("https://api.example/addons/loupan/building/blist").tag(this)
                .headers("token", token)
                .params("user_id", user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printLouPan", "楼盘楼盘页" +response.body());
                            LouPanYBean louPanYBean = new Gson().fromJson(response.body(), LouPanYBean.class);
                            // A code of 1 is treated as success; any other code shows the server's
                            // message instead.
                            if (louPanYBean.getCode() ==1){
                                // The same list is handed to the adapter, so a click position
                                // indexes straight back into it in the listener below.
                                List<LouPanYBean.Data.DataList> data = louPanYBean.getData().getData();
                                //获取布局管理器，确定它的样式
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                //管理器绑定上recyclerview
                                rv.setLayoutManager(linearLayoutManager);
                                //创建适配器
                                newRoomAdapter = new NewRoomAdapter(R.layout.new_room_item, data);
                                //view绑定上适配器
                                rv.setAdapter(newRoomAdapter);
                                //recyclerview的点击事件
                                newRoomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                        // Tapping the row body opens the details screen with the
                                        // building id under "id"; tapping tv_reporting opens the
                                        // report screen with "title" and "build_id".
                                        switch (view.getId()) {
                                            case R.id.ll_item:
                                                String id = louPanYBean.getData().getData().get(position).getId();
                                                Intent intent3 = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                intent3.putExtra("id",id);
                                                startActivity(intent3);
                                                break;
                                            case R.id.tv_reporting:
                                                String title = louPanYBean.getData().getData().get(position).getTitle();
                                                Intent intent2 = new Intent(getActivity(), BaoBeiActivity.class);
                                                intent2.putExtra("title",title);
                                                intent2.putExtra("build_id",louPanYBean.getData().getData().get(position).getId());
                                                startActivity(intent2);
                                                break;

                                        }

                                    }
                                });

                            }else {
                                // The list is left as it was; only the server message is shown.
                                Toast.makeText(getActivity(), louPanYBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * One handler for the four header views; the three filters each open their own chooser, and
     * tv_FaBu opens DemandActivity.
     */
    @OnClick({R.id.ll_Quyu, R.id.ll_Hx, R.id.ll_Jg, R.id.tv_FaBu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Quyu:

                //区域弹框
                showPopSx();

                break;
            case R.id.ll_Hx:

                //户型弹框
                showPopHx();

                break;
            case R.id.ll_Jg:

                //价格弹框
               showPopPrice();

                break;
            case R.id.tv_FaBu:
                startActivity(new Intent(getContext(), DemandActivity.class));
                break;
        }
    }

    /**
     * Builds a new bottom popup for house types each time; the options are filled in
     * asynchronously by getHx.
     */
    private void showPopHx() {
        final View pop_v = View.inflate(getContext(), R.layout.popwind_list_item, null);
        TextView tvDetermine = pop_v.findViewById(R.id.tv_determine);
        TextView tvCancel = pop_v.findViewById(R.id.tv_cancel);
        // Stored in the field before getHx runs, so the callback fills this popup's list and not
        // an older one.
        pop_rv_list = pop_v.findViewById(R.id.pop_rv_list);

        //设置布局
        pop = new PopupWindow(pop_v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //响应键盘
        pop.setFocusable(true);
        // Pairs a non-null background with outside touchability, so a tap outside dismisses the
        // popup; focusable lets the back key close it too.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        // Gives the popup the enter and exit animations of that style.
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);

        //取消按钮监听事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the popup; no filter value changes.
                pop.dismiss();
            }
        });

        // Asynchronous: the popup is shown at once, and its list stays empty until the type 3
        // retrieval response is bound.
        getHx();

        // Gravity.BOTTOM with zero offsets pins the full-width popup to the bottom edge of the
        // window.
        pop.showAtLocation(pop_v, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Fetches the house-type options (type 3) into the popup list; picking one filters the main
     * list by house type together with area_id.
     */
    private void getHx() {
        // Re-read here so a token saved after initData is still used.
        token = SPUtils.getInstance().getString("token");
        OkGo.<String>get("https://api.example/addons/loupan/building/getretrieval").tag(this)
                .headers("token", token)
                .params("type", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("shaixuan", "onSuccess: ==========" + response.body());
                            // No success code is checked here; a body without data fails inside
                            // the try block and the popup list simply stays empty.
                            QuYuBean quyuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                            List<QuYuBean.Data> data = quyuBean.getData();
                            //获取布局管理器，确定它的样式
                            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
                            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                            //管理器绑定上recyclerview
                            pop_rv_list.setLayoutManager(linearLayoutManager1);
                            //创建适配器
                            quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                            //view绑定上适配器
                            pop_rv_list.setAdapter(quYuListAdapter);
                            // data here is the option list captured from this response, so
                            // position picks the tapped house type.
                            quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                                    // The chosen house type's name is shown in tvHx and its id is
                                    // sent as house_type, together with the last picked area.
                                    HouseName = data.get(position).getName();
                                    // The label changes at once, even if the list request below
                                    // fails.
                                    tvHx.setText(HouseName);

                                    //点击进入楼盘列表
                                    OkGo.<String>get("https://api.example/addons/loupan/building/blist").tag(this)
                                            .headers("token", token)
                                            .params("area_id", area_id)
                                            .params("house_type", data.get(position).getId())
                                            .execute(new StringCallback() {
                                                // Runs after the popup is gone, because pop.dismiss
                                                // below executes as soon as the request has been
                                                // queued. The tag is the enclosing listener object,
                                                // not the fragment.
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        Log.e("printLouPan", "楼盘楼盘页-------户型--" + response.body());
                                                        LouPanHXBean louPanHXBean = new Gson().fromJson(response.body(), LouPanHXBean.class);
                                                        // Any other code leaves the current list in place
                                                        // with no message.
                                                        if (louPanHXBean.getCode() ==1){
                                                            // This data shadows the option list and holds the
                                                            // buildings returned for the chosen filter.
                                                            List<LouPanHXBean.Data.DataList> data = louPanHXBean.getData().getData();
                                                            //获取布局管理器，确定它的样式
                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                                            //管理器绑定上recyclerview
                                                            rv.setLayoutManager(linearLayoutManager);
                                                            //创建适配器
                                                            newRoom02Adapter = new NewRoom02Adapter(R.layout.new_room_item, data);
                                                            //view绑定上适配器
                                                            rv.setAdapter(newRoom02Adapter);
                                                            //recyclerview的点击事件
                                                            newRoom02Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                                @Override
                                                                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter3, @NonNull View view, int position) {
                                                                    // Same routing as the unfiltered list: the row body
                                                                    // opens details, tv_reporting opens the report
                                                                    // screen; ids come from the house-type response.
                                                                    switch (view.getId()) {
                                                                        case R.id.ll_item:
                                                                            String id = louPanHXBean.getData().getData().get(position).getId();
                                                                            Intent intent3 = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                                            intent3.putExtra("id",id);
                                                                            startActivity(intent3);
                                                                            break;
                                                                        case R.id.tv_reporting:
                                                                            String title = louPanHXBean.getData().getData().get(position).getTitle();
                                                                            Intent intent2 = new Intent(getActivity(), BaoBeiActivity.class);
                                                                            intent2.putExtra("title",title);
                                                                            intent2.putExtra("build_id",louPanHXBean.getData().getData().get(position).getId());
                                                                            startActivity(intent2);
                                                                            break;

                                                                    }

                                                                }
                                                            });

                                                        }

                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });

                                    // Dismissed right after the request is queued, without waiting
                                    // for the result.
                                    pop.dismiss();


                                }
                            });

                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Offers three fixed sort orders in a picker instead of a popup; a choice reloads the main
     * list sorted by the matching flag.
     */
    private void showPopPrice() {
        //条件选择器
        PriceList = new ArrayList<>();
        PriceList.add("特价优先");
        PriceList.add("均价从高到低");
        PriceList.add("均价从低到高");
        // options1 is the row chosen in the single column; option2 and options3 are unused because
        // only one list is set.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvPrice.setText(PriceList.get(options1).toString());

                // Maps the label back to its code. For example, the second entry (index 1) sets
                // flag to "1". A label that matched nothing would keep the previous flag.
                if (PriceList.get(options1).toString().equals("特价优先")){
                    flag="0";
                }else if (PriceList.get(options1).toString().equals("均价从高到低")){
                    flag="1";
                }else if (PriceList.get(options1).toString().equals("均价从低到高")){
                    flag="2";
                }
                // Sends only flag, without area_id or house_type, so this result is ordered but
                // not filtered by area or type. The tag is the picker listener.
                OkGo.<String>get("https://api.example/addons/loupan/building/blist").tag(this)
                        .headers("token", token)
                        .params("flag", flag)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    Log.e("printLouPan", "楼盘楼盘页-----特价优先-----" + response.body());
                                    TeJiaBean teJiaBean = new Gson().fromJson(response.body(), TeJiaBean.class);
                                    // On code 1 the ordered list replaces rv's adapter; otherwise
                                    // the server message is shown.
                                    if (teJiaBean.getCode() ==1){
                                        List<TeJiaBean.Data.DataList> data = teJiaBean.getData().getData();
                                        //获取布局管理器，确定它的样式
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                        //管理器绑定上recyclerview
                                        rv.setLayoutManager(linearLayoutManager);
                                        //创建适配器
                                        newRoom03Adapter = new NewRoom03Adapter(R.layout.new_room_item, data);
                                        //view绑定上适配器
                                        rv.setAdapter(newRoom03Adapter);
                                        //recyclerview的点击事件
                                        newRoom03Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                                                // Same row routing as the other lists, with ids and
                                                // titles read from the price-order response.
                                                switch (view.getId()) {
                                                    case R.id.ll_item:
                                                        String id = teJiaBean.getData().getData().get(position).getId();
                                                        Intent intent3 = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                        intent3.putExtra("id",id);
                                                        startActivity(intent3);
                                                        break;
                                                    case R.id.tv_reporting:
                                                        String title = teJiaBean.getData().getData().get(position).getTitle();
                                                        Intent intent2 = new Intent(getActivity(), BaoBeiActivity.class);
                                                        intent2.putExtra("title",title);
                                                        intent2.putExtra("build_id",teJiaBean.getData().getData().get(position).getId());
                                                        startActivity(intent2);
                                                        break;

                                                }

                                            }
                                        });

                                    }else {
                                        // The main list keeps what it showed before.
                                        Toast.makeText(getActivity(), teJiaBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });

            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .build();

        // A single list makes the picker show one column; the selection callback fires when the
        // user confirms.
        pvOptions.setPicker(PriceList);
        pvOptions.show();

    }



    /**
     * Fetches price options (type 2) into pop_rv_list. Picking one only stores its name in price
     * and shows it in tvPrice, then closes pop. It depends on a popup builder having set
     * pop_rv_list and pop first.
     */
    private void getPrice() {
        token = SPUtils.getInstance().getString("token");
        // Type 2 selects the price option set from the retrieval endpoint.
        OkGo.<String>get("https://api.example/addons/loupan/building/getretrieval").tag(this)
                .headers("token", token)
                .params("type", 2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("shaixuan", "onSuccess: ==========" + response.body());
                            QuYuBean quyuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                            List<QuYuBean.Data> data = quyuBean.getData();
                            //获取布局管理器，确定它的样式
                            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
                            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                            //管理器绑定上recyclerview
                            pop_rv_list.setLayoutManager(linearLayoutManager1);
                            //创建适配器
                            quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                            //view绑定上适配器
                            pop_rv_list.setAdapter(quYuListAdapter);
                            quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                                    // No list request follows; only the label and the price field
                                    // change.
                                    price = data.get(position).getName();
                                    tvPrice.setText(price);

                                    pop.dismiss();

                                }
                            });

                        } catch (Exception e) {
                        }
                    }
                });

    }



    /**
     * Builds the area popup in the same way as showPopHx, but fills it from getQUyu.
     */
    private void showPopSx() {
        final View pop_v = View.inflate(getContext(), R.layout.popwind_list_item, null);
        TextView tvDetermine = pop_v.findViewById(R.id.tv_determine);
        TextView tvCancel = pop_v.findViewById(R.id.tv_cancel);
        // Assigned before getQUyu so the area options land in this popup.
        pop_rv_list = pop_v.findViewById(R.id.pop_rv_list);

        //设置布局
        pop = new PopupWindow(pop_v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //响应键盘
        pop.setFocusable(true);
        // Same outside-tap and back-key dismissal setup as the house-type popup.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);

        //取消按钮监听事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves area_id and the title unchanged.
                pop.dismiss();
            }
        });

        //获取区域数据
        getQUyu();

        // Shown before the area data arrives; the list fills in when the type 1 response is bound.
        pop.showAtLocation(pop_v, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Fetches the areas (type 1). A tap stores area_id, shows the name, and reloads the main list
     * for that area alone.
     */
    private void getQUyu() {
        // Re-read before each area request, as in getHx.
        token = SPUtils.getInstance().getString("token");
        OkGo.<String>get("https://api.example/addons/loupan/building/getretrieval").tag(this)
                .headers("token", token)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("shaixuan", "onSuccess: ==========" + response.body());
                            // As in getHx, the response code is not checked before the data is
                            // used.
                            QuYuBean quyuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                            List<QuYuBean.Data> data = quyuBean.getData();
                            //获取布局管理器，确定它的样式
                            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
                            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                            //管理器绑定上recyclerview
                            pop_rv_list.setLayoutManager(linearLayoutManager1);
                            //创建适配器
                            quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                            //view绑定上适配器
                            pop_rv_list.setAdapter(quYuListAdapter);
                            quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                                    // position indexes the option list captured from this
                                    // response.
                                    String name = data.get(position).getName();
                                    // Kept in the field so a later house-type choice is sent
                                    // together with this area.
                                    area_id  = data.get(position).getArea_id();
                                    tvTitle.setText(name);
                                    //点击进入楼盘列表
                                    OkGo.<String>get("https://api.example/addons/loupan/building/blist").tag(this)
                                            .headers("token", token)
                                            .params("area_id", area_id)
                                            .execute(new StringCallback() {
                                                // Arrives after the popup has been dismissed below;
                                                // the tag is the enclosing listener object, not the
                                                // fragment.
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        Log.e("printLouPan", "楼盘楼盘页---------区域----------" +response.body());
                                                        LouPanQuYuBean louPanQuYuBean = new Gson().fromJson(response.body(), LouPanQuYuBean.class);
                                                        // Only code 1 rebinds rv; other codes change nothing
                                                        // on screen.
                                                        if (louPanQuYuBean.getCode() ==1){
                                                            // Shadows the area option list; holds the buildings
                                                            // in the chosen area.
                                                            List<LouPanQuYuBean.Data.DataList> data = louPanQuYuBean.getData().getData();
                                                            //获取布局管理器，确定它的样式
                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                                            //管理器绑定上recyclerview
                                                            rv.setLayoutManager(linearLayoutManager);
                                                            //创建适配器
                                                            newRoom01Adapter = new NewRoom01Adapter(R.layout.new_room_item, data);
                                                            //view绑定上适配器
                                                            rv.setAdapter(newRoom01Adapter);

                                                            //recyclerview的点击事件
                                                            newRoom01Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                                @Override
                                                                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter2, @NonNull View view, int position) {
                                                                    // Row body opens details and tv_reporting opens the
                                                                    // report screen, using ids from the area response.
                                                                    switch (view.getId()) {
                                                                        case R.id.ll_item:
                                                                            String id = louPanQuYuBean.getData().getData().get(position).getId();
                                                                            Intent intent3 = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                                            intent3.putExtra("id",id);
                                                                            startActivity(intent3);
                                                                            break;
                                                                        case R.id.tv_reporting:
                                                                            String title = louPanQuYuBean.getData().getData().get(position).getTitle();
                                                                            Intent intent2 = new Intent(getActivity(), BaoBeiActivity.class);
                                                                            intent2.putExtra("title",title);
                                                                            intent2.putExtra("build_id",louPanQuYuBean.getData().getData().get(position).getId());
                                                                            startActivity(intent2);
                                                                            break;

                                                                    }

                                                                }
                                                            });

                                                        }

                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });

                                    // The popup closes right after the request is queued, before
                                    // any result.
                                    pop.dismiss();

                                }
                            });

                        } catch (Exception e) {
                        }
                    }
                });
    }




    /**
     * Factory that stores title in the fragment's arguments under "title" so it survives
     * recreation by the framework; the caller attaches the returned fragment.
     */
    public static ErShouRoomFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        ErShouRoomFragment fragment = new ErShouRoomFragment();
        fragment.setArguments(args);
        // Logs the argument bundle for debugging.
        Log.e("printArags", "newInstance: -------------" + args);
        return fragment;
    }




    /**
     * Layout whose views the BindView fields refer to.
     */
    @Override
    protected int initLayout() {
        return R.layout.fragment_new_room;
    }
}
