/*
 * Shows a vertical list of property entries fetched from a server and lets the user narrow or
 * reorder it by area, by house type or by one of three sort options, swapping in a new list each
 * time. On start, initData reads the saved token and initView loads the unfiltered list. The
 * header rows open either a bottom popup filled from the getretrieval endpoint (type 1 for areas,
 * type 3 for house types) or a picker with three fixed sort entries. Each choice sends a new blist
 * request and puts a fresh adapter on rv, whose row taps open a detail screen with the item id or
 * a reporting screen with its title. The fields pop, pop_rv_list and area_id are shared between
 * the popup builders and the network callbacks that fill and close those popups.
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
 * initLayout and initData override BaseFragment hooks; every later action starts either from
 * initData or from a click routed through onViewClicked.
 */
public class NewRoom01Fragment extends BaseFragment {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ll_Quyu)
    LinearLayout llQuyu;
    @BindView(R.id.ll_Hx)
    LinearLayout llHx;
    @BindView(R.id.ll_Jg)
    LinearLayout llJg;
    @BindView(R.id.tv_Hx)
    AppCompatTextView tvHx;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_FaBu)
    TextView tvFaBu;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Holds the list inside whichever popup was built most recently; showPopHx and showPopSx
     * reassign it before getHx or getQUyu write into it, so each response fills the popup that was
     * just opened.
     */
    private RecyclerView pop_rv_list;
    private QuYuListAdapter quYuListAdapter;
    /**
     * The most recently built popup; the cancel button and the item handlers in getHx, getQUyu and
     * getPrice all dismiss through this field rather than a local reference.
     */
    private PopupWindow pop;
    /**
     * One adapter per response bean type; whichever is assigned last is the one set on rv,
     * replacing the previous list wholesale.
     */
    private NewRoomAdapter newRoomAdapter;
    private NewRoom01Adapter newRoom01Adapter;
    private NewRoom02Adapter newRoom02Adapter;
    private NewRoom03Adapter newRoom03Adapter;
    private String title;
    private String type;
    private String token;
    /**
     * Set only when an area is picked in getQUyu and then sent again with each house-type request,
     * so it stays null until an area has been chosen at least once.
     */
    private String area_id;
    private String price;
    /**
     * Sort code sent to blist as "0", "1" or "2", chosen from the picker entry's position in
     * PriceList.
     */
    private String flag;
    private String HouseName;
    /**
     * Rebuilt from scratch each time showPopPrice runs, so its three entries never pile up across
     * repeated openings.
     */
    private List<String> PriceList;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;

    @Override
    protected int initLayout() {
        return R.layout.fragment_new_room;
    }

    /**
     * The token comes from the SPUtils store under the key "token" and is kept in a field because
     * every request sets it as a header; it is read before initView so the first request already
     * carries it.
     */
    @Override
    protected void initData(Context context, View view) {
        token = SPUtils.getInstance().getString("token");
        initView();
    }

    /**
     * Loads the unfiltered list with only the token header; rv stays empty until the response
     * arrives, and a code other than 1 shows the server's msg as a toast instead.
     */
    private void initView() {
        String url = "https://api.example/addons/loupan/building/blist";
        OkGo.<String>get(url)
                .tag(this)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("printLouPan", "楼盘楼盘页" + response.body());
                        // The body is parsed with Gson into LouPanYBean, and code 1 is treated as
                        // success.
                        LouPanYBean louPanYBean = new Gson().fromJson(response.body(), LouPanYBean.class);
                        if (louPanYBean.getCode() == 1) {
                            List<LouPanYBean.Data.DataList> data = louPanYBean.getData().getData();

                            // A new layout manager is created and attached on every response, just
                            // as each filter callback below does before setting its adapter.
                            LinearLayoutManager manager = new LinearLayoutManager(getContext());
                            manager.setOrientation(RecyclerView.VERTICAL);
                            rv.setLayoutManager(manager);

                            newRoomAdapter = new NewRoomAdapter(R.layout.new_room_item, data);
                            rv.setAdapter(newRoomAdapter);
                            // Only taps on the child views with ids ll_item and tv_reporting are
                            // handled; any other child id falls through the switch with no effect.
                            newRoomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()) {
                                        case R.id.ll_item:
                                            // Reads from the louPanYBean captured by this
                                            // callback, so position indexes the same list that was
                                            // handed to newRoomAdapter.
                                            String id = louPanYBean.getData().getData().get(position).getId();
                                            Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                            intent.putExtra("id", id);
                                            startActivity(intent);
                                            break;
                                        case R.id.tv_reporting:
                                            String title = louPanYBean.getData().getData().get(position).getTitle();
                                            Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                            intent1.putExtra("title", title);
                                            startActivity(intent1);
                                            break;
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(getActivity(), louPanYBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Routes the three filter rows to their popup builders and the publish button to
     * DemandActivity, which is started with no extras.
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
                Intent intent = new Intent(getContext(), DemandActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a fresh popup and list on every call and assigns them to pop and pop_rv_list before
     * getHx runs, so the asynchronous response fills this popup's list and not an older one.
     */
    private void showPopHx() {
        View popView = View.inflate(getContext(), R.layout.popwind_list_item, null);
        TextView tv_determine = popView.findViewById(R.id.tv_determine);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        pop_rv_list = popView.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable, so a tap
        // outside the popup can close it.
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
        // getHx only enqueues the request, so the popup is shown right away and its list stays
        // empty until the response binds an adapter.
        getHx();
        pop.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Requests the house-type options with type 3 and binds them into pop_rv_list; unlike the list
     * responses, this response's code is not checked before its data is used.
     */
    private void getHx() {
        token = SPUtils.getInstance().getString("token");
        String url = "https://api.example/addons/loupan/building/getretrieval";
        OkGo.<String>get(url)
                .tag(this)
                .headers("token", token)
                .params("type", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("shaixuan", "onSuccess: ==========" + response.body());
                        QuYuBean quYuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                        List<QuYuBean.Data> data = quYuBean.getData();
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(RecyclerView.VERTICAL);
                        pop_rv_list.setLayoutManager(manager);

                        quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                        pop_rv_list.setAdapter(quYuListAdapter);
                        quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter,
                                                         View view, int position) {
                                // The chosen house-type name is displayed in tvHx and its id is
                                // sent as house_type. The list query is also filtered by the
                                // area_id field, which keeps whatever getQUyu last stored.
                                HouseName = data.get(position).getName();
                                tvHx.setText(HouseName);
                                // Only area_id and house_type are sent with the token, so the sort
                                // flag picked in showPopPrice is not part of this query.
                                String url = "https://api.example/addons/loupan/building/blist";
                                OkGo.<String>get(url)
                                        .tag(this)
                                        .headers("token", token)
                                        .params("area_id", area_id)
                                        .params("house_type", data.get(position).getId())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                Log.e("printLouPan", "楼盘楼盘页-------户型--" + response.body());
                                                LouPanHXBean louPanHXBean = new Gson().fromJson(response.body(), LouPanHXBean.class);
                                                // When code is not 1 nothing is shown and rv keeps
                                                // its previous adapter, unlike initView, which
                                                // toasts the message.
                                                if (louPanHXBean.getCode() == 1) {
                                                    List<LouPanHXBean.Data.DataList> dataLists = louPanHXBean.getData().getData();

                                                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                                                    manager.setOrientation(RecyclerView.VERTICAL);
                                                    rv.setLayoutManager(manager);
                                                    newRoom02Adapter = new NewRoom02Adapter(R.layout.new_room_item, dataLists);
                                                    rv.setAdapter(newRoom02Adapter);
                                                    newRoom02Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                        @Override
                                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                            switch (view.getId()) {
                                                                case R.id.ll_item:
                                                                    // dataLists is the list from this particular
                                                                    // response, so position matches the rows that
                                                                    // newRoom02Adapter is showing.
                                                                    String id = dataLists.get(position).getId();
                                                                    Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                    break;
                                                                case R.id.tv_reporting:
                                                                    String title = dataLists.get(position).getTitle();
                                                                    Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                                                    intent1.putExtra("title", title);
                                                                    startActivity(intent1);
                                                                    break;
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                // Runs right after the request is enqueued, so the popup closes
                                // before the filtered list arrives.
                                pop.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Offers three fixed sort labels and maps the chosen one to flag by comparing its text; for
     * example, picking the third entry gives options1 = 2, matches the third label and sends flag
     * "2". The request carries only flag and the token, not area_id or a house type.
     */
    private void showPopPrice() {
        PriceList = new ArrayList<>();
        PriceList.add("特价优先");
        PriceList.add("均价从高到低");
        PriceList.add("均价从低到高");
        // options2 and options3 are ignored because the picker is given a single column.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label is shown in tvPrice before the request is sent, so it reads as
                // selected even if the server later returns a code other than 1.
                tvPrice.setText(PriceList.get(options1).toString());
                // The labels compared here are the same three just added to PriceList, so exactly
                // one branch matches and flag is always set before it is sent.
                if (PriceList.get(options1).toString().equals("特价优先")) {
                    flag = "0";
                } else if (PriceList.get(options1).toString().equals("均价从高到低")) {
                    flag = "1";
                } else if (PriceList.get(options1).toString().equals("均价从低到高")) {
                    flag = "2";
                }
                String url = "https://api.example/addons/loupan/building/blist";
                OkGo.<String>get(url)
                        .tag(this)
                        .headers("token", token)
                        .params("flag", flag)
                        .execute(new StringCallback() {
                            // The response is parsed as TeJiaBean; on code 1 it replaces rv's
                            // adapter with newRoom03Adapter, and otherwise the server's msg is
                            // shown as a toast.
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("printLouPan", "楼盘楼盘页-----特价优先-----" + response.body());
                                TeJiaBean teJiaBean = new Gson().fromJson(response.body(), TeJiaBean.class);
                                if (teJiaBean.getCode() == 1) {
                                    List<TeJiaBean.Data.DataList> data = teJiaBean.getData().getData();

                                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                                    manager.setOrientation(RecyclerView.VERTICAL);
                                    rv.setLayoutManager(manager);

                                    newRoom03Adapter = new NewRoom03Adapter(R.layout.new_room_item, data);
                                    rv.setAdapter(newRoom03Adapter);
                                    newRoom03Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            switch (view.getId()) {
                                                case R.id.ll_item:
                                                    // Reads through the captured teJiaBean, so position
                                                    // refers to the list given to newRoom03Adapter.
                                                    String id = teJiaBean.getData().getData().get(position).getId();
                                                    Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                    intent.putExtra("id", id);
                                                    startActivity(intent);
                                                    break;
                                                case R.id.tv_reporting:
                                                    String title = teJiaBean.getData().getData().get(position).getTitle();
                                                    Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                                    intent1.putExtra("title", title);
                                                    startActivity(intent1);
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    Toast.makeText(getActivity(), teJiaBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }).setSelectOptions(0).setOutSideCancelable(false)
                .setTitleBgColor(0xFF666666)//标题背景颜色
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))//设置选中项文字颜色
                .build();

        // The picker needs its data before show is called, and PriceList is the same list the
        // select callback indexes by options1.
        pvOptions.setPicker(PriceList);
        pvOptions.show();
    }

    /**
     * Loads the type 2 retrieval list into pop_rv_list and, on an item tap, stores that item's
     * name in price, shows it in tvPrice and dismisses pop. It relies on pop and pop_rv_list
     * already pointing at a popup built by showPopHx or showPopSx.
     */
    private void getPrice() {
        token = SPUtils.getInstance().getString("token");
        String url = "https://api.example/addons/loupan/building/getretrieval";
        OkGo.<String>get(url)
                .tag(this)
                .headers("token", token)
                .params("type", 2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("shaixuan", "onSuccess: ==========" + response.body());
                        QuYuBean quYuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                        List<QuYuBean.Data> data = quYuBean.getData();
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(RecyclerView.VERTICAL);
                        pop_rv_list.setLayoutManager(manager);

                        quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                        pop_rv_list.setAdapter(quYuListAdapter);
                        quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter,
                                                         View view, int position) {
                                // Only the name is kept; this handler sends no list request, so rv
                                // stays as it was.
                                price = data.get(position).getName();
                                tvPrice.setText(price);
                                pop.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Same popup construction as showPopHx, but filled by getQUyu with the area options; it
     * replaces pop and pop_rv_list, so an older popup is no longer reachable through those fields.
     */
    private void showPopSx() {
        View popView = View.inflate(getContext(), R.layout.popwind_list_item, null);
        TextView tv_determine = popView.findViewById(R.id.tv_determine);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        pop_rv_list = popView.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        pop.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Requests the area options with type 1; tapping one sets the title text, stores area_id and
     * reloads rv filtered by that area alone.
     */
    private void getQUyu() {
        token = SPUtils.getInstance().getString("token");
        String url = "https://api.example/addons/loupan/building/getretrieval";
        OkGo.<String>get(url)
                .tag(this)
                .headers("token", token)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("shaixuan", "onSuccess: ==========" + response.body());
                        QuYuBean quYuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                        List<QuYuBean.Data> data = quYuBean.getData();
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(RecyclerView.VERTICAL);
                        pop_rv_list.setLayoutManager(manager);

                        quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                        pop_rv_list.setAdapter(quYuListAdapter);
                        quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                String name = data.get(position).getName();
                                // Stored in the field rather than a local so that a later
                                // house-type pick in getHx sends the same area along with its own
                                // filter.
                                area_id = data.get(position).getArea_id();
                                tvTitle.setText(name);
                                String url = "https://api.example/addons/loupan/building/blist";
                                // Sends only area_id with the token, so any earlier house-type or
                                // sort choice is not applied to this list.
                                OkGo.<String>get(url)
                                        .tag(this)
                                        .headers("token", token)
                                        .params("area_id", area_id)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                Log.e("printLouPan", "楼盘楼盘页---------区域----------" + response.body());
                                                LouPanQuYuBean louPanQuYuBean = new Gson().fromJson(response.body(), LouPanQuYuBean.class);
                                                // As in getHx, a code other than 1 leaves rv showing
                                                // its previous list without any message.
                                                if (louPanQuYuBean.getCode() == 1) {
                                                    List<LouPanQuYuBean.Data.DataList> dataLists = louPanQuYuBean.getData().getData();

                                                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                                                    manager.setOrientation(RecyclerView.VERTICAL);
                                                    rv.setLayoutManager(manager);

                                                    newRoom01Adapter = new NewRoom01Adapter(R.layout.new_room_item, dataLists);
                                                    rv.setAdapter(newRoom01Adapter);
                                                    newRoom01Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                        @Override
                                                        public void onItemChildClick(BaseQuickAdapter adapter,
                                                                                     View view, int position) {
                                                            switch (view.getId()) {
                                                                case R.id.ll_item:
                                                                    // dataLists belongs to this response, so position
                                                                    // lines up with the rows held by newRoom01Adapter.
                                                                    String id = dataLists.get(position).getId();
                                                                    Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                    break;
                                                                case R.id.tv_reporting:
                                                                    String title = dataLists.get(position).getTitle();
                                                                    Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                                                    intent1.putExtra("title", title);
                                                                    startActivity(intent1);
                                                                    break;
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                // Closes the popup immediately after enqueuing, before the
                                // area-filtered list has been received.
                                pop.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Puts value into the fragment's argument Bundle under "title"; Android keeps arguments when
     * it recreates a fragment, which a constructor parameter would not survive.
     */
    public static NewRoom01Fragment newInstance(String value) {
        //创建fragment的时候携带数据过去
        Bundle bundle = new Bundle();
        bundle.putString("title", value);
        //创建fragment时携带数据
        NewRoom01Fragment fragment = new NewRoom01Fragment();
        fragment.setArguments(bundle);
        Log.e("printArags", "newInstance: -------------" + bundle);
        return fragment;
    }
}
