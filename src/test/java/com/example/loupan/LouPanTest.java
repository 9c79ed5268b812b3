/*
 * Drives the app under Robolectric against the test `server` to check the 楼盘 tab's four list
 * fragments and DemandActivity's publish forms. For the lists it checks which building/blist
 * params each one sends, which rows it shows, and how area and house-type filters, the order
 * picker, search and pull gestures change the request. Static helpers do the UI work: openLists
 * reaches the child fragments, rows lays a RecyclerView out tall enough to bind every row,
 * popup/pick and choose drive the popup list and options picker, pull synthesises a drag, and
 * pickMedia answers the picture selector with a file written to the cache dir. Assertions read
 * back the requests the server recorded, mostly the last blist one.
 */
package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loupan.HomeActivity.BaoBeiActivity;
import com.example.loupan.HomeActivity.DemandActivity;
import com.example.loupan.HomeActivity.LouPanDetailsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import backend.Req;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The 楼盘 tab: its four lists, their filters and search, and publishing a house (DemandActivity). */
public class LouPanTest extends RunsApp {

    /** Taps the 楼盘 tab and returns its lists: 新房, 二手房, 我的房源, 成交. */
    static List<Fragment> openLists(MainActivity main) {
        // Index 1 of the activity's fragments is taken as the 楼盘 tab, and its child manager's
        // fragments, in the order they were added, are the four lists, so every test's list
        // indexes rest on that order.
        tap(main, R.id.rb_loupan);
        return main.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments();
    }

