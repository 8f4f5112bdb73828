/*
 * Builds list-page rows: getView looks up the note at a position through getItem and shows only
 * its content text.
 */
package com.mivinex.note_xh.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinex.note_xh.R;

import java.util.List;

// 列表页的适配器：一条便签一行，数量和取值沿用MyAdapter
public class MyListAdapter extends MyAdapter {

	private LayoutInflater inflater;

	public MyListAdapter(Context mContext, List<Note> mList) {
		super(mContext, mList);
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parents) {
		// A fresh row is inflated on every call and the recycled contentView is ignored.
		View view = inflater.inflate(R.layout.list_item, null);
		TextView txt_content = (TextView) view.findViewById(R.id.txt_content);
		txt_content.setText(((Note) getItem(position)).getContent());
		return view;
	}

}
