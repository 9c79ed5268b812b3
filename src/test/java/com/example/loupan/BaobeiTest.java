/*
 * Robolectric tests that work the app through its screens against the fake server inherited from
 * RunsApp. Each test logs in, reaches a form or list by tapping, then checks the texts shown and
 * the parameters of the last request the server recorded for a path. Taps guarded by the
 * one-second double-tap check are preceded by later(), because the guard is shared by every button
 * and would drop a tap that comes too soon after the previous one. The private helpers drive the
 * option and date pickers, the refresh layout's drag, and RecyclerView rows, which must be laid
 * out before they can be tapped.
 */
package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loupan.BaobeiActivity.GuWenActivity;
import com.example.loupan.HomeActivity.BaoBeiActivity;
import com.example.loupan.KehuActivity.KeHuBaoBeiActivity;
import com.example.loupan.LoupanActivity.ChoiceLPActivity;
import com.google.gson.JsonObject;

import backend.Api;
import backend.Req;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The 报备 and 客户 tabs, the report form of a building and its customer statistics. */
public class BaobeiTest extends RunsApp {


    /** The 报备 tab: building from ChoiceLPActivity, adviser from GuWenActivity, sex, date; 重置; then the 客户 tab lists the customer. */
    @Test
    public void theTabReportsACustomerWhoThenShowsInTheCustomerTab() {
        MainActivity main = login();
        View form = tab(main, R.id.rb_baobei, 2);
        tap(form.findViewById(R.id.rl_LouPan));
        ChoiceLPActivity choice = next(main, ChoiceLPActivity.class);
        type(choice, R.id.et_title, "南湖");
        tap(choice, R.id.tv_search);
        RecyclerView buildings = choice.findViewById(R.id.rv);
        // The search for "南湖" narrows the building list to a single row.
        assertEquals(1, buildings.getAdapter().getItemCount());
        row(buildings, 0, R.id.ll_item);
        // Picking a row closes the picker and hands the building to the tab's form.
        assertTrue(choice.isFinishing());
        assertEquals("南湖雅苑", text(form, R.id.tv_LouPan));

        // The adviser tap comes right after the row tap. Without the one-second wait, the shared
        // guard would drop it.
        later();
        tap(form.findViewById(R.id.rl_ZY_GuWen));
        GuWenActivity guWen = next(main, GuWenActivity.class);
        // The adviser screen receives the picked building's id, "3", which the report later sends
        // as building_ids.
        assertEquals("3", guWen.getIntent().getStringExtra("id"));
        RecyclerView advisers = guWen.findViewById(R.id.rv);
        assertEquals("孙丽", text(advisers.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        // Position 1 is tapped rather than 0, which shows that the pick follows the tapped row.
        advisers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(guWen.isFinishing());
        assertEquals("孙丽", text(form, R.id.et_Guwen));

        fill(main, form, "王先生", "13911112222", "看两房");
        later();
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("报备成功", toast());
        // uid 106 comes with the adviser pick. sex "2" stands for 女, chosen as option 1. view_time
        // has no leading zeros, as in 2025-3-9.
        assertEquals(Map.of("building_ids", "3", "uid", "106", "name", "王先生", "sex", "2", "mobile", "13911112222",
                "view_time", "2025-3-9", "remark", "看两房"), last("customer/add").params);
        // 重置 empties all seven fields, including the building and the adviser.
        tap(form.findViewById(R.id.tv_cz));
        assertCleared(form);

        View customers = tab(main, R.id.rb_kehu, 3);
        pull(customers.findViewById(R.id.refreshLayout), 800);
        // Five is the four customers this user starts with (fifteen minus the eleven added in
        // theCustomerTabCountsAllAndPagesByPull) plus the one just reported.
        assertEquals("共5位客户", text(customers, R.id.c_customer));
        // The new report is the first row, with its building, its date and the status 推荐中.
        View first = ((RecyclerView) customers.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王先生 南湖雅苑 2025-3-9 推荐中", text(first, R.id.tv_name) + " " + text(first, R.id.tv_title)
                + " " + text(first, R.id.tv_time) + " " + text(first, R.id.tv_result));
    }

    /** A search the server refuses leaves the list shown, and a row of it still picks its building. */
    @Test
    public void aRefusedSearchKeepsTheListWhoseRowsStillPickTheirBuilding() {
        MainActivity main = login();
        View form = tab(main, R.id.rb_baobei, 2);
        tap(form.findViewById(R.id.rl_LouPan));
        ChoiceLPActivity choice = next(main, ChoiceLPActivity.class);
        // Only the search is made to fail, after the picker has already shown its first list.
        server.route("building/blist", r -> Api.fail("搜索失败"));
        tap(choice, R.id.tv_search);
        assertEquals("搜索失败", toast());
        // Row 1 of that earlier list is 珠江悦府. Tapping it still returns the building to the form.
        row(choice.findViewById(R.id.rv), 1, R.id.ll_item);
        assertTrue(choice.isFinishing());
        assertEquals("珠江悦府", text(form, R.id.tv_LouPan));
    }

    /** Adviser and statistics need a building, the checks run in order, and the server refuses a report without a building. */
    @Test
    public void theTabChecksItsFieldsInOrderAndNeedsABuilding() {
        MainActivity main = login();
        View form = tab(main, R.id.rb_baobei, 2);
        // Before a building is picked, both the adviser row and the statistics button show the
        // same prompt and start no screen.
        for (int id : new int[]{R.id.rl_ZY_GuWen, R.id.tv_KhBb_tg}) {
            later();
            tap(form.findViewById(id));
            assertEquals("请选择楼盘！", toast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // Each step lists the name, phone and remark to type and the prompt expected. Step 2 still
        // has an empty phone, yet the date prompt comes first, which shows that the date is
        // checked before the phone.
        String[][] steps = {{"", "", "", "请输入名字！"}, {"王先生", "", "", "请输入看房日期！"},
                {"王先生", "", "", "请输入手机号！"}, {"王先生", "139", "", "请输入备注内容！"}};
        for (int i = 0; i < steps.length; i++) {
            // Before step 3 the date is picked, so the date check passes and the phone prompt
            // shows. Step 4 shows that a three-digit number such as "139" gets past the phone
            // check.
            if (i == 2) {
                tap(form.findViewById(R.id.rl_time));
                pickDate();
            }
            type(form, R.id.et_name, steps[i][0]);
            type(form, R.id.et_phone, steps[i][1]);
            type(form, R.id.et_BeiZhu, steps[i][2]);
            later();
            tap(form.findViewById(R.id.tv_submit));
            assertEquals(steps[i][3], toast());
        }
        // None of these prompts sent a report to the server.
        assertTrue(server.requestsTo("customer/add").isEmpty());
        type(form, R.id.et_BeiZhu, "看两房");
        later();
        tap(form.findViewById(R.id.tv_submit));
        // With every checked field filled, the form sends the report even without a sex or a
        // building. The server then refuses it, and its message lacks the full-width ！ of the
        // form's own prompt, which tells the two apart.
        assertEquals("请选择楼盘", toast());
        // The store still holds five customers, so the refused report added nothing.
        assertEquals(5, server.store.all("customers").size());
    }

    /** A building's own form: its title, the advisers in the popup, a report without an adviser id, and 重置. */
    @Test
    public void aBuildingsFormPicksAnAdviserFromThePopupReportsAndResets() {
        // The first row of the home list opens that building's own form with its name already
        // filled in.
        BaoBeiActivity report = fromHomeList(login());
        assertEquals("云山花园", text(report.getWindow().getDecorView(), R.id.tv_LouPan));
        later();
        tap(report, R.id.rl_ZY_GuWen);
        // In this form the advisers appear in a popup, not on a separate screen as in the tab.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView advisers = popup.findViewById(R.id.pop_rv_list);
        assertEquals(2, advisers.getAdapter().getItemCount());
        advisers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("王芳", text(report.getWindow().getDecorView(), R.id.et_Guwen));
        // Picking an adviser both fills the field and closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        fill(report, report.getWindow().getDecorView(), "王先生", "13911112222", "看两房");
        later();
        tap(report, R.id.tv_submit);
        // This screen's success toast ends with ！, unlike the tab's.
        assertEquals("报备成功！", toast());
        // No uid is sent, because the popup pick supplies no adviser id. building_ids is 1, the
        // first building in the home list.
        assertEquals(Map.of("building_ids", "1", "name", "王先生", "sex", "2", "mobile", "13911112222",
                "view_time", "2025-3-9", "remark", "看两房"), last("customer/add").params);
        // The server places the new report at the head of its customer list.
        assertEquals("王先生", server.store.all("customers").get(0).get("name").getAsString());

        tap(report, R.id.tv_cz);
        assertCleared(report.getWindow().getDecorView());
    }

    /** 客户报备 lists the user's customers reported to the form's building. */
    @Test
    public void theStatisticsListTheCustomersOfTheBuilding() {
        BaoBeiActivity report = fromHomeList(login());
        later();
        tap(report, R.id.tv_KhBb_tg);
        KeHuBaoBeiActivity statistics = next(report, KeHuBaoBeiActivity.class);
        // The statistics request is filtered by the form's building, id 1.
        assertEquals("1", last("customer/customerList").params.get("building_id"));
        assertEquals("云山花园", text(statistics.getWindow().getDecorView(), R.id.comm_title));
        // The count is shown in textHx on this screen, not in c_customer as in the tab.
        assertEquals("共2位客户", text(statistics.getWindow().getDecorView(), R.id.textHx));
        RecyclerView rows = statistics.findViewById(R.id.rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("陈先生", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        assertEquals("赵先生", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
    }

    /** The 客户 tab pages by ten: load-more appends page 2, a pull starts again at page 1. */
    @Test
    public void theCustomerTabCountsAllAndPagesByPull() {
        // Eleven extra customers at building 2, with result -1, are counted for the logged-in
        // user, as the total of 15 shows, so the list needs two pages of ten.
        for (int i = 0; i < 11; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", "1");
            c.addProperty("building_ids", "2");
            c.addProperty("name", "客户" + i);
            c.addProperty("result", "-1");
            server.store.add("customers", c);
        }
        MainActivity main = login();
        View list = tab(main, R.id.rb_kehu, 3);
        RecyclerView rows = list.findViewById(R.id.rv);
        assertEquals("共15位客户", text(list, R.id.c_customer));
        assertEquals(10, rows.getAdapter().getItemCount());
        // The list is scrolled to its end first, so that the upward drag asks the layout for more
        // rows instead of scrolling the list.
        rows.scrollBy(0, 10000);
        pull(list.findViewById(R.id.refreshLayout), -800);
        assertEquals("2", last("customer/customerList").params.get("page"));
        // Page 2 appends the remaining five rows to the first ten.
        assertEquals(15, rows.getAdapter().getItemCount());
        rows.scrollBy(0, -10000);
        // Back at the top, a downward drag refreshes: it asks for page 1 and replaces the rows
        // instead of appending, which brings the count back to ten.
        pull(list.findViewById(R.id.refreshLayout), 800);
        assertEquals("1", last("customer/customerList").params.get("page"));
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    /** Project, progress and time order filter together; a mobile number replaces them all. */
    @Test
    public void theCustomerTabFiltersAndASearchReplacesTheFilters() {
        MainActivity main = login();
        View list = tab(main, R.id.rb_kehu, 3);
        RecyclerView rows = list.findViewById(R.id.rv);
        tap(list.findViewById(R.id.ll_xm));
        RecyclerView projects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_rv_list);
        // The project popup offers 全部 first, then the three buildings, so row 1 is 云山花园.
        assertEquals("全部 云山花园 珠江悦府 南湖雅苑", titles(projects, R.id.tv_title));
        row(projects, 1, R.id.ll_item);
        assertEquals("云山花园", text(list, R.id.tv_xm_title));
        assertEquals("共2位客户", text(list, R.id.c_customer));
        // The default order puts 陈先生 before 赵先生.
        assertEquals("陈先生 赵先生", titles(rows, R.id.tv_name));

        tap(list.findViewById(R.id.ll_time));
        // Option 2 of the time picker is the far-to-near order, which reverses the two rows.
        choose(main, 2);
        assertEquals("推荐时间由远到近", text(list, R.id.tv_time_px));
        assertEquals("赵先生 陈先生", titles(rows, R.id.tv_name));

        tap(list.findViewById(R.id.ll_jd));
        choose(main, 3);
        assertEquals("成交", text(list, R.id.tv_jd));
        // Option 3 of the progress picker is 成交 and is sent as result "2". Time option 2 is sent
        // as time_type "2". The building filter, 1, stays, and every filter change asks for page
        // 1.
        assertEquals(Map.of("time_type", "2", "building_id", "1", "result", "2", "page", "1"), last("customer/customerList").params);
        assertEquals("共1位客户", text(list, R.id.c_customer));
        assertEquals("赵先生", titles(rows, R.id.tv_name));

        type(list, R.id.et_search, "13900000012");
        tap(list.findViewById(R.id.tv_search));
        // A mobile search sends only the number and the page; the project, order and progress
        // filters are left out of the request.
        assertEquals(Map.of("mobile", "13900000012", "page", "1"), last("customer/customerList").params);
        assertEquals("共1位客户", text(list, R.id.c_customer));
        assertEquals("刘女士", titles(rows, R.id.tv_name));
    }

    /** A pull that gets no answer (the server cannot be reached) leaves none of the rows it dropped. */
    @Test
    public void aFailedRefreshLeavesNoStaleRows() {
        MainActivity main = login();
        View list = tab(main, R.id.rb_kehu, 3);
        RecyclerView rows = list.findViewById(R.id.rv);
        // The list has rows before the server goes away.
        assertTrue(rows.getChildCount() > 0);
        server.stop();
        pull(list.findViewById(R.id.refreshLayout), 800);
        // No child views remain, so the list was emptied when the pull began and nothing refilled
        // it.
        assertEquals(0, rows.getChildCount());
    }

    /** Once the main screen is closed, its 首页 and 报备 tabs no longer listen for picks. */
    @Test
    public void aClosedMainScreenLeavesNoTabListening() {
        login();
        LoginActivity relaunch = start(LoginActivity.class); // the app opened again, on the stored login
        // The main screen is built from the intent that the relaunched login started, and is taken
        // through to resumed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(relaunch).getNextStartedActivity()).setup();
        settle();
        // The fragments are kept before the screen is destroyed, so they can still be checked
        // afterwards.
        List<Fragment> tabs = main.get().getSupportFragmentManager().getFragments();
        // Runs the full close-down that the system would run.
        main.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(tabs.get(0)));
        assertFalse(EventBus.getDefault().isRegistered(tabs.get(2)));
    }

    /**
     * Taps the radio button, then returns the view of the fragment at that index. These tests use
     * 2 for 报备 and 3 for 客户.
     */
    private static View tab(MainActivity main, int button, int index) {
        tap(main, button);
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static BaoBeiActivity fromHomeList(MainActivity main) {
        // Taps the 报备 link of the first row of the home list.
        row(main.findViewById(R.id.rv_lp_list), 0, R.id.tv_reporting);
        return next(main, BaoBeiActivity.class);
    }

    /** Sex 女 and the date 2025-3-9 from the pickers, then the typed fields. */
    private static void fill(Activity screen, View form, String name, String phone, String remark) {
        tap(form.findViewById(R.id.rl_sex));
        // Option 1 gives 女, which the report sends as sex "2".
        choose(screen, 1);
        assertEquals("女", text(form, R.id.tv_Sex));
        tap(form.findViewById(R.id.rl_time));
        pickDate();
        assertEquals("2025-3-9", text(form, R.id.tv_T_time));
        type(form, R.id.et_name, name);
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_BeiZhu, remark);
    }

    private static void assertCleared(View form) {
        // Covers the building and adviser as well as the typed fields, since 重置 clears all of
        // them.
        for (int id : new int[]{R.id.tv_LouPan, R.id.et_Guwen, R.id.et_name, R.id.tv_Sex, R.id.tv_T_time, R.id.et_phone, R.id.et_BeiZhu}) {
            assertEquals("", text(form, id));
        }
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Confirms the given row of the options picker laid over the screen. */
    private static void choose(Activity screen, int index) {
        // The options picker is found by its tags in the screen's decor view rather than in a
        // dialog.
        View picker = screen.getWindow().getDecorView();
        ((ListView) picker.findViewWithTag("options1")).performItemClick(null, index, index);
        tap(picker.findViewWithTag("submit"));
    }

    /** Picks 2025, March and the 9th in the date picker's dialog and confirms. */
    private static void pickDate() {
        // Unlike the options picker, the date picker sits in a dialog, taken here as the latest
        // one shown.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Rows count from zero. With the year list starting at 1900, row 125 is 2025; month row 2
        // is March; day row 8 is the 9th.
        int[] rows = {2025 - 1900, 2, 8};
        String[] columns = {"year", "month", "day"};
        for (int i = 0; i < rows.length; i++) {
            ((ListView) picker.findViewWithTag(columns[i])).performItemClick(null, rows[i], rows[i]);
        }
        tap(picker.findViewWithTag("submit"));
    }

    private static void row(RecyclerView list, int position, int id) {
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition gives null
        // and the tap throws.
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    private static String titles(RecyclerView list, int id) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Joins the rows' texts with single spaces, for example "陈先生 赵先生".
            all.append(i == 0 ? "" : " ").append(text(list.findViewHolderForAdapterPosition(i).itemView, id));
        }
        return all.toString();
    }

    /** Lets the double-tap guard's second pass, as a user's next tap would. */
    private static void later() {
        // Advances the main looper's clock by one second, the guard's full 1000 ms, so the next
        // tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Drags the refresh layout by dy (down: refresh, up: load more) as a finger would, waits for the answer and for the layout to close. */
    private static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 10 ms apart, bring the finger to y + dy·i/20 at step i. For dy 800 that is
        // 40 px per move, reaching the full drag at 200 ms, and the finger lifts at 220 ms.
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Two seconds for the request, then settle for pending work, then two more seconds for the
        // layout to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Req last(String path) {
        List<Req> requests = server.requestsTo(path);
        // Returns the newest request to the path. If none was made, the index is -1 and get
        // throws.
        return requests.get(requests.size() - 1);
    }
}
