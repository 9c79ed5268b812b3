/*
 * Shows a vertical list of buildings fetched from the blist endpoint and rebuilds it whenever the
 * user picks a filter. initData reads user_id and token from SPUtils, then initView loads the
 * unfiltered list. The area and house-type rows open a bottom PopupWindow whose options come from
 * the getretrieval endpoint, and the price row opens a wheel picker. Picking an option sends
 * another blist request, and a response with code 1 replaces rv's layout manager and adapter with
 * new ones built from that response. The picked area id is kept in a field so a later house-type
 * request can send it along, and in each list a row tap opens LouPanDetailsActivity while
 * tv_reporting opens BaoBeiActivity.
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
 * Lists buildings from the blist endpoint and lets the user narrow them by an area popup, a popup
 * bound to tvHx, or a sort picker. Each choice sends a fresh blist request carrying only that one
 * filter (a house type also carries the last picked area), and a later pick replaces the list built
 * by an earlier one.
 */
public class ChengJiaoRoomFragment extends BaseFragment {
    /**
     * Holds the building list. Each successful blist response swaps in a new layout manager and
     * adapter, so the rows shown come from whichever response was handled last, not necessarily
     * from the last request sent.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Shows the name of the picked house-type option, set as soon as the option is tapped and
     * before its list request returns.
     */
    @BindView(R.id.tv_Hx)
    AppCompatTextView tvHx;
    /**
     * Shows the sort label picked in the wheel picker.
     */
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    /**
     * Shows the name of the picked area.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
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
     * Adapter for the unfiltered list built by initView; rv drops it once a filter response
     * installs its own adapter.
     */
    private NewRoomAdapter newRoomAdapter;
    /**
     * Popup currently on screen. showPopHx and showPopSx each create a new one and overwrite this
     * field, and the option and cancel handlers dismiss whatever it holds at that moment.
     */
    private PopupWindow pop;
    /**
     * List inside the newest popup. getHx and getQUyu fill it from their callbacks, so it must be
     * assigned before either is called, as both show methods do.
     */
    private RecyclerView pop_rv_list;
    /**
     * Sort labels, rebuilt each time the picker opens; the selected index is resolved against this
     * list to set both tvPrice and flag.
     */
    private List<String> PriceList;
    private QuYuListAdapter quYuListAdapter;
    /**
     * Sent as the token header on every request; read from SPUtils in initData and read again
     * before each getretrieval request.
     */
    private String token;
    /**
     * Sent only with the initial unfiltered blist request.
     */
    private String user_id;
    private NewRoom01Adapter newRoom01Adapter;
    private NewRoom02Adapter newRoom02Adapter;
    private NewRoom03Adapter newRoom03Adapter;
    private String type;
    private String title;
    /**
     * Area id from the last tapped area option, null until an area is picked, and reused by the
     * house-type request so that filter is sent with the same area.
     */
    private String area_id;
    /**
     * Name of the last tapped house-type option, mirrored into tvHx.
     */
    private String HouseName;
    /**
     * Written only by getPrice.
     */
    private String price;
    /**
     * Sort code sent to blist, "0", "1" or "2" by picked label; it keeps its previous value
     * between picks.
     */
    private String flag;

    @Override
    protected int initLayout() {
        return R.layout.fragment_new_room;
    }


    /**
     * Factory that stores the given title in the arguments Bundle under the key "title".
     */
    public static ChengJiaoRoomFragment newInstance(String title) {

        Bundle args = new Bundle();
        args.putString("title", title);
        ChengJiaoRoomFragment fragment = new ChengJiaoRoomFragment();
        fragment.setArguments(args);
        Log.e("printArags", "newInstance: -------------" + args);
        return fragment;
    }

    @Override
    protected void initData(Context context, View view) {
        // Both values must be read before initView runs, since its request sends token as a header
        // and user_id as a parameter.
        user_id = SPUtils.getInstance().getString("user_id");
        token = SPUtils.getInstance().getString("token");
        initView();

    }

