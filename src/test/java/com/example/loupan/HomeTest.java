package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.loupan.Adapter.HomeVideoAdapter;
import com.example.loupan.Adapter.MyFragmentPagerAdapter;
import com.example.loupan.HomeActivity.AddressActivity;
import com.example.loupan.HomeActivity.BannerActivity;
import com.example.loupan.HomeActivity.BaoBeiActivity;
import com.example.loupan.HomeActivity.DynamicActivity;
import com.example.loupan.HomeActivity.DynamicDetailActivity;
import com.example.loupan.HomeActivity.FaBuDemandActivity;
import com.example.loupan.HomeActivity.LouPanDetailsActivity;
import com.example.loupan.HomeActivity.MarvellousActivity;
import com.example.loupan.HomeActivity.MortgageActivity;
import com.example.loupan.HomeActivity.ResultActivity;
import com.example.loupan.HomeActivity.VideoDetailsActivity;
import com.example.loupan.HomeActivity.XinWenActivity;
import com.example.loupan.HomeActivity.XinwenDetailActivity;
import com.example.loupan.MyActivity.AuthenticationRzActivity;
import com.example.loupan.MyActivity.BaoMingLatalyActivity;
import com.example.loupan.MyActivity.LatelyActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Api;
import backend.StandInServer;
import okhttp3.HttpUrl;

/** The 首页 tab: its feed, the certification prompt, the city, 精彩活动, 房贷计算 and 发布需求. */
public class HomeTest extends RunsApp {

