/*
 * Builds list rows from a list of Note objects: each call inflates the item_watch layout, fills
 * its date and content text and sets a blue background. Position 0 is drawn as an add tile
 * instead.
 */
package com.mivinex.note_xh.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivinex.note_xh.R;

import java.util.List;

public class MyAdapter extends BaseAdapter {

	/**
	 * getCount, getItem and getView all read this list, so position 0 must hold a Note even though
	 * its text is hidden.
	 */
	private List<Note> mList;
	private Context mContext;
	private LayoutInflater inflater;

	public MyAdapter(Context mContext, List<Note> mList) {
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
		// The id is the position itself, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parents) {
		// The passed contentView is ignored, so a new row is inflated on every call.
		View view = inflater.inflate(R.layout.item_watch, null);
		FrameLayout frame = (FrameLayout) view.findViewById(R.id.item01);
		TextView txt_date = (TextView) view.findViewById(R.id.txt_date01);
		TextView txt_content = (TextView) view.findViewById(R.id.txt_content01);

		frame.setBackgroundResource(R.drawable.blue);
		txt_date.setText(mList.get(position).getDate());
		txt_content.setText(mList.get(position).getContent());
		// The first item is shown as the "add" tile, without date or content
		if (position == 0) {
			frame.setBackgroundResource(R.drawable.add_blue);
			txt_date.setVisibility(View.INVISIBLE);
			txt_content.setVisibility(View.INVISIBLE);
		}

		return view;
	}

}
