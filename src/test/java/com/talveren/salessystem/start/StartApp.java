/*
 * Boots the app's launcher screen under Robolectric against a running StandInServer, prints the
 * text on screen and saves the drawn window as a PNG. The single test builds LoginActivity from a
 * MAIN/LAUNCHER intent, lets the main looper settle, then draws the decor view into a bitmap. The
 * finally block shuts down the server and Koin's global context even when drawing or writing
 * fails.
 */
package com.talveren.salessystem.start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.talveren.salessystem.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandInServer;

/**
 * The start command (host part only): starts the stand-in server, boots the app under Robolectric
 * through GreeApplication (the manifest's application) and the launcher activity as Android would,
 * prints the texts on the screen and writes a screenshot PNG (-Dstart.png, default target/start.png).
 * Run: mvn -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
            // The condition is always false, so this simply runs the looper for the whole 1000
            // limit before the screen text is read.
            Screen.idleUntil(() -> false, 1000);
            System.out.println("=== screen ===");
            System.out.println(Screen.text());

            View root = login.getWindow().getDecorView();
            // A decor view that was never laid out reports 0, and createBitmap rejects a zero
            // size, so 1080 x 1920 is the fallback.
            int w = root.getWidth() > 0 ? root.getWidth() : 1080;
            int h = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
            // Stopping Koin lets a later application start in the same JVM begin its own Koin
            // context.
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        }
    }
}
