/*
 * Shows saved entries in the same two-per-row grid, where row r binds indices 2r and 2r+1 of the
 * name, logo, file name and date-time arrays. Each cell's text is the name followed by a second
 * line, produced by Method.dateTimeInverse from the entry's date-time string. Logos come only from
 * bundled drawables looked up by name. Tapping a cell starts OfflineActivity with the entry's
 * name, logo and file name, using the left index kept in the row's ViewHolder.
 */
package com.melmeto.songbadpotro.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.activities.OfflineActivity;
import com.melmeto.songbadpotro.common.Method;

public class OfflineListAdapter extends ArrayAdapter {
	Context context;
	int half, size, position;
	String[] nameList;
	String[] logoList;
	String[] fileList;
	String[] dateTimeList;
	/**
	 * Formats each dateTimeList value into the second text line of a cell.
	 */
	Method method;
	String name1, logo1, name2, logo2, url1, url2;

	/**
	 * paraHalf must be about half of nameList's length, rounded up. For example, 5 names need 3
	 * rows covering indices 0, 2 and 4. fileList and dateTimeList must be at least as long as
	 * nameList.
	 */
	public OfflineListAdapter(Context ctx, int paraHalf, String[] paraNameList, String[] paraLogoList, String[] paraFileNameList, String[] paraDateTimeList) {
		super(ctx, R.layout.row, paraNameList);

		context = ctx;
		half = paraHalf;
		nameList = paraNameList;
		logoList = paraLogoList;
		fileList = paraFileNameList;
		dateTimeList = paraDateTimeList;
		size = nameList.length;
		method = new Method();
	}

	@Override
	public int getCount() {
		// Reports rows rather than entries, so the list requests half as many views as there are
		// names, rounded up.
		return half;
	}

	/**
	 * Stored as each row view's tag. ref holds the left entry's index for the current bind, and
	 * the click listeners read it.
	 */
	static class ViewHolder {
		TextView tvName1;
		ImageView image1;

		TextView tvName2;
		ImageView image2;

		RelativeLayout one;
		RelativeLayout two;

		int ref;
	}

	@Override
	public View getView(int row, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;

		// Inflating and looking up child views happens only for a new row. A recycled view gets
		// its holder back from the tag.
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.row, null, false);

			holder.tvName1 = view.findViewById(R.id.tvName1);
			holder.image1 = view.findViewById(R.id.image1);

			holder.tvName2 = view.findViewById(R.id.tvName2);
			holder.image2 = view.findViewById(R.id.image2);

			holder.one = view.findViewById(R.id.one);
			holder.two = view.findViewById(R.id.two);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// each row shows two entries side by side
		if (row == 0)
			position = 0;
		else
			position = row + row;
		// With row 2, ref is 4, so the cells show entries 4 and 5.
		holder.ref = position;

		// Unlike the newspaper grid, there is no file or "empty" fallback here. The id is passed
		// to the image view as it is, even when it is 0.
		int resId1 = context.getResources().getIdentifier(logoList[position], "drawable", context.getPackageName());

		holder.tvName1.setText(nameList[position] + "\n" + method.dateTimeInverse(dateTimeList[position]));
		holder.image1.setImageResource(resId1);

		// Cells without a logo get a 220 px name area instead of 108 px. These heights are taller
		// than in the newspaper grid because of the two-line text.
		if (logoList[position].equals("") || logoList[position].isEmpty() || logoList[position].equals(null)) {
			holder.image1.setPadding(0, 0, 0, 0);
			holder.tvName1.setHeight(220);
			holder.tvName1.setBackgroundResource(R.color.white);
		} else {
			holder.image1.setPadding(5, 5, 5, 5);
			holder.tvName1.setHeight(108);
			holder.tvName1.setBackgroundResource(R.color.lightSilver);
		}

		// Rebinding replaces this listener, and it reads holder.ref when tapped rather than when
		// created.
		holder.one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, OfflineActivity.class);
				intent.putExtra("name", nameList[holder.ref]);
				intent.putExtra("logo", logoList[holder.ref]);
				intent.putExtra("fileName", fileList[holder.ref]);
				context.startActivity(intent);
			}
		});

		// Only when a right-hand entry exists. Otherwise a recycled view's right cell is emptied.
		if (position + 1 < size) {

			int resId2 = context.getResources().getIdentifier(logoList[holder.ref + 1], "drawable", context.getPackageName());

			holder.tvName2.setText(nameList[holder.ref + 1] + "\n" + method.dateTimeInverse(dateTimeList[holder.ref + 1]));

			holder.image2.setImageResource(resId2);

			// A blank name in the last slot marks a padding entry, so its cell shows no border.
			if (nameList[holder.ref + 1].equals("") && size == position + 2) {
				holder.two.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.empty));
				holder.tvName2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.empty));
			} else {
				holder.two.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.border));
				holder.tvName2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg));
			}

			// The backgrounds set in the branches below replace the one given to tvName2 just
			// above.
			if (logoList[position + 1].equals("") || logoList[position + 1].isEmpty() || logoList[position + 1].equals(null)) {
				holder.image2.setPadding(0, 0, 0, 0);
				holder.tvName2.setHeight(220);
				holder.tvName2.setBackgroundColor(Color.TRANSPARENT);

			} else {
				holder.image2.setPadding(5, 5, 5, 5);
				holder.tvName2.setHeight(108);

				if (nameList[holder.ref + 1].equals("") || logoList[holder.ref + 1].isEmpty() || logoList[holder.ref + 1].equals(null))
					holder.tvName2.setBackgroundColor(Color.TRANSPARENT);
				else
					holder.tvName2.setBackgroundResource(R.color.lightSilver);
			}

			holder.two.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Padding entries with a blank name ignore taps.
					if (!nameList[holder.ref + 1].equals("")) {
						Intent intent = new Intent(context, OfflineActivity.class);
						intent.putExtra("name", nameList[holder.ref + 1]);
						intent.putExtra("logo", logoList[holder.ref + 1]);
						intent.putExtra("fileName", fileList[holder.ref + 1]);
						context.startActivity(intent);
					}
				}
			});
		} else {
			// Resets the right cell of a recycled view when this row has only a left entry.
			holder.tvName2.setText("");
			holder.image2.setImageDrawable(null);
			holder.two.setOnClickListener(null);
		}
		return view;
	}
}
