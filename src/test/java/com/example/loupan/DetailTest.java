package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.loupan.BaobeiActivity.GuWenActivity;
import com.example.loupan.HomeActivity.BaoBeiActivity;
import com.example.loupan.HomeActivity.ForwardActivity;
import com.example.loupan.HomeActivity.HuXingDetailsActivity;
import com.example.loupan.HomeActivity.LouPanAlbumActivity;
import com.example.loupan.HomeActivity.LouPanDetailsActivity;
import com.example.loupan.HomeActivity.MortgageActivity;
import com.example.loupan.HomeActivity.SubscribeActivity;
import com.example.loupan.LoupanActivity.SubscriptionActivity;
import com.example.loupan.MyActivity.AuthenticationRzActivity;
import com.example.loupan.MyActivity.MyPreviewActivity;
import com.example.loupan.MyActivity.ToForwardTipsActivity;
import com.example.loupan.MyActivity.VrWebViewActivity;
import com.example.loupan.shadows.ShadowMapView;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.Req;
import cn.jzvd.JzvdStd;

/** The building's details page and the house-type page, with all they open. */
public class DetailTest extends RunsApp {

    @Test
    public void theBuildingShowsItsDetailMediaAdvisersAndMapAndLandsInMyPreview() {
        // Walks the whole details page for building 2. It checks the text fields, the first
        // adviser row, the analysis HTML, the VR WebView and the map, then opens the full-screen
        // VR page with the same URL.
        MainActivity main = login();
        LouPanDetailsActivity d = openBuilding(main, "珠江悦府");
        View v = d.getWindow().getDecorView();
        assertEquals("珠江悦府", text(v, R.id.tv_title));
        assertEquals("海珠区", text(v, R.id.tv_DiZhi));
        assertEquals("480万/套", text(v, R.id.tv_price));
        assertEquals("53", text(v, R.id.tv_wgrs));
        assertEquals("豪华装修", text(v, R.id.tv_zk));
        assertEquals("3.2", text(v, R.id.tv_rjl));
        assertEquals("地铁8号线晓港站", text(v, R.id.tv_sy_content));
        assertEquals("陈静", text(row(d, R.id.rv, 0), R.id.tv_name));
        assertTrue(analysis(d).contains("一线江景"));
        WebView vr = d.findViewById(R.id.vr_webView);
        assertEquals(View.VISIBLE, vr.getVisibility());
        assertEquals("https://loupan.example/vr/2", shadowOf(vr).getLastLoadedUrl());
        // The map view is backed by the custom ShadowMapView, which records the markers placed and
        // where the camera was moved, so the building's coordinates can be read without a real
        // map.
        ShadowMapView map = Shadow.extract(d.findViewById(R.id.mapView));
        assertEquals(23.1103, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(113.3089, map.getCameraTarget().longitude, 1e-9);
        tap(d, R.id.vr_tv);
        VrWebViewActivity full = next(d, VrWebViewActivity.class);
        assertEquals("https://loupan.example/vr/2", shadowOf((WebView) full.findViewById(R.id.webView)).getLastLoadedUrl());

        // After the visit, the 我的预览 list on the 我的 tab is expected to show this building as its
        // first row.
        tap(main, R.id.rb_me);
        tap(main, R.id.ll_yl);
        MyPreviewActivity preview = next(main, MyPreviewActivity.class);
        assertEquals("珠江悦府", text(row(preview, R.id.rv, 0), R.id.tv_title));
    }

    @Test
    public void aHouseTypeCardShowsItsFactsAndImagesAndOffersItsActions() {
        MainActivity main = login();
        LouPanDetailsActivity d = openBuilding(main, "云山花园");
        // Row 1 of the house-type list is B户型 of 云山花园, whose building id the booking intent
        // carries as "1".
        tap(row(d, R.id.rv_hx_list, 1));
        HuXingDetailsActivity h = next(d, HuXingDetailsActivity.class);
        View v = h.getWindow().getDecorView();
        assertEquals("云山花园", text(v, R.id.comm_title));
        assertEquals("B户型", text(v, R.id.tv_HuXingTu));
        assertEquals("98", text(v, R.id.tv_Jianzhu));
        assertEquals("套内面积 :82.5m²", text(v, R.id.tv_TaoNei));
        assertEquals("所属楼盘：云山花园", text(v, R.id.tv_SuoSuLouPan));
        // The banner's first child is its ViewPager, and the page count is the number of
        // house-type images.
        assertEquals(2, ((ViewPager) ((ViewGroup) h.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());

        tap(h, R.id.ll_YuYue);
        assertEquals("1", started(h, SubscribeActivity.class).getStringExtra("building_id"));
        tap(h, R.id.ll_FenX);
        started(h, ToForwardTipsActivity.class);
        // Each tap starts at most one intent, and every started() or getNextStartedActivity() call
        // takes the next one in order, so the checks must follow the taps one for one.
        tap(h, R.id.tv_MF_phone);
        assertEquals("tel:020-38880001", shadowOf(h).getNextStartedActivity().getDataString());
        // image_screen opens a popup with call, forward and report actions; popup() is read again
        // before each tap because it always returns the latest popup window.
        tap(h, R.id.image_screen);
        tap(popup().findViewById(R.id.tv_zhidian));
        assertEquals("tel:020-38880001", shadowOf(h).getNextStartedActivity().getDataString());
        tap(popup().findViewById(R.id.tv_zhuanfa));
        started(h, ToForwardTipsActivity.class);
        tap(popup().findViewById(R.id.tv_Baobei));
        BaoBeiActivity report = next(h, BaoBeiActivity.class);
        assertEquals("云山花园", text(report.getWindow().getDecorView(), R.id.tv_LouPan));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text as tall as on a phone
    public void eachSurroundingsTabListsItsTypeAndMoreThanFourOpenTheWholeList() {
        // Under NATIVE graphics the layout has real text heights, so the positions checked below
        // are meaningful.
        MainActivity main = login();
        LouPanDetailsActivity d = openBuilding(main, "云山花园");
        List<Fragment> tabs = d.getSupportFragmentManager().getFragments();
        View bus = tabs.get(0).getView();
        // The bus tab holds five stops but lists only four rows, and its link states the full
        // count.
        assertEquals(4, ((RecyclerView) bus.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("共5辆公交，点击查看更多>", text(bus, R.id.gd_tv));
        View more = bus.findViewById(R.id.gd_tv); // shown in the pager under the four rows
        // A top above 0 puts the link below the rows, and a bottom no lower than the pager's
        // height keeps it visible and not clipped.
        assertTrue(more.getTop() > 0 && more.getBottom() <= d.findViewById(R.id.vp).getHeight());
        View schools = tabs.get(1).getView();
        assertEquals("龙洞小学", text(((RecyclerView) schools.findViewById(R.id.rv)).getChildAt(0), R.id.tv_name));
        // The schools tab has no more than four entries, so its link stays hidden.
        assertEquals(View.GONE, schools.findViewById(R.id.gd_tv).getVisibility());
        tap(bus.findViewById(R.id.gd_tv));
        // The link opens a popup listing all five.
        assertEquals(5, ((RecyclerView) popup().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void bookingAViewingChecksTheFormShowsTheAdvisersNameAndSendsItsId() {
        MainActivity main = login();
        LouPanDetailsActivity d = openBuilding(main, "珠江悦府");
        tap(d, R.id.tv_Yuyue);
        SubscribeActivity s = next(d, SubscribeActivity.class);
        tap(s, R.id.rl_XiaoShou);
        GuWenActivity advisers = next(s, GuWenActivity.class);
        // Choosing the second adviser closes the list and writes that adviser's name back into the
        // booking form.
        tap(row(advisers, R.id.rv, 1));
        assertTrue(advisers.isFinishing());
        assertEquals("赵强", text(s.getWindow().getDecorView(), R.id.tv_GuWen));
        tap(s, R.id.rl_time);
        // The date picker's confirm button is found by its "submit" tag, and confirming without
        // scrolling keeps today's date.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        // The pattern writes the month and day without leading zeros, matching what the form shows
        // and sends.
        String today = new SimpleDateFormat("yyyy-M-d").format(new Date());
        assertEquals(today, text(s.getWindow().getDecorView(), R.id.tv_time));

        // Each submit shows the message for the first empty field, so filling name, phone and note
        // in turn moves the toast along.
        submit(s, R.id.tv_submit, "请输入名字");
        type(s, R.id.et_name, "周先生");
        submit(s, R.id.tv_submit, "请输入手机号");
        type(s, R.id.et_phone, "13700000000");
        submit(s, R.id.tv_submit, "请输入备注");
        type(s, R.id.et_BeiZhu, "周末看房");
        submit(s, R.id.tv_submit, "预约成功");
        // The last request to Appointmer/add carries the chosen adviser's id, the building's id
        // and the picked date.
        Map<String, String> sent = last("Appointmer/add");
        assertEquals("104", sent.get("zy_id"));
        assertEquals("2", sent.get("building_id"));
        assertEquals(today, sent.get("kan_time"));
    }

    @Test
    public void subscribingPicksAHouseTypeChecksTheFormInOrderAndClosesOnSuccess() {
        // Subscribing first needs a house type. Picking popup row 1 fills its area, 168, and its
        // type and price (四室两厅, 620) go out with the request.
        MainActivity main = login();
        LouPanDetailsActivity d = openBuilding(main, "珠江悦府");
        tap(d, R.id.tv_rengou);
        SubscriptionActivity s = next(d, SubscriptionActivity.class);
        submit(s, R.id.tv_submit, "意向户型不能为空");
        tap(s, R.id.yxhx_tv);
        tap(row(popup(), R.id.pop_rv_list, 1));
        assertEquals("168", text(s.getWindow().getDecorView(), R.id.yxmj_tv));
        submit(s, R.id.tv_submit, "请输入意向楼层");
        type(s, R.id.et_louceng, "18");
        submit(s, R.id.tv_submit, "请输入认购姓名");
        type(s, R.id.et_name, "周先生");
        submit(s, R.id.tv_submit, "请输入身份证号");
        type(s, R.id.et_shenfenzheng, "440100199001011234");
        submit(s, R.id.tv_submit, "请输入手机号");
        type(s, R.id.et_Shoujihao, "13700000000");
        submit(s, R.id.tv_submit, "认购成功");
        // On success the subscription screen finishes itself.
        assertTrue(s.isFinishing());
        Map<String, String> sent = last("user/buy");
        assertEquals("四室两厅", sent.get("house_type"));
        assertEquals("620", sent.get("price"));
        assertEquals("2", sent.get("building_id"));
    }

    @Test
    public void closingTheSubscriptionScreenTakesItsFormOffTheBus() {
        // The subscription screen is rebuilt from the intent the tap started, so the test controls
        // its whole lifecycle.
        LouPanDetailsActivity d = openBuilding(login(), "珠江悦府");
        tap(d, R.id.tv_rengou);
        ActivityController<SubscriptionActivity> s = Robolectric.buildActivity(SubscriptionActivity.class,
                shadowOf(d).getNextStartedActivity()).setup();
        // Lets the form fragment attach and register before it is captured.
        settle();
        Fragment form = s.get().getSupportFragmentManager().getFragments().get(0);
        tap(s.get(), R.id.comm_back);
        // The screen is driven to destroy after the back tap, and the fragment it held must then
        // be off the default EventBus.
        s.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(form));
    }

    @Test
    public void aBuildingWithoutHouseTypesTakesThemTypedAndChecksAreaThenPrice() {
        // Building 4 has no house types, so the picker is hidden and the type is typed into
        // yxhx_et instead. With a type present, the form checks area and then price.
        SubscriptionActivity s = start(SubscriptionActivity.class, new Intent().putExtra("building_id", "4"));
        assertEquals(View.GONE, s.findViewById(R.id.yxhx_tv).getVisibility());
        type(s, R.id.yxhx_et, "两室");
        submit(s, R.id.tv_submit, "意向面积不能为空");
        type(s, R.id.yxmj_et, "89");
        submit(s, R.id.tv_submit, "认购价格不能为空");
    }

    @Test
    public void theBuildingsOtherActionsOpenWhatTheyName() {
        MainActivity main = login();
        LouPanDetailsActivity d = openBuilding(main, "云山花园");
        tap(d, R.id.image_carousel);
        LouPanAlbumActivity album = next(d, LouPanAlbumActivity.class);
        assertEquals("云山花园", text(album.getWindow().getDecorView(), R.id.comm_title));
        assertEquals(2, ((ViewGroup) album.findViewById(R.id.ll_images)).getChildCount());
        tap(d, R.id.ll_fdjs);
        started(d, MortgageActivity.class);
        tap(d, R.id.ll_BaoBei);
        assertEquals("1", started(d, BaoBeiActivity.class).getStringExtra("build_id"));
        tap(d, R.id.dh_tv);
        // Without the map app installed, the navigation button only shows a toast.
        assertEquals("尚未安装腾讯地图", toast());
        // The test passes 113.3698 before 23.1986 to the static route builder and expects tocoord
        // to list 23.1986 first.
        LouPanDetailsActivity.openTencentMap(d, 0, 0, null, 113.3698, 23.1986, "天河区龙洞北路88号");
        assertTrue(shadowOf(d).getNextStartedActivity().getDataString().endsWith("&tocoord=23.1986,113.3698"));
        tap(d, R.id.image_screen);
        tap(popup().findViewById(R.id.tv_zhidian));
        assertEquals("tel:020-38880001", shadowOf(d).getNextStartedActivity().getDataString());
        tap(popup().findViewById(R.id.tv_zhuanfa));
        // The default account is not certified, so forwarding first shows a tips screen whose
        // button opens certification with is_real_qm set to "wrz".
        ToForwardTipsActivity tips = next(d, ToForwardTipsActivity.class);
        tap(tips, R.id.tv_submit);
        assertEquals("wrz", started(tips, AuthenticationRzActivity.class).getStringExtra("is_real_qm"));
    }

    @Test
    public void aCertifiedUserForwardsHisInviteCodeFromBothPages() {
        // Logs in as the second account, which forwarding treats as certified: it shows the invite
        // code instead of the tips screen.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, PASSWORD);
        tap(login, R.id.tv_login);
        MainActivity main = next(login, MainActivity.class);
        LouPanDetailsActivity d = openBuilding(main, "云山花园");
        tap(d, R.id.image_screen);
        tap(popup().findViewById(R.id.tv_zhuanfa));
        ForwardActivity forward = next(d, ForwardActivity.class);
        assertEquals("我的邀请码：LP0002", text(forward.getWindow().getDecorView(), R.id.tv_code));
        tap(forward, R.id.tv_share);
        // Sharing starts a chooser, so the text to share sits in the intent wrapped in
        // EXTRA_INTENT.
        Intent shared = shadowOf(forward).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("我的邀请码：LP0002", shared.getStringExtra(Intent.EXTRA_TEXT));
        tap(row(d, R.id.rv_hx_list, 0));
        HuXingDetailsActivity h = next(d, HuXingDetailsActivity.class);
        tap(h, R.id.ll_FenX);
        started(h, ForwardActivity.class);
    }

    @Test
    public void thePriceFollowsTheBuildingsTypeThenItsShou() {
        // Building 4 shows a price per square metre. Building 3 shows an area once its shou field
        // is set to 2.
        assertEquals("价格: 36000/㎡", text(building("4").getWindow().getDecorView(), R.id.tv_price));
        JsonObject nanHu = server.store.byId("buildings", "3");
        nanHu.addProperty("shou", 2);
        try {
            assertEquals("210㎡", text(building("3").getWindow().getDecorView(), R.id.tv_price));
        } finally {
            // Restores the seeded value so later tests using the shared store see building 3
            // unchanged.
            nanHu.addProperty("shou", 1);
        }
    }

    @Test
    public void videoWithoutVrPlaysAtOnceAndTheTabsSwitchTheHeader() {
        // Building 3 has a video and no VR, so both VR controls are hidden and the player loads
        // the video at once. The 图片 tab then swaps the player for the image carousel.
        LouPanDetailsActivity video = building("3");
        JzvdStd player = video.findViewById(R.id.video_jz);
        assertEquals(View.GONE, video.findViewById(R.id.tv_VR).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.vr_tv).getVisibility());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/uploads/v3.mp4"));
        tap(video, R.id.tv_TuPian);
        assertEquals(View.GONE, player.getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.image_carousel).getVisibility());

        // Building 1 has neither video nor VR and shows only images. Building 2 has both, starts
        // on VR, and its two tabs switch between player and WebView.
        LouPanDetailsActivity none = building("1");
        assertEquals(View.GONE, none.findViewById(R.id.tv_video).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.vr_webView).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.image_carousel).getVisibility());

        LouPanDetailsActivity both = building("2");
        assertEquals(View.VISIBLE, both.findViewById(R.id.tv_video).getVisibility());
        assertEquals(View.GONE, both.findViewById(R.id.video_jz).getVisibility());
        tap(both, R.id.tv_video);
        assertEquals(View.VISIBLE, both.findViewById(R.id.video_jz).getVisibility());
        assertEquals(View.GONE, both.findViewById(R.id.vr_webView).getVisibility());
        tap(both, R.id.tv_VR);
        assertEquals(View.VISIBLE, both.findViewById(R.id.vr_webView).getVisibility());
        assertEquals(View.GONE, both.findViewById(R.id.video_jz).getVisibility());
    }

    @Test
    public void theAnalysisReachesItsPageWholeWithPercentsAndHashes() {
        // The HTML holds a '%' and a '#', which a plain data URL would read as an escape and as
        // the start of a fragment.
        String html = "<p style=\"width:100%\">南向三房占六成，#1栋在售</p>";
        server.store.byId("buildings", "1").getAsJsonObject("analysis_list").addProperty("content", html);
        LouPanDetailsActivity d = openBuilding(login(), "云山花园");
        // The page must get the HTML back whole, with nothing lost at the '#' or changed by the
        // '%'.
        assertEquals(html, analysis(d));
    }

    @Test
    public void aBuildingTakenOffAfterTheListLoadedOpensNoAlbumFromItsImage() {
        MainActivity main = login();
        // Removing the store record after the home list has loaded means the details page opens,
        // but its album finds nothing, so tapping the image starts no activity.
        server.store.all("buildings").remove(server.store.byId("buildings", "1"));
        LouPanDetailsActivity d = openBuilding(main, "云山花园");
        tap(d, R.id.image_carousel);
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void navigationOpensTheInstalledMapAtTheBuildingsLatitudeThenLongitude() {
        // Registering a package under PN_TENCENT_MAP makes the navigation button build a route
        // intent for that app instead of the toast.
        PackageInfo map = new PackageInfo();
        map.packageName = LouPanDetailsActivity.PN_TENCENT_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(map);
        LouPanDetailsActivity d = openBuilding(login(), "云山花园");
        tap(d, R.id.dh_tv);
        Intent route = shadowOf(d).getNextStartedActivity();
        assertEquals(LouPanDetailsActivity.PN_TENCENT_MAP, route.getPackage());
        assertTrue(route.getDataString().endsWith("&tocoord=23.1986,113.3698"));
    }

    @Test
    public void aBookingLeftByTheUserNoLongerTakesAdvisers() {
        // The booking screen itself, not a fragment, must leave EventBus once it is destroyed
        // after the back tap.
        LouPanDetailsActivity d = openBuilding(login(), "珠江悦府");
        tap(d, R.id.tv_Yuyue);
        ActivityController<SubscribeActivity> booking = Robolectric.buildActivity(
                SubscribeActivity.class, shadowOf(d).getNextStartedActivity()).setup();
        tap(booking.get(), R.id.comm_back);
        booking.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(booking.get()));
    }

    /**
     * The HTML the analysis page reads from what its WebView was given: a data URL, base64 or else
     * %-escaped and cut at a '#'.
     */
    private static String analysis(LouPanDetailsActivity d) {
        // Reads what was last passed to loadData. In the non-base64 branch, the content is
        // %-decoded and anything from the first '#' on is dropped, the same way a WebView reads an
        // unencoded data URL. A page that escaped its HTML well therefore survives this decoding
        // intact.
        ShadowWebView.LoadData given = shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadData();
        return "base64".equals(given.encoding)
                ? new String(Base64.decode(given.data, Base64.DEFAULT), StandardCharsets.UTF_8)
                : Uri.decode(given.data.split("#")[0]);
    }

    /** Taps the row of the home tab's building list that shows the title, and opens its details. */
    private static LouPanDetailsActivity openBuilding(MainActivity main, String title) {
        // Only attached children are scanned, so the building must be on screen in the home list.
        // A missing title fails the test with the name.
        RecyclerView list = main.findViewById(R.id.rv_lp_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_title).equals(title)) {
                tap(list.getChildAt(i).findViewById(R.id.ll_item));
                return next(main, LouPanDetailsActivity.class);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Opens the details page directly with an id extra, skipping the home list.
     */
    private static LouPanDetailsActivity building(String id) {
        return start(LouPanDetailsActivity.class, new Intent().putExtra("id", id));
    }

    private static View row(Activity activity, int list, int position) {
        return row(activity.getWindow().getDecorView(), list, position);
    }

    private static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        // getChildAt counts attached children, so position matches the adapter position only while
        // the list shows its first row at the top.
        return rv.getChildAt(position);
    }

    private static View popup() {
        // Each call returns the content of the most recent popup window, so after a tap that opens
        // a new popup it reflects that one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The intent the activity started last, which must open the given screen. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        // Fails with a NullPointerException when nothing was started, and consumes the intent it
        // checks.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a submit button a second after the last tap (the double-tap guard) and expects the toast. */
    private static void submit(Activity activity, int id, String expected) {
        // Without this wait, consecutive submits in a test would fall inside the guard window, and
        // the expected toast would not appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(activity, id);
        assertEquals(expected, toast());
    }

    private static Map<String, String> last(String path) {
        // Takes the params of the latest request to the path. An empty list makes the index -1 and
        // throws.
        List<Req> sent = server.requestsTo(path);
        return sent.get(sent.size() - 1).params;
    }
}
