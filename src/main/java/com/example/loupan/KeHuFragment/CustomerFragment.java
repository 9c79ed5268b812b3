/*
 * Shows a paged, filterable list of customers fetched from the server. initData sets up the list
 * and pull-to-refresh, then loads page 1; every reload path resets page to 1, clears khList and
 * calls initMeCustomer, while load-more only advances page. The time picker, the progress picker
 * and the project popup each store a filter value in a field (time, flag, xm_id) that
 * initMeCustomer sends with the next request. If the search box holds text, that text is sent
 * under the mobile key in place of all three filters. The project popup fetches its own list from
 * the server each time it opens.
 */
package com.example.loupan.KeHuFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.example.loupan.Adapter.KeHuListAdapter;
import com.example.loupan.Adapter.XiangMuListAdapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.KeHuListBean;
import com.example.loupan.Bean.XiangMListBean;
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

public class CustomerFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.image_sousuo)
    ImageView imageSousuo;
    @BindView(R.id.ll_xm)
    LinearLayout llXm;
    @BindView(R.id.ll_jd)
    LinearLayout llJd;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.c_customer)
    TextView cCustomer;
    @BindView(R.id.tv_xm_title)
    AppCompatTextView tvXmTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_jd)
    AppCompatTextView tvJd;
    @BindView(R.id.tv_time_px)
    AppCompatTextView tvTimePx;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Picker entries, rebuilt every time the matching picker opens; the select listeners look up
     * the chosen index in them.
     */
    private List<String> TimeList;
    private List<String> JDList;
    /**
     * Read once in initData and sent as the token header on both requests.
     */
    private String token;
    private PopupWindow pop;
    /**
     * Rows of the project popup; after each successful load, index 0 is an entry with an empty id,
     * followed by the server's projects.
     */
    private List<XiangMListBean.Data> xmList = new ArrayList<>();
    /**
     * Customer rows backing keHuListAdapter; responses only append to it, so every reload has to
     * clear it first.
     */
    private List<KeHuListBean.Data.DataList> khList = new ArrayList<>();
    private XiangMuListAdapter xiangMuListAdapter;
    private KeHuListAdapter keHuListAdapter;
    /**
     * Page number sent with the next customer request; it starts at 1.
     */
    private int page = 1;
    private RecyclerView pop_rv_list;
    /**
     * Kept in a field, unlike the time picker, so its own select listener can reach it to dismiss
     * it.
     */
    private OptionsPickerView pvOptions;
    /**
     * Filter values sent by initMeCustomer; each stays null until its picker or the project popup
     * sets it.
     */
    private String flag;
    private String time;
    private String xm_id;

    @Override
    protected void initData(Context context, View view) {
        // The token has to be read before the first request below, since initMeCustomer sends it
        // as a header.
        token = SPUtils.getInstance().getString("token");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        // The adapter is built on khList itself, so later changes to that list only need
        // notifyDataSetChanged.
        keHuListAdapter = new KeHuListAdapter(R.layout.customer_ltem, khList);
        rv.setAdapter(keHuListAdapter);
        // First load: page 1, with no filter chosen yet.
        initMeCustomer();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 and drops the old rows from the screen too,
                // because responses are always appended.
                page = 1;
                khList.clear();
                keHuListAdapter.notifyDataSetChanged();
                initMeCustomer();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; its rows are appended below the current ones.
                page++;
                initMeCustomer();
            }
        });
    }

    //客户列表
    private void initMeCustomer() {
        // A non-blank search box replaces all three filters, e.g. typing a number while a project
        // is chosen still sends only mobile and page.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            map.put("mobile", etSearch.getText().toString());
        } else {
            map.put("time_type", time);   //时间排序
            map.put("building_id", xm_id);  //楼盘id
            map.put("result", flag);   //进度
        }
        // The page number goes with every request, whether searched or filtered.
        map.put("page", "" + page);
        OkGo.<String>post("https://app-server.example/addons/loupan/customer/customerList")
                .tag(this)
                .headers("token", token)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Both spinners are stopped because this one callback serves refresh,
                            // load-more, search and filter loads alike.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Log.e("printXMList", "onSuccess: ============客户列表=======" + response.body());
                            KeHuListBean keHuListBean = new Gson().fromJson(response.body(), KeHuListBean.class);
                            // Only code 1 counts as success; any other code shows the server's msg
                            // and leaves the list as it was.
                            if (keHuListBean.getCode() == 1) {
                                String total = keHuListBean.getData().getTotal();
                                // total is the server's full count, not the number of rows loaded
                                // so far.
                                cCustomer.setText("共" + total + "位客户");
                                // Appends this page to the rows already held, e.g. if each page
                                // has ten rows, after pages 1 and 2 khList holds twenty.
                                khList.addAll(keHuListBean.getData().getData());
                                keHuListAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), keHuListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed page is asked for again by the next load-more.
                        page = Math.max(1, page - 1);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after either onSuccess or onError, stopping the spinners once more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected int initLayout() {
        // Layout inflated for this fragment; it must hold every id bound above and in the click
        // handler, or the binding throws.
        return R.layout.fragment_customer;
    }


    /**
     * The binding class routes clicks on each of these ids here; tv_search has no field of its
     * own.
     */
    @OnClick({R.id.ll_xm, R.id.ll_jd, R.id.ll_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xm:
                showPopXm();
                break;
            case R.id.ll_jd:
                showPopJd();
                break;
            case R.id.ll_time:
                showPopTime();
                break;
            // Reloads from page 1 with whatever the search box holds; an empty box falls back to
            // the three filters.
            case R.id.tv_search:
                page = 1;
                khList.clear();
                keHuListAdapter.notifyDataSetChanged();
                initMeCustomer();
                break;
        }
    }

    private void showPopTime() {
        // The list is rebuilt on every open, and the picker starts on its first entry.
        TimeList = new ArrayList<>();
        TimeList.add("全部");
        TimeList.add("推荐时间由近到远");
        TimeList.add("推荐时间由远到近");
        TimeList.add("客户保护期天数由少到多");
        TimeList.add("客户保护期天数由多到少");
        // options1 is the index of the chosen entry; only the first column is used.
        OptionsPickerView pvTime = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvTimePx.setText(TimeList.get(options1).toString());

                // Maps the entry to the time_type value: the first entry gives an empty string and
                // the next four give 1 to 4 in order, e.g. picking the third entry sends 2.
                if (TimeList.get(options1).toString().equals("全部")) {
                    time = "";
                } else if (TimeList.get(options1).toString().equals("推荐时间由近到远")) {
                    time = "1";
                } else if (TimeList.get(options1).toString().equals("推荐时间由远到近")) {
                    time = "2";
                } else if (TimeList.get(options1).toString().equals("客户保护期天数由少到多")) {
                    time = "3";
                } else if (TimeList.get(options1).toString().equals("客户保护期天数由多到少")) {
                    time = "4";
                }

                // A new sort order restarts the list from page 1.
                page = 1;
                khList.clear();
                keHuListAdapter.notifyDataSetChanged();
                initMeCustomer();
            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .build();
        pvTime.setPicker(TimeList);
        pvTime.show();
    }

    private void showPopJd() {
        JDList = new ArrayList<>();
        JDList.add("全部");
        JDList.add("推荐中");
        JDList.add("到访");
        JDList.add("成交");
        JDList.add("认筹");
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvJd.setText(JDList.get(options1).toString());
                // Maps the entry to the result value; the codes do not follow list order: the
                // first to fifth entries give 0, -1, 1, 2 and 4, so e.g. the fourth entry sends 2.
                if (JDList.get(options1).toString().equals("全部")) {
                    flag = "0";
                } else if (JDList.get(options1).toString().equals("推荐中")) {
                    flag = "-1";
                } else if (JDList.get(options1).toString().equals("到访")) {
                    flag = "1";
                } else if (JDList.get(options1).toString().equals("成交")) {
                    flag = "2";
                } else if (JDList.get(options1).toString().equals("认筹")) {
                    flag = "4";
                }
                // The picker is closed before the list restarts from page 1 under the new progress
                // value.
                pvOptions.dismiss();
                page = 1;
                khList.clear();
                keHuListAdapter.notifyDataSetChanged();
                initMeCustomer();
            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .build();
        pvOptions.setPicker(JDList);
        pvOptions.show();
    }

    private void showPopXm() {
        // Each open inflates a fresh popup and replaces pop and pop_rv_list, so GetXMList fills
        // whichever popup is newest.
        View popView = View.inflate(getContext(), R.layout.popwind_xm_item, null);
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
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        // The confirm button only closes the popup; a project takes effect when one of its rows is
        // clicked.
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // The popup is shown right away, and its list fills in when the project request returns.
        GetXMList();
        pop.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    //项目列表
    private void GetXMList() {
        // Sent without parameters; only the token header goes with it.
        OkGo.<String>post("https://app-server.example/addons/loupan/customer/getLoupanLiset")
                .tag(this)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printXMList", "onSuccess: =======项目列表=====" + response.body());
                            XiangMListBean xiangMListBean = new Gson().fromJson(response.body(), XiangMListBean.class);
                            if (xiangMListBean.getCode() == 1) {
                                // Clearing first keeps repeated opens from stacking duplicate
                                // rows, and the entry with an empty id goes at position 0 so
                                // picking it sends building_id as an empty string.
                                xmList.clear();
                                XiangMListBean.Data data = new XiangMListBean.Data();
                                data.setTitle("全部");
                                data.setId("");
                                xmList.add(data);
                                xmList.addAll(xiangMListBean.getData());
                                // A new layout manager and adapter are attached on every success
                                // because pop_rv_list belongs to the popup that was just inflated.
                                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                                manager.setOrientation(RecyclerView.VERTICAL);
                                pop_rv_list.setLayoutManager(manager);
                                xiangMuListAdapter = new XiangMuListAdapter(R.layout.xiangmu_item, xmList);
                                pop_rv_list.setAdapter(xiangMuListAdapter);
                                xiangMuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // position indexes xmList directly, since the adapter was
                                        // built on that list; position 0 yields the empty id.
                                        String title = xmList.get(position).getTitle();
                                        xm_id = xmList.get(position).getId();
                                        tvXmTitle.setText(title);
                                        // The customer list restarts from page 1 under the chosen
                                        // project, and the popup closes.
                                        page = 1;
                                        khList.clear();
                                        keHuListAdapter.notifyDataSetChanged();
                                        initMeCustomer();
                                        pop.dismiss();
                                    }
                                });
                            } else {
                                Toast.makeText(getContext(), xiangMListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
