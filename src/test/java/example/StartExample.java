package example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.ShowPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not a test: the backend stand-in on loopback, the launcher activity
 * started as a phone starts it, the looper run until the screen settles. On the first run the
 * permission explainer and the privacy consent are accepted as a new user does. The screen reached
 * is saved as target/start.png and its visible texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.launch();
            app.settle();
            if (app.top() instanceof ShowPermissionActivity) {
                if (app.dialog() != null) app.click(app.dialog(), R.id.tv_sure);
                app.click(R.id.tvStartUse);
            }
            Activity screen = app.settle();
            View root = screen.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + screen.getClass().getName());
            System.out.println("picture: " + file.getAbsolutePath());
            System.out.print(AppDriver.texts(root));
        } finally {
            app.stop();
        }
    }
}
