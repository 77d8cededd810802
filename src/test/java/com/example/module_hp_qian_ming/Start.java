/*
 * Launches the module as the launcher would, with the signature address pointed at a local
 * SignatureServer. The order matters: the server starts and its address goes into
 * Util.QM_SERVER_URL before any activity exists. The activity class is read from the manifest's
 * launch intent. The test then runs the main looper until the first sample card shows an image,
 * draws the whole window into a bitmap and writes it out as a PNG.
 */
package com.example.module_hp_qian_ming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_qian_ming.utils.Util;
import com.example.signserver.SignatureServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the module under Robolectric as a user would: the signature-server stand-in on this
 * machine, then the launcher activity that the manifest names, and saves a screenshot of the
 * screen. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        SignatureServer server = SignatureServer.start();
        // This is set before the activity is built, so requests made while the start screen loads
        // already go to the local server.
        Util.QM_SERVER_URL = server.url();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Resolves the activity with the MAIN and LAUNCHER filter from the manifest; if there is
        // none, this gives null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        RecyclerView grid = activity.findViewById(R.id.hp_qian_ming_main_rv1);
        ImageView firstCard = grid.getChildAt(0).findViewById(R.id.item_chunk_img);
        // Waits at most 200 passes of 50 ms, about 10 s, running main-thread work on each pass so
        // image loads can deliver. If the image never comes, the screenshot is taken anyway
        // without failing.
        for (int i = 0; i < 200 && firstCard.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw paint real pixels into this bitmap, which takes the
        // decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under Maven is the module folder.
        File out = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Signature server: " + server.url());
        System.out.println("Screenshot of the start screen: " + out);
        // stop(0) shuts the server at once, without waiting for open exchanges.
        server.stop();
    }
}