    /**
     * Sends one blist request with the token header and user_id, and on code 1 sets up rv with
     * NewRoomAdapter. On any other code it shows the server message in a Toast; an exception while
     * parsing or binding is caught and dropped without feedback.
     */
    private void initView() {
        /*楼盘页*/
        OkGo.<String>get("https://house.example/addons/loupan/building/blist")
                .tag(this)
                .headers("token", token)
                .params("user_id",user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printLouPan","楼盘楼盘页"+response.body());
                            LouPanYBean louPanYBean = new Gson().fromJson(response.body(), LouPanYBean.class);
                            // Only code 1 counts as success; the rows are read from data.data of
                            // the response.
                            if (louPanYBean.getCode()==1) {
                                List<LouPanYBean.Data.DataList> data = louPanYBean.getData().getData();
                                // A new vertical LinearLayoutManager is created per response and
                                // replaces the previous one, the same step each filter callback
                                // repeats.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                rv.setLayoutManager(layoutManager);
                                newRoomAdapter = new NewRoomAdapter(R.layout.new_room_item,data);
                                rv.setAdapter(newRoomAdapter);
                                // Navigation is driven by child-view clicks; position indexes the
                                // list the adapter was built from, read again through louPanYBean
                                // captured by this callback.
                                newRoomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                        switch (view.getId()){
                                            case R.id.ll_item:
                                                // Row container tap opens LouPanDetailsActivity with
                                                // the building id under "id".
                                                String id = louPanYBean.getData().getData().get(position).getId();
                                                Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                intent.putExtra("id",id);
                                                startActivity(intent);
                                                break;
                                            // Reporting button opens BaoBeiActivity with the
                                            // building title under "title" and its id under
                                            // "build_id", the same extras each filtered list
                                            // sends.
                                            case R.id.tv_reporting:
                                                String title = louPanYBean.getData().getData().get(position).getTitle();
                                                Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                                intent1.putExtra("title",title);
                                                intent1.putExtra("build_id",louPanYBean.getData().getData().get(position).getId());
                                                startActivity(intent1);
                                                break;
                                        }
                                    }
                                });
                            } else {
                                Toast.makeText(getActivity(), louPanYBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
    /**
     * Butter Knife routes the four bound views here: area, house type and sort each open their own
     * chooser, and tvFaBu opens DemandActivity with no extras.
     */
    @OnClick({R.id.ll_Quyu, R.id.ll_Hx, R.id.ll_Jg, R.id.tv_FaBu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Quyu:
                showPopSx();
                break;
            case R.id.ll_Hx:
                showPopHx();
                break;
            case R.id.ll_Jg:
                showPopPrice();
                break;
            case R.id.tv_FaBu:
                startActivity(new Intent(getContext(), DemandActivity.class));
                break;
        }
    }

    /**
     * Builds a full-width bottom popup from popwind_list_item, starts loading its options through
     * getHx and shows it at once, so it appears empty until the getretrieval response arrives. It
     * closes on tv_cancel, on an outside touch or once an option is tapped.
     */
    private void showPopHx() {

        View view = View.inflate(getContext(), R.layout.popwind_list_item, null);
        TextView tv_determine = view.findViewById(R.id.tv_determine);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // Must be assigned before getHx, whose callback binds the options into this field.
        pop_rv_list = view.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with a background drawable and outside-touchable lets a tap outside
        // the popup or the back key dismiss it.
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        // The request is sent before the popup shows; its callback fills pop_rv_list whenever it
        // returns.
        getHx();
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches house-type options with getretrieval type 3 and binds them with QuYuListAdapter, the
     * same adapter and item layout used for areas. Tapping an option shows its name in tvHx, sends
     * blist with that option's id as house_type plus the current area_id, and dismisses the popup.
     * The options response is used without checking its code.
     */
    private void getHx() {
        token = SPUtils.getInstance().getString("token");
        OkGo.<String>get("https://house.example/addons/loupan/building/getretrieval")
                .tag(this)
                .headers("token",token)
                .params("type",3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("shaixuan", "onSuccess: =========="+response.body());
                            QuYuBean quYuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                            List<QuYuBean.Data> data = quYuBean.getData();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            pop_rv_list.setLayoutManager(layoutManager);
                            quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                            pop_rv_list.setAdapter(quYuListAdapter);
                            quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                    // Here data is the options list; inside the nested callback a
                                    // second local named data shadows it with the building list.
                                    HouseName = data.get(position).getName();
                                    tvHx.setText(HouseName);
                                    // This request carries only area_id and house_type, without
                                    // user_id or flag, so a sort picked earlier is not applied.
                                    OkGo.<String>get("https://house.example/addons/loupan/building/blist")
                                            .tag(this)
                                            .headers("token", token)
                                            .params("area_id",area_id)
                                            .params("house_type",data.get(position).getId())
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        Log.e("printLouPan","楼盘楼盘页"+"-------户型--"+response.body());
                                                        LouPanHXBean louPanHXBean = new Gson().fromJson(response.body(), LouPanHXBean.class);
                                                        // On any code other than 1 the current list stays
                                                        // and no message is shown, unlike initView.
                                                        if (louPanHXBean.getCode()==1) {
                                                            List<LouPanHXBean.Data.DataList> data = louPanHXBean.getData().getData();
                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                                                            rv.setLayoutManager(layoutManager);
                                                            // NewRoom02Adapter takes LouPanHXBean rows, so each
                                                            // filter has its own adapter type even though the
                                                            // item layout is shared.
                                                            newRoom02Adapter = new NewRoom02Adapter(R.layout.new_room_item,data);
                                                            rv.setAdapter(newRoom02Adapter);
                                                            newRoom02Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                                @Override
                                                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                                                    switch (view.getId()){
                                                                        case R.id.ll_item:
                                                                            String id = data.get(position).getId();
                                                                            Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                                            intent.putExtra("id",id);
                                                                            startActivity(intent);
                                                                            break;
                                                                        case R.id.tv_reporting:
                                                                            String title = data.get(position).getTitle();
                                                                            Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                                                            intent1.putExtra("title",title);
                                                                            intent1.putExtra("build_id",data.get(position).getId());
                                                                            startActivity(intent1);
                                                                            break;
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });
                                    // Dismisses right after queuing the request, so the popup
                                    // closes before the filtered list arrives.
                                    pop.dismiss();
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Opens a one-column wheel picker with three sort labels, preselects index 0, and cannot be
     * cancelled by touching outside. On confirm the selected label goes to tvPrice and is mapped
     * to flag, and blist is queried with that flag alone.
     */
    private void showPopPrice() {
        PriceList = new ArrayList<>();
        PriceList.add("特价优先");
        PriceList.add("均价从高到低");
        PriceList.add("均价从低到高");
        //条件选择器
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                tvPrice.setText(PriceList.get(options1).toString());
                // Label to code by matching the text: index 0 gives "0", 1 gives "1", 2 gives "2";
                // for example options1 = 2 reads "均价从低到高" and sets flag to "2". Editing a label in
                // PriceList without editing its branch here would leave flag at its previous
                // value.
                if (PriceList.get(options1).toString().equals("特价优先")){
                    flag = "0";
                }else if (PriceList.get(options1).toString().equals("均价从高到低")){
                    flag = "1";
                }else if (PriceList.get(options1).toString().equals("均价从低到高")){
                    flag = "2";
                }
                // Only flag is sent, so any area or house type chosen earlier is not part of this
                // request.
                OkGo.<String>get("https://house.example/addons/loupan/building/blist")
                        .tag(this)
                        .headers("token", token)
                        .params("flag",flag)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    Log.e("printLouPan","楼盘楼盘页"+"-----特价优先-----"+response.body());
                                    TeJiaBean teJiaBean = new Gson().fromJson(response.body(), TeJiaBean.class);
                                    // A code other than 1 shows the server message, as initView
                                    // does.
                                    if (teJiaBean.getCode()==1) {
                                        List<TeJiaBean.Data.DataList> data = teJiaBean.getData().getData();
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                                        rv.setLayoutManager(layoutManager);
                                        newRoom03Adapter = new NewRoom03Adapter(R.layout.new_room_item,data);
                                        rv.setAdapter(newRoom03Adapter);
                                        newRoom03Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                                switch (view.getId()){
                                                    case R.id.ll_item:
                                                        // Reads the row through teJiaBean captured by the
                                                        // closure, the same list NewRoom03Adapter was built
                                                        // from.
                                                        String id = teJiaBean.getData().getData().get(position).getId();
                                                        Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                        intent.putExtra("id",id);
                                                        startActivity(intent);
                                                        break;
                                                    case R.id.tv_reporting:
                                                        String title = teJiaBean.getData().getData().get(position).getTitle();
                                                        Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                                        intent1.putExtra("title",title);
                                                        intent1.putExtra("build_id",teJiaBean.getData().getData().get(position).getId());
                                                        startActivity(intent1);
                                                        break;
                                                }
                                            }
                                        });
                                    } else {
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
                .setTitleBgColor(0xff666666)//标题背景颜色
                .setBgColor(0xff333333)//滚轮背景颜色
                .setTextColorCenter(getResources().getColor(R.color.white))
                .build();
        // The picker items are the labels themselves, so options1 in the listener is their index
        // in PriceList.
        pvNoLinkOptions.setPicker(PriceList);
        pvNoLinkOptions.show();


    }
    /**
     * Fills pop_rv_list with getretrieval type 2 options and writes the tapped name into price and
     * tvPrice before dismissing; it sends no list request. It needs pop and pop_rv_list already
     * set by a show method.
     */
    private void getPrice() {
        token = SPUtils.getInstance().getString("token");
        OkGo.<String>get("https://house.example/addons/loupan/building/getretrieval")
                .tag(this)
                .headers("token",token)
                .params("type",2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("shaixuan", "onSuccess: =========="+response.body());
                            QuYuBean quYuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                            List<QuYuBean.Data> data = quYuBean.getData();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            pop_rv_list.setLayoutManager(layoutManager);
                            quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                            pop_rv_list.setAdapter(quYuListAdapter);
                            quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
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
     * Same popup setup as showPopHx, but it loads area options through getQUyu.
     */
    private void showPopSx() {
        View view = View.inflate(getContext(), R.layout.popwind_list_item, null);
        TextView tv_determine = view.findViewById(R.id.tv_determine);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // Assigned before getQUyu so its callback binds into this popup's list.
        pop_rv_list = view.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        getQUyu();
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches area options with getretrieval type 1. A tapped option sets tvTitle and area_id,
     * then blist is queried with area_id alone and the popup is dismissed straight away.
     */
    private void getQUyu() {
        token = SPUtils.getInstance().getString("token");
        OkGo.<String>get("https://house.example/addons/loupan/building/getretrieval")
                .tag(this)
                .headers("token",token)
                .params("type",1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("shaixuan", "onSuccess: =========="+response.body());
                            QuYuBean quYuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                            List<QuYuBean.Data> data = quYuBean.getData();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            pop_rv_list.setLayoutManager(layoutManager);
                            quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                            pop_rv_list.setAdapter(quYuListAdapter);
                            quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                    String name = data.get(position).getName();
                                    // Stored in the field rather than only sent, so a later
                                    // house-type pick reuses it; a new area pick overwrites it.
                                    area_id = data.get(position).getArea_id();
                                    tvTitle.setText(name);
                                    // Only area_id is sent, so the house type and sort shown in
                                    // tvHx and tvPrice are not applied, though their labels stay
                                    // on screen.
                                    OkGo.<String>get("https://house.example/addons/loupan/building/blist")
                                            .tag(this)
                                            .headers("token", token)
                                            .params("area_id", area_id)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        Log.e("printLouPan","楼盘楼盘页"+"---------区域----------"+response.body());
                                                        LouPanQuYuBean louPanQuYuBean = new Gson().fromJson(response.body(), LouPanQuYuBean.class);
                                                        // A code other than 1 leaves the previous list in
                                                        // place without a message.
                                                        if (louPanQuYuBean.getCode()==1) {
                                                            List<LouPanQuYuBean.Data.DataList> data = louPanQuYuBean.getData().getData();
                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                                                            rv.setLayoutManager(layoutManager);
                                                            newRoom01Adapter = new NewRoom01Adapter(R.layout.new_room_item,data);
                                                            rv.setAdapter(newRoom01Adapter);
                                                            newRoom01Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                                @Override
                                                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                                                    switch (view.getId()){
                                                                        case R.id.ll_item:
                                                                            // Here data is the building list of this response,
                                                                            // shadowing the options list of the outer callback.
                                                                            String id = data.get(position).getId();
                                                                            Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                                            intent.putExtra("id",id);
                                                                            startActivity(intent);
                                                                            break;
                                                                        case R.id.tv_reporting:
                                                                            String title = data.get(position).getTitle();
                                                                            Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                                                            intent1.putExtra("title",title);
                                                                            intent1.putExtra("build_id",data.get(position).getId());
                                                                            startActivity(intent1);
                                                                            break;
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });
                                    // Closes the popup before the list response arrives.
                                    pop.dismiss();



                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                });
    }


}
