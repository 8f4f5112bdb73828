/*
 * Seeds the database, then boots whichever activity the manifest declares as launcher and renders
 * its window with native graphics, so the bitmap holds real pixels.
 */
package com.mivinex.note_xh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mivinex.note_xh.data.MyDataBase;
import com.mivinex.note_xh.data.Note;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// Starts the app in its host, Robolectric, as a launcher would, and saves the main screen as
// target/screenshot.png. Not part of the test run: mvn test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Every field is filled, so the rendered rows show full dates, weekdays and times.
		for (String content : new String[] { "买牛奶", "周五下午三点开会" }) {
			Note note = new Note();
			note.setDate("2026-12-17");
			note.setWeek("星期四");
			note.setTime("9:30");
			note.setContent(content);
			new MyDataBase(context).insert(note);
		}
		// Going through the launch Intent means the manifest decides which activity is started.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Idling lets posted work, such as the update check, run before the window is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View decor = activity.getWindow().getDecorView();
		// The decor view gets its size from layout during setup; a zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot of the started app: " + file.getAbsolutePath());
	}
}
