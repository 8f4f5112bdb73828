/*
 * Shows notes on a two-page ViewPager. Page 0 is a grid whose first tile is a blank placeholder
 * for adding, and page 1 is a plain list with a separate add button. Both pages reload from
 * MyDataBase through refresh and refreshList, which run directly, on restart, or through mHandler
 * messages after tab changes and deletions. A tap opens AddNoteActivity with the chosen Note, a
 * long press confirms and deletes one row, and the top bar can delete every note. On create it
 * also registers error reporting and an update check whose callback shows the update dialog.
 */
package com.mivinex.note_xh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivinex.note_xh.data.MyAdapter;
import com.mivinex.note_xh.data.MyDataBase;
import com.mivinex.note_xh.data.MyListAdapter;
import com.mivinex.note_xh.data.Note;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements OnClickListener {
	private TextView txt_watch, txt_list;
	private ImageView img_add, delete_all;
	private ViewPager vp_note;
	private GridView gridView;
	private ListView listView;
	/**
	 * Assigned in refresh, so refresh must run before refreshList; initView keeps that order.
	 */
	private MyDataBase myDb;
	/**
	 * Grid data: index 0 always holds the placeholder note added by refresh, so stored notes start
	 * at index 1.
	 */
	private List<Note> notewatch;
	/**
	 * List data with no placeholder, so each position matches one stored row.
	 */
	private List<Note> noteList;
	private List<View> mList; // view数组
	private MyPageAdapter myPageAdapter;
	private MyAdapter myAdapter;
	private MyListAdapter myListAdapter;

	private static final int REFRESH_WATCH = 1;
	private static final int REFRESH_LIST = 2;

	/**
	 * Lets dialog callbacks and page changes ask for a reload by message; the what value picks
	 * which page's data is rebuilt.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == REFRESH_WATCH) {
				refresh();
			} else if (msg.what == REFRESH_LIST) {
				refreshList();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 添加友盟信息反馈
		MobclickAgent.onError(this);
		MobclickAgent.updateOnlineConfig(this);
		//更新
		UmengUpdateAgent.update(this);
		// 关闭自动弹出更新提示，由回调处理
		UmengUpdateAgent.setUpdateAutoPopup(false);
		// 回调
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus,
					UpdateResponse updateInfo) {
				// Any status other than 0 matches no case, so no dialog appears.
				switch (updateStatus) {
				case 0: // has update
					UmengUpdateAgent.showUpdateDialog(MainActivity.this,
							updateInfo);
					break;

				}
			}
		});
		// 下载监听回调
		UmengUpdateAgent.setOnDownloadListener(new UmengDownloadListener() {
			@Override
			public void OnDownloadEnd(int result) {
				

			}
		});
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		//界面初始化
		initView();
	}

	@Override
	protected void onRestart() {
		// 判断当前viewpager显示的是哪个界面，然后刷新显示界面
		if (vp_note.getCurrentItem() == 0) {
			refresh();
		} else {
			refreshList();
		}
		super.onRestart();
	}
	
	//界面显示的数据刷新方法
	public void refresh() {
		// A new MyDataBase and a new adapter are made on each call, so the grid is rebuilt rather
		// than updated in place.
		myDb = new MyDataBase(MainActivity.this);
		notewatch = myDb.getAllList();
		Log.e("xh", "mydb.getAllList=====>" + myDb.getAllList());
		//加号头显示
		Note note = new Note();
		note.setDate("");
		note.setContent("");
		notewatch.add(0, note);

		myAdapter = new MyAdapter(MainActivity.this, notewatch);
		gridView.setAdapter(myAdapter);

	}
	//listview显示，刷新
	public void refreshList() {
		// Reuses the myDb that refresh assigned; calling this before refresh has run would hit a
		// null field.
		noteList = myDb.getAllList();
		myListAdapter = new MyListAdapter(MainActivity.this, noteList);
		listView.setAdapter(myListAdapter);
	}

	@SuppressWarnings("deprecation")
	public void initView() {
		delete_all = (ImageView) findViewById(R.id.delete_all);
		delete_all.setOnClickListener(this);

		txt_watch = (TextView) findViewById(R.id.watch_photo);
		txt_watch.setOnClickListener(this);

		txt_list = (TextView) findViewById(R.id.list);
		txt_list.setOnClickListener(this);

		img_add = (ImageView) findViewById(R.id.add_list);
		img_add.setOnClickListener(this);
		// Starts hidden because page 0 shows first and has its own add tile.
		img_add.setVisibility(View.INVISIBLE);

		vp_note = (ViewPager) findViewById(R.id.vp_note);

		mList = new ArrayList<View>();

		//加载视图界面
		LayoutInflater inflater = LayoutInflater.from(this);
		// 读取layout文件得到的，可以显示到ViewPager中的view部件
		View view = inflater.inflate(R.layout.list_note, null);
		gridView = (GridView) view.findViewById(R.id.gridView);

		notewatch = new ArrayList<Note>();
		noteList = new ArrayList<Note>();
		//显示刷新
		refresh();

		// 注册gridview的侦听事件，当该gridview发生点击时执行以下代码
		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(MainActivity.this,
						AddNoteActivity.class);
				// Position 0 is the placeholder and opens an empty editor; any other position
				// passes the note at that same index, which matches because of the shift.
				if (position != 0) {
					intent.putExtra("isDetail", true);
					Note note = notewatch.get(position);
					Bundle bundle = new Bundle();
					bundle.putSerializable("note", note);
					intent.putExtras(bundle);
				}
				startActivity(intent);
			}
		});

		// gridview的长按事件
		gridView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				//第一个位置的时候不显示删除操作
				if (position != 0) {
					deleteItem(position, notewatch, REFRESH_WATCH);
					return true;
				}
				return false;
			}

		});

		// 将gridview部件转换的view对象添加到数组中
		mList.add(view);

		View view2 = inflater.inflate(R.layout.list_note2, null);
		listView = (ListView) view2.findViewById(R.id.listview);

		refreshList();
		// list view按下显示详情
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(MainActivity.this,
						AddNoteActivity.class);
				intent.putExtra("isDetail", true);

				Note note = noteList.get(position);
				Bundle bundle = new Bundle();
				bundle.putSerializable("note", note);
				intent.putExtras(bundle);

				startActivity(intent);
			}
		});

		// list view长按删除
		listView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// The list has no placeholder, so every position, 0 included, can be deleted.
				deleteItem(position, noteList, REFRESH_LIST);
				return true;
			}
		});
		mList.add(view2);

		myPageAdapter = new MyPageAdapter(MainActivity.this, mList);

		// 设置滚动侦听事件
		vp_note.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Selecting a page both toggles the add button and posts a reload, so switching
				// tabs shows current data.
				switch (position) {
				case 0:
					img_add.setVisibility(View.INVISIBLE);
					mHandler.sendEmptyMessage(REFRESH_WATCH);
					txt_watch.setBackgroundResource(R.drawable.tab_pressed);
					txt_list.setBackgroundResource(R.drawable.tab_normal);
					break;
				default:
					img_add.setVisibility(View.VISIBLE);
					mHandler.sendEmptyMessage(REFRESH_LIST);
					txt_watch.setBackgroundResource(R.drawable.tab_normal);
					txt_list.setBackgroundResource(R.drawable.tab_pressed);
					break;

				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		vp_note.setAdapter(myPageAdapter);
		vp_note.setCurrentItem(0);

	}
	
	//点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//删除全部
		case R.id.delete_all:
			// The grid always holds the placeholder, so size 1 there and size 0 in the list both
			// mean there are no stored notes.
			if (notewatch.size() <= 1 && noteList.size() <= 0) {
				Toast.makeText(MainActivity.this, "您目前没有便签", Toast.LENGTH_LONG)
						.show();
			} else {
				new AlertDialog.Builder(MainActivity.this)
						.setMessage("是否删除所有便签?")
						.setNegativeButton("取消", null)
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog,
											int which) {
										// Only REFRESH_WATCH is sent, which reloads the grid; the
										// list reloads when its page is next selected or on
										// restart.
										myDb.deleteAll();
										mHandler.sendEmptyMessage(REFRESH_WATCH);
									}
								}).create().show();
			}
			break;
		//启动新建界面
		case R.id.add_list:
			Intent intent = new Intent(this, AddNoteActivity.class);
			startActivity(intent);
			break;
		//viewpager显示第一页
		case R.id.watch_photo:
			img_add.setVisibility(View.INVISIBLE);
			mHandler.sendEmptyMessage(REFRESH_WATCH);
			vp_note.setCurrentItem(0);
			break;
		//viewpager显示第二页
		case R.id.list:
			img_add.setVisibility(View.VISIBLE);
			mHandler.sendEmptyMessage(REFRESH_LIST);
			vp_note.setCurrentItem(1);
			break;

		}
	}

	/*
	 * 实现删除功能
	 */
	public void deleteItem(final int position, List<Note> list,
			final int refresh) {
		// Captured in a final local before the dialog opens, so the confirm callback deletes this
		// note's id.
		final Note note = list.get(position);
		new AlertDialog.Builder(MainActivity.this).setMessage("是否删除此便签?")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyDataBase myDb = new MyDataBase(MainActivity.this);
						myDb.delete(note.get_id());
						// The refresh value is REFRESH_WATCH or REFRESH_LIST, so only the page the
						// item came from is rebuilt.
						mHandler.sendEmptyMessage(refresh);
					}
				}).create().show();
	}

	/*
	 * 退出提示
	 */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(MainActivity.this).setMessage("是否退出?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// super.onBackPressed is never called, so the back key closes the screen
						// only through this confirmation.
						finish();
						dialog.dismiss();
					}
				}).setNegativeButton("取消", null).create().show();
	}

	/*
	 * viewpager适配器
	 */
	public class MyPageAdapter extends PagerAdapter {
		private Context mContext;
		private LayoutInflater inflater;
		private List<View> mList;

		public MyPageAdapter(Context c, List<View> list) {
			mContext = c;
			mList = list;
			inflater = LayoutInflater.from(mContext);
		}

		/*
		 * 滑出可见区域，销毁视图
		 * 
		 * @param view 当前view
		 * 
		 * @param position 当前view索引
		 * 
		 * @param obj 需要销毁的view
		 */
		@Override
		public void destroyItem(ViewGroup view, int position, Object obj) {
			// Detaches the cached page; the view object stays in mList and is re-added by the next
			// instantiateItem.
			view.removeView(mList.get(position));
		}

		/*
		 * 进入可见区域，获取Item
		 * 
		 * @param view 当前view
		 * 
		 * @param position 当前view索引
		 * 
		 * @return View
		 */
		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// Detaching first means the cached view never already has this container as its parent
			// when added, which would throw; the views are reused, never re-inflated.
			view.removeView(mList.get(position));
			view.addView(mList.get(position), 0);
			return mList.get(position);
		}

		/*
		 * 获得当前界面数
		 * 
		 * @return int
		 */
		@Override
		public int getCount() {
			return mList.size();
		}

		/*
		 * 判断是否由对象生成界面
		 * 
		 * @param view 新建的view
		 * 
		 * @param obj 初始化进来的view
		 * 
		 * @return boolean
		 */
		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// An identity test works because instantiateItem returns the page view itself as its
			// key.
			return view == obj;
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

}
