/*
 * Home-tab list of buildings for one label. It requests the list for label() with no token and
 * shows it with the shared row adapter on code 1. Row taps go three ways: the row opens the
 * building's details, the report button opens the report form, and the commission button shows a
 * dialog. Subclasses override only label(), so they share the request, the adapter and the tap
 * handling.
 */
package com.example.loupan.HomeActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loupan.Adapter.BaoBeiAdapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.LouPanListBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 限时特价 page of the home tabs: the buildings building/blist returns for this page's label, with
 * the home list's row taps (details, report, commission). YouhuiFragment and RenMenFragment only
 * change the label.
 */
public class TimelimitFragment extends BaseFragment {

    private RecyclerView rv;

    /**
     * The base page uses label "1"; each subclass returns its own value here, and it is sent as
     * the "label" param.
     */
    protected String label() {
        return "1";
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initData(Context context, View view) {
        rv = view.findViewById(R.id.rv);
        // The layout manager is set before the request, so the list can show the adapter as soon
        // as the reply arrives.
        rv.setLayoutManager(new LinearLayoutManager(context));
        OkGo.<String>get("https://api.example/addons/loupan/building/blist").tag(this)
                .params("label", label())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LouPanListBean bean = new Gson().fromJson(response.body(), LouPanListBean.class);
                            if (bean.getCode() == 1) {
                                showList(bean.getData().getData());
                            } else {
                                // getActivity() is used as the context here; it is read when the
                                // reply arrives.
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Creates a new adapter for each reply. Its click handler reads rows from the same list.
     */
    private void showList(List<LouPanListBean.Data.DataList> data) {
        BaoBeiAdapter adapter = new BaoBeiAdapter(R.layout.home_room_item, data, getActivity());
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            LouPanListBean.Data.DataList item = data.get(position);
            // The view id tells which part of the row was tapped; ids not listed are ignored.
            switch (v.getId()) {
                case R.id.ll_item:
                    startActivity(new Intent(getActivity(), LouPanDetailsActivity.class).putExtra("id", item.getId()));
                    break;
                case R.id.tv_reporting:
                    // The report form gets the building's title and its id, under the key
                    // "build_id".
                    startActivity(new Intent(getActivity(), BaoBeiActivity.class)
                            .putExtra("title", item.getTitle()).putExtra("build_id", item.getId()));
                    break;
                case R.id.yj_tv:
                    View dialogView = getLayoutInflater().inflate(R.layout.layout_yj_dialog, null);
                    TextView yjTv = dialogView.findViewById(R.id.yj_tv);
                    // The text is the commission with "_含税" when is_tax is 0 and "_不含税" for any
                    // other value.
                    yjTv.setText(item.getCommission() + (item.getIs_tax() == 0 ? "_含税" : "_不含税"));
                    Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
                    dialog.setContentView(dialogView);
                    // A tap outside the dialog closes it; it has no close button of its own.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    break;
            }
        });
    }
}
