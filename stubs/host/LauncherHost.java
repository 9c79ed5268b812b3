/*
 * Stand-in for the phone: runs the app's launcher Activity under Robolectric (the host) against the
 * stand-in server, and saves what it shows as target/launcher.png. With -Dloupan.mobile and
 * -Dloupan.password it also logs in and saves the screen that opens as target/main.png.
 * Run as the README says (mvn -B test -Dtest=LauncherHost ...).
 */
import static com.example.loupan.RunsApp.next;
import static com.example.loupan.RunsApp.start;
import static com.example.loupan.RunsApp.tap;
import static com.example.loupan.RunsApp.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.StandInServer;

import com.example.loupan.LoginActivity;
import com.example.loupan.MainActivity;
import com.example.loupan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherHost {

    @BeforeClass
    public static void server() throws IOException {
        if (System.getProperty("loupan.server") == null) {
            System.setProperty("loupan.server", StandInServer.fromDataFiles().start(0));
        }
        System.out.println("App talks to " + System.getProperty("loupan.server"));
    }

    @Test
    public void run() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        save(login, "target/launcher.png");
        String mobile = System.getProperty("loupan.mobile");
        if (mobile != null) {
            type(login, R.id.et_phone, mobile);
            type(login, R.id.et_password, System.getProperty("loupan.password", ""));
            tap(login, R.id.tv_login);
            save(next(login, MainActivity.class), "target/main.png");
        }
    }

    private static void save(Activity activity, String file) throws Exception {
        for (int i = 0; i < 40; i++) { // two seconds for Glide's image loads to land
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved what " + activity.getClass().getSimpleName() + " shows: " + file);
    }
}
