package com.melmeto.songbadpotro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Net;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.AppServer;

/**
 * The program's start, not a test: runs Home as its host (Robolectric) does, with the server
 * replacement on 127.0.0.1, prints the title and the first list's tiles and saves a picture of the
 * screen as target/start.png. README: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(0);
        server.start();
        Net.BASE_URL = server.url();

        Home home = Robolectric.buildActivity(Home.class).setup().get();
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        ListView listView = home.findViewById(R.id.listView);
        for (int row = 0; row < listView.getAdapter().getCount(); row++) {
            View tiles = listView.getAdapter().getView(row, null, listView);
            System.out.println("Tiles: " + ((TextView) tiles.findViewById(R.id.tvName1)).getText()
                    + " | " + ((TextView) tiles.findViewById(R.id.tvName2)).getText());
        }

        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/start.png");
        server.stop();
    }
}
