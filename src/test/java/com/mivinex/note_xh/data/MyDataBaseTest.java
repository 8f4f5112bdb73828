/*
 * Checks that deleting by id removes only the middle of three rows and leaves every field of the
 * other rows intact.
 */
package com.mivinex.note_xh.data;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDataBaseTest {

	@Test
	public void deleteRemovesOnlyTheRowWithThatIdAndKeepsTheOthersWhole() {
		MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication());
		for (String content : new String[] { "a", "b", "c" }) {
			Note note = new Note();
			note.setDate("2026-1-2");
			note.setWeek("星期五");
			note.setTime("9:05");
			note.setContent(content);
			db.insert(note);
		}
		// The id is read back through getAllList because insert does not return it; the row at
		// index 1 is "b".
		db.delete(db.getAllList().get(1).get_id());
		List<Note> notes = db.getAllList();
		assertEquals(2, notes.size());
		assertEquals("a", notes.get(0).getContent());
		Note last = notes.get(1);
		// Joining all four fields into one string checks that the date, week, time and content of
		// "c" all survived unchanged.
		assertEquals("2026-1-2 星期五 9:05 c",
				last.getDate() + " " + last.getWeek() + " " + last.getTime() + " " + last.getContent());
	}
}
