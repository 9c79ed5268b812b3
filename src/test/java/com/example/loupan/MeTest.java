/*
 * Tests the 我的 tab and the screens it opens: profile edit, the two certification forms, password
 * change, activities, team, feedback, commission, cards, posts and previews, all against the test
 * server's store. me() logs in through LoginActivity and keeps the MainActivity controller in the
 * field main, so back() can pause and resume it the way a return from another screen would, making
 * the tab reload. Helpers find views in the newest window, lay out a RecyclerView to read a row,
 * answer camera and album requests with a PNG written to the cache dir, and build store records
 * from key/value pairs. Assertions read the store and the requests the server recorded.
 */
package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Fragment.MeFragment;
import com.example.loupan.HomeActivity.ForwardActivity;
import com.example.loupan.HomeActivity.LouPanDetailsActivity;
import com.example.loupan.HomeActivity.MarvellousActivity;
import com.example.loupan.MyActivity.AgentActivity;
import com.example.loupan.MyActivity.AuthenticationRzActivity;
import com.example.loupan.MyActivity.BaoMingLatalyActivity;
import com.example.loupan.MyActivity.BusinesscardActivity;
import com.example.loupan.MyActivity.CertificationActivity;
import com.example.loupan.MyActivity.FeedbackActivity;
import com.example.loupan.MyActivity.HeTongActivity;
import com.example.loupan.MyActivity.LatelyActivity;
import com.example.loupan.MyActivity.ModifyPwdActivity;
import com.example.loupan.MyActivity.MyNewsActivity;
import com.example.loupan.MyActivity.MyPreviewActivity;
import com.example.loupan.MyActivity.MyTeamDetailsActivity;
import com.example.loupan.MyActivity.MyestimateActivity;
import com.example.loupan.MyActivity.MyteamActivity;
import com.example.loupan.MyActivity.ShzActivity;
import com.example.loupan.MyActivity.ToForwardTipsActivity;
import com.example.loupan.MyActivity.UserInformationActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Api;


public class MeTest extends RunsApp {
    /**
     * Set by me(). back() uses it, so a test must call me() before back().
     */
    private ActivityController<MainActivity> main;