    /** The texts (textId) of the rows the list (listId) under root shows, laid out tall enough for all. */
    static List<String> rows(View root, int listId, int textId) {
        RecyclerView rv = root.findViewById(listId);
        // A RecyclerView lays out no children until it is measured and laid out, so getChildCount
        // would be 0 here. A fixed 1080 x 20000 surface lets every row fit, so all of them get
        // bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        // Children come back in layout order, so index i is the i-th row from the top, which
        // tapRow relies on.
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(text(rv.getChildAt(i), textId));
        }
        return texts;
    }

    static List<String> rows(Fragment list) {
        return rows(list.getView(), R.id.rv, R.id.tv_title);
    }

    /** Taps the row child (childId) of the list's row at position. */
    static void tapRow(Fragment list, int position, int childId) {
        // Called only for its layout side effect, so that the child at position exists before it
        // is looked up.
        rows(list);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        tap(rv.getChildAt(position).findViewById(childId));
    }

    /** The names the open popup list offers. */
    static List<String> popup() {
        // Only the latest popup window the shadow application recorded is read; one opened later
        // hides any earlier one from this helper.
        return rows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                R.id.pop_rv_list, R.id.tv_name);
    }

    /** Taps the named row of the open popup list. */
    static void pick(String name) {
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rv = pop.findViewById(R.id.pop_rv_list);
        // A name the popup does not offer gives indexOf -1, and getChildAt(-1) returns null, so
        // the tap then gets null.
        tap(rv.getChildAt(popup().indexOf(name)));
    }

    /** Chooses the option at position in the options picker open on the screen, and confirms it. */
    static void choose(Activity screen, int position) {
        View decor = screen.getWindow().getDecorView();
        // The column and the confirm button are found by the tags "options1" and "submit" under
        // the activity's decor view, so the picker must be drawn in the activity's own window.
        ListView column = decor.findViewWithTag("options1");
        // No row view is passed. The position is used both as position and as id, so position 2
        // picks the third option.
        column.performItemClick(null, position, position);
        tap(decor.findViewWithTag("submit"));
    }

    /** A finger drawn down (dy > 0, from the list's top) or up over the list; then its request is answered and the list settles. */
    static void pull(Fragment list, int dy) {
        // A downward pull only refreshes from the top, so the list is first scrolled back by its
        // own offset: an offset of 450 scrolls by -450, leaving it at 0.
        if (dy > 0) {
            RecyclerView rv = list.getView().findViewById(R.id.rv);
            rv.scrollBy(0, -rv.computeVerticalScrollOffset());
        }
        View v = list.getView().findViewById(R.id.refreshLayout);
        // All events share the down time t. Moves step 16 ms apart and cover dy in tenths: for dy
        // 300, ten moves go to y+30, y+60 … y+300, and the up lands at t+200. The touch starts at
        // the layout's centre.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The main looper clock is advanced 2 s so the release and the load it starts can run.
        // After settle(), 5 more seconds let the layout's delayed finishing steps run before rows
        // are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    /**
     * Params of the newest building/blist request. With none sent, get(-1) throws
     * IndexOutOfBoundsException.
     */
    static Map<String, String> lastBlist() {
        List<Req> sent = server.requestsTo("building/blist");
        return sent.get(sent.size() - 1).params;
    }

    /** A file this run made, standing for one on the phone. */
    static File file(String name) throws IOException {
        // The file lives in the app's cache dir and holds "bytes of <name>", so it is never empty.
        // Using a name again overwrites the earlier file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("bytes of " + name).getBytes());
        }
        return f;
    }

    /**
     * Taps a form's image or video button and answers the picker it opens with the file. The picker
     * ignores an open within 800 ms of the last one, and Robolectric's clock starts anew each test.
     */
    static void pickMedia(Activity host, View button, File file) throws Exception {
        // lastClickTime is static, hence setLong(null, …). Setting it to 0 makes the next tap
        // count as a fresh open. A renamed field makes getDeclaredField throw
        // NoSuchFieldException.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        tap(button);
        // The tap must have started an activity for result. This call takes that recorded start,
        // and it is answered below with the same intent so the request code matches.
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        // Path, real path and compress path all name the same file, so whichever one the form
        // reads, it uploads this file.
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
    }

    /**
     * The text is set in one call rather than typed. A view that is not a TextView throws
     * ClassCastException.
     */
    static void fill(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    @Test
    public void theFourListsSendTheirOwnParamsAndEachRowOpensItsScreens() {
        MainActivity main = login();
        List<Fragment> lists = openLists(main);
        List<Map<String, String>> sent = new ArrayList<>();
        // The params of every blist request so far are collected. The Map.of literals below match
        // by entry equality, so a list that sends any extra key fails its contains check.
        server.requestsTo("building/blist").forEach(r -> sent.add(r.params));
        assertTrue(sent.contains(Map.of("type", "1", "page", "1")));
        assertTrue(sent.contains(Map.of("type", "2", "page", "1")));
        // The last two maps differ only by uid and status, so each of the lists that send them is
        // told apart by those keys.
        assertTrue(sent.contains(Map.of("type", "2", "page", "1", "uid", "1")));
        assertTrue(sent.contains(Map.of("type", "2", "page", "1", "uid", "1", "status", "3")));
        assertEquals(Arrays.asList("云山花园", "珠江悦府", "南湖雅苑"), rows(lists.get(0)));
        assertEquals(Arrays.asList("东圃小区3栋", "江南新村", "市桥花园5栋"), rows(lists.get(1)));
        assertEquals(Arrays.asList("市桥花园5栋"), rows(lists.get(2)));
        assertEquals(Arrays.asList("市桥花园5栋"), rows(lists.get(3)));
        // Only the first list hides its publish button tv_FaBu. The other three show it.
        assertEquals(View.GONE, lists.get(0).getView().findViewById(R.id.tv_FaBu).getVisibility());
        for (int i = 1; i < 4; i++) {
            assertEquals(View.VISIBLE, lists.get(i).getView().findViewById(R.id.tv_FaBu).getVisibility());
        }

        // The second row of the first list opens the details screen with that building's id, "2".
        tapRow(lists.get(0), 1, R.id.ll_item);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(LouPanDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("id"));
        // The report button on a second-list row passes both the row's title and its build_id.
        tapRow(lists.get(1), 0, R.id.tv_reporting);
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(BaoBeiActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("东圃小区3栋", report.getStringExtra("title"));
        assertEquals("4", report.getStringExtra("build_id"));
        // is_tax 0 is tax-included, any other value tax-excluded.
        tapRow(lists.get(0), 0, R.id.yj_tv);
        // The dialog shows the commission and the tax label joined by "_".
        assertEquals("10000_含税", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.yj_tv));
        tapRow(lists.get(0), 1, R.id.yj_tv);
        assertEquals("15000_不含税", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.yj_tv));
    }

    @Test
    public void pullingDownReloadsPageOneAndPullingUpAddsTheNextPage() {
        // Ten copies of building 1 with new titles go into the store, giving the first list 13
        // buildings, more than one page.
        for (int i = 1; i <= 10; i++) {
            JsonObject b = server.store.byId("buildings", "1").deepCopy();
            b.addProperty("title", "新楼盘" + i);
            server.store.add("buildings", b);
        }
        List<Fragment> lists = openLists(login());
        Fragment xf = lists.get(0);
        // Page one holds 10 rows, so the page size is 10.
        assertEquals(10, rows(xf).size());
        pull(xf, 300);
        assertEquals("1", lastBlist().get("page"));
        assertEquals(10, rows(xf).size());
        // A pull up asks for page 2 and appends the remaining three fixture buildings after the
        // ten copies, giving 13 rows.
        pull(xf, -300);
        assertEquals("2", lastBlist().get("page"));
        List<String> shown = rows(xf);
        assertEquals(13, shown.size());
        assertEquals(Arrays.asList("云山花园", "珠江悦府", "南湖雅苑"), shown.subList(10, 13));
        // Page 3 is still asked for after a short page 2.
        pull(xf, -300);
        assertEquals("3", lastBlist().get("page"));
        // A pull down goes back to page 1 and replaces the rows, so the count drops from 13 to 10.
        pull(xf, 300);
        assertEquals("1", lastBlist().get("page"));
        assertEquals(10, rows(xf).size());
    }

    @Test
    public void areaAndHouseTypeComeFromTheServerWithAllFirstAndReloadPageOne() {
        MainActivity main = login();
        Fragment xf = openLists(main).get(0);
        tap(xf.getView().findViewById(R.id.ll_Quyu));
        // The area popup's options are fetched from building/getretrieval with type "1".
        assertEquals("1", server.requestsTo("building/getretrieval").get(0).params.get("type"));
        // "全部" is put first, ahead of the areas the server returns.
        assertEquals(Arrays.asList("全部", "天河区", "海珠区", "番禺区"), popup());
        pick("海珠区");
        // The picked name replaces the header label.
        assertEquals("海珠区", text(xf.getView(), R.id.tv_title));
        // A pick sends the entry's id as area_id and restarts at page 1.
        assertEquals("2", lastBlist().get("area_id"));
        assertEquals("1", lastBlist().get("page"));
        assertEquals(Arrays.asList("珠江悦府"), rows(xf));
        tap(xf.getView().findViewById(R.id.ll_Hx));
        assertEquals(Arrays.asList("全部", "一室", "二室", "三室", "四室及以上"), popup());
        pick("二室");
        assertEquals("二室", text(xf.getView(), R.id.tv_Hx));
        // Area 海珠区 combined with house type 二室 matches nothing, so the list is empty.
        assertEquals(Collections.emptyList(), rows(xf));
        tap(xf.getView().findViewById(R.id.ll_Quyu));
        pick("全部");
        // Picking 全部 sends area_id as an empty string rather than leaving the key out. The
        // house_type chosen earlier is kept.
        assertEquals("", lastBlist().get("area_id"));
        assertEquals("2", lastBlist().get("house_type"));
        assertEquals(Arrays.asList("云山花园", "南湖雅苑"), rows(xf));
    }

    @Test
    public void eachOrderInThePickerSendsItsFlagAndTheServerOrdersByIt() {
        MainActivity main = login();
        Fragment xf = openLists(main).get(0);
        // Each row holds the picker label, the order param it sends, and the three titles in the
        // order the server returns them.
        String[][] orders = {
                {"特价优先", "0", "云山花园", "南湖雅苑", "珠江悦府"},
                {"均价从高到低", "1", "珠江悦府", "云山花园", "南湖雅苑"},
                {"均价从低到高", "2", "南湖雅苑", "云山花园", "珠江悦府"}};
        for (int i = 0; i < 3; i++) {
            tap(xf.getView().findViewById(R.id.ll_Jg));
            // Option i of the picker sends order i: 0, 1, 2.
            choose(main, i);
            assertEquals(orders[i][0], text(xf.getView(), R.id.tv_price));
            assertEquals(orders[i][1], lastBlist().get("order"));
            // subList(2, 5) takes just the three expected titles.
            assertEquals(Arrays.asList(orders[i]).subList(2, 5), rows(xf));
        }
    }

    @Test
    public void aSearchReachesEveryListAndAnEmptyOneBringsTheFiltersBack() {
        MainActivity main = login();
        List<Fragment> lists = openLists(main);
        Fragment xf = lists.get(0);
        // An area filter is set first, to show that a search drops it.
        tap(xf.getView().findViewById(R.id.ll_Quyu));
        pick("海珠区");
        View tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        fill(tab, R.id.et_search, "花园");
        int before = server.requestsTo("building/blist").size();
        tap(tab.findViewById(R.id.tv_search));
        List<Req> sent = server.requestsTo("building/blist");
        // One tap on search sends exactly four blist requests, one per list.
        assertEquals(before + 4, sent.size());
        for (Req r : sent.subList(before, before + 4)) {
            assertEquals("花园", r.params.get("title"));
            // Search requests carry only the title, with no area_id, uid or status, so the
            // personal lists are not narrowed to the user here.
            assertFalse(r.params.containsKey("area_id") || r.params.containsKey("uid") || r.params.containsKey("status"));
        }
        assertEquals(Arrays.asList("云山花园"), rows(xf));
        // The second list shows only the row whose title contains 花园.
        assertEquals(Arrays.asList("市桥花园5栋"), rows(lists.get(1)));

        // An empty search restores the filtered state: the first list is back to the 海珠区 row, and
        // the others to their unsearched rows.
        fill(tab, R.id.et_search, "");
        tap(tab.findViewById(R.id.tv_search));
        assertEquals(Arrays.asList("珠江悦府"), rows(xf));
        assertEquals(Arrays.asList("东圃小区3栋", "江南新村", "市桥花园5栋"), rows(lists.get(1)));
        assertEquals(Arrays.asList("市桥花园5栋"), rows(lists.get(3)));
    }

    /** A String another screen posts while the 楼盘 tab is behind it (the player's "video_details") is no search. */
    @Test
    public void aStringPostedWhileAnotherScreenIsInFrontIsNoSearch() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, MOBILE);
        type(login, R.id.et_password, PASSWORD);
        tap(login, R.id.tv_login);
        // A controller is built by hand, unlike login(), so the test can pause and resume
        // MainActivity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        settle();
        Fragment xf = openLists(main.get()).get(0);
        // The activity is paused while the string is posted. The list must keep its three rows
        // after resuming.
        main.pause();
        EventBus.getDefault().post("video_details");
        settle();
        main.resume();
        assertEquals(Arrays.asList("云山花园", "珠江悦府", "南湖雅苑"), rows(xf));
    }

    @Test
    public void aPublishedSaleWithImageAndVideoShowsInSecondHandAndMine() throws Exception {
        MainActivity main = login();
        List<Fragment> lists = openLists(main);
        // Earlier upload requests are counted, so only this test's uploads are checked.
        int before = server.requestsTo("api/common/upload").size();
        tap(lists.get(1).getView().findViewById(R.id.tv_FaBu));
        DemandActivity demand = next(main, DemandActivity.class);
        View sale = demand.getSupportFragmentManager().getFragments().get(0).getView();
        tap(sale.findViewById(R.id.rl_ChengShi));
        pick("天河区");
        fill(sale, R.id.et_XqName, "天河新苑");
        fill(sale, R.id.et_MenPaiId, "2栋301");
        fill(sale, R.id.et_ShouPrice, "300");
        fill(sale, R.id.et_LiLv, "张三");
        fill(sale, R.id.et_area, "89");
        pickMedia(demand, sale.findViewById(R.id.up_image), file("house.jpg"));
        File video = file("house.mp4");
        // The video's first frame: Robolectric's retriever answers getFrameAtTime() with the frame at 1 µs.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        pickMedia(demand, sale.findViewById(R.id.up_video), video);
        // Once a video is picked, its button is hidden.
        assertEquals(View.GONE, sale.findViewById(R.id.up_video).getVisibility());
        List<Req> uploads = server.requestsTo("api/common/upload");
        // Three uploads in order: the image, the video, then a thumbnail whose filename starts
        // with thumb_.
        assertEquals(before + 3, uploads.size());
        assertTrue(uploads.get(before + 2).files.get("file").filename.startsWith("thumb_"));

        tap(sale.findViewById(R.id.tv_FaBu));
        assertEquals("发布成功", toast());
        assertTrue(demand.isFinishing());
        List<Req> pushes = server.requestsTo("building/pushhouse");
        Map<String, String> sent = pushes.get(pushes.size() - 1).params;
        // For the sale form, shou is "1", and 天河区 is sent as area_id "1".
        assertEquals("1", sent.get("shou"));
        assertEquals("1", sent.get("area_id"));
        assertTrue(sent.get("carousel").endsWith("house.jpg"));
        // The uploaded image is sent both as carousel and as thum_image.
        assertEquals(sent.get("carousel"), sent.get("thum_image"));
        assertTrue(sent.get("video_link").endsWith("house.mp4"));
        assertTrue(sent.get("video_img").contains("thumb_"));
        // Lists 1 to 3 are pulled down to reload. The new sale then heads the second list and is
        // added to 我的房源, while 成交 is unchanged.
        for (int i = 1; i < 4; i++) {
            pull(lists.get(i), 300);
        }
        assertEquals("天河新苑", rows(lists.get(1)).get(0));
        assertEquals(Arrays.asList("天河新苑", "市桥花园5栋"), rows(lists.get(2)));
        assertEquals(Arrays.asList("市桥花园5栋"), rows(lists.get(3)));
    }

    /** Leaving 发布房源 takes both its forms off the bus, so no closed form is left to take picked media. */
    @Test
    public void closingThePublishScreenTakesItsFormsOffTheBus() {
        MainActivity main = login();
        tap(openLists(main).get(1).getView().findViewById(R.id.tv_FaBu));
        // A controller is used so the screen can be driven through destroy.
        ActivityController<DemandActivity> demand = Robolectric.buildActivity(DemandActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        settle();
        List<Fragment> forms = demand.get().getSupportFragmentManager().getFragments();
        // There are two forms: index 0 is the sale form and index 1 the rental form.
        assertEquals(2, forms.size());
        tap(demand.get(), R.id.comm_back);
        // Only once pause, stop and destroy have run must neither form be registered on the
        // default EventBus.
        demand.pause().stop().destroy();
        for (Fragment form : forms) {
            assertFalse(EventBus.getDefault().isRegistered(form));
        }
    }

    @Test
    public void theRentalFormChecksInOrderAndOnlyItGetsTheMediaPickedOnItsTab() throws Exception {
        login();
        int before = server.requestsTo("api/common/upload").size();
        int pushed = server.requestsTo("building/pushhouse").size();
        DemandActivity demand = start(DemandActivity.class);
        ((TabLayout) demand.findViewById(R.id.tl_tab)).getTabAt(1).select();
        settle();
        View rent = demand.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("意向价格", text(rent, R.id.jg_title_tv));
        // Each step pairs the expected refusal with the field to fill next. "0" marks the city
        // picker instead of a field id, since resource ids are never 0.
        String[][] steps = {{"请选择城市", "0"}, {"请输入小区名", "" + R.id.et_XqName}, {"请输入楼栋门牌", "" + R.id.et_MenPaiId},
                {"请输入意向售价", "" + R.id.et_ShouPrice}, {"请输入产权人", "" + R.id.et_LiLv}, {"请输入房屋面积", "" + R.id.et_area}};
        // Each submit is refused with the first missing field only, which proves the checks run in
        // this order.
        for (String[] step : steps) {
            tap(rent.findViewById(R.id.tv_FaBu));
            assertEquals(step[0], toast());
            if (step[1].equals("0")) {
                tap(rent.findViewById(R.id.rl_ChengShi));
                pick("番禺区");
            } else {
                fill(rent, Integer.parseInt(step[1]), "1");
            }
        }
        tap(rent.findViewById(R.id.tv_FaBu));
        // After the text fields, an image is required, then a video.
        assertEquals("请上传图片", toast());
        pickMedia(demand, rent.findViewById(R.id.up_image), file("room.jpg"));
        // Only the image's upload reached the server.
        assertEquals(before + 1, server.requestsTo("api/common/upload").size());
        tap(rent.findViewById(R.id.tv_FaBu));
        assertEquals("请上传视频", toast());
        // A refused submit sends no pushhouse request.
        assertEquals(pushed, server.requestsTo("building/pushhouse").size());
    }
}
