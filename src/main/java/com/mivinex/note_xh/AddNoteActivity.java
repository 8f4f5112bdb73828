/*
 * Lets the user write a new note or edit an existing one, stamped with the current date, weekday
 * and time. When the intent's isDetail flag is set, the serialized Note fills the editor.
 * TimeThread posts a message each minute, and mHandler re-reads the clock and rewrites the labels
 * on the UI thread. Saving builds a Note from the label texts and the editor text, then inserts
 * it.
 */
package com.mivinex.note_xh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivinex.note_xh.data.MyDataBase;
import com.mivinex.note_xh.data.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class AddNoteActivity extends Activity {
	private TextView txt_date, txt_week, txt_time;
	private EditText edit_note;
	private ImageView img_true;
	private int year, month, day, week, hour, minute;
	private static final int REFRESH_TIME = 1;
	boolean isDetail;
	String time, content, date, weeks;
	String min = "";
	Note note ;
	TimeThread timeThread;
	//接收消息进行更新
	Handler mHandler = new Handler() {

		// Runs on the thread that created the handler, the UI thread here, which is why TimeThread
		// posts messages instead of touching the views itself.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REFRESH_TIME:
				getDateTime();
				// Calendar months are zero-based, so March comes back as 2 and is shown as 3.
				txt_date.setText(year + "-" + (month + 1) + "-" + day);
				txt_week.setText(getWeek(week));
				//分钟小于10的时候前面要加0
				if (minute < 10) {
					// Only minutes are padded, so 9:05 shows as "9:05" rather than "9:5", while
					// the hour stays unpadded.
					min = "0"+minute;
				}else {
					min = minute+"";
				}
				txt_time.setText(hour + ":" + min);
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//添加友盟BUG反馈
		MobclickAgent.onError(this);
		MobclickAgent.updateOnlineConfig(this);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_edit);
		//判断是否是详情
		Intent intent = getIntent();
		isDetail = intent.getBooleanExtra("isDetail", false);

		if (isDetail) {
			// 得到详情的信息
			note = (Note) intent.getExtras().getSerializable("note");
			date = note.getDate();
			weeks = note.getWeek();
			time = note.getTime();
			content = note.getContent();
		}

		// 初始化界面控件
		initView();
		//启动线程进行时间更新
		timeThread = new TimeThread();
		timeThread.start();
	}
	//初始化界面
	public void initView() {
		txt_date = (TextView) findViewById(R.id.txt_date);
		txt_week = (TextView) findViewById(R.id.txt_week);
		txt_time = (TextView) findViewById(R.id.txt_time);
		edit_note = (EditText) findViewById(R.id.edit_note);
		img_true = (ImageView) findViewById(R.id.img_true_edit);

		if (isDetail) {
			edit_note.setText(content);
		}
		// 获得时间信息
		getDateTime();
		txt_date.setText(year + "-" + (month + 1) + "-" + day);
		txt_week.setText(getWeek(week));
		//分钟小于10的时候前面要加0
		if (minute < 10) {
			min = "0"+minute;
		}else {
			min = minute+"";
		}
		txt_time.setText(hour + ":" +min);
		//点击保存便签
		img_true.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (edit_note.getText().toString().equals("")) {
					Toast.makeText(AddNoteActivity.this, "请输入便签内容",
							Toast.LENGTH_LONG).show();
				} else {
					MyDataBase myDb = new MyDataBase(AddNoteActivity.this);
					Log.i("xh", "isDetail========>"+isDetail);
					if (isDetail) {
						// The original row is removed by id before the insert, so an edit is
						// stored as a new row carrying the current timestamp rather than its first
						// date.
						myDb.delete(note.get_id());
					}
					

					// This local shadows the field, so the field keeps the original note while
					// this one carries the saved values.
					Note note = new Note();
					note.setDate(txt_date.getText().toString());
					note.setWeek(txt_week.getText().toString());
					note.setTime(txt_time.getText().toString());
					note.setContent(edit_note.getText().toString());

					myDb.insert(note);
					finish();
				}

			}
		});
	}
	
	//获得当前时间
	public void getDateTime() {
		// One Calendar snapshot is used, so all six fields come from the same instant.
		Calendar mCalendar = Calendar.getInstance();
		year = mCalendar.get(Calendar.YEAR);
		month = mCalendar.get(Calendar.MONTH);
		day = mCalendar.get(Calendar.DATE);
		week = mCalendar.get(Calendar.DAY_OF_WEEK);
		hour = mCalendar.get(Calendar.HOUR_OF_DAY);
		minute = mCalendar.get(Calendar.MINUTE);
	}
	
	//显示星期
	public String getWeek(int week) {
		String s = null;
		// DAY_OF_WEEK runs from SUNDAY to SATURDAY; any other value matches no case and null is
		// returned.
		switch (week) {
		case Calendar.SUNDAY:
			s = "星期日";
			break;
		case Calendar.MONDAY:
			s = "星期一";
			break;
		case Calendar.TUESDAY:
			s = "星期二";
			break;
		case Calendar.WEDNESDAY:
			s = "星期三";
			break;
		case Calendar.THURSDAY:
			s = "星期四";
			break;
		case Calendar.FRIDAY:
			s = "星期五";
			break;
		case Calendar.SATURDAY:
			s = "星期六";
			break;
		}
		return s;
	}

	// 每分钟发送时间更新消息
	class TimeThread extends Thread {
		public void run() {
			while (true) {
				try {
					// Sleeps 60 s between posts, so the shown minute can lag the real clock by up
					// to a minute.
					Thread.sleep(1000 * 60);
					Message msg = new Message();
					msg.what = REFRESH_TIME;
					mHandler.sendMessage(msg);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// Returning here is how the loop ends: interrupt() from onDestroy wakes the
					// sleep and exits the thread.
					return;
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops TimeThread; without this the thread keeps posting to the handler of a destroyed
		// activity.
		timeThread.interrupt();
	}

}