    /** Logs in as the given account and opens the 我的 tab; the controller lets a test come back to it. */
    private MainActivity me(String mobile) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, PASSWORD);
        tap(login, R.id.tv_login);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        settle();
        tap(main.get(), R.id.rb_me);
        return main.get();
    }

    /** The user comes back to the 我的 tab from a screen it opened. */
    private void back() {
        // Pausing then resuming runs the tab's resume path, which is where it reloads.
        main.pause().resume();
        settle();
    }

    private static View meView(MainActivity activity) {
        // The tab is found by type rather than by fragment index.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /**
     * A View-rooted overload, used for the 我的 tab's own view.
     */
    private static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    /** A view of the popup (or dialog) shown last. */
    private static View popup(int id) {
        // Window views are walked from the end, newest first, so a dialog shown over a popup wins.
        // With no match, an AssertionError is thrown.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no popup view " + id);
    }

    /** The list's row at the position, laid out as the screen shows it. */
    private static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.rv), position);
    }

    private static View row(RecyclerView rv, int position) {
        // A 1080 x 4000 layout binds the rows that fit. findViewByPosition returns null for a
        // position not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static int rows(Activity activity) {
        // This counts the adapter's items, not the laid-out rows, so it needs no layout and
        // includes rows off screen.
        return ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    /**
     * Picks a photo for the screen through its camera/album popup; the camera or the gallery (the
     * host's part) hands back an image made by this run.
     */
    private static void photo(View slot, boolean camera) throws IOException {
        Activity activity = (Activity) slot.getContext();
        // Storage and camera permissions are granted first, so the slot goes straight to its
        // camera/album popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(slot);
        tap(popup(camera ? R.id.tv_camera : R.id.tv_album));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // For the camera, the image goes to the output uri the app asked for. For the album, the
        // test makes up a file uri in the cache dir.
        Uri uri = camera ? asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : Uri.fromFile(new File(activity.getCacheDir(), "album.png"));
        // the app's FileProvider maps the camera's uri to its cache folder (res/xml/lqr_file_paths)
        try (OutputStream out = new FileOutputStream(new File(activity.getCacheDir(), uri.getLastPathSegment()))) {
            // A 40 x 30 PNG is written under the uri's last path segment in the cache dir.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A camera result carries no data, so the app reads its own output uri. An album result
        // carries the uri as its data.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().setData(uri));
        settle();
    }

    private static JsonObject record(String... keysAndValues) {
        JsonObject o = new JsonObject();
        // Arguments are read as key, value pairs: ("uid","1","owner","2") gives
        // {"uid":"1","owner":"2"}. An odd count throws ArrayIndexOutOfBoundsException on the last
        // key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** The stored value names a file that was uploaded to the server. */
    private static void assertUploaded(JsonObject record, String key) {
        // store.upload gives null for a name that was never uploaded. The key is used as the
        // failure message.
        assertNotNull(key, server.store.upload(record.get(key).getAsString()));
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Pulls the list up for its next page. */
    private static void loadMore(Activity activity) {
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // After autoLoadMore, the clock is advanced 3 s so its delayed load request runs, then
        // settle().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
    }

    @Test
    public void theProfileShowsTheServersUserAndAnEditedProfileComesBack() throws Exception {
        MainActivity activity = me(MOBILE);
        View me = meView(activity);
        assertEquals("张经纪", text(me, R.id.tv_name));
        assertEquals("置业顾问", text(me, R.id.tv_group_name));
        assertEquals("LP0001", SPUtils.getInstance().getString("invite_code"));
        // Before certification, is_real is empty and the status icon is hidden.
        assertEquals("", SPUtils.getInstance().getString("is_real"));
        assertFalse(me.findViewById(R.id.status_iv).isShown());

        tap(me, R.id.ll_XinXi);
        UserInformationActivity info = next(activity, UserInformationActivity.class);
        assertEquals("张经纪", text(decor(info), R.id.et_name));
        // The avatar is picked from the album.
        photo(info.findViewById(R.id.rl_TX), false);
        type(info, R.id.et_name, "张大经纪");
        tap(info, R.id.tv_Submit);
        assertEquals("修改成功", toast());
        assertTrue(info.isFinishing());
        JsonObject user = server.store.byId("users", "1");
        assertEquals("张大经纪", user.get("nickname").getAsString());
        assertUploaded(user, "avatar");

        back();
        assertEquals("张大经纪", text(me, R.id.tv_name));
        ImageView avatar = me.findViewById(R.id.image_header); // Glide decodes off the main thread
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each round, until
        // the image view holds a BitmapDrawable.
        for (int i = 0; i < 100 && !(avatar.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(avatar.getWidth(), ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth()); // the upload, cropped to the view
    }

    /** Picks the role at the position in the form's role popup (user/getGroupList). */
    private static void role(AuthenticationRzActivity form, int position) {
        tap(form, R.id.rl_zhiwei);
        // Position 0 of the role popup is 全民经纪人 and position 1 is 置业顾问.
        tap(row((RecyclerView) popup(R.id.pop_rv_list), position));
    }

    /** Taps submit and expects the check's message. */
    private static void refused(Activity form, String message) {
        // The toast must show the refusal, and the form must stay open.
        tap(form, R.id.tv_submit);
        assertEquals(message, toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void thePeoplesAgentFormChecksInOrderAndIsStoredUnderReview() throws IOException {
        MainActivity activity = me(MOBILE);
        tap(meView(activity), R.id.ll_rz);
        AuthenticationRzActivity form = next(activity, AuthenticationRzActivity.class);
        // The 全民经纪人 role hides the ID, ID-photo, contract, email and address sections, so none of
        // them is checked.
        role(form, 0);
        assertEquals("全民经纪人", text(decor(form), R.id.tv_zhiwei));
        for (int id : new int[]{R.id.ll_shenfen, R.id.sfz_ll, R.id.ll_HeTong, R.id.ll_YouXiang, R.id.ll_sh_address}) {
            assertFalse(form.findViewById(id).isShown());
        }
        // Each refusal names the next missing field, in the order the form checks them.
        refused(form, "请输入你的名字！");
        type(form, R.id.et_name, "张三");
        refused(form, "请输入你的手机号！");
        type(form, R.id.et_phone, "13800000001");
        refused(form, "请输入银行卡！");
        type(form, R.id.et_brink, "6222000011112222");
        refused(form, "请上传银行卡照片！");
        photo(form.findViewById(R.id.ll_xiangji2), false);
        refused(form, "请输入你的开户银行卡号！");
        type(form, R.id.et_kaiHu_brink, "招商银行");
        tap(form, R.id.tv_submit);
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(form.isFinishing());
        // The request is stored with status "1", the role as companyName, and the bank card
        // fields.
        JsonObject record = server.store.all("companies").get(0);
        assertEquals("1", record.get("user_id").getAsString());
        assertEquals("1", record.get("status").getAsString());
        assertEquals("全民经纪人", record.get("companyName").getAsString());
        assertEquals("6222000011112222", record.get("brank").getAsString());
        assertEquals("招商银行", record.get("brankName").getAsString());
        assertUploaded(record, "bankPic");

        back();
        // After returning, is_real is "1", and the same entry opens the under-review screen
        // ShzActivity.
        assertEquals("1", SPUtils.getInstance().getString("is_real"));
        tap(meView(activity), R.id.ll_rz);
        next(activity, ShzActivity.class);
    }

    @Test
    public void theFullFormChecksInOrderTakesTheSignedContractAndOnceApprovedShowsTheDetails() throws IOException {
        MainActivity activity = me(MOBILE);
        tap(meView(activity), R.id.ll_rz);
        AuthenticationRzActivity form = next(activity, AuthenticationRzActivity.class);
        role(form, 1);
        assertEquals("置业顾问", text(decor(form), R.id.tv_zhiwei));
        assertTrue(form.findViewById(R.id.ll_HeTong).isShown());
        refused(form, "请输入你的名字！");
        type(form, R.id.et_name, "张三");
        refused(form, "请输入你的手机号！");
        type(form, R.id.et_phone, "13800000001");
        refused(form, "请输入你的身份证号！");
        type(form, R.id.et_shenfenzheng, "440101199001011234");
        refused(form, "请上传身份证正面照片！");
        // The ID front comes from the camera and the back from the album, covering both photo
        // paths.
        photo(form.findViewById(R.id.ll_xiangji), true);
        refused(form, "请上传身份证反面照片！");
        photo(form.findViewById(R.id.ll_xiangji1), false);
        refused(form, "请输入银行卡！");
        type(form, R.id.et_brink, "6222000011112222");
        refused(form, "请上传银行卡照片！");
        photo(form.findViewById(R.id.ll_xiangji2), false);
        refused(form, "请输入你的开户银行卡号！");
        type(form, R.id.et_kaiHu_brink, "招商银行");
        refused(form, "请输入你的邮箱！");
        type(form, R.id.et_youxiang, "zhang@example.com");
        refused(form, "请输入你的收件地址！");
        type(form, R.id.et_adderss, "广州市天河区体育西路1号");
        // The 置业顾问 role also needs a signed contract before it submits.
        refused(form, "请先签约合同！");

        tap(form, R.id.ll_HeTong);
        HeTongActivity contract = next(form, HeTongActivity.class);
        // A contract photo uploads and closes HeTongActivity.
        photo(contract.findViewById(R.id.tv_upload), true);
        assertTrue(contract.isFinishing());
        tap(form, R.id.tv_submit);
        assertEquals("提交成功，请等待审核", toast());
        JsonObject record = server.store.all("companies").get(0);
        assertEquals("1", record.get("status").getAsString());
        assertEquals("置业顾问", record.get("companyName").getAsString());
        assertEquals("440101199001011234", record.get("idCard").getAsString());
        assertEquals("zhang@example.com", record.get("email").getAsString());
        assertEquals("广州市天河区体育西路1号", record.get("city").getAsString());
        for (String key : new String[]{"cardFront", "cardBack", "bankPic", "contractImg"}) {
            assertUploaded(record, key);
        }
        // Exactly four uploads: ID front, ID back, bank card and contract.
        assertEquals(4, server.requestsTo("api/common/upload").size());

        record.addProperty("status", "2"); // the review, done on the backend
        back();
        // With status "2", the status icon is shown, and the entry opens the details screen
        // instead of the form.
        assertTrue(meView(activity).findViewById(R.id.status_iv).isShown());
        tap(meView(activity), R.id.ll_rz);
        CertificationActivity details = next(activity, CertificationActivity.class);
        assertEquals("姓名：张三", text(decor(details), R.id.tv_name));
        assertEquals("身份证号：440101199001011234", text(decor(details), R.id.tv_id_num));
        assertEquals("开户银行：招商银行", text(decor(details), R.id.tv_bank_name));
        // The contract image is passed on as the contract_img extra.
        assertEquals(record.get("contractImg").getAsString(), details.getIntent().getStringExtra("contract_img"));
    }

    @Test
    public void aCertifiedPeoplesAgentGetsTheFormPrefilledAndStatusZeroAnEmptyOne() {
        // This account already has a 全民经纪人 record, so the form opens prefilled.
        MainActivity activity = me("13800000002");
        View me = meView(activity);
        assertTrue(me.findViewById(R.id.status_iv).isShown());
        tap(me, R.id.ll_rz);
        AuthenticationRzActivity form = next(activity, AuthenticationRzActivity.class);
        assertEquals("全民经纪人", text(decor(form), R.id.tv_zhiwei));
        assertEquals("李晓梅", text(decor(form), R.id.et_name));
        assertEquals("6222020000000002", text(decor(form), R.id.et_brink));
        assertEquals("中国工商银行", text(decor(form), R.id.et_kaiHu_brink));
        assertFalse(form.findViewById(R.id.ll_HeTong).isShown());

        // With status "0", the form opens empty, with is_real_qm set to "wrz".
        server.store.all("companies").get(0).addProperty("status", "0");
        back();
        tap(me, R.id.ll_rz);
        form = next(activity, AuthenticationRzActivity.class);
        assertEquals("wrz", form.getIntent().getStringExtra("is_real_qm"));
        assertEquals("", text(decor(form), R.id.et_name));
    }

    @Test
    public void anApprovalStoredByAnEarlierSessionWaitsForThisSessionsRecordBeforeOpeningIt() {
        // The first session stores this account's approval. A relaunch then starts from it.
        me("13800000002");
        LoginActivity relaunch = start(LoginActivity.class);
        CountDownLatch answer = new CountDownLatch(1); // the server is slow to send the record
        JsonObject record = server.store.all("companies").get(0);
        // getCompany is held until the latch opens. The 30 s bound keeps a lost countDown from
        // hanging the test.
        server.route("user_company/getCompany", r -> {
            try {
                answer.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return Api.ok(record);
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(relaunch).getNextStartedActivity()).setup().get();
        // These clicks happen while the record's answer is still held back.
        activity.findViewById(R.id.rb_me).performClick();
        meView(activity).findViewById(R.id.ll_rz).performClick();
        answer.countDown();
        settle();
        tap(meView(activity), R.id.ll_rz);
        // Once the answer has arrived, the entry opens the form with is_real_qm "qm".
        assertEquals("qm", next(activity, AuthenticationRzActivity.class).getIntent().getStringExtra("is_real_qm"));
    }

    @Test
    public void aChangedPasswordNeedsTheOldOneAndThenLoginTakesOnlyTheNewOne() {
        MainActivity activity = me(MOBILE);
        tap(meView(activity), R.id.xgmm_ll);
        ModifyPwdActivity pwd = next(activity, ModifyPwdActivity.class);
        tap(pwd, R.id.tj_tv);
        assertEquals("请输入旧密码", toast());
        // A wrong old password passes the local checks. The next checks are: new password present,
        // the two new passwords equal, then the server's 旧密码错误.
        type(pwd, R.id.jmm_et, "654321");
        tap(pwd, R.id.tj_tv);
        assertEquals("请输入新密码", toast());
        type(pwd, R.id.xmm_et, "abc123");
        type(pwd, R.id.xmm_et1, "abc124");
        tap(pwd, R.id.tj_tv);
        assertEquals("两次输入的新密码不一致", toast());
        type(pwd, R.id.xmm_et1, "abc123");
        tap(pwd, R.id.tj_tv);
        assertEquals("旧密码错误", toast());
        assertFalse(pwd.isFinishing());
        type(pwd, R.id.jmm_et, PASSWORD);
        tap(pwd, R.id.tj_tv);
        assertEquals("密码修改成功", toast());
        assertTrue(pwd.isFinishing());

        // Stored preferences are cleared so LoginActivity starts a fresh login.
        SPUtils.getInstance().clear();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, MOBILE);
        type(login, R.id.et_password, PASSWORD);
        tap(login, R.id.tv_login);
        // The old password is refused, and only the new one reaches MainActivity.
        assertEquals("手机号或密码错误", toast());
        type(login, R.id.et_password, "abc123");
        tap(login, R.id.tv_login);
        next(login, MainActivity.class);
    }

    @Test
    public void myActivitiesListTheOnesSignedUpFor() {
        MainActivity activity = me(MOBILE);
        tap(activity, R.id.rb_home);
        tap(activity, R.id.tv_JingCai);
        MarvellousActivity all = next(activity, MarvellousActivity.class);
        // Signs up for the second activity in the 精彩 list.
        tap(row(all, 1).findViewById(R.id.ll_item));
        BaoMingLatalyActivity one = next(all, BaoMingLatalyActivity.class);
        tap(one, R.id.tv_submit);
        assertEquals("报名成功", toast());

        tap(activity, R.id.rb_me);
        tap(meView(activity), R.id.ll_activity);
        LatelyActivity mine = next(activity, LatelyActivity.class);
        // My activities lists exactly that one, and its row opens it with id "2".
        assertEquals(1, rows(mine));
        assertEquals("经纪人带看冲刺赛", text(row(mine, 0), R.id.tv_title));
        tap(row(mine, 0).findViewById(R.id.ll_item));
        assertEquals("2", next(mine, BaoMingLatalyActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void myTeamListsTheInvitedAgentsAndAMemberOpensItsDetails() {
        MainActivity activity = me(MOBILE);
        tap(meView(activity), R.id.ll_team);
        MyteamActivity team = next(activity, MyteamActivity.class);
        assertEquals(2, rows(team));
        // With team members, the empty-team tip is hidden.
        assertFalse(team.findViewById(R.id.tip_ll).isShown());
        assertEquals("王志强", text(row(team, 1), R.id.tv_name));
        tap(row(team, 1));
        MyTeamDetailsActivity member = next(team, MyTeamDetailsActivity.class);
        assertEquals("王志强", text(decor(member), R.id.tv_name));
        assertEquals("13800000003", text(decor(member), R.id.tv_mobile));

        tap(meView(activity), R.id.ll_fz);
        AgentActivity agent = next(activity, AgentActivity.class);
        assertEquals(2, rows(agent));
        assertEquals("李晓梅", text(row(agent, 0), R.id.tv_name));
        // This account's invite button opens ToForwardTipsActivity, while the account in the next
        // test gets ForwardActivity.
        tap(agent, R.id.tv_invitation);
        next(agent, ToForwardTipsActivity.class);
    }

    @Test
    public void aCertifiedAgentWithNoTeamInvitesThroughForward() {
        MainActivity activity = me("13800000002");
        tap(meView(activity), R.id.ll_team);
        MyteamActivity team = next(activity, MyteamActivity.class);
        // With no team, the tip is shown, and its button opens the invite screen with the
        // account's code.
        assertTrue(team.findViewById(R.id.tip_ll).isShown());
        tap(team, R.id.tv_submit);
        assertEquals("我的邀请码：LP0002", text(decor(next(team, ForwardActivity.class)), R.id.tv_code));
        tap(meView(activity), R.id.ll_fz);
        AgentActivity agent = next(activity, AgentActivity.class);
        tap(agent, R.id.tv_invitation);
        next(agent, ForwardActivity.class);
    }

    @Test
    public void feedbackIsStored() {
        MainActivity activity = me(MOBILE);
        tap(meView(activity), R.id.ll_feedback);
        FeedbackActivity feedback = next(activity, FeedbackActivity.class);
        // An empty feedback is refused before anything is stored.
        tap(feedback, R.id.tv_submit);
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.et_content, "希望增加地图找房");
        tap(feedback, R.id.tv_submit);
        assertTrue(feedback.isFinishing());
        JsonObject stored = server.store.all("feedback").get(0);
        assertEquals("1", stored.get("user_id").getAsString());
        assertEquals("希望增加地图找房", stored.get("content").getAsString());
    }

    @Test
    public void myCommissionListsMyCustomersWithTheirBuildingsCommission() {
        MainActivity activity = me(MOBILE);
        tap(meView(activity), R.id.ll_commission);
        MyestimateActivity commission = next(activity, MyestimateActivity.class);
        assertEquals(4, rows(commission));
        assertEquals("刘女士", text(row(commission, 1), R.id.tv_name));
        assertEquals("珠江悦府", text(row(commission, 1), R.id.tv_title));
        assertEquals("佣金：15000", text(row(commission, 1), R.id.tv_commission));
    }

    @Test
    public void myCardsListTheConsultedAgentsPagedAndSearchedByName() {
        for (int i = 0; i < 12; i++) {
            // Twelve consult records for user 1: three with owner "2" and nine with owner "3".
            server.store.add("consult_log", record("uid", "1", "owner", i < 3 ? "2" : "3"));
        }
        MainActivity activity = me(MOBILE);
        tap(meView(activity), R.id.ll_card);
        BusinesscardActivity cards = next(activity, BusinesscardActivity.class);
        // Ten rows on page one. Loading more gives all 12, and searching 李 leaves three.
        assertEquals(10, rows(cards));
        assertEquals("王志强", text(row(cards, 0), R.id.tv_name));
        loadMore(cards);
        assertEquals(12, rows(cards));
        assertEquals("李晓梅", text(row(cards, 11), R.id.tv_name));
        type(cards, R.id.et_search, "李");
        tap(cards, R.id.tv_search);
        assertEquals(3, rows(cards));
    }

    @Test
    public void myPostsListTheDemandsIPosted() {
        for (String user : new String[]{"1", "2"}) {
            // One demand each for users 1 and 2. Only user 1's shows.
            server.store.add("demands", record("user_id", user, "area", "天河区", "remake", "求购三房 " + user));
        }
        MainActivity activity = me(MOBILE);
        tap(meView(activity), R.id.ll_release);
        MyNewsActivity news = next(activity, MyNewsActivity.class);
        assertEquals(1, rows(news));
        assertEquals("区域：天河区", text(row(news, 0), R.id.tv_title));
        assertEquals("求购三房 1", text(row(news, 0), R.id.tv_content));
    }

    @Test
    public void myPreviewsListTheBuildingsViewedPagedAndSearchedAndOpenThem() {
        for (int i = 0; i < 10; i++) {
            // Ten views cycle through building ids 3, 4, 5, 6, 3 … (3 + i % 4).
            server.store.add("watch_log", record("uid", "1", "building_id", String.valueOf(3 + i % 4)));
        }
        MainActivity activity = me(MOBILE);
        // Opening details for 2 then 1 adds two more views, making 12. The newest comes first, so
        // building 1 is row 0 and building 2 is row 1.
        for (String id : new String[]{"2", "1"}) {
            start(LouPanDetailsActivity.class, new Intent().putExtra("id", id));
        }
        tap(meView(activity), R.id.ll_yl);
        MyPreviewActivity preview = next(activity, MyPreviewActivity.class);
        assertEquals(10, rows(preview));
        assertEquals("云山花园", text(row(preview, 0), R.id.tv_title));
        assertEquals("珠江悦府", text(row(preview, 1), R.id.tv_title));
        loadMore(preview);
        // Page one holds 10 rows, and loading more brings the count to 12.
        assertEquals(12, rows(preview));
        type(preview, R.id.et_search, "珠江");
        tap(preview, R.id.tv_search);
        // Searching 珠江 leaves one row, which opens details with id "2".
        assertEquals(1, rows(preview));
        tap(row(preview, 0).findViewById(R.id.ll_item));
        assertEquals("2", next(preview, LouPanDetailsActivity.class).getIntent().getStringExtra("id"));
    }
}
