package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.loupan.HomeActivity.ForwardActivity;
import com.example.loupan.HomeActivity.MarvellousVideoActivity;
import com.example.loupan.HomeActivity.VideoDetails01Activity;
import com.example.loupan.HomeActivity.VideoDetailsActivity;
import com.example.loupan.MyActivity.MyCollectionActivity;
import com.example.loupan.MyActivity.MyVideoActivity;
import com.example.loupan.MyActivity.NextStepVideoActivity;
import com.example.loupan.MyActivity.ReleaseActivity;
import com.example.loupan.MyActivity.ToForwardTipsActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import backend.Req;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Watching, liking, collecting, consulting and publishing videos. */
public class VideoTest extends RunsApp {

    /** The player asks once before it plays over mobile data; the user has said yes. */
    @Before
    public void mobileDataAllowed() {
        // The flag is static on Jzvd and is set before every test, so no test depends on another
        // having played first. Without it, play would stop at the prompt and no watch would be
        // counted.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
    }

    static RecyclerView list(Activity screen) {
        // Every list screen used here keeps its RecyclerView under the same id.
        return screen.findViewById(R.id.rv);
    }

    /** The row at position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Idling lets the RecyclerView lay out after the scroll. findViewHolderForAdapterPosition
        // only finds rows that are laid out, and gives null for others.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String shown(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static int image(Activity screen, int id) {
        // Gives the resource id the shown drawable was made from, for comparing with R.mipmap ids.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static JsonObject video(String id) {
        // The server's store is read directly, so this reflects every change the app's requests
        // have made.
        return server.store.byId("videos", id);
    }

    static int count(String id, String counter) {
        // The counters pair with the screen as the assertions show: num counts plays, fabulous
        // counts likes, forward counts collects (shown as 收藏) and collection counts forwards
        // (shown as 转发).
        return video(id).get(counter).getAsInt();
    }

    static Map<String, String> last(String path) {
        List<Req> sent = server.requestsTo(path);
        // These are the parameters of the latest request to path. This fails if no request to that
        // path was sent.
        return sent.get(sent.size() - 1).params;
    }

    /** A finger drawn down (dy > 0) or up over the screen's refresh layout, and the answer handled. */
    static void pull(Activity screen, int dy) {
        // A positive dy pulls down to refresh. A negative dy drags up at the end of the list to
        // load the next page.
        View v = screen.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // The drag is spread over 20 moves, 10 ms apart. For dy = −300, each move goes 15 px
            // further up, reaching 300 px at t + 200.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Two seconds of looper time let the layout's delayed steps run and send their request.
        // settle then waits for the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    static void play(View player) {
        // This taps the player's start button, the same path a user takes, which is also where the
        // watch is counted.
        tap(((JzvdStd) player).startButton);
    }

    static MarvellousVideoActivity marvellousVideos(MainActivity main) {
        // The 查看 entry on the home tab opens the full video list.
        tap(main, R.id.ll_ChaKan);
        return next(main, MarvellousVideoActivity.class);
    }

    /** A file this run made, standing for a photo or a video on the phone. */
    static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The bytes are always a PNG, even for a name ending in .mp4. The tests only check
            // that uploaded bytes arrive and are not empty.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void marvellousVideosPageSearchCountARowPlayedInPlaceForwardAndConsult() {
        MarvellousVideoActivity screen = marvellousVideos(login());
        // The first page is requested with an empty title.
        assertEquals(Map.of("title", "", "page", "1"), last("Video/VideList"));
        // The whole seeded store fits on page 1.
        assertEquals(server.store.all("videos").size(), list(screen).getAdapter().getItemCount());
        View first = row(list(screen), 0);
        assertEquals("云山花园三房样板间实拍", text(first, R.id.tv_title));
        assertEquals("张经纪", text(first, R.id.tv_titles));
        assertEquals("点赞(" + count("1", "fabulous") + ")", text(first, R.id.tv_dz));
        assertEquals("已收藏(" + count("1", "forward") + ")", text(first, R.id.tv_sc_cs));

        row(list(screen), list(screen).getAdapter().getItemCount() - 1);
        // Pulling up from the last row asks for page 2. The count stays the same, so that page
        // adds no rows.
        pull(screen, -300);
        assertEquals("2", last("Video/VideList").get("page"));
        assertEquals(server.store.all("videos").size(), list(screen).getAdapter().getItemCount());

