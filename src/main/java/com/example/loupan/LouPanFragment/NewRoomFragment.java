/*
 * Shows a paged list of buildings from the blist endpoint, filtered by region, price order and
 * house type, or searched by a title received over EventBus. initData sets up the RecyclerView,
 * refresh, load-more and item clicks, then calls initView. initView builds the query from the
 * shared fields page, area_id, hx_id, flag, title and laopan_type, and appends the results to
 * data. Every filter pick, refresh and event resets page to 1 and clears data before calling
 * initView again, while load-more only raises page. The region and house-type popups fill their
 * lists through getQUyu, whose item taps set the filter fields.
 */
package com.example.loupan.LouPanFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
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
import com.example.loupan.Adapter.NewRoomAdapter;
import com.example.loupan.Adapter.QuYuListAdapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.LouPanYBean;
import com.example.loupan.Bean.QuYuBean;
import com.example.loupan.HomeActivity.BaoBeiActivity;
import com.example.loupan.HomeActivity.DemandActivity;
import com.example.loupan.HomeActivity.LouPanDetailsActivity;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewRoomFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_Hx)
    AppCompatTextView tvHx;
    @BindView(R.id.ll_Quyu)
    LinearLayout llQuyu;
    @BindView(R.id.ll_Jg)
    LinearLayout llJg;
    @BindView(R.id.ll_Hx)
    LinearLayout llHx;
    @BindView(R.id.ll_Paixu)
    LinearLayout llPaixu;
    @BindView(R.id.tv_FaBu)
    TextView tvFaBu;
    private NewRoomAdapter newRoomAdapter;
    private PopupWindow pop;
    /**
     * The 1-based page number sent with every list request. It is reset to 1 for each new query
     * and lowered after a failed request, but never below 1.
     */
    private int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<LouPanYBean.Data.DataList> data = new ArrayList<>();
    private String token;
    /**
     * area_id and hx_id stay null until a row is picked in the matching popup. The 全部 row stores
     * its empty id in them.
     */
    private String area_id;
    private String hx_id;
    /**
     * The sort order from the price picker, "0", "1" or "2", sent as order.
     */
    private String flag;
    private String laopan_type;
    /**
     * While non-empty, initView sends only this title and leaves out the area, house-type and
     * order filters.
     */
    private String title;
    /**
     * Holds the rows of the popup loaded last, with the 全部 row first.
     */
    private List<QuYuBean.Data> sxList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private List<String> PriceList;
    /**
     * Points at the list of the popup opened last. getQUyu's callback fills whatever it points at
     * when the response arrives.
     */
    private RecyclerView pop_rv_list;
    private QuYuListAdapter quYuListAdapter;

    /**
     * laopan_type must be non-null, because initData switches on it and a switch on a null String
     * throws NullPointerException.
     */
    public static Fragment newInstance(String laopan_type) {
        Bundle bundle = new Bundle();
        bundle.putString("laopan_type", laopan_type);
        Fragment mFragment = new NewRoomFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_new_room_list;
    }

    @Override
    protected void initData(Context context, View fragmentRootView) {
        // token is read once here and sent as a header on every request from this fragment.
        token = SPUtils.getInstance().getString("token");
        laopan_type = getArguments().getString("laopan_type");
        EventBus.getDefault().register(this);

        // Only the esf, wdfy and cj list types show tv_FaBu; any other value hides it.
        switch (laopan_type) {
            case "esf":
            case "wdfy":
            case "cj":
                tvFaBu.setVisibility(View.VISIBLE);
                break;
            default:
                tvFaBu.setVisibility(View.GONE);
                break;
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(mLayoutManager);
        // data is the list handed to the adapter. Later reloads clear or append to it in place and
        // call notifyDataSetChanged, rather than creating a new adapter.
        newRoomAdapter = new NewRoomAdapter(R.layout.new_room_item, data);
        rv.setAdapter(newRoomAdapter);


        // The first load asks for page 1 with no filters and no title yet.
        initView();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh throws away all loaded pages and reloads page 1 with the current
                // filters or title.
                page = 1;
                data.clear();
                newRoomAdapter.notifyDataSetChanged();
                initView();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request is sent, so each load-more asks for the next
                // page; initView lowers it again when that page fails, so the next try asks again.
                page++;
                initView();
            }
        });

        newRoomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.yj_tv:
                        showYjDialog(position);
                        break;
                    case R.id.tv_reporting:
                        // position indexes data directly, so data must still match the rows the
                        // adapter shows.
                        String xf_title = data.get(position).getTitle();
                        Intent intent = new Intent(getActivity(), BaoBeiActivity.class);
                        intent.putExtra("title", xf_title);
                        intent.putExtra("build_id", data.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.ll_item:
                        String loupan_id = data.get(position).getId();
                        Intent intent2 = new Intent(getActivity(), LouPanDetailsActivity.class);
                        intent2.putExtra("id", loupan_id);
                        startActivity(intent2);
                        break;
                }

            }
        });
    }

    private void showYjDialog(int position) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.layout_yj_dialog, null);
        TextView tv = contentView.findViewById(R.id.yj_tv);

        Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // An is_tax of 0 labels the commission 含税; any other value labels it 不含税.
        if (data.get(position).getIs_tax() == 0) {
            tv.setText(data.get(position).getCommission() + "_含税");
        } else {
            tv.setText(data.get(position).getCommission() + "_不含税");
        }

        Window window = dialog.getWindow();
        //设置动画
        window.setWindowAnimations(R.style.DialogFragmentAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // The vertical offset is set to the full display height in pixels, and width and height
        // are set to fill the parent.
        params.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        //设置生效
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Balances the register in initData. The check covers a fragment destroyed before initData
        // ran.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A String posted on the default EventBus while this list's screen is in front is the 楼盘 tab's
     * search title (other screens post their own Strings); it restarts the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String string) {
        // The check is on the host activity, so every registered instance inside a resumed
        // activity takes the title and reloads, while the rest ignore it.
        if (!getActivity().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        // An empty string clears the search, so the next load uses the area, house-type and order
        // filters again.
        this.title = string;

        page = 1;
        data.clear();
        newRoomAdapter.notifyDataSetChanged();
        initView();
    }

    private void initView() {
        Map<String, String> map = new HashMap<>();
        // The list type xf sends type 1; every other list type sends type 2.
        if (laopan_type.equals("xf")) {
            map.put("type", "1");
        } else {
            map.put("type", "2");
        }
        if (TextUtils.isEmpty(title)) {
            map.put("area_id", area_id);
            map.put("house_type", hx_id);
            map.put("order", flag);
            // wdfy and cj restrict the list to the stored user_id, and cj also sends status 3.
            if (laopan_type.equals("wdfy") || laopan_type.equals("cj"))
                map.put("uid", SPUtils.getInstance().getString("user_id"));
            if (laopan_type.equals("cj")) {
                map.put("status", "3");
            }
        } else {
            map.put("title", title);
        }
        map.put("page", page + "");

        OkGo.<String>get("https://app.example/addons/loupan/building/blist")//请求方式和请求url
                .tag(this)//请求的tag,主要用于取消对应的请求
                .headers("token", token)
                .params(map)//请求参数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printLouPan", "楼盘楼盘页" + response.body());
                            // Both spinners are stopped before parsing, so a parse failure does
                            // not leave them running.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            LouPanYBean bean = new Gson().fromJson(response.body(), LouPanYBean.class);
                            // Code 1 appends this page to data. Any other code only shows msg and
                            // leaves page raised, so the next load-more asks for the page after
                            // it.
                            if (bean.getCode() == 1) {
                                data.addAll(bean.getData().getData());
                                newRoomAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A failed page is asked for again by the next load-more.
                            page = Math.max(1, page - 1);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed load-more of page 3 sets page back to 2, so the next one asks
                        // for 3 again. A failed first page stays at 1, since max(1, 0) = 1.
                        page = Math.max(1, page - 1);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after either onSuccess or onError, so the spinners
                        // stop on every path.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    @OnClick({R.id.ll_Quyu, R.id.ll_Jg, R.id.ll_Hx, R.id.tv_FaBu})
    public void onViewClicked(View view) {
        // All four views share this handler, so each case is chosen by view id.
        switch (view.getId()) {
            case R.id.ll_Quyu:
                showPopSx();
                break;
            case R.id.ll_Jg:
                showPopPrice();
                break;
            case R.id.ll_Hx:
                showPopHx();
                break;
            case R.id.tv_FaBu:
                startActivity(new Intent(getContext(), DemandActivity.class));
                break;
        }
    }

    private void showPopHx() {
        // A new PopupWindow and list are built on each open. Overwriting pop and pop_rv_list makes
        // the cancel button and getQUyu's callback act on this popup.
        View popView = View.inflate(getContext(), R.layout.popwind_list_quyu_item, null);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        pop_rv_list = popView.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // Dismissing on an outside touch relies on the popup having a background drawable.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);

        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        // Because type is not "1", the callback sends a pick into hx_id and tvHx.
        getQUyu("3");

        // The popup is shown before the request returns, so its list stays empty until getQUyu's
        // response arrives.
        pop.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    private void showPopPrice() {
        // The option list and the picker are rebuilt on each open.
        PriceList = new ArrayList<>();
        PriceList.add("特价优先");
        PriceList.add("均价从高到低");
        PriceList.add("均价从低到高");

        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                pvOptions.dismiss();
                tvPrice.setText(PriceList.get(options1).toString());
                // The picked label maps to flag by its text. For example, options1 = 2 picks
                // 均价从低到高, sets flag to "2" and sends order=2.
                if (PriceList.get(options1).toString().equals("特价优先")) {
                    flag = "0";
                } else if (PriceList.get(options1).toString().equals("均价从高到低")) {
                    flag = "1";
                } else if (PriceList.get(options1).toString().equals("均价从低到高")) {
                    flag = "2";
                }
                // A new sort order invalidates the loaded pages, so the list restarts from page 1.
                page = 1;
                data.clear();
                newRoomAdapter.notifyDataSetChanged();
                initView();
            }
        }).setSelectOptions(0)
                .setOutSideCancelable(true) // 是否点空白处取消
                .setTitleBgColor(0xFF666666) // 标题栏颜色
                .setBgColor(0xFF333333) // 整个界面背景颜色
                .setTextColorCenter(getResources().getColor(R.color.white)) // 选中文字颜色
                .setSubmitColor(0xFFFFFFFF) // 确定按钮文字颜色
                .setCancelColor(0xFFFFFFFF) // 取消按钮文字颜色
                .build();
        pvOptions.setPicker(PriceList);

        pvOptions.show();
    }

    // 筛选
    private void showPopSx() {
        // Uses the same popup setup as showPopHx, with a layout that also has a confirm button.
        // Both buttons only dismiss, because a pick takes effect on the item tap itself.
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

        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        // 确认
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // Type "1" makes the callback send a pick into area_id and tvTitle.
        getQUyu("1");

        pop.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads filter rows for type. A tap on a row then sets area_id and tvTitle for type "1", or
     * hx_id and tvHx for any other type, and reloads the list from page 1.
     */
    private void getQUyu(final String type) {
        OkGo.<String>get("https://app.example/addons/loupan/building/getretrieval")//请求方式和请求url
                .tag(this)//请求的tag,主要用于取消对应的请求
                .headers("token", token)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("shaixuan", "onSuccess: ==========" + response.body());
                            QuYuBean bean = new Gson().fromJson(response.body(), QuYuBean.class);
                            // Rows are rebuilt only on code 1. On any other code or an exception,
                            // the new popup's list stays empty.
                            if (bean.getCode() == 1) {
                                sxList.clear();
                                // The 全部 row goes first, with the id field that matches type left
                                // empty, so picking it stores an empty string in area_id or hx_id.
                                QuYuBean.Data data = new QuYuBean.Data();
                                if (type.equals("1")) {
                                    data.setArea_id("");
                                    data.setName("全部");
                                } else {
                                    data.setId("");
                                    data.setName("全部");
                                }
                                sxList.add(data);
                                sxList.addAll(bean.getData());
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                pop_rv_list.setLayoutManager(mLayoutManager);
                                // A fresh adapter is built on each response, over sxList, which
                                // was just rebuilt.
                                quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, sxList);
                                pop_rv_list.setAdapter(quYuListAdapter);
                                quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // position counts the 全部 row, so position 1 is the first
                                        // row from the server.
                                        String name = sxList.get(position).getName();
                                        if (type.equals("1")) {
                                            area_id = sxList.get(position).getArea_id();

                                            tvTitle.setText(name);
                                        } else {
                                            hx_id = sxList.get(position).getId();
                                            tvHx.setText(name);
                                        }

                                        pop.dismiss();
                                        page = 1;
                                        // NewRoomFragment.this is needed because the local
                                        // QuYuBean.Data named data above shadows the list field.
                                        NewRoomFragment.this.data.clear();
                                        newRoomAdapter.notifyDataSetChanged();
                                        initView();
                                    }
                                });

                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }
}