    @Test
    public void theBannerOpensTheTappedBannersPage() {
        MainActivity main = login();
        // The banner wraps a ViewPager as its first child, with one page per banner. Child 1 opens
        // the second banner's page and HTML.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        tap(pages.getChildAt(1));
        BannerActivity banner = next(main, BannerActivity.class);
        assertEquals("经纪人推荐有礼", text(banner.getWindow().getDecorView(), R.id.comm_title));
        assertTrue(shadowOf((WebView) banner.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/uploads/banner2.html"));
    }

    @Test
    public void theSpecialOfferTabsListTheBuildingsOfTheirLabel() {
        MainActivity main = login();
        TabLayout tabs = main.findViewById(R.id.tl_tab);
        ViewPager pager = ((ViewGroup) tabs.getParent()).findViewById(R.id.vp);
        List<String> shown = new ArrayList<>();
        // Each tab's page is made current and settled so its fragment has a view with a filled
        // list before the titles are read.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            settle();
            Fragment page = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(i);
            shown.add(tabs.getTabAt(i).getText() + ":" + titles(page.getView().findViewById(R.id.rv)));
        }
        // Every entry is a tab's label followed by the titles of the buildings carrying that
        // label.
        assertEquals("[限时特价:云山花园,南湖雅苑, 优惠团购:珠江悦府,南湖雅苑, 热门楼盘:云山花园,东圃小区3栋]", shown.toString());
    }

    @Test
    public void aVideoOpensWithTheHomeFlagAndItsCountersComeBackToTheRow() {
        MainActivity main = login();
        RecyclerView videos = main.findViewById(R.id.rv_sp_list);
        assertEquals(4, videos.getAdapter().getItemCount());
        tap(row(videos, 0).findViewById(R.id.ll_item));
        VideoDetailsActivity video = next(main, VideoDetailsActivity.class);
        assertEquals("home", video.getIntent().getStringExtra("flag"));
        // Liking inside the details page is expected to update the home row's data: the count
        // rises to 9 and is_dz becomes 1.
        tap(video, R.id.ll_Dz);
        assertEquals(9, ((HomeVideoAdapter) videos.getAdapter()).getData().get(0).getFabulous());
        assertEquals(1, ((HomeVideoAdapter) videos.getAdapter()).getData().get(0).getIs_dz());
    }

    @Test
    public void theArticlesOpenTheirDetailAndTheirListsSearchByTitle() {
        MainActivity main = login();
        // Row 1 of the news-feed section opens the matching dynamic article.
        tap(row(main.findViewById(R.id.rv_zx_list), 1).findViewById(R.id.ll_item));
        DynamicDetailActivity dynamic = next(main, DynamicDetailActivity.class);
        assertEquals("南湖雅苑样板间正式开放", text(dynamic.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(text(dynamic.getWindow().getDecorView(), R.id.tv_content).contains("样板间"));

        RecyclerView news = main.findViewById(R.id.rv_xw_list);
        assertEquals("广州公积金贷款额度上调,5月广州新房成交量环比上涨,地铁7号线西延段开通在即", titles(news));
        tap(row(news, 2).findViewById(R.id.ll_item));
        assertEquals("地铁7号线西延段开通在即",
                text(next(main, XinwenDetailActivity.class).getWindow().getDecorView(), R.id.tv_title));

        tap(main, R.id.ll_dynamic);
        DynamicActivity dynamics = next(main, DynamicActivity.class);
        type(dynamics, R.id.et_searchNr, "样板间");
        tap(dynamics, R.id.tv_search);
        assertEquals("南湖雅苑样板间正式开放", titles(dynamics.findViewById(R.id.rv)));
        // Both the 新闻 header and 楼市 open the news list, and searching 广州 keeps only the titles
        // containing it.
        for (int header : new int[]{R.id.ll_XinWen, R.id.tv_LouShi}) {
            tap(main, header);
            XinWenActivity list = next(main, XinWenActivity.class);
            type(list, R.id.et_searchNr, "广州");
            tap(list, R.id.tv_search);
            assertEquals("广州公积金贷款额度上调,5月广州新房成交量环比上涨", titles(list.findViewById(R.id.rv)));
        }
    }

    @Test
    public void theBuildingRowsOpenDetailsReportAndCommissionAndTheHeaderShowsTheLouPanTab() {
        MainActivity main = login();
        RecyclerView buildings = main.findViewById(R.id.rv_lp_list);
        assertEquals(6, buildings.getAdapter().getItemCount());
        tap(row(buildings, 1).findViewById(R.id.ll_item));
        // Row 1 is 珠江悦府 with id "2", which both the details intent and the report screen's
        // build_id carry.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(LouPanDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        tap(row(buildings, 1).findViewById(R.id.tv_reporting));
        BaoBeiActivity report = next(main, BaoBeiActivity.class);
        assertEquals("珠江悦府", text(report.getWindow().getDecorView(), R.id.tv_LouPan));
        assertEquals("2", report.getIntent().getStringExtra("build_id"));
        tap(row(buildings, 1).findViewById(R.id.yj_tv));
        // The commission dialog joins the amount and the tax wording with an underscore.
        assertEquals("15000_不含税", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.yj_tv));
        tap(main, R.id.ll_LouPan);
        // The header's 楼盘 link switches MainActivity to its second fragment.
        assertTrue(main.getSupportFragmentManager().getFragments().get(1).isVisible());
    }

    @Test
    public void theCommissionSaysWhetherTaxIsIncluded() {
        MainActivity main = login();
        RecyclerView buildings = main.findViewById(R.id.rv_lp_list);
        tap(row(buildings, 0).findViewById(R.id.yj_tv));
        assertEquals("10000_含税", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.yj_tv));
    }

    @Test
    public void theSectionsFollowTheServersOrder() {
        // The seeded section list is copied and replaced by entries 4, 2 and 0, so the feed should
        // show the building list, then the news feed, then the offer tabs. The finally block puts
        // the seeded order back.
        List<JsonObject> sections = server.store.all("home_sections");
        List<JsonObject> seeded = new ArrayList<>(sections);
        sections.clear();
        sections.add(seeded.get(4));
        sections.add(seeded.get(2));
        sections.add(seeded.get(0));
        try {
            ViewGroup feed = login().findViewById(R.id.wc_ll);
            assertEquals(3, feed.getChildCount());
            assertTrue(feed.getChildAt(0).findViewById(R.id.rv_lp_list) != null);
            assertTrue(feed.getChildAt(1).findViewById(R.id.rv_zx_list) != null);
            assertTrue(feed.getChildAt(2).findViewById(R.id.tl_tab) != null);
        } finally {
            sections.clear();
            sections.addAll(seeded);
        }
    }

    @Test
    public void aSectionTheAppDoesNotKnowIsSkippedAndTheLaterOnesStillShow() {
        JsonObject unknown = new JsonObject();
        unknown.addProperty("key", "huodong-index");
        // A section whose key the app has no view for is inserted second. The feed keeps only the
        // five it knows, and the building list still ends up last.
        server.store.all("home_sections").add(1, unknown);
        ViewGroup feed = login().findViewById(R.id.wc_ll);
        assertEquals(5, feed.getChildCount());
        assertTrue(feed.getChildAt(4).findViewById(R.id.rv_lp_list) != null);
    }

    @Test
    public void withoutACompanyRecordTheCertificationPromptOpensTheForm() {
        MainActivity main = login();
        // Logging in with no company record for user 1 shows the certification prompt, and its
        // button opens the form with is_real_qm "home".
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        tap(prompt.findViewById(R.id.tv_qianshu));
        AuthenticationRzActivity form = next(main, AuthenticationRzActivity.class);
        assertEquals("home", form.getIntent().getStringExtra("is_real_qm"));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void onlyAnUncheckedCompanyRecordBringsThePromptBack() {
        JsonObject record = new JsonObject();
        record.addProperty("user_id", "1");
        // A record with status "1" suppresses the prompt. Changing it to "0" and starting
        // MainActivity again brings the prompt back.
        record.addProperty("status", "1");
        server.store.all("companies").add(record);
        try {
            login();
            assertNull(ShadowDialog.getLatestDialog());
            record.addProperty("status", "0");
            start(MainActivity.class);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.store.all("companies").remove(record);
        }
    }

    @Test
    public void theAreaPickedShowsInTheHeader() {
        MainActivity main = login();
        tap(main, R.id.ll_address);
        AddressActivity areas = next(main, AddressActivity.class);
        // Picking row 1 of the three areas closes the picker and writes 海珠区 into the home header.
        assertEquals(3, ((RecyclerView) areas.findViewById(R.id.rv)).getAdapter().getItemCount());
        tap(row(areas.findViewById(R.id.rv), 1));
        assertTrue(areas.isFinishing());
        assertEquals("海珠区", text(main.getWindow().getDecorView(), R.id.home_name));
    }

    @Test
    public void aSignUpIsStoredAndListsInMyActivities() {
        MainActivity main = login();
        tap(main, R.id.tv_JingCai);
        MarvellousActivity list = next(main, MarvellousActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        assertEquals("云山花园开盘品鉴会,经纪人带看冲刺赛,珠江悦府端午游园会", titles(rows));
        // Row 1, 经纪人带看冲刺赛, is still running, so its sign-up succeeds and the activity then appears
        // under 我的活动 on the 我的 tab.
        tap(row(rows, 1).findViewById(R.id.ll_item));
        BaoMingLatalyActivity detail = next(list, BaoMingLatalyActivity.class);
        assertEquals("正在进行", text(detail.getWindow().getDecorView(), R.id.tv_is_end));
        tap(detail, R.id.tv_submit);
        assertEquals("报名成功", toast());
        tap(main, R.id.rb_me);
        tap(main, R.id.ll_activity);
        assertTrue(titles(next(main, LatelyActivity.class).findViewById(R.id.rv)).contains("经纪人带看冲刺赛"));
    }

    @Test
    public void anEndedActivityHidesTheButtonAndASecondSignUpShowsTheRefusal() {
        MainActivity main = login();
        tap(main, R.id.tv_JingCai);
        MarvellousActivity list = next(main, MarvellousActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        tap(row(rows, 2).findViewById(R.id.ll_item));
        BaoMingLatalyActivity ended = next(list, BaoMingLatalyActivity.class);
        assertEquals("已结束", text(ended.getWindow().getDecorView(), R.id.tv_is_end));
        assertEquals(View.GONE, ended.findViewById(R.id.tv_submit).getVisibility());
        tap(row(rows, 0).findViewById(R.id.ll_item));
        BaoMingLatalyActivity open = next(list, BaoMingLatalyActivity.class);
        // The first tap signs up, and the second is refused by the server with the message shown.
        tap(open, R.id.tv_submit);
        tap(open, R.id.tv_submit);
        assertEquals("您已报名该活动，请勿重复报名", toast());
    }

    @Test
    public void theMortgageFormOpensTheRepayment() {
        MainActivity main = login();
        tap(main, R.id.tv_FangDai);
        MortgageActivity mortgage = next(main, MortgageActivity.class);
        TabLayout tabs = mortgage.findViewById(R.id.tl_tab);
        assertEquals("商业贷款", tabs.getTabAt(0).getText());
        assertEquals("公积金贷款", tabs.getTabAt(1).getText());
        View form = mortgage.getSupportFragmentManager().getFragments().get(0).getView();
        type(form, R.id.et_amount, "1000000");
        tap(form.findViewById(R.id.rl_Years));
        // Index 29 of the years picker and index 0 of the rate picker are confirmed through pick,
        // giving the rate shown below.
        pick(mortgage, 29);
        tap(form.findViewById(R.id.rl_interest));
        pick(mortgage, 0);
        type(form, R.id.et_basic, "20");
        assertEquals("4.95", text(form, R.id.et_Commercial));
        tap(form.findViewById(R.id.tv_submit));
        View result = next(mortgage, ResultActivity.class).getWindow().getDecorView();
        assertEquals("商业贷款", text(result, R.id.comm_title));
        // The expected figures match 4.95% a year over 360 months on 1,000,000. The monthly rate
        // is 0.004125, so equal principal starts at 2777.78 + 4125 = 6902.78 and pays 4125 × 361 /
        // 2 = 744562.50 in interest. Equal payments of 5337.70 total 1921571.99.
        assertEquals("每月月供：5337.70元", text(result, R.id.tv_bx_month));
        assertEquals("支付利息：921571.99元", text(result, R.id.tv_bx_interest));
        assertEquals("还款总额：1921571.99元", text(result, R.id.tv_bx_total));
        assertEquals("首月月供：6902.78元", text(result, R.id.tv_bj_first));
        assertEquals("支付利息：744562.50元", text(result, R.id.tv_bj_interest));
    }

    @Test
    public void aDemandIsPostedWithThePickedAreaAndCodes() {
        MainActivity main = login();
        tap(main, R.id.tv_XuQiu);
        FaBuDemandActivity form = next(main, FaBuDemandActivity.class);
        tap(form, R.id.rl_QuYu);
        AddressActivity areas = next(form, AddressActivity.class);
        tap(row(areas.findViewById(R.id.rv), 2));
        assertEquals("番禺区", text(form.getWindow().getDecorView(), R.id.et_QuYu));
        // Each pair is a form row to tap and the picker index to confirm. The server receives the
        // indices themselves as the house type, floor, price and 发布 codes, and index 7 of the
        // house-type picker is shown as 二房二厅二卫.
        int[][] picks = {{R.id.rl_huXing, 7}, {R.id.rl_LouCheng, 4}, {R.id.rl_JiaWei, 2}, {R.id.rl_FaBu, 1}};
        for (int[] p : picks) {
            tap(form, p[0]);
            pick(form, p[1]);
        }
        assertEquals("二房二厅二卫", text(form.getWindow().getDecorView(), R.id.et_HuXing));
        type(form, R.id.et_name, "王先生");
        type(form, R.id.et_phone, "13900000099");
        type(form, R.id.et_BeiZhu, "近地铁");
        tap(form, R.id.tv_FaBu);
        assertEquals("发布成功！", toast());
        JsonObject demand = server.store.all("demands").get(0);
        StringBuilder sent = new StringBuilder();
        for (String key : new String[]{"user_id", "area", "house_type", "floor", "price", "demand", "name", "mobile", "remake"}) {
            sent.append(Api.str(demand, key)).append(' ');
        }
        // Every value is followed by a space, so the expected string ends with one.
        assertEquals("1 番禺区 7 4 2 1 王先生 13900000099 近地铁 ", sent.toString());
    }

    @Test
    public void aDemandTheServerRefusesShowsItsMessageAndNotSuccess() throws Exception {
        MainActivity main = login();
        tap(main, R.id.tv_XuQiu);
        FaBuDemandActivity form = next(main, FaBuDemandActivity.class);
        // The new server loads the same data on the same port, so the app's base URL still reaches
        // it, but the session from login is gone and the post is refused.
        server.stop(); // the server restarts and no longer knows the session
        server = StandInServer.fromDataFiles();
        server.start(HttpUrl.get(System.getProperty("loupan.server")).port());
        tap(form, R.id.tv_FaBu);
        assertEquals("请先登录", toast());
    }

    @Test
    public void aDemandFormLeftByTheUserNoLongerTakesAreas() {
        MainActivity main = login();
        tap(main, R.id.tv_XuQiu);
        // Built from the intent the tap started so the test can destroy it and check that the form
        // leaves EventBus.
        ActivityController<FaBuDemandActivity> form = Robolectric.buildActivity(
                FaBuDemandActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        tap(form.get(), R.id.comm_back);
        form.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(form.get()));
    }

    static View row(RecyclerView list, int position) {
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, and laying out on a very tall area
        // binds every row. Without it, findViewHolderForAdapterPosition returns null for rows that
        // are off screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The tv_title of every row, joined by commas. */
    static String titles(RecyclerView list) {
        // Goes through the adapter count rather than attached children, so rows beyond the screen
        // are included.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.tv_title));
        }
        return String.join(",", titles);
    }

    /**
     * Sets the text directly, with no key events, so any TextWatcher on the field still runs.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Confirms the option at index in the options picker the screen shows. */
    static void pick(Activity screen, int index) {
        // The picker's first column is found by its "options1" tag. Clicking an item with a view
        // from its adapter selects the index, and the dialog's "submit" button confirms it.
        View decor = screen.getWindow().getDecorView();
        ListView column = decor.findViewWithTag("options1");
        column.performItemClick(column.getAdapter().getView(index, null, column), index, index);
        tap(decor.findViewWithTag("submit"));
    }
}