        type(screen, R.id.et_search, "江景");
        tap(screen, R.id.tv_search);
        assertEquals(Map.of("title", "江景", "page", "1"), last("Video/VideList"));
        assertEquals(1, list(screen).getAdapter().getItemCount());
        assertEquals("珠江悦府江景阳台", text(row(list(screen), 0), R.id.tv_title));
        // Clearing the search brings the full list back, so row 0 is video 1 again for the steps
        // below.
        type(screen, R.id.et_search, "");
        tap(screen, R.id.tv_search);

        int watches = count("1", "num");
        play(row(list(screen), 0).findViewById(R.id.video_jz));
        // A play from a row in the list counts on the server.
        assertEquals(watches + 1, count("1", "num"));

        int forwards = count("1", "collection");
        tap(row(list(screen), 0).findViewById(R.id.ll_ZF));
        // This account is sent to ToForwardTipsActivity. The certified account in the last test
        // gets ForwardActivity instead.
        next(screen, ToForwardTipsActivity.class);
        assertEquals(forwards + 1, count("1", "collection"));
        assertEquals("转发(" + (forwards + 1) + ")", text(row(list(screen), 0), R.id.tv_Zf_cs));

        tap(row(list(screen), 0).findViewById(R.id.tv_Zx));
        // Consulting from a list row sends the video's id with type 5 to Video/aggregate.
        assertEquals(Map.of("id", "1", "type", "5"), last("Video/aggregate"));
        Dialog consult = ShadowDialog.getLatestDialog();
        RecyclerView consultants = consult.findViewById(R.id.rv);
        assertEquals(3, consultants.getAdapter().getItemCount());
        // The dialog lists the consultants; the first has the seeded account's number.
        assertEquals("13800000001", text(row(consultants, 0), R.id.tv_phone));
        consult.dismiss();
    }

    /** The list is paused behind the video it opened, as on a phone, and still gets its counts. */
    @Test
    public void aLikeOnAVideoOpenedFromTheListShowsInItsRowAndRowsPlayedAfterwardStillCount() {
        MainActivity main = login();
        tap(main, R.id.ll_ChaKan);
        // The screen is built through a controller so the test can pause and resume it, as happens
        // when another screen opens over it.
        ActivityController<MarvellousVideoActivity> videos = Robolectric.buildActivity(
                MarvellousVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settle();
        MarvellousVideoActivity screen = videos.get();
        tap(row(list(screen), 0));
        videos.pause();
        VideoDetailsActivity details = next(screen, VideoDetailsActivity.class);
        int likes = count("1", "fabulous");
        tap(details, R.id.ll_Dz);
        // The like was made while the list was paused, and it must show once the list resumes.
        videos.resume();
        View first = row(list(screen), 0);
        assertEquals("点赞(" + (likes + 1) + ")", text(first, R.id.tv_dz));
        // home_aixin is the liked heart; the toggle test sees it change to aixin1 on unlike.
        assertEquals(R.mipmap.home_aixin, shadowOf(((ImageView) first.findViewById(R.id.image_dz)).getDrawable()).getCreatedFromResId());

        int watches = count("1", "num");
        play(first.findViewById(R.id.video_jz));
        // After the resume, a play in the row still counts.
        assertEquals(watches + 1, count("1", "num"));
    }

    @Test
    public void oneVideoFromTheHomeRowPlaysLikesForwardsConsultsAndTheHomeRowKeepsTheCounts() {
        MainActivity main = login();
        // The home tab's own video row, shown in MainActivity.
        RecyclerView home = main.findViewById(R.id.rv_sp_list);
        tap(row(home, 0).findViewById(R.id.ll_item));
        ActivityController<VideoDetailsActivity> opened = Robolectric.buildActivity(
                VideoDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settle();
        VideoDetailsActivity details = opened.get();
        assertEquals("云山花园三房样板间实拍", shown(details, R.id.tv_title));
        assertEquals("张经纪", shown(details, R.id.tv_titles));

        int watches = count("1", "num");
        play(details.findViewById(R.id.video_jz));
        assertEquals(watches + 1, count("1", "num"));
        // The details screen shows the new watch count right after the play.
        assertEquals(String.valueOf(watches + 1), shown(details, R.id.tv_Pf_cs));

        int likes = count("1", "fabulous");
        tap(details, R.id.ll_Dz);
        assertEquals(likes + 1, count("1", "fabulous"));
        assertEquals("点赞(" + (likes + 1) + ")", shown(details, R.id.tv_dz));

        int forwards = count("1", "collection");
        tap(details, R.id.ll_ZF);
        // Paused before the next screen starts, matching the lifecycle on a phone.
        opened.pause();
        next(details, ToForwardTipsActivity.class);
        assertEquals(forwards + 1, count("1", "collection"));
        opened.resume(); // back from the tips, a play counts again
        play(details.findViewById(R.id.video_jz));
        // The second play counts on top of the first, so the total is watches + 2.
        assertEquals(watches + 2, count("1", "num"));

        tap(details, R.id.tv_Zx);
        // From the details screen, consulting asks Video/getZxkfList with the user's uid, not
        // Video/aggregate as a list row does.
        assertEquals(Map.of("uid", "1"), last("Video/getZxkfList"));
        RecyclerView consultants = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertEquals(3, consultants.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        tap(details, R.id.ll_LP_name);
        VideoDetails01Activity author = next(details, VideoDetails01Activity.class);
        // The author's page loads that author's videos by uid.
        assertEquals("1", last("Video/VideList").get("uid"));
        assertEquals("张经纪", shown(author, R.id.tv_titles));

        tap(row(home, 0).findViewById(R.id.ll_item));
        VideoDetailsActivity again = next(main, VideoDetailsActivity.class);
        assertEquals("点赞(" + (likes + 1) + ")", shown(again, R.id.tv_dz));
        assertEquals("转发(" + (forwards + 1) + ")", shown(again, R.id.tv_Zf_cs));
        // Reopening from the home row shows all three changes, so the home row's data took the
        // like, the forward and both plays.
        assertEquals(String.valueOf(watches + 2), shown(again, R.id.tv_Pf_cs));
        // the home row knows the user's own like
        tap(row(home, 1).findViewById(R.id.ll_item));
        assertEquals(R.mipmap.home_aixin, image(next(main, VideoDetailsActivity.class), R.id.image_dz));
    }

    @Test
    public void anAuthorsPageListsTheirVideosAndALikeThereShowsOnReturnButNotInTheHomeRow() {
        MainActivity main = login();
        // This is read before any change, for the comparison at the end.
        int homeLikes = count("1", "fabulous");
        MarvellousVideoActivity screen = marvellousVideos(main);
        tap(row(list(screen), 0).findViewById(R.id.ll_LP_name));
        VideoDetails01Activity author = next(screen, VideoDetails01Activity.class);
        // The author's page asks page 1 of that author's videos.
        assertEquals(Map.of("uid", "1", "page", "1"), last("Video/VideList"));
        assertEquals(2, list(author).getAdapter().getItemCount());
        // Row 1 of the author's page is video 3, whose counts are read below.
        View cell = row(list(author), 1);
        assertEquals("南湖雅苑周边配套一览", text(cell, R.id.tv_title));

        int likes = count("3", "fabulous");
        tap(cell);
        VideoDetailsActivity details = next(author, VideoDetailsActivity.class);
        tap(details, R.id.ll_Dz);
        assertEquals(likes + 1, count("3", "fabulous"));
        // The author's list row shows the new count from the details screen.
        assertEquals("点赞(" + (likes + 1) + ")", text(row(list(author), 1), R.id.tv_dz));

        // the home row (flag "home") keeps its own counts
        RecyclerView home = main.findViewById(R.id.rv_sp_list);
        tap(row(home, 0).findViewById(R.id.ll_item));
        VideoDetailsActivity first = next(main, VideoDetailsActivity.class);
        // Video 1 opened from the home row still shows the count read at the start, unchanged by
        // the like on video 3.
        assertEquals("点赞(" + homeLikes + ")", shown(first, R.id.tv_dz));
    }

    @Test
    public void aRefreshOrSearchThatFailsLeavesNoRowsOfTheEmptiedList() {
        MarvellousVideoActivity screen = marvellousVideos(login());
        tap(row(list(screen), 0).findViewById(R.id.ll_LP_name));
        VideoDetails01Activity author = next(screen, VideoDetails01Activity.class);
        // getChildCount counts laid-out row views, which is what a scroll would touch.
        assertEquals(2, list(author).getChildCount());
        // Every later request fails, including the refresh and the search below.
        server.stop(); // the connection is lost
        pull(author, 300);
        assertEquals(0, list(author).getChildCount());
        // The video list from earlier is still alive, and a failed search leaves it without rows
        // too.
        tap(screen, R.id.tv_search);
        assertEquals(0, list(screen).getChildCount());
    }

    @Test
    public void anAuthorsPageLeftByTheUserNoLongerTakesTheVideoCounts() {
        MarvellousVideoActivity screen = marvellousVideos(login());
        tap(row(list(screen), 0).findViewById(R.id.ll_LP_name));
        ActivityController<VideoDetails01Activity> author = Robolectric.buildActivity(
                VideoDetails01Activity.class, shadowOf(screen).getNextStartedActivity()).setup();
        settle();
        // The back button leaves the page. The controller then has to run the remaining lifecycle,
        // because Robolectric does not run it on finish.
        tap(author.get(), R.id.comm_back);
        author.pause().stop().destroy();
        // Once the page is destroyed it must no longer be registered on the bus that carries the
        // counts.
        assertFalse(EventBus.getDefault().isRegistered(author.get()));
    }

    @Test
    public void myVideosPublishesACoverAndAVideoUnderTheTypedTitle() throws Exception {
        MainActivity main = login();
        tap(main, R.id.rb_me);
        tap(main, R.id.ll_video);
        MyVideoActivity mine = next(main, MyVideoActivity.class);
        // The user's own videos are asked for by uid, page 1.
        assertEquals(Map.of("uid", "1", "page", "1"), last("Video/VideList"));
        assertEquals("云山花园三房样板间实拍", text(row(list(mine), 0), R.id.tv_title));
        // This count is kept to check the refresh after publishing.
        int before = list(mine).getAdapter().getItemCount();

        tap(mine, R.id.textHx);
        ReleaseActivity release = next(mine, ReleaseActivity.class);
        // Permissions are granted beforehand so the album opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(release, R.id.image_video);
        // tv_album is in the popup that opens over ReleaseActivity when the cover image is tapped.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        ShadowActivity.IntentForResult album = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The album's answer is a file URI to a real image, so the app has bytes to upload.
        shadowOf(release).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("cover.png"))));
        settle();
        tap(release, R.id.tv_next_step);
        NextStepVideoActivity step = next(release, NextStepVideoActivity.class);
        // The next step receives the cover's uploaded path. The store holds bytes under that path.
        String cover = step.getIntent().getStringExtra("fullurl");
        assertTrue(server.store.upload(cover).length > 0);

        type(step, R.id.et_bt, "样板间航拍");
        type(step, R.id.et_BeiZhu, "三房两厅");
        tap(step, R.id.rl_XZ_LouPan);
        RecyclerView buildings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_rv_list);
        // Row 0 of the building popup is 云山花园, whose id is 1, as building_id shows below.
        tap(row(buildings, 0).findViewById(R.id.ll_item));
        assertEquals("云山花园", shown(step, R.id.tv_lp));
        tap(step, R.id.image_video);
        ShadowActivity.IntentForResult picker = shadowOf(step).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setRealPath(file("tour.mp4").getPath());
        // PictureSelector.putIntentResult builds the result intent the picker would return, with
        // the one chosen file's real path.
        shadowOf(step).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        tap(step, R.id.tv_submit);
        assertEquals("发布成功", toast());
        assertTrue(step.isFinishing());
        // The new video sits at index 0 of the store, and at row 0 of both lists after a refresh.
        JsonObject made = server.store.all("videos").get(0);
        assertEquals("样板间航拍", made.get("title").getAsString());
        assertEquals("1", made.get("building_id").getAsString());
        // The stored cover is the same path the first step uploaded.
        assertEquals(cover, made.get("video_img").getAsString());
        assertTrue(server.store.upload(made.get("video_link").getAsString()).length > 0);

        pull(mine, 300);
        assertEquals(before + 1, list(mine).getAdapter().getItemCount());
        assertEquals("样板间航拍", text(row(list(mine), 0), R.id.tv_title));
        assertEquals("样板间航拍", text(row(list(marvellousVideos(main)), 0), R.id.tv_title));
        server.store.all("videos").remove(made); // the other tests count on the seeded videos
    }

    /** A refresh that fails leaves the list empty: rows it no longer holds would crash a scroll. */
    @Test
    public void aScrollAfterAFailedRefreshOfMyVideosFindsTheListEmpty() {
        // Ten copies of video 1, with ids 10 to 19, give the user's list more rows than the seeded
        // data.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = video("1").deepCopy();
            copy.addProperty("id", String.valueOf(10 + i));
            server.store.add("videos", copy);
        }
        MainActivity main = login();
        tap(main, R.id.rb_me);
        tap(main, R.id.ll_video);
        MyVideoActivity mine = next(main, MyVideoActivity.class);
        // From here on the Video/VideList handler throws, so both the refresh and the load-more
        // get no list.
        server.route("Video/VideList", r -> {
            throw new IllegalStateException("server down");
        });
        pull(mine, 300);
        // A drag up on the list that the failed refresh emptied must find no rows to scroll
        // through.
        pull(mine, -300);
        assertEquals(0, list(mine).getChildCount());
    }

    @Test
    public void thePublishFormAsksForACoverThenATitleABuildingAndAVideo() {
        MainActivity main = login();
        tap(main, R.id.rb_me);
        tap(main, R.id.ll_video);
        MyVideoActivity mine = next(main, MyVideoActivity.class);
        tap(mine, R.id.textHx);
        ReleaseActivity release = next(mine, ReleaseActivity.class);
        // Without a cover, the first step refuses and opens nothing.
        tap(release, R.id.tv_next_step);
        assertEquals("请选择封面", toast());
        assertEquals(null, shadowOf(release).getNextStartedActivity());

        // The second step is started directly with a cover path, bypassing the upload.
        NextStepVideoActivity step = start(NextStepVideoActivity.class, new Intent().putExtra("fullurl", "/uploads/c.png"));
        tap(step, R.id.tv_submit);
        assertEquals("请输入视频标题", toast());
        type(step, R.id.et_bt, "样板间");
        tap(step, R.id.tv_submit);
        assertEquals("请选择楼盘", toast());
        tap(step, R.id.rl_XZ_LouPan);
        RecyclerView buildings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_rv_list);
        // Choosing any building passes that check; row 1 is a different building from the
        // publishing test's.
        tap(row(buildings, 1).findViewById(R.id.ll_item));
        tap(step, R.id.tv_submit);
        assertEquals("请选择视频", toast());
        // None of the refused submits sent the create request.
        assertTrue(server.requestsTo("Video/creatvideo").isEmpty());
    }

    @Test
    public void theCollectionListsTheCollectedVideosAndARowOpensIt() {
        MainActivity main = login();
        tap(main, R.id.rb_me);
        tap(main, R.id.ll_collection);
        MyCollectionActivity collection = next(main, MyCollectionActivity.class);
        // The seeded user has collected exactly one video, video 1.
        assertEquals(1, list(collection).getAdapter().getItemCount());
        assertEquals(null, row(list(collection), 0).findViewById(R.id.tv_Zx)); // no buttons that do nothing here
        tap(row(list(collection), 0));
        VideoDetailsActivity details = next(collection, VideoDetailsActivity.class);
        assertEquals("云山花园三房样板间实拍", shown(details, R.id.tv_title));
        // Opened from the collection, the details show the collected state and the store's count.
        assertEquals("已收藏(" + count("1", "forward") + ")", shown(details, R.id.tv_sc_cs));
    }

    @Test
    public void aLikeAndACollectToggleOnAndOffAndTheCountsFollow() {
        MarvellousVideoActivity screen = marvellousVideos(login());
        tap(row(list(screen), 1));
        VideoDetailsActivity details = next(screen, VideoDetailsActivity.class);
        // In the seed, video 2 starts liked by this user and not collected, so the first like tap
        // removes the like.
        int likes = count("2", "fabulous");
        int collects = count("2", "forward");
        assertEquals("点赞(" + likes + ")", shown(details, R.id.tv_dz));
        assertEquals(R.mipmap.home_aixin, image(details, R.id.image_dz));
        tap(details, R.id.ll_Dz);
        assertEquals("点赞(" + (likes - 1) + ")", shown(details, R.id.tv_dz));
        assertEquals(likes - 1, count("2", "fabulous"));
        // aixin1 is the unliked heart.
        assertEquals(R.mipmap.aixin1, image(details, R.id.image_dz));
        tap(details, R.id.ll_Dz);
        assertEquals("点赞(" + likes + ")", shown(details, R.id.tv_dz));
        assertEquals(likes, count("2", "fabulous"));

        assertEquals("收藏(" + collects + ")", shown(details, R.id.tv_sc_cs));
        tap(details, R.id.ll_sc);
        assertEquals("已收藏(" + (collects + 1) + ")", shown(details, R.id.tv_sc_cs));
        // A collect adds 1 to forward on the server, and a second tap takes it back off.
        assertEquals(collects + 1, count("2", "forward"));
        tap(details, R.id.ll_sc);
        assertEquals("收藏(" + collects + ")", shown(details, R.id.tv_sc_cs));
        assertEquals(collects, count("2", "forward"));
    }

    @Test
    public void forwardOpensTheForwardScreenForACertifiedUser() {
        LoginActivity login = start(LoginActivity.class);
        // The second seeded account, which the test name calls certified.
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, PASSWORD);
        tap(login, R.id.tv_login);
        MarvellousVideoActivity screen = marvellousVideos(next(login, MainActivity.class));
        tap(row(list(screen), 0).findViewById(R.id.ll_ZF));
        next(screen, ForwardActivity.class);
        tap(row(list(screen), 0));
        VideoDetailsActivity details = next(screen, VideoDetailsActivity.class);
        tap(details, R.id.ll_ZF);
        // From a list row and from the details screen, this account gets ForwardActivity rather
        // than the tips screen.
        next(details, ForwardActivity.class);
    }
}
