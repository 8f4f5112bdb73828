/*
 * Robolectric tests for two parts of the note editor. The first checks how getWeek maps Calendar
 * day numbers to Chinese weekday names. The second checks that the editor's background clock
 * thread stops once the activity is torn down.
 */
package com.mivinex.note_xh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddNoteActivityTest {

	@Test
	public void weekdayForEachDayOfWeek() {
		AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
		String[] days = new String[7];
		// Calendar.SUNDAY is 1 and SATURDAY is 7, so day - 1 fills indexes 0 to 6. Day 0 lies
		// outside that range, and getWeek answers null for it.
		for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
			days[day - 1] = editor.getWeek(day);
		}
		assertArrayEquals(new String[] { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" }, days);
		assertNull(editor.getWeek(0));
	}

	@Test
	public void leavingTheEditorEndsItsClockThread() throws InterruptedException {
		ActivityController<AddNoteActivity> controller = Robolectric.buildActivity(AddNoteActivity.class).setup();
		Thread clock = controller.get().timeThread;
		// join waits up to one second for the thread to exit after destroy; if the thread is still
		// alive, the test fails.
		controller.pause().stop().destroy();
		clock.join(1000);
		assertFalse(clock.isAlive());
	}
}
