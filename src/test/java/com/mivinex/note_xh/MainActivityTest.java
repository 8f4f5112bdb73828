package com.mivinex.note_xh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mivinex.note_xh.data.MyDataBase;
import com.mivinex.note_xh.data.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static void save(String content) {
		Note note = new Note();
		note.setDate("2026-12-17");
		note.setContent(content);
		new MyDataBase(RuntimeEnvironment.getApplication()).insert(note);
	}

	static MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startShowsSavedNotesAfterTheAddTile() {
		save("first");
		save("second");
		MainActivity activity = start();
		assertNull(activity.getActionBar());
		GridView grid = (GridView) activity.findViewById(R.id.gridView);
		assertEquals(3, grid.getChildCount());
		View first = grid.getChildAt(1);
		assertEquals("2026-12-17", ((TextView) first.findViewById(R.id.txt_date01)).getText().toString());
		assertEquals("first", ((TextView) first.findViewById(R.id.txt_content01)).getText().toString());
		assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.txt_content01).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.add_list).getVisibility());
	}
}
