/*
 * Drives the main screen through Robolectric: a grid page and a list page in a ViewPager, the add
 * tile, the delete dialogs, the exit dialog and the editor that taps open. Notes are seeded and
 * read back through MyDataBase in the test application's context. After each click or dialog
 * button the main looper is idled, so posted work runs before assertions. Editors are built from
 * the Intent the main activity last started, so each test checks both what was launched and what
 * the editor does with it.
 */
package com.mivinex.note_xh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivinex.note_xh.data.MyDataBase;
import com.mivinex.note_xh.data.Note;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * Sets only date and content, so the row's week and time are stored as null.
	 */
	static void save(String content) {
		Note note = new Note();
		note.setDate("2026-12-17");
		note.setContent(content);
		new MyDataBase(RuntimeEnvironment.getApplication()).insert(note);
	}

	/**
	 * A new helper on each call works because every MyDataBase method closes the database when it
	 * finishes.
	 */
	static List<Note> saved() {
		return new MyDataBase(RuntimeEnvironment.getApplication()).getAllList();
	}

	/**
	 * Runs everything queued on the main looper, such as the update agent's posted callback and
	 * pending UI work.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setup runs create, start and resume; idling afterwards lets posted work finish before the
	 * test reads any view.
	 */
	private void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private GridView grid() {
		return (GridView) activity.findViewById(R.id.gridView);
	}

	private ListView list() {
		return (ListView) activity.findViewById(R.id.listview);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/**
	 * Calls the listener directly with a null row view, so the activity must act on position
	 * alone; position also serves as the id.
	 */
	private static void longPress(AdapterView<?> view, int position) {
		view.getOnItemLongClickListener().onItemLongClick(view, null, position, position);
	}

	/**
	 * Takes the most recently shown dialog and checks its message, so buttons are pressed only on
	 * the dialog the test expects.
	 */
	private static AlertDialog dialog(String message) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	/**
	 * Consumes the next started Intent, checks that it targets AddNoteActivity, and builds the
	 * editor from it.
	 */
	private AddNoteActivity editor() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AddNoteActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
	}

	/**
	 * Sets the text and taps the save image; the editor's own checks decide whether a row is
	 * written.
	 */
	private static void type(AddNoteActivity editor, String text) {
		((EditText) editor.findViewById(R.id.edit_note)).setText(text);
		editor.findViewById(R.id.img_true_edit).performClick();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsSavedNotesAfterTheAddTile() {
		save("first");
		save("second");
		start();
		assertNull(activity.getActionBar());
		GridView grid = grid();
		// Two saved notes plus the add tile at position 0 make three grid children.
		assertEquals(3, grid.getChildCount());
		View first = grid.getChildAt(1);
		assertEquals("2026-12-17", ((TextView) first.findViewById(R.id.txt_date01)).getText().toString());
		assertEquals("first", ((TextView) first.findViewById(R.id.txt_content01)).getText().toString());
		// The add tile at position 0 hides its content text.
		assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.txt_content01).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.add_list).getVisibility());
	}

	@Test
	public void newNoteIsStampedSavedAndShownOnReturn() {
		start();
		click(R.id.list);
		click(R.id.add_list);
		// The add button on the list page starts the editor without an isDetail extra. Reading
		// that Intent here consumes it, so the grid tap's Intent is the one editor() takes next.
		assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra("isDetail"));
		click(R.id.watch_photo);
		grid().performItemClick(grid().getChildAt(0), 0, 0);
		AddNoteActivity editor = editor();
		Date now = new Date();
		// DAY_OF_WEEK runs from 1 (Sunday) to 7; for example, Thursday is 5, which picks 四 at
		// index 4.
		String week = "星期" + "日一二三四五六".charAt(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
		// Dates are not zero-padded: 2 January 2026 formats as 2026-1-2, and H:mm gives 9:05 for
		// five past nine.
		assertEquals(new SimpleDateFormat("yyyy-M-d").format(now), text(editor, R.id.txt_date));
		assertEquals(week, text(editor, R.id.txt_week));
		assertEquals(new SimpleDateFormat("H:mm").format(now), text(editor, R.id.txt_time));

		type(editor, "milk");
		assertTrue(editor.isFinishing());
		Note note = saved().get(0);
		assertEquals(text(editor, R.id.txt_date), note.getDate());
		assertEquals(week, note.getWeek());
		assertEquals(text(editor, R.id.txt_time), note.getTime());
		assertEquals("milk", note.getContent());

		// Restarting must reload the notes, leaving the add tile plus the new note.
		controller.pause().stop().restart();
		assertEquals(2, grid().getAdapter().getCount());
		assertEquals("milk", ((Note) grid().getAdapter().getItem(1)).getContent());
	}

	@Test
	public void emptyNoteIsRefused() {
		start();
		grid().performItemClick(null, 0, 0);
		AddNoteActivity editor = editor();
		type(editor, "");
		assertEquals("请输入便签内容", ShadowToast.getTextOfLatestToast());
		assertFalse(editor.isFinishing());
		assertTrue(saved().isEmpty());
	}

	@Test
	public void tappedNoteOpensInTheEditorAndSaveReplacesIt() {
		save("old");
		save("other");
		start();
		click(R.id.list);
		// The list has no add tile, so position 1 is the second saved note.
		list().performItemClick(null, 1, 1);
		assertEquals("other", text(editor(), R.id.edit_note));

		// On the grid, position 1 is the first saved note because position 0 is the add tile.
		grid().performItemClick(grid().getChildAt(1), 1, 1);
		AddNoteActivity editor = editor();
		assertEquals("old", text(editor, R.id.edit_note));
		type(editor, "new");
		// The edit comes back after "other", so saving removed "old" and added the edit as the
		// newest row, stamped with the editor's time.
		List<Note> notes = saved();
		assertEquals(2, notes.size());
		assertEquals("other", notes.get(0).getContent());
		assertEquals("new", notes.get(1).getContent());
		assertEquals(text(editor, R.id.txt_time), notes.get(1).getTime());
	}

	@Test
	public void longPressAsksThenDeletesThatNoteOnly() {
		save("a");
		save("b");
		save("c");
		start();
		// Long-pressing the add tile at position 0 asks nothing.
		longPress(grid(), 0);
		assertNull(ShadowAlertDialog.getLatestDialog());

		longPress(grid(), 1);
		press(dialog("是否删除此便签?"), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, saved().size());

		longPress(grid(), 1);
		press(dialog("是否删除此便签?"), AlertDialog.BUTTON_POSITIVE);
		// After "a" is deleted, the grid holds the add tile, "b" and "c".
		assertEquals(3, grid().getAdapter().getCount());
		assertEquals("b", ((Note) grid().getAdapter().getItem(1)).getContent());

		click(R.id.list);
		// On the list page, position 1 is "c"; deleting it leaves only "b".
		longPress(list(), 1);
		press(dialog("是否删除此便签?"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, list().getAdapter().getCount());
		assertEquals("b", saved().get(0).getContent());
	}

	@Test
	public void deleteAllTellsWhenEmptyElseAsksAndClears() {
		start();
		// With no notes, delete-all shows a toast and opens no dialog.
		click(R.id.delete_all);
		assertEquals("您目前没有便签", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestDialog());

		save("a");
		save("b");
		// Restarting reloads the two new notes so that delete-all sees them.
		controller.pause().stop().restart();
		click(R.id.delete_all);
		press(dialog("是否删除所有便签?"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(saved().isEmpty());
		// Only the add tile remains after clearing.
		assertEquals(1, grid().getAdapter().getCount());
	}

	@Test
	public void tabsAndSwipesSwitchPages() {
		save("a");
		start();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_note);
		click(R.id.list);
		// The list tab moves the pager to page 1 and shows that page's add button.
		assertEquals(1, pager.getCurrentItem());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.add_list).getVisibility());
		assertEquals(1, list().getAdapter().getCount());

		click(R.id.watch_photo);
		assertEquals(0, pager.getCurrentItem());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.add_list).getVisibility());

		// Swiping through setCurrentItem must update the add button and the tab backgrounds just
		// as a tab tap does.
		pager.setCurrentItem(1);
		idle();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.add_list).getVisibility());
		assertEquals(R.drawable.tab_pressed, shadowOf(activity.findViewById(R.id.list).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.tab_normal, shadowOf(activity.findViewById(R.id.watch_photo).getBackground()).getCreatedFromResId());
		pager.setCurrentItem(0);
		idle();
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.add_list).getVisibility());
		assertEquals(R.drawable.tab_pressed, shadowOf(activity.findViewById(R.id.watch_photo).getBackground()).getCreatedFromResId());
	}

	@Test
	public void editorClockRefreshes() {
		start();
		grid().performItemClick(null, 0, 0);
		AddNoteActivity editor = editor();
		((TextView) editor.findViewById(R.id.txt_time)).setText("");
		((TextView) editor.findViewById(R.id.txt_week)).setText("");
		// Blanking the fields first shows that message 1 on the editor's handler refills the time
		// and weekday from the current clock.
		editor.mHandler.sendEmptyMessage(1);
		idle();
		assertEquals(new SimpleDateFormat("H:mm").format(new Date()), text(editor, R.id.txt_time));
		assertTrue(text(editor, R.id.txt_week).startsWith("星期"));
	}

	@Test
	public void backAsksBeforeExit() {
		start();
		// The negative button keeps the activity open, and the positive one finishes it.
		activity.onBackPressed();
		press(dialog("是否退出?"), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		press(dialog("是否退出?"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void updateDialogOnlyForStatusZero() throws Exception {
		start();
		assertNull(ShadowAlertDialog.getLatestDialog());
		// The listener the activity registered with UmengUpdateAgent is read by reflection. Status
		// 1, which update() posts during start, opened no dialog; calling it with status 0 must
		// open one.
		Field field = UmengUpdateAgent.class.getDeclaredField("updateListener");
		field.setAccessible(true);
		((UmengUpdateListener) field.get(null)).onUpdateReturned(0, new UpdateResponse());
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
	}
}
