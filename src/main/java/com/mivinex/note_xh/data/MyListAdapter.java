package com.mivinex.note_xh.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivinex.note_xh.R;

import java.util.List;

public class MyListAdapter extends BaseAdapter {

	private List<Note> mList;
	private Context mContext;
	private LayoutInflater inflater;

	public MyListAdapter(Context mContext, List<Note> mList) {
		this.mContext = mContext;
		this.mList = mList;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parents) {
		View view = inflater.inflate(R.layout.list_item, null);
		TextView txt_content = (TextView) view.findViewById(R.id.txt_content);
		txt_content.setText(mList.get(position).getContent());
		return view;
	}

}
